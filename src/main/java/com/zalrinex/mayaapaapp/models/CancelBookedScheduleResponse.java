package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to cancelling a booked video call: the status, the message to show and
 * the error code.
 */
public class CancelBookedScheduleResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /** 1 means the session is no longer valid (the caller signs the user out). */
    @SerializedName("error_code")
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
