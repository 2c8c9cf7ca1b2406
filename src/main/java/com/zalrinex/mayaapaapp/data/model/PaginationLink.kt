/*
 * Carries next and previous page URLs from JSON keys next_url and prev_url; either may be null.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

data class PaginationLink(

    @SerializedName("next_url")
    val nextUrl: String?,

    @SerializedName("prev_url")
    val prevUrl: String?
)
