/*
 * Holds the status string of a rating response parsed by Gson. getStatus turns a missing status
 * into "" so callers can compare it without a null check.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRatingResponse {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        if (status == null) {
            return "";
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
