package com.zalrinex.mayaapaapp.models;

/**
 * One page of the scratch card hints: its two headings.
 */
public class ScratchCardHintDataModel {
    private String heading1;
    private String heading2;

    public ScratchCardHintDataModel(String heading1, String heading2) {
        this.heading1 = heading1;
        this.heading2 = heading2;
    }

    public String getHeading1() {
        return heading1;
    }

    public String getHeading2() {
        return heading2;
    }
}
