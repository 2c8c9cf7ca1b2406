package com.zalrinex.mayaapaapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.MayaPackage
import kotlinx.android.parcel.Parcelize

/**
 * A way to pay (bKash, Nagad, ...): its icon, the title shown, the method code ("BKASH") and the
 * checkout page the payment starts at.
 */
@Parcelize
data class PaymentMethods(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("url")
    val url: String?,
) : Parcelable {

    /** The method code, as analytics and the payment screen name it. */
    val paymentType: String?
        get() = method

    /**
     * The checkout page for this user, package and invoice (and video call schedule, when one is
     * given). Throws when the user, the package or the device is not known, or when PortWallet has
     * no invoice. A base ending in "invoice=" is filled with the invoice.
     */
    @Throws(PaymentInfoNotFoundException::class)
    fun getUrl(
        invoice: String?,
        userId: String?,
        mayaPackage: MayaPackage?,
        scheduleId: String,
        deviceId: String?,
        packageType: String?,
        paymentType: String?,
    ): String {
        if (userId.isNullOrEmpty()) {
            throw PaymentInfoNotFoundException("user id missing", PaymentInfoNotFoundException.PaymentExceptionType.USER_ID)
        }
        if (mayaPackage == null) {
            throw PaymentInfoNotFoundException("package missing", PaymentInfoNotFoundException.PaymentExceptionType.PACKAGE_INFO)
        }
        if (invoice.isNullOrEmpty() && method == "PORT_WALLET") {
            throw PaymentInfoNotFoundException("invoice missing", PaymentInfoNotFoundException.PaymentExceptionType.INVOICE)
        }
        if (deviceId.isNullOrEmpty()) {
            throw PaymentInfoNotFoundException("device id missing", PaymentInfoNotFoundException.PaymentExceptionType.DEVICE_ID)
        }
        val filled = url.orEmpty().endsWith("invoice=")
        val base = if (filled) url + invoice else url ?: ""
        val separator = if (!base.contains("?")) "?" else if (base.endsWith("?")) "" else "&"
        return buildString {
            append(base).append(separator)
            append("userId=").append(userId)
            append("&packageId=").append(mayaPackage.id)
            if (!filled && invoice != null) append("&invoice=").append(invoice)
            append("&deviceId=").append(deviceId)
            if (scheduleId.isNotEmpty()) append("&videoScheduleId=").append(scheduleId)
            if (packageType != null) append("&packageType=").append(packageType)
            if (paymentType != null) append("&paymentType=").append(paymentType)
        }
    }
}
