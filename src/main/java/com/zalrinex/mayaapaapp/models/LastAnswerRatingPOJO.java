/*
 * Holds only a status string and an int error code, which stays 0 when it is not set.
 */
package com.zalrinex.mayaapaapp.models;

public class LastAnswerRatingPOJO {

    public String status;
    public int error_code;

}
