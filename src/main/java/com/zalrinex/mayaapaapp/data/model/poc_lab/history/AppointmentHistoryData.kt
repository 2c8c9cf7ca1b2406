/*
 * Maps one appointment history record from JSON with Gson, pairing each snake_case key with a
 * camelCase property through @SerializedName. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor, so keys missing from the JSON keep these
 * defaults. A JSON null can still reach the nullable fields.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.history

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData

/**
 * The selected lab is a nested object, but patient and location are plain integer keys. Dates stay
 * raw strings, and cost, charge and discount are never combined here.
 */
data class AppointmentHistoryData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("selected_lab") var selectedLab: ElteTraData? = ElteTraData(),
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("updated_at") var updatedAt: String? = "",
    @SerializedName("deleted_at") var deletedAt: String? = "",
    @SerializedName("is_deleted") var isDeleted: Boolean = false,
    @SerializedName("appointment_datetime") var appointmentDatetime: String? = "",
    @SerializedName("booking_code") var bookingCode: String? = "",
    @SerializedName("total_cost") var totalCost: Double = 0.0,
    @SerializedName("service_charge") var serviceCharge: Double = 0.0,
    @SerializedName("discount") var discount: Double = 0.0,
    @SerializedName("payment_method") var paymentMethod: String? = "",
    @SerializedName("address") var address: String? = "",
    @SerializedName("sample_collection_method") var sampleCollectionMethod: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("patient") var patient: Int = 0,
    @SerializedName("location") var location: Int = 0
)
