/*
 * Holds the result of an order price calculation as Gson reads it from JSON: money totals, the
 * ordered items, the offered delivery options, a courier flag and an optional seal box, with every
 * field defaulting to zero, empty or false.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.order

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption

/**
 * The JSON keys, including the "delievery" spellings, must stay exactly as written, or Gson leaves
 * those fields at their defaults.
 */
data class CalculateOrderResponse(
    @SerializedName("amount"             ) var amount             : Double         = 0.0,
    @SerializedName("delievery_fee"      ) var delieveryFee       : Double         = 0.0,
    @SerializedName("discount"           ) var discount           : Double         = 0.0,
    @SerializedName("grand_total"        ) var grandTotal         : Double         = 0.0,
    @SerializedName("order_data"         ) var orderData          : List<OrderInventoryData>    = listOf(),
    @SerializedName("delievery_methods"  ) var delieveryMethods   : List<DeliveryOption>    = listOf(),
    @SerializedName("is_courier_delievery") var isCourierDelievery : Boolean        = false,
    @SerializedName("sealbox"            ) var sealbox            : Sealbox?       = Sealbox()
) {
    /**
     * This override replaces the generated data class output, so any new property appears here
     * only if it is added by hand.
     */
    override fun toString(): String {
        return "CalculateOrderResponse(amount=$amount, delieveryFee=$delieveryFee, discount=$discount, grandTotal=$grandTotal, orderData=$orderData, delieveryMethods=$delieveryMethods, isCourierDelievery=$isCourierDelievery, sealbox=$sealbox)"
    }
}
