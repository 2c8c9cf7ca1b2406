/*
 * Holds one lab-test booking as read from JSON by Gson, with its patient, place, chosen lab,
 * times, costs, payment, status, picked tests and attachments.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.history

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.ui.eltetra.history.PatientData

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson can use; any
 * key missing from the JSON then keeps its default, such as 0.0 for the three amounts and "bdt"
 * for currency. The properties are var, so callers can change a parsed record in place.
 */
data class ElteTraHistoryResponse(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("patient")
    var patient: PatientData = PatientData(),
    @SerializedName("location")
    var location: Location? = Location(),
    @SerializedName("selected_lab")
    var selectedLab: ElteTraData = ElteTraData(),
    @SerializedName("appointment_datetime")
    var appointmentDatetime: String? = "",
    @SerializedName("date_order_placed")
    var orderPlacedDate: String? = "",
    @SerializedName("booking_code")
    var bookingCode : String? = "",
    @SerializedName("total_cost")
    var totalCost : Double = 0.0,
    @SerializedName("service_charge")
    var serviceCharge : Double = 0.0,
    @SerializedName("discount")
    var discount : Double = 0.0,
    @SerializedName("payment_method")
    var paymentMethod: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("sample_collection_method")
    var sampleCollectionMethod: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("selected_tests")
    var selectedTestList: List<AppointmentTestData> = listOf(),
    @SerializedName("attachments")
    var attachments: List<String> = listOf(),
    @SerializedName("currency")
    var currency: String? = "bdt"
)
