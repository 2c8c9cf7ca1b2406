/*
 * Reply holder with a numeric error_code, and status, days and reason as strings.
 */
package com.zalrinex.mayaapaapp.models;

public class PromoPOJO {
    public int error_code;
    public String status;
    public String days;
    public String reason;
}
