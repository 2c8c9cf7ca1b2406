package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * The status every plain answer of the old endpoints carries ("success" or an error word).
 */
public class BaseResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
