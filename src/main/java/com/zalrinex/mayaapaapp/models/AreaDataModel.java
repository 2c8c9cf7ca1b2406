package com.zalrinex.mayaapaapp.models;

/**
 * One area in the area picker: its id and its name.
 */
public class AreaDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
