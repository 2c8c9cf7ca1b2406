/*
 * Promo-code record filled by Gson from JSON; price, discount and payment amount may be null.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel read and write code for all five constructor properties.
 */
@Parcelize
data class PromoCode(
    @SerializedName("promo")
    val promo: String,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("payment_amount")
    val paymentAmount: Double?,
    @SerializedName("saved")
    val saved: String
):Parcelable
