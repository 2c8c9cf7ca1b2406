/*
 * Wraps a question count and thirty- and ninety-suffixed remaining counts, all strings, under
 * status, error message and int error code.
 */
package com.zalrinex.mayaapaapp.models;

public class NonPremiumStatusDetailsPojo {

    public String status;
    public ResponseData data;
    public String error_message;
    public int error_code;

    public class ResponseData {
        public String question_count;
        public String question_count_thirty_remaining;
        public String question_count_ninety_remaining;
    }
}
