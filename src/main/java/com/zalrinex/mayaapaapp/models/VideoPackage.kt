package com.zalrinex.mayaapaapp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A video call package: names and descriptions in both languages, validity in days, regular and
 * discounted price.
 */
@Parcelize
data class VideoPackage(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_en")
    var nameEn: String? = null,
    @SerializedName("name_bn")
    var nameBn: String? = null,
    @SerializedName("desc_en")
    var descEn: String? = null,
    @SerializedName("desc_bn")
    var descBn: String? = null,
    @SerializedName("days")
    var days: Int = 0,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("discount_price")
    var discountPrice: String? = null,
) : Parcelable
