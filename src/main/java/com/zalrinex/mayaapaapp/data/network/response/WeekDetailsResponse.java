/*
 * Reads its own "status" string and a "data" array of WeekContent entries, without extending
 * BaseResponse, so any other reply keys are dropped.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.WeekContent;

import java.util.List;

public class WeekDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<WeekContent> weekContents;

    public String getStatus() {
        return status;
    }

    public List<WeekContent> getWeekContents() {
        return weekContents;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWeekContents(List<WeekContent> weekContents) {
        this.weekContents = weekContents;
    }


}
