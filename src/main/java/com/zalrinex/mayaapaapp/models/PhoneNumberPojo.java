/*
 * Response holding a status, an int error code, an error message and an msisdn string.
 */
package com.zalrinex.mayaapaapp.models;

public class PhoneNumberPojo {

    public String status;
    public int error_code;
    public String error_message;
    public String msisdn;
}
