/*
 * Gson reads one order item into this class: its id and type, a list of Inventory records, and a
 * prescription flag sent as an Int.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.order

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.Inventory

data class OrderInventoryData(
    @SerializedName("item_id") var itemId: String? = "",
    @SerializedName("item_type") var itemType: String? = "",
    @SerializedName("item_data") var itemData: List<Inventory> = emptyList(),
    @SerializedName("is_prescription_required") var isPrescriptionRequired: Int = 0
)
