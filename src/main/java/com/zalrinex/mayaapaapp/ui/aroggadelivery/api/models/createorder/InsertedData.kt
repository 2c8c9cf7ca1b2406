/*
 * Models the record that CreateMedicineOrderResponse carries in its data field, with each JSON key
 * mapped to a property through SerializedName.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder

import com.google.gson.annotations.SerializedName

/**
 * Every field, including amount, deliveryFee and the timestamps, is a nullable String, so callers
 * must null-check and parse numbers or dates themselves; a key missing from the JSON leaves its
 * field null.
 */
data class InsertedData(
    @field:SerializedName("pharma_id")
    val pharmaId: String? = null,
    @field:SerializedName("amount")
    val amount: String? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("vendor_order_id")
    val vendorOrderId: String? = null,
    @field:SerializedName("prescription_id")
    val prescriptionId: String? = null,
    @field:SerializedName("vendor_user_id")
    val vendorUserId: String? = null,
    @field:SerializedName("delivery_fee")
    val deliveryFee: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("delivery_contacts")
    val deliveryContacts: String? = null,
    @field:SerializedName("media_id")
    val mediaId: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("order_id")
    val orderId: String? = null,
    @field:SerializedName("schedule_id")
    val scheduleId: String? = null,
    @field:SerializedName("payment_method")
    val paymentMethod: String? = null,
    @field:SerializedName("status")
    val status: String? = null
)
