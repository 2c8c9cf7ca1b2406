/*
 * Holds one scheduled video call read from JSON by Gson, mapping each snake_case key onto a
 * mutable property through SerializedName. Nested objects such as the expert, cancellation,
 * instruction, patient and package use their own model types.
 */
package com.zalrinex.mayaapaapp.models

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.video_call.AttachmentData

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving absent keys at null, zero or an empty list.
 */
data class ScheduleInfo(
    @SerializedName("expert")
    var expert: Expert? = null,
    @SerializedName("time_left_to_call")
    var timeLeftToCall: Long = 0,
    @SerializedName("current_timestamp")
    var currentTimestamp: Long = 0,
    @SerializedName("cancel")
    var cancel: Cancel? = null,
    @SerializedName("video_schedule_id")
    var scheduleId: Int = 0,
    @SerializedName("instruction")
    var instruction: VideoCallInstruction? = null,

    @SerializedName("call_type")
    var callType: String? = null,
    @SerializedName("patient_info")
    var patientInfo: PatientInfo? = null,

    @SerializedName("attachments")
    var attachments: List<AttachmentData> = listOf(),

    @SerializedName("package")
    var `package`: MayaPackageMoolah? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("hotline")
    var hotline: String? = null


)
