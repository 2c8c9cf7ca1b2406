/*
 * Holds the single status string from the reply, which stays null when the key is missing.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the status check.
 */
public class MayaStatusResponseModel {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
