package com.zalrinex.mayaapaapp.FollowFeature;

import java.util.List;

/**
 * The follow-up thread of one question as the server sends it: status, error code, the thread
 * items in order and the pending feedback prompt, if any.
 */
public class FollowUpDataNew {
    public String status;
    public int error_code;
    public List<ResponseData> data;
    FollowupFeedBackResponse feedback;

    public FollowupFeedBackResponse getFeedback() {
        return feedback;
    }
}
