/*
 * Describes one purchasable variation of a medicine, with its name, regular and current price,
 * discount and chosen quantity, parsed by Gson and made parcelable by Parcelize.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so fields
 * absent from the JSON keep these defaults.
 */
@Parcelize
data class Inventory(
    @SerializedName("variation_option_name")
    var variationOptionName: String? = "",
    @SerializedName("item_variation_option_id")
    var itemVariationOptionId: Int = 0,
    @SerializedName("regular_price")
    var regularPrice: Double = 0.0,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("discount")
    var discount: Double = 0.0,
    @SerializedName("qty")
    var selectedQuantity: Int = 0,
) : Parcelable
