/*
 * Gson parses the data array into DataItem entries and the remaining keys into their own fields.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Server reply listing, per medicine profile, the medicines still being taken.
 */
public class OngoingPillsResponse {
    /**
     * Has no default value, so it is null rather than empty when data is missing.
     */
    @SerializedName("data")
    private ArrayList<DataItem> data;
    /**
     * 0 when error_code is absent.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("status")
    private String status;

    public ArrayList<DataItem> getData() {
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
