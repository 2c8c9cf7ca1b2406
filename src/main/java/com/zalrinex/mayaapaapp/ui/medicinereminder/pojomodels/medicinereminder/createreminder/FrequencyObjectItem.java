/*
 * Pairs a per-dose amount (unit) with the time it is taken (takenTime). Both are strings that Gson
 * maps to JSON keys.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder;

import com.google.gson.annotations.SerializedName;

public class FrequencyObjectItem {
    @SerializedName("taken_time")
    private String takenTime;
    @SerializedName("unit")
    private String unit;

    /**
     * Takes unit first and takenTime second. MedicineReminder.sumOfTotalMedicine parses unit as an
     * integer, so swapping the arguments would feed it the time string.
     */
    public FrequencyObjectItem(String unit, String takenTime) {
        this.unit = unit;
        this.takenTime = takenTime;
    }

    public String getTakenTime() {
        return this.takenTime;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setTakenTime(String takenTime) {
        this.takenTime = takenTime;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
