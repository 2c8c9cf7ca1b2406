/*
 * Gson parses the data array into a list of MedicineTypeItem and the other keys into their fields.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Server reply listing the medicine types a reminder can choose from.
 */
public class MedicineTypeResponse {
    /**
     * Has no initializer, so unlike the history reply this stays null when the data key is
     * missing; null-check getData before looping.
     */
    @SerializedName("data")
    private ArrayList<MedicineTypeItem> data;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("status")
    private String status;

    public ArrayList<MedicineTypeItem> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getStatus() {
        return status;
    }
}
