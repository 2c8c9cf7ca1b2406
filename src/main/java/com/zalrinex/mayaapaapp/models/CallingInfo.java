/*
 * Carries a schedule id with a key and a message, filled by Gson from the JSON keys schedule_id,
 * key and message or built directly; only message can change afterwards, through its setter, and
 * toString prints all three.
 */
package com.zalrinex.mayaapaapp.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallingInfo {
    @Expose
    @SerializedName("schedule_id")
    private int scheduleId;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Values are stored as passed with no checks, so key and message may be null.
     */
    public CallingInfo(int scheduleId, String key, String message) {
        this.scheduleId = scheduleId;
        this.key = key;
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "CallingInfo{" +
                "scheduleId=" + scheduleId +
                ", key='" + key + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
