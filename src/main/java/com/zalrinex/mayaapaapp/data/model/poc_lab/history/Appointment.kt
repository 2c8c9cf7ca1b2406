/*
 * Holds one appointment record that Gson fills from JSON keys named in each annotation, and passes
 * it between Android components as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Appointment(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("appointment_datetime")
    var appointmentDatetime: String? = "",
    @SerializedName("total_cost")
    var totalCost: Double = 0.0,
    @SerializedName("service_charge")
    var serviceCharge: Double = 0.0,
    @SerializedName("discount")
    var discount: Double = 0.0,
    @SerializedName("payment_method")
    var paymentMethod: String? = "",
    @SerializedName("address")
    var address: String? = "" ,
    @SerializedName("patient")
    var patient: Int = 0,
    @SerializedName("location")
    var location: Int = 0,
    @SerializedName("contactNumber")
    var contactNumber: String = "",
): Parcelable
