package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Where the user is: the detected country, the chosen country code, coordinates, city and device.
 * The server answers with the same region and the IP it saw the request from.
 */
data class UserRegion(
    @SerializedName("country")
    val country: String?,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("ip")
    val ip: String? = null,
)
