/*
 * Holds a reply's status text and integer error code as public fields with no accessors.
 */
package com.zalrinex.mayaapaapp.models;

public class StatusPojo {

    public String status;

    public int error_code;
}
