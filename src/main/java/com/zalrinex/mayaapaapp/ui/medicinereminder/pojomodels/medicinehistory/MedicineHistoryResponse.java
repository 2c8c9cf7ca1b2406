/*
 * Gson maps the data array into historyItems and the other keys into their fields by
 * @SerializedName; nothing here changes them after parsing.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Server reply with a medicine profile's reminder history, one row per medicine.
 */
public class MedicineHistoryResponse {
    /**
     * Starts as an empty list, so a reply with no data key still gives getHistoryItems a list to
     * loop over.
     */
    @SerializedName("data")
    private ArrayList<HistoryItems> historyItems = new ArrayList<>();
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("status")
    private String status;

    public ArrayList<HistoryItems> getHistoryItems() {
        return historyItems;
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
