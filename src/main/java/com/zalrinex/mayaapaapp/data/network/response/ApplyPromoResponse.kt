/*
 * Parses the promo-apply reply into a message and a MayaPackage list.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.MayaPackage

/**
 * Callers must still handle packages being null.
 */
data class ApplyPromoResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("package")
    val packages: List<MayaPackage>? = mutableListOf()
)
