package com.zalrinex.mayaapaapp.FollowFeature;

/**
 * One message of a follow-up thread, with its id, text, time, source and the follow-up it
 * belongs to.
 */
public class FollowUpMessages {
    public String id;
    public String message_body;
    public String created_at;
    public String source;
    public String followup_id;
}
