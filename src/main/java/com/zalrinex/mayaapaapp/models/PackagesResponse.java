package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of packages the user can buy, with the answer's status and error.
 */
public class PackagesResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("data")
    private List<MayaPackage> data;

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<MayaPackage> getData() {
        return data;
    }
}
