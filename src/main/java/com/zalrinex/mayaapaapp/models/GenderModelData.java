/*
 * Pairs a display name with a tag string for a gender. The fields are public, so the getters and
 * setters are only one of two ways to reach the same values.
 */
package com.zalrinex.mayaapaapp.models;

public class GenderModelData {
    public GenderModelData(String genderName, String genderTag) {
        this.genderName = genderName;
        this.genderTag = genderTag;
    }

    public String genderName;
    public String genderTag;

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getGenderTag() {
        return genderTag;
    }

    public void setGenderTag(String genderTag) {
        this.genderTag = genderTag;
    }
}
