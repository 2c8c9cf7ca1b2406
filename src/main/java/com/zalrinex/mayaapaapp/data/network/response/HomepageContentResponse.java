/*
 * Wraps the home page reply as a "status" string and a "data" object, reading its own status
 * instead of extending BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomepageContentResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private HomepageContent homepageContent = new HomepageContent();

    public HomepageContent getHomepageContent() {
        // When the field is null, returns a new HomepageContent without storing it, so changes
        // made to that fallback are lost on the next call.
        return homepageContent != null ? homepageContent : new HomepageContent();
    }

    public String getStatus() {
        return status;
    }

    public void setHomepageContent(HomepageContent homepageContent) {
        this.homepageContent = homepageContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
