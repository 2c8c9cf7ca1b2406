/*
 * Holds area, city and country as integers parsed from JSON and passed as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Any absent key leaves its field at 0, so 0 cannot be told apart from missing.
 */
@Parcelize
data class Location(
    @SerializedName("area")
    var area: Int = 0,
    @SerializedName("city")
    var city: Int = 0,
    @SerializedName("country")
    var country: Int = 0,
) : Parcelable
