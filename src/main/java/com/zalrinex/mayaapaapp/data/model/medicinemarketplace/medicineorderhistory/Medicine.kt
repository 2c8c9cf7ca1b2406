/*
 * Holds one medicine line item of an order, read by Gson from JSON keys item_name, qty and price,
 * and parcelable between Android components.
 */
package com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All three fields are nullable, so callers must handle items where any key is absent or null.
 */
@Parcelize
data class Medicine(
    @SerializedName("item_name")
    val name: String?,
    @SerializedName("qty")
    val quantity: Int?,
    @SerializedName("price")
    val price: Double?
) : Parcelable
