package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

/**
 * One premium chat time slot; times are epoch milliseconds as text.
 */
public class ModelPremiumChatSchedule implements Serializable {
    public String id;
    public String start_time;
    public String end_time;
    public String price;
    public boolean isTaken;

    public ModelPremiumChatSchedule() {
    }

    public String getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPrice() {
        return price;
    }
}
