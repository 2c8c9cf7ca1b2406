package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A baby's vaccines due now, with the baby's current week and the week the next one falls due.
 */
public class DueVaccine {
    @SerializedName("current_week")
    @Expose
    private String currentWeek;
    @SerializedName("next_week")
    @Expose
    private String nextWeek;
    @SerializedName("due_data")
    @Expose
    private ArrayList<Vaccine> dueData;

    public String getCurrentWeek() {
        return currentWeek;
    }

    public String getNextWeek() {
        return nextWeek;
    }

    public ArrayList<Vaccine> getDueData() {
        return dueData;
    }

    public void setDueData(ArrayList<Vaccine> dueData) {
        this.dueData = dueData;
    }
}
