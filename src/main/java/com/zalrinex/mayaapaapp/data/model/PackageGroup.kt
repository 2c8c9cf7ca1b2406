/*
 * Holds a titled group of MayaPackage items read from JSON keys type, title and packages.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.MayaPackage

data class PackageGroup(
    @SerializedName("type") var type: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("packages") var mayaPackages: List<MayaPackage> = ArrayList()
)
