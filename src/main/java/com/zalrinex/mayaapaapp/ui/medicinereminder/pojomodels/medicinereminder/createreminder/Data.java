/*
 * Holds one medicine_id value that Gson maps from JSON onto a String, which is read and written
 * through a plain getter and setter.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("medicine_id")
    private String medicineId;

    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }
}
