/*
 * Describes the patient for a booking: the linked User plus phone, name, birth date and gender as
 * strings.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * user is non-null and starts as an empty User.
 */
@Parcelize
data class Patient(

	@field:SerializedName("user")
	var user: User = User(),

	@field:SerializedName("phone")
	var phone: String? = "",

	@field:SerializedName("name")
	var name: String? = "",

	@field:SerializedName("date_of_birth")
	var dateOfBirth: String? = "",

	@field:SerializedName("gender")
	var gender: String? = ""
):Parcelable
