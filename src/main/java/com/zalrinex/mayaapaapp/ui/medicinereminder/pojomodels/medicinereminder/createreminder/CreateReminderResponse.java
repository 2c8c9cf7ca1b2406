/*
 * Gson sets each field from the JSON key named in its @SerializedName, and the class exposes only
 * getters.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to creating or deleting a medicine reminder; data carries the medicine's id.
 */
public class CreateReminderResponse {
    /**
     * Null if the reply carries no data.
     */
    @SerializedName("data")
    private Data data;
    /**
     * A primitive int, so 0 stands for both a zero code and an absent key.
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
