/*
 * Wraps a status string, a list of ScheduleDate and an int error code, with Gson annotations
 * naming the JSON key for each field.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ScheduleDate> dates;

    /**
     * A missing error_code key leaves 0, the int default.
     */
    @SerializedName("error_code")
    @Expose
    private int errorCode;

    public String getStatus() {
        return status;
    }

    public void setDates(List<ScheduleDate> dates) {
        this.dates = dates;
    }

    public List<ScheduleDate> getDates() {
        return dates;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
