/*
 * Holds one medicine item as Gson reads it from JSON, binding each field to its snake_case key,
 * and can be passed between Android components as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an explicit JSON
 * null still leaves nullable fields null. Prescription and showcase flags are Int, but
 * availability is Boolean.
 */
@Parcelize
data class MedicineDetails(
    @SerializedName("generic_name")
    var genericName: List<String>? = emptyList(),
    @SerializedName("manufacturers")
    var manufacturers: String? = "",
    @SerializedName("images")
    var images: List<Image>? = emptyList(),
    @SerializedName("inventory")
    var inventory: List<Inventory>? = emptyList(),
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("sku_type")
    var skuType: String? = "",
    @SerializedName("item_type")
    var itemType: String? = "",
    @SerializedName("_id")
    var id: String? = "",
    @SerializedName("discount")
    var discount: Int = 0,
    @SerializedName("item_type_id")
    var itemTypeId: Int = 0,
    @SerializedName("item_id")
    var itemId: String? = "",
    @SerializedName("item_name")
    var itemName: String? = "",
    @SerializedName("is_prescription_required")
    var isPrescriptionRequired: Int = 0,
    @SerializedName("is_showcasing")
    var isShowcasing: Int = 0,
    @SerializedName("is_available")
    var isAvailable: Boolean = false
) : Parcelable
