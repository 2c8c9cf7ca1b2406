package com.zalrinex.mayaapaapp.data.model.medicinemarketplace.location

import com.google.gson.annotations.SerializedName

/**
 * A division the pharmacies deliver to, with its districts and their areas.
 */
data class OPDivision(
    @SerializedName("name")
    val name: String?,
    @SerializedName("districts")
    val districts: List<District> = listOf(),
) {
    data class District(
        @SerializedName("name")
        val name: String?,
        @SerializedName("lat")
        val lat: String?,
        @SerializedName("long")
        val long: String?,
        @SerializedName("areas")
        val areas: List<String> = listOf(),
    )
}
