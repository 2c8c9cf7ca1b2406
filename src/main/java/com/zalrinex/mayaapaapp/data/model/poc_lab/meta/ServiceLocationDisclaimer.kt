/*
 * Holds disclaimer text under the JSON keys en and bn, each defaulting to an empty string.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.meta

import com.google.gson.annotations.SerializedName

data class ServiceLocationDisclaimer (
    @SerializedName("en")
    var en: String? = "",

    @SerializedName("bn")
    var bn: String? = ""
)
