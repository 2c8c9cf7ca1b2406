package com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A diagnostic lab: name, logo and address, its discount text, the service charge of a home
 * sample collection and its currency, opening hours, days off and location.
 */
@Parcelize
data class ElteTraData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("logo")
    var logo: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("discount")
    var discount: String? = "",
    @SerializedName("service_charge")
    var serviceCharge: Double = 0.0,
    @SerializedName("currency")
    var currency: String? = "",
    @SerializedName("operation_time")
    var operationTime: String? = "",
    @SerializedName("day_off")
    var dayOff: List<DayOff>? = emptyList(),
    @SerializedName("location")
    var location: Location? = null,
) : Parcelable
