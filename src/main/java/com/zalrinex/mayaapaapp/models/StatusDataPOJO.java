/*
 * Holds status and msisdn strings and one UserData object in data.
 */
package com.zalrinex.mayaapaapp.models;

public class StatusDataPOJO {

    public String status;
    public String msisdn;
    public UserData data;
}
