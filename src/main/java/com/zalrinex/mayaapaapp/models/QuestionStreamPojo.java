/*
 * Holds a list of QuestionStreamData, with status, error_code, error_message, and next_url and
 * prev_url strings.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class QuestionStreamPojo {

    public String status;
    public int error_code;
    public String error_message;
    public List<QuestionStreamData> data;
    public String next_url;
    public String prev_url;
}
