/*
 * Holds one video call topic parsed from JSON, with snake_case keys mapped to properties and
 * nested ServiceGroup entries.
 */
package com.zalrinex.mayaapaapp.data.model.video_call.topic

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.ServiceGroup

/**
 * Defaults are empty, but every property is nullable, so an explicit JSON null can still leave
 * null values that callers must check.
 */
data class VideoCallTopic(
    @SerializedName("title") var title: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("price_note") var priceNote: String? = "",
    @SerializedName("call_type") var callType: String? = "",
    @SerializedName("icon") var icon: String? = "",
    @SerializedName("topics") var topics: List<ServiceGroup>? = emptyList(),
)
