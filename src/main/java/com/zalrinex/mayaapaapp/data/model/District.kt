/*
 * Gson-mapped district record whose text form is its Bangla or English name, chosen by its lang
 * field. The companion turns a district into a SelectionData for dialog lists.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData

data class District(
    @SerializedName("_id")
    var id: String?,

    @SerializedName("name")
    var nameEn: String?,

    @SerializedName("name_bn")
    var nameBn: String?,

    @SerializedName("is_active")
    var isActive: Boolean = false,

    @SerializedName("latitude")
    val lat: Double?,

    @SerializedName("longitude")
    val lng: Double?,

    @SerializedName("division_id")
    val divisionId: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("lang")
    var lang: String = KeyWords.keylanguageBd,
) {


    /**
     * Any lang other than KeyWords.keylanguageBd gives the English name. A missing name in the
     * chosen language gives an empty string.
     */
    override fun toString(): String {
        return if (KeyWords.keylanguageBd == lang) {
            nameBn ?: return ""
        } else {
            nameEn ?: return ""
        }
    }

    companion object {
        /**
         * A null or non-numeric id becomes 0, so several districts can map to the same value. The
         * label comes from toString, so it follows lang.
         */
        fun mapToSelectionData(district: District): SelectionData {
            return SelectionData(
                district.id?.toIntOrNull() ?: 0,
                district.toString(),
                false
            )
        }
    }



}
