/*
 * Gson reads sealbox pricing here; both flags arrive as Ints and default to 0 when missing.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.order

import com.google.gson.annotations.SerializedName

data class Sealbox(
    @SerializedName("is_sealbox") var isSealbox: Int = 0,
    @SerializedName("sealbox_price") var sealboxPrice: Double = 0.0,
    @SerializedName("is_free") var isFree: Int = 0
)
