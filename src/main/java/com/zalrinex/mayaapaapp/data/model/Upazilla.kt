/*
 * Describes an upazilla with its coordinates, code and parent division and district ids, parsed
 * from JSON by Gson. It renders its name for display in the chosen language.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.KeyWords

data class Upazilla(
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
    @SerializedName("district_id")
    val districtId: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("lang")
    var lang: String = KeyWords.keylanguageBd
) {
    /**
     * Shows nameBn only when lang equals keylanguageBd, and nameEn otherwise; a null name becomes
     * an empty string, so a display list always gets text.
     */
    override fun toString(): String {
        return if (KeyWords.keylanguageBd == lang) {
            nameBn ?: ""
        } else {
            nameEn ?: ""
        }
    }
}
