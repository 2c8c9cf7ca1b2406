/*
 * Holds one past medicine order as read by Gson from the JSON names in the annotations, and is
 * passed between Android components through the Parcelize-generated Parcelable code. Its free-text
 * status drives both a display color and an icon. Each mapping lowercases the status first, so
 * casing from the server does not matter. A null or unrecognised status falls back to the red
 * color and the pending icon. The creation date is reformatted for display, with the raw text kept
 * when formatting fails.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.view.MayaCalendar
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OPOrderHistory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("pharma_name")
    var pharmaName: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("vendor_order_ref")
    var orderRef: String? = "",
) : Parcelable {

    /**
     * Matches the lowercased status, so "Delivered" becomes "delivered" and yields "#26CA6C";
     * "cancelled" and any unmatched value share the pending red.
     */
    val statusColor: String
        get() {
            return when (status?.lowercase()) {
                "pending" -> "#FF6565"
                "delivered" -> "#26CA6C"
                "dispatched" -> "#9170DE"
                "cancelled" -> "#FF6565"
                "arrived" -> "#9170DE"
                "accepted" -> "#9170DE"
                "packaging" -> "#9170DE"
                "on the way" -> "#9170DE"
                else -> {
                    "#FF6565"
                }
            }
        }

    /**
     * Cancelled orders and unknown or null statuses reuse the pending icon, so adding a status
     * needs a branch here and in statusColor.
     */
    val statusDrawableRes: Int
        get() {
            return when (status?.lowercase()) {
                "pending" -> R.drawable.ic_pending_status
                "delivered" -> R.drawable.ic_arogga_delivery_done
                "dispatched" -> R.drawable.ic_dispatched_status
                "cancelled" -> R.drawable.ic_pending_status
                "arrived" -> R.drawable.ic_arrived_status
                "accepted" -> R.drawable.ic_accepted_status
                "packaging" -> R.drawable.ic_packaging_status
                "on the way" -> R.drawable.ic_on_the_way_status
                else -> {
                    R.drawable.ic_pending_status
                }
            }
        }

    /**
     * Expects createdAt as yyyy-MM-dd, for example "2024-03-05", and renders it as weekday, day,
     * short month and year, passing lang through to MayaCalendar.
     */
    fun formattedOrderPlacedDate(lang: String): String {
        return try {
            MayaCalendar.getFormattedDate(
                createdAt,
                "yyyy-MM-dd",
                "EEEE, dd MMM yyyy",
                lang
            )
        } catch (e: Exception) {
            // Any exception from formatting shows the unformatted createdAt text instead, or an
            // empty string when it is null.
            return createdAt ?: ""
        }
    }
}
