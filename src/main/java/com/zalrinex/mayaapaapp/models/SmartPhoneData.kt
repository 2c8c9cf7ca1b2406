package com.zalrinex.mayaapaapp.models

import com.google.gson.annotations.SerializedName

/**
 * The user's phone as reported once per user: model, OS, maker and the app's version.
 */
data class SmartPhoneData(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("app_version")
    val appVersion: String?,
)
