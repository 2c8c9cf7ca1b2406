package com.zalrinex.mayaapaapp.models;

/**
 * One analytics parameter: a name and its text value, sent with an event or set as a user
 * property.
 */
public class AnalyticsModel {
    private String key;
    private String value;

    public AnalyticsModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
