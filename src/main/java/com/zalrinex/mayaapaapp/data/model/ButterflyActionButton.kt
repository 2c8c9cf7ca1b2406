package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents an action button of the response.
 */
data class ButterflyActionButton(
        @Expose @SerializedName("title") var title: String?,
        @Expose @SerializedName("payload") var payload: String?,
        @Expose @SerializedName("type") var type: String?,
        @Expose @SerializedName("url") var url: String?
)
