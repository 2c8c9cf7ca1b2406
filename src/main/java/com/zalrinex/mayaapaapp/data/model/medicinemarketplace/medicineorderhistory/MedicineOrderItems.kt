/*
 * Holds one medicine order from the order history, filled by Gson from the JSON keys and passed
 * between screens as a Parcelable. Its helpers turn the raw status and creation date into display
 * values. Status is matched case-insensitively against a fixed set of names to pick a colour and
 * an icon, and any unmatched or null status gets the red colour and pending icon. Date formatting
 * falls back to the raw text when parsing fails.
 */
package com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.view.MayaCalendar
import kotlinx.android.parcel.Parcelize

/**
 * Most fields are nullable because Gson can store a JSON null over the Kotlin default.
 */
@Parcelize
data class MedicineOrderItems(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("user_name") var userName: String? = "",
    @SerializedName("user_mobile") var userMobile: String? = "",
    @SerializedName("delivery_address") var deliveryAddress: String? = "",
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("grand_total") var grandTotal: Double = 0.0,
    @SerializedName("discount") var discount: Double = 0.0,
    @SerializedName("delivery_fee") var deliveryFee: Double? = 0.0,
    @SerializedName("status") var status: String? = "",
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("vendor_order_id") var vendorOrderId: String? = "",
    @SerializedName("pharma_name") var pharmaName: String? = "",
    @SerializedName("medicines") var medicines: List<Medicine>? = emptyList(),
    @SerializedName("tax") var tax: Double = 0.0,
    @SerializedName("payment") var payment: String? = "",
    @SerializedName("delivery_type") var deliveryType: String? = "",
    @SerializedName("icon") var icon: String? = ""
) : Parcelable {

    fun formattedOrderPlacedDate(lang: String): String {
        return try {
            // Parses createdAt as year-month-day and renders weekday, day, short month name and
            // year in the given language.
            MayaCalendar.getFormattedDate(createdAt, "yyyy-MM-dd", "EEEE, dd MMM yyyy", lang)
        } catch (e: Exception) {
            // On any exception this returns the unformatted createdAt, or an empty string when it
            // is null.
            createdAt.orEmpty()
        }
    }

    /** Returns the hex colour for the order status. */
    fun getStatusColor(): String {
        // Lowercasing lets "Delivered" and "delivered" both match, and a null status reaches the
        // else branch.
        return when (status?.lowercase()) {
            "accepted", "dispatched", "arrived", "on the way", "packaging" -> "#9170DE"
            "delivered" -> "#26CA6C"
            else -> "#FF6565" // pending, cancelled and any other status
        }
    }

    /** Returns the drawable resource ID for the status icon. */
    fun getStatusDrawableRes(): Int {
        // Uses the same status names as getStatusColor, so a new status needs a case in both.
        return when (status?.lowercase()) {
            "accepted"   -> R.drawable.ic_accepted_status
            "dispatched" -> R.drawable.ic_dispatched_status
            "arrived"    -> R.drawable.ic_arrived_status
            "delivered"  -> R.drawable.ic_arogga_delivery_done
            "on the way" -> R.drawable.ic_on_the_way_status
            "packaging"  -> R.drawable.ic_packaging_status
            else         -> R.drawable.ic_pending_status // pending, cancelled and any other status
        }
    }
}
