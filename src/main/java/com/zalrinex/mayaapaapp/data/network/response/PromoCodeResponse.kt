/*
 * Holds a status, a message and a list of MayaPackageMoolah entries, each of which may be null.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah

data class PromoCodeResponse(
    val status: String?,
    val data: List<MayaPackageMoolah>?,
    val message: String?
)
