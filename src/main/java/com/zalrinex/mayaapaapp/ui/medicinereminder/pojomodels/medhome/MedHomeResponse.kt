/*
 * Wraps the reply as status, error code and message beside the Data payload.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each field defaults to null, so absent keys leave nulls that callers must check.
 */
data class MedHomeResponse(
    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error_code")
    val errorCode: Int? = null,

    @SerializedName("status")
    val status: String? = null
): Serializable
