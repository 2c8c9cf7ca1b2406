/*
 * Gson binds one order's JSON to this mutable data class, matching each property to the wire key
 * named in its SerializedName annotation, so the Kotlin names may differ from the keys.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and absent
 * keys keep empty strings, zeros or false. An explicit JSON null can still reach the String?
 * properties. Status, method and fee-type codes are plain Ints, and money mixes Float and Double.
 */
data class OPOrderResponse(
    @SerializedName("order_id") var orderId: String? = "",
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("order_status") var orderStatus: Int = 0,
    @SerializedName("order_ref") var orderRef: String? = "",
    @SerializedName("amount") var amount: Float = 0f,
    @SerializedName("delievery_fee") var delieveryFee: Float = 0f,
    @SerializedName("discount") var discount: Float = 0f,
    @SerializedName("grand_total") var grandTotal: Double = 0.0,
    @SerializedName("date_created") var dateCreated: String? = "",
    @SerializedName("delievery_method_id") var delieveryMethodId: Int = 0,
    @SerializedName("delievery_fee_type") var delieveryFeeType: Int = 0,
    @SerializedName("scheduled_order_time") var scheduledOrderTime: String? = "",
    @SerializedName("payment_method") var paymentMethod: String? = "",
    @SerializedName("payment_status") var paymentStatus: Int = 0 ,
    @SerializedName("address_id") var addressId: String? = "",
    @SerializedName("prescription_id") var prescriptionId : String? = "",
    @SerializedName("trx_id") var trxId: String? = "",
    @SerializedName("is_courier_delievery") var isCourierDelievery: Boolean = false
)
