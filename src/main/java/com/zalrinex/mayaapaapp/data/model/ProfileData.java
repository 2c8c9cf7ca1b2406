/*
 * Holds profile counters and badge details parsed from JSON by Gson. Each @SerializedName gives
 * the field's JSON key, and @Expose includes the field when Gson is set to require that
 * annotation. Getters and setters only read and write the fields, so values can be changed locally
 * after parsing.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {

    /**
     * When a key is absent from the JSON, Gson leaves the field at its Java default, so the int
     * counters read 0 and the String fields read null.
     */
    @Expose
    @SerializedName("answered")
    private int answered;
    @Expose
    @SerializedName("follow_ups")
    private int followUps;
    @Expose
    @SerializedName("notification")
    private int notification;
    @Expose
    @SerializedName("pending")
    private int pending;
    @Expose
    @SerializedName("total_points")
    private int totalPoints;
    /**
     * type is kept as a plain String, and no set of accepted values is checked here.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("user_current_badge_icon")
    private String userCurrentBadgeIcon;
    @Expose
    @SerializedName("user_current_badge_name")
    private String userCurrentBadgeName;

    public int getAnswered() {
        return answered;
    }

    public int getFollowUps() {
        return followUps;
    }

    public int getNotification() {
        return notification;
    }

    public int getPending() {
        return pending;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public String getType() {
        return type;
    }

    public String getUserCurrentBadgeIcon() {
        return userCurrentBadgeIcon;
    }

    public String getUserCurrentBadgeName() {
        return userCurrentBadgeName;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    public void setFollowUps(int followUps) {
        this.followUps = followUps;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCurrentBadgeIcon(String userCurrentBadgeIcon) {
        this.userCurrentBadgeIcon = userCurrentBadgeIcon;
    }

    public void setUserCurrentBadgeName(String userCurrentBadgeName) {
        this.userCurrentBadgeName = userCurrentBadgeName;
    }
}
