/*
 * Gson fills each field from the JSON key in its @SerializedName, and after that the fields are
 * only read.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to saving notes on a medicine reminder.
 */
public class AddNotesResponse {
    /**
     * Null if the reply omits data.
     */
    @SerializedName("data")
    private Data data;
    /**
     * An int field, so a missing error_code leaves it at 0.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("status")
    private String status;

    public Data getData() {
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
