/*
 * Bundles a call's expert, schedule details and patient, read from JSON by Gson.
 */
package com.zalrinex.mayaapaapp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable code from the constructor's three properties.
 */
@Parcelize
data class VideoCallDetails(
    @SerializedName("expert")
    var expert: Expert? = null,
    @SerializedName("schedule_details")
    var scheduleDetails: ScheduleDetails? = null,
    @SerializedName("patient")
    val patient: PatientInfo? = null,
) : Parcelable
