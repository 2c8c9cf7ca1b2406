/*
 * Gson-mapped schedule entry holding its time window, patient info, message and action, all as
 * plain strings.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so parsed values can be reassigned.
 */
data class Schedule(

    @SerializedName("schedule_id")
    var scheduleId: Int,

    @SerializedName("start_time")
    var startTime: String,

    @SerializedName("end_time")
    var endTime: String,

    @SerializedName("patient_info")
    var patientInfo: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("action")
    var action: String
)
