/*
 * Holds a package's caps, their use counts and its purchase and expiry timestamps as read from
 * JSON. It formats those timestamps for display and falls back to the raw text when that fails.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.view.MayaCalendar

data class MayaPackageStats(
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("question_cap")
    val questionCap: Int?,
    @SerializedName("question_cap_uses")
    val questionCapUses: Int?,
    @SerializedName("video_call_cap")
    val videoCallCap: Int?,
    @SerializedName("video_call_cap_uses")
    val videoCallCapUses: Int?,
    @SerializedName("purchase_date")
    val purchasedDate: String?,
    @SerializedName("expire_date")
    val expiredDate: String?
) {

    /**
     * Parses the purchase time with the "yyyy-MM-dd hh:mm:ss" pattern, then formats it as day,
     * short month, year and 12-hour time; a null language means English.
     */
    fun getFormattedEffectiveDate(language: String?): String {
        return try {
            MayaCalendar.getFormattedDate(
                MayaCalendar.getUnixDate(purchasedDate, "yyyy-MM-dd hh:mm:ss"),
                "dd MMM yyyy  hh:mm a",
                language ?: KeyWords.keyLanguageEng
            )
        } catch (e: Exception) {
            // Any exception gives the unformatted text, or an empty string if it is null.
            purchasedDate ?: ""
        }

    }

    /**
     * Same parse-and-format path, applied to the expiry timestamp.
     */
    fun getFormattedExpireDate(language: String?): String {
        return try {
            MayaCalendar.getFormattedDate(
                MayaCalendar.getUnixDate(expiredDate, "yyyy-MM-dd hh:mm:ss"),
                "dd MMM yyyy  hh:mm a",
                language ?: KeyWords.keyLanguageEng
            )
        } catch (e: Exception) {
            expiredDate ?: ""
        }
    }
}
