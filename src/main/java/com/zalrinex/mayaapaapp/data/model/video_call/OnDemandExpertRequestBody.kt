/*
 * Gson-mapped request body that asks for an on-demand expert for a schedule, listing experts
 * already tried under prev_experts.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.SerializedName

data class OnDemandExpertRequestBody(

    @SerializedName("schedule_id")
    val scheduleId: Int,

    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("device_id")
    val deviceId: String?,

    @SerializedName("prev_experts")
    val list: List<String>

)
