/*
 * Gson fills data with a ReminderDetailsData and the other fields from their named keys.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply with one medicine reminder's details; status is "success" when data is filled.
 */
public class MedReminderDetailsResponse {
    /**
     * Null whenever the JSON lacks a data object.
     */
    @SerializedName("data")
    private ReminderDetailsData data;
    /**
     * A primitive, so an absent error_code reads as 0.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * Kept as plain text for callers to compare; no enum mapping is done here.
     */
    @SerializedName("status")
    private String status;

    public ReminderDetailsData getData() {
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
