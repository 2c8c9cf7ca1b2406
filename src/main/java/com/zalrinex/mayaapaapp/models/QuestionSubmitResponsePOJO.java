/*
 * Carries status, an int error_code, a reason, and the strings response_time_en and
 * response_time_bn.
 */
package com.zalrinex.mayaapaapp.models;

public class QuestionSubmitResponsePOJO {
    public String status;
    public int error_code;
    public String reason;
    public String response_time_en;
    public String response_time_bn;
}
