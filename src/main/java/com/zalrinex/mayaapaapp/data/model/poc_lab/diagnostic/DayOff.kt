/*
 * Wraps one day name read from JSON so it can be passed as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The field is nullable: a JSON null replaces the empty-string default.
 */
@Parcelize
data class DayOff(
    @SerializedName("name_of_day")
    var nameOfDay: String? = "",
) : Parcelable
