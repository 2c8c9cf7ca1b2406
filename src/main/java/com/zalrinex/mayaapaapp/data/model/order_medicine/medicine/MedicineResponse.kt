/*
 * Wraps the item_data JSON array as a list of MedicineData entries.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.medicine

import com.google.gson.annotations.SerializedName

data class MedicineResponse(
    @SerializedName("item_data")
    var itemData: List<MedicineData> = emptyList()
)
