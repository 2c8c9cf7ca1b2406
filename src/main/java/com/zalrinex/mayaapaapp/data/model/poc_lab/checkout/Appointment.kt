/*
 * Models a checkout appointment as one object that Gson maps to and from JSON field names and that
 * @Parcelize makes Parcelable, so the same instance can travel in an Intent or Bundle. Costs,
 * discount and the chosen lab are whole-number Ints, the date and time is an unparsed string, and
 * status starts as pending.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Appointment(
    @SerializedName("patient")
    var patient: Patient = Patient(),
    @SerializedName("location")
    var diagnosticLocation: DiagnosticLocation? = DiagnosticLocation(),
    @SerializedName("selected_lab")
    var selectedLab: Int = 0,
    @SerializedName("sample_collection_method")
    var sampleCollectionMethod: String? = "",
    @SerializedName("appointment_datetime")
    var appointmentDatetime: String? = "",
    @SerializedName("total_cost")
    var totalCost: Int = 0,
    @SerializedName("service_charge")
    var serviceCharge: Int = 0,
    @SerializedName("discount")
    var discount: Int = 0,
    @SerializedName("payment_method")
    var paymentMethod: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("status")
    var status: String? = "pending",
    @SerializedName("id")
    var id: Int = 0,
) : Parcelable
