/*
 * Gson model of one quick reply, holding its title, payload and content type.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * contentTye holds the JSON content_type value.
 */
data class ButterflyQuickReply(
        @Expose @SerializedName("content_type") var contentTye: String?,
        @Expose @SerializedName("title") var title: String?,
        @Expose @SerializedName("payload") var payload: String?
)
