/*
 * Holds one payment record that Gson builds from JSON, with each SerializedName mapping a
 * snake_case key onto a property, while gateway and provider match keys by their own names. Being
 * Parcelable, the record and its nested package can travel in Android intents or bundles between
 * screens.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the primary constructor properties,
 * so a field outside that constructor would not be parceled. Gson fills fields without calling
 * this constructor, so a missing key leaves an Int such as questionCount at 0.
 */
@Parcelize
data class PaymentHistory(
    @SerializedName("payment_id")
    val id: String?,
    val gateway: String?,
    val provider: String?,
    @SerializedName("package_id")
    val packageId: Int?,
    @SerializedName("expert_id")
    val expertId: Int?,
    @SerializedName("coupon_id")
    val couponId: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("invoice_id")
    val invoice: String?,
    @SerializedName("question_count")
    val questionCount: Int,
    @SerializedName("video_call_count")
    val videoCallCount: Int,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("maya_balance")
    val mayaBalance: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("expiry_time")
    val expireTime: String?,
    @SerializedName("num_of_calls")
    val numOfCalls: String?,
    @SerializedName("effective_time")
    val effectiveTime: String?,
    @SerializedName("is_refunded")
    val isRefunded: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("package")
    val mayaPackage: MayaPackageMoolah?
) : Parcelable
