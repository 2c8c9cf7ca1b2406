/*
 * Identifies a test location by numeric area, city and country ids; it is Parcelable and mapped to
 * JSON by Gson.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class DiagnosticLocation(

	@field:SerializedName("area")
	var area: Int = 0,

	@field:SerializedName("city")
	var city: Int = 0,

	@field:SerializedName("country")
	var country: Int = 0
):Parcelable
