/*
 * Holds the parsed fields of the reply; Gson fills them through the @SerializedName keys, and code
 * reads them through the getters.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to saving a refill reminder.
 */
public class RefillReminderResponse {
    /**
     * Null when data is absent.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Reads as 0 when error_code is missing from the JSON.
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
