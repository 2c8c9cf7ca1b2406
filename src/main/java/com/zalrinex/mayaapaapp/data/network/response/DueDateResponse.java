package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.DueDate;

/**
 * The pregnancy due date calculated from the last period.
 */
public class DueDateResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private DueDate dueDate;

    public DueDate getDueDate() {
        return dueDate;
    }
}
