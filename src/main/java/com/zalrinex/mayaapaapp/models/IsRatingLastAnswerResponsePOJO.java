/*
 * Holds a status, a question id and a body text, all strings, and has no error code field.
 */
package com.zalrinex.mayaapaapp.models;

public class IsRatingLastAnswerResponsePOJO {

    public String status;
    public String question_id;
    public String body;
}
