/*
 * Plain Gson model that pairs a medicine id with free-text notes, written as medicine_id and
 * notes; unlike AddDoses it sends no change notifications.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import com.google.gson.annotations.SerializedName;

public class AddNotes {
    @SerializedName("medicine_id")
    private String medicineId;

    @SerializedName("notes")
    private String notes;


    public String getMedicineId() {
        return medicineId;
    }

    public String getNotes() {
        return notes;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
