/*
 * Holds the status, message and numeric error code that the server returns when a booked video
 * call is cancelled.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to cancelling a booked video call.
 */
public class CancelBookedScheduleResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * An int, so the value stays 0 when the answer has no error_code.
     */
    @SerializedName("error_code")
    @Expose
    private int errorCode;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
