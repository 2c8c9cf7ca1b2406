/*
 * Minimal reply holder carrying a status string and a numeric error_code.
 */
package com.zalrinex.mayaapaapp.models;

public class QuestionSaveHidePojo {
    public String status;
    public int error_code;
}
