/*
 * Wraps a status string and one QuestionDetails object in data.
 */
package com.zalrinex.mayaapaapp.models;

public class QuestionDetailsPOJO {

    public String status;
    public QuestionDetails data;
}
