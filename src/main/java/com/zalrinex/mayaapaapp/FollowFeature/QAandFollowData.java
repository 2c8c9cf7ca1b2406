/*
 * Question fields together with its Answer and Follow; instances sit under FollowUpData.data.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

public class QAandFollowData {

    public String id;
    public String body;
    public String created_at;
    public String type;
    public String source;
    public String is_premium;
    public String who;
    public Answer answer;
    public Follow followup;
}
