/*
 * Holds a list of follow-up messages in the field followup_messages.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import java.util.List;

public class Follow {
    public List<FollowUpMessages> followup_messages;

}
