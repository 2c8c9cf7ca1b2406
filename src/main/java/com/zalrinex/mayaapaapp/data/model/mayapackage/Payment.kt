package com.zalrinex.mayaapaapp.data.model.mayapackage

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.MayaPackage

/**
 * The user's current package purchase: how it was paid, for how much, from when until when, the
 * video calls used, and the package bought.
 */
data class Payment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("gateway")
    val gateway: String?,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("package_id")
    val packageId: Int,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("validity")
    val validity: Int,
    @SerializedName("question_count")
    val questionCount: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("status")
    val status: String?,
    @SerializedName("expire_time")
    val expireTime: String?,
    @SerializedName("question_cap")
    val questionCap: String?,
    @SerializedName("effective_time")
    val effectiveTime: String?,
    @SerializedName("video_call_count")
    val videoCallCount: Int,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("package")
    val mayaPackage: MayaPackage?,
)
