/*
 * Holds an appointment booking with its selected tests, serialized by Gson and passed between
 * Android screens as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * method has no SerializedName, so Gson uses its field name.
 */
@Parcelize
data class AppointmentRequest(

	@field:SerializedName("appointment")
	var appointment: Appointment = Appointment(),

	@field:SerializedName("selected_tests")
	var selectedTests: List<SelectedTest> = emptyList(),

	@field:SerializedName("id")
	var id: Int = 0,

	var method :Int = 0

):Parcelable
