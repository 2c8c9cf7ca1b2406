/*
 * Holds one test entry of an appointment as Gson maps it from JSON, with the appointment given
 * only by its integer key.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.history

import com.google.gson.annotations.SerializedName

/**
 * Price, discount and commission are separate Doubles alongside a currency string, and nothing
 * here combines them.
 */
data class AppointmentTestData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("test_category") var testCategory: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("discount") var discount: Double = 0.0,
    @SerializedName("maya_commission") var mayaCommission: Double = 0.0,
    @SerializedName("currency") var currency: String? = "",
    @SerializedName("appointment") var appointment: Int = 0
)
