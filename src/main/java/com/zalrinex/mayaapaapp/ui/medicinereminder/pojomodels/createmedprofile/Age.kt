/*
 * Parcelable age split into year, month and day, each read by Gson from the JSON key of the same
 * name and left null when absent.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Age(


    @SerializedName("month")
    val month: Int? = null,

    @SerializedName("year")
    val year: Int? = null,

    @SerializedName("day")
    val day: Int? = null


):Parcelable
