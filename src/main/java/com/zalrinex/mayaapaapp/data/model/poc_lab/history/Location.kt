/*
 * Carries a country name plus city and area LocationData values, which Gson parses and Android can
 * parcel.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import kotlinx.android.parcel.Parcelize

/**
 * The defaults give an empty country and fresh LocationData objects, so a key missing from the
 * JSON leaves a default here.
 */
@Parcelize
data class Location(
    @SerializedName("country")
    var country: String = "",
    @SerializedName("city")
    var city: LocationData = LocationData(),
    @SerializedName("area")
    var area: LocationData = LocationData()

) : Parcelable
