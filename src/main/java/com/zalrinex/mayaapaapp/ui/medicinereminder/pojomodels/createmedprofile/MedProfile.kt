/*
 * Holds one profile's fields read from JSON with Gson, each snake_case key mapped to a nullable
 * property, and can be passed between Android components as a Parcelable.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code; each field defaults to null, so absent keys stay null.
 */
@Parcelize
data class MedProfile(

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("profile_picture")
    val profilePicture: String? = null,

    @SerializedName("medicine_user_id")
    val medicineUserId: Int? = null,

    @SerializedName("age")
    val age: Age? = null
): Parcelable
