package com.zalrinex.mayaapaapp.models;

/**
 * One banner ad: its image, where a tap leads, its party and type, and whether its image loaded
 * ("1") or not ("0").
 */
public class AdDataModel {
    private String url;
    private String destination;
    private String party;
    private String type;
    private String load_status;

    public String getUrl() {
        return url;
    }

    public String getDestination() {
        return destination;
    }

    public String getParty() {
        return party;
    }

    public String getType() {
        return type;
    }

    public String getLoad_status() {
        return load_status;
    }

    public void setLoad_status(String load_status) {
        this.load_status = load_status;
    }
}
