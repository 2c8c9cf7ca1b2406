/*
 * Plain holder for a user's recharge period, with the user id, start, end and remaining value all
 * stored as strings. The constructor sets them together, and the public fields mean the getters
 * and setters are not the only way in.
 */
package com.zalrinex.mayaapaapp.models;

public class RechargeStatusModelData {
    public String user_id;
    public String started_at;
    public String end_date;
    public String remaining;

    /**
     * Takes all four strings positionally, so argument order must match: user_id, started_at,
     * end_date, remaining.
     */
    public RechargeStatusModelData(String user_id, String started_at, String end_date, String remaining) {
        this.user_id = user_id;
        this.started_at = started_at;
        this.end_date = end_date;
        this.remaining = remaining;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getStarted_at() {
        return started_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
