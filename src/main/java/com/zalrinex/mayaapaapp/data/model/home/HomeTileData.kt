package com.zalrinex.mayaapaapp.data.model.home

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.HomeTileDto
import com.zalrinex.mayaapaapp.models.ServiceGroup

/**
 * One block of the new home page: its type ("header", "home_tile", "video_call_topic") and key,
 * title and status, and the service tiles or video call topics it holds.
 */
data class HomeTileData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tiles")
    val tiles: List<HomeTileDto>?,
    @SerializedName("topics")
    val topics: List<ServiceGroup>?,
)
