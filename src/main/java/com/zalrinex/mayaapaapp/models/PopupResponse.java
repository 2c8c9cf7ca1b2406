package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's popup message for a question screen: the status and the popup data, which may be
 * null.
 */
public class PopupResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private PopupData data;

    public String getStatus() {
        return status;
    }

    public PopupData getData() {
        return data;
    }
}
