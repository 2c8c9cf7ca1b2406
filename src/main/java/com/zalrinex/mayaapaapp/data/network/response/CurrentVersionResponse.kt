package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Provides information related to recommended app version.
 */
data class CurrentVersionResponse(
        @SerializedName("status") var status: String?,
        @SerializedName("must_update") var mustUpdate: Int?,
        @SerializedName("version") var version: Int?,
        @SerializedName("error_code") var errorCode: Int,
        @SerializedName("error_message") var errorMessage: String?
)
