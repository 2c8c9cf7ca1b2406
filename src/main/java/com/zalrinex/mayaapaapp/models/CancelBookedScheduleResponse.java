package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to cancelling a booked video call: the status and the message to show.
 */
public class CancelBookedScheduleResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
