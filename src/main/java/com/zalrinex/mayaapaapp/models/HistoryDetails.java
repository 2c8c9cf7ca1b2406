/*
 * Holds one history record, with public fields named after the snake-case JSON keys. Every field
 * is a String, including is_active.
 */
package com.zalrinex.mayaapaapp.models;

public class HistoryDetails {

    public String id;
    public String phone_no;
    public String user_id;
    public String effective_time;
    public String expiry_time;
    public String plan;
    public String is_active;
}
