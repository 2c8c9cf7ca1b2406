/*
 * Reads its own "status" string and a "data" array of TrimesterWeek entries, without extending
 * BaseResponse, so any other keys in the reply are ignored.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.TrimesterWeek;

import java.util.List;

public class TrimesterWeeksResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<TrimesterWeek> trimesterWeeks;

    public String getStatus() {
        return status;
    }

    public List<TrimesterWeek> getTrimesterWeeks() {
        return trimesterWeeks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrimesterWeeks(List<TrimesterWeek> trimesterWeeks) {
        this.trimesterWeeks = trimesterWeeks;
    }
}
