/*
 * Holds one lab's profile read by Gson from the JSON keys named in each @SerializedName, and is
 * Parcelable so it can travel between Android components. Its testCategories list nests
 * TestCategory entries.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.Location
import kotlinx.android.parcel.Parcelize

/**
 * The nullable string fields default to empty text but still accept an explicit JSON null. The
 * lab_open_and_close_time key maps to operationTime.
 */
@Parcelize
data class ElteTraTestData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("logo")
    var logo: String? = "",
    @SerializedName("location")
    var location: Location = Location(),
    @SerializedName("test_categories")
    var testCategories: List<TestCategory> = emptyList(),
    @SerializedName("discount_text")
    var discountText: String? = "",
    @SerializedName("service_charge")
    var serviceCharge: Int = 0,
    @SerializedName("lab_open_and_close_time")
    var operationTime: String? = ""
) : Parcelable
