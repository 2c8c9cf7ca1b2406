/*
 * Wraps a single test id, sent in AppointmentRequest's selected_tests list.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SelectedTest(

	@field:SerializedName("id")
	var id: Int = 0
):Parcelable
