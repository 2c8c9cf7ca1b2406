package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

/**
 * A premium chat slot: its id, price, start and end (milliseconds, as text) and whether it is
 * already taken.
 */
public class ModelPremiumChatSchedule implements Serializable {
    private String id;
    public String price;
    private String start_time;
    private String end_time;
    public boolean isTaken;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
