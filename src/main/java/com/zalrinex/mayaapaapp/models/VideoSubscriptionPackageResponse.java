package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The video call packages on offer (or the one a promo code changed), with status and error.
 */
public class VideoSubscriptionPackageResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("data")
    private List<VideoPackage> data;

    public String getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<VideoPackage> getData() {
        return data;
    }
}
