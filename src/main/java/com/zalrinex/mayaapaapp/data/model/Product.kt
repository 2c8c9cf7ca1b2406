/*
 * Maps one product's JSON to a Kotlin data class through Gson, renaming snake_case keys.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key missing from the JSON leaves that field null.
 */
data class Product(
    val id: Int?,
    @SerializedName("product_img_url")
    val image: String?,
    val title: String?,
    val price: Double?,
    @SerializedName("product_url")
    val productUrl: String?,
    val description: String?,
    @SerializedName("selling_priority")
    val priority: Int?
)
