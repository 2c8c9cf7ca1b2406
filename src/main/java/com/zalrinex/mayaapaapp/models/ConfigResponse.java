package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The popup rules the server sends: which popup shows after how many views or tag matches.
 */
public class ConfigResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("configs")
    private List<PopupConfig> configs;

    public String getStatus() {
        return status;
    }

    public List<PopupConfig> getConfigs() {
        return configs;
    }
}
