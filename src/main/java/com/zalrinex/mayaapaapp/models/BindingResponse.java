package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to binding the device's push token to the user: "success" when it was stored.
 */
public class BindingResponse {
    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
