/*
 * Gson model for the reply to deleting a medicine profile. It exposes status, error fields and an
 * empty data object through getters only.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile;

import com.google.gson.annotations.SerializedName;

public class DeleteMedProfileResponse {
    @SerializedName("data")
    private Data data;
    @SerializedName("developer_message")
    private String developerMessage;
    /**
     * A primitive int, so a missing error_code key reads as 0 rather than null.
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

    public String getDeveloperMessage() {
        return developerMessage;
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
