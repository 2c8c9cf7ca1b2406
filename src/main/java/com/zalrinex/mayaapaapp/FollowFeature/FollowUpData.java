/*
 * Response wrapper holding a status, an error code and one question-with-follow-up payload.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

public class FollowUpData {
    public String status;
    public int error_code;
    public QAandFollowData data;
}
