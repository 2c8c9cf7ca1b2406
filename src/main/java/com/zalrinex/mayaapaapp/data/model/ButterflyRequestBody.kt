package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents request body model of the sent message.
 */
data class ButterflyRequestBody(
        @Expose @SerializedName("sender") var userId: String?,
        @Expose @SerializedName("message") var message: String?
)
