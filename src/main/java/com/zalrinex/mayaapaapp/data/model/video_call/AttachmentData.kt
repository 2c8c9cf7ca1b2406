/*
 * Describes one file attached to a video call schedule, linked through videoCallScheduleId, with
 * title, url, type and creation and update timestamps all kept as plain strings.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.SerializedName

data class AttachmentData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("video_call_schedule_id")
    var videoCallScheduleId: Int = 0,
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("updated_at")
    var updatedAt: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
