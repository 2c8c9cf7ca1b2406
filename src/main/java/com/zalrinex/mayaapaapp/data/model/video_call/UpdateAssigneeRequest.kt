/*
 * Gson-mapped request that applies an action to a schedule for a given expert.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.SerializedName

/**
 * Only action must be passed from Kotlin; both ids default to 0.
 */
data class UpdateAssigneeRequest(

    @SerializedName("schedule_id")
    var scheduleId: Int = 0,

    @SerializedName("expert_id")
    var expertId: Int = 0,

    @SerializedName("action")
    var action: String,
)
