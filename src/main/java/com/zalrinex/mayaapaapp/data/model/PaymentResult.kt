/*
 * Parcelable payment outcome with a status, an optional message and an optional invoice.
 * writeToParcel writes the status name, then message, then invoice, and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentResult(
    val status: PaymentStatus,
    val message: String?,
    val invoice: String? = null
) : Parcelable {

    enum class PaymentStatus {
        SUCCESS, ALREADY, CANCEL, FAILED, PORT_WALLET_REDIRECT
    }

    /**
     * A null status string becomes FAILED, but an unknown name still makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        PaymentStatus.valueOf(parcel.readString() ?: "FAILED"),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(message)
        parcel.writeString(invoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PaymentResult> {
        override fun createFromParcel(parcel: Parcel): PaymentResult {
            return PaymentResult(parcel)
        }

        override fun newArray(size: Int): Array<PaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}
