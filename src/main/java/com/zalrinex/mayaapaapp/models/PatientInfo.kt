package com.zalrinex.mayaapaapp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The patient a video call was booked for, as a booking's details carry it.
 */
@Parcelize
data class PatientInfo(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("description")
    var description: String? = null,
) : Parcelable
