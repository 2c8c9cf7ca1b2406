/*
 * Gson-mapped division record whose text form is its Bangla or English name, chosen by lang.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.KeyWords

data class Division(
    @SerializedName("_id")
    var id: String?,

    @SerializedName("name")
    var nameEn: String?,

    @SerializedName("name_bn")
    var nameBn: String?,

    @SerializedName("latitude")
    val lat: Double?,

    @SerializedName("longitude")
    val lng: Double?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("lang")
    var lang: String = KeyWords.keylanguageBd,
) {


    /**
     * Picks the name the same way as District, with an empty string when that name is null.
     */
    override fun toString(): String {
        return if (KeyWords.keylanguageBd == lang) {
            nameBn ?: return ""
        } else {
            nameEn ?: return ""
        }
    }

}
