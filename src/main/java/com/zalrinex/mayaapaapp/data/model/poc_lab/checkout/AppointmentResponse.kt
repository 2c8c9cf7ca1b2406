/*
 * Models the server's reply to a booking, read from JSON by Gson; it is not Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData

/**
 * Every property has a default, so keys missing from the reply keep these values.
 */
data class AppointmentResponse(

	@field:SerializedName("appointment")
	var appointment: Int = 0,

	@field:SerializedName("lab_details")
	var lab: ElteTraData? = ElteTraData(),

	@field:SerializedName("booking_code")
	var bookingCode: String? = "",

	@field:SerializedName("created_at")
	var createdAt: String? = "",

	@field:SerializedName("success")
	var success: Boolean = false
)
