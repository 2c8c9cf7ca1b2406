/*
 * Parcelable reply to creating a medicine profile, mapped by Gson: status, error_code and
 * error_message describe the outcome, "data" holds the MedProfile, and every field may be null.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateMedProfileResponse(

    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("data")
    val medProfile: MedProfile? = null,

    @SerializedName("error_code")
    val errorCode: Int? = null,

    @SerializedName("status")
    val status: String? = null


):Parcelable
