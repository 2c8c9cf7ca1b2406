/*
 * Holds remaining, started_at, end_date, message and status strings plus an int error_code, all
 * public.
 */
package com.zalrinex.mayaapaapp.models;

public class RechargePojo {

    public String remaining;
    public String started_at;
    public String end_date;
    public String message;
    public String status;
    public int error_code;
}
