package com.zalrinex.mayaapaapp.data.model.expert

import com.google.gson.annotations.SerializedName

/**
 * One page of an expert's reviews.
 */
data class ExpertReviewResponse(
    @SerializedName("current_page")
    val currentPage: Int = 1,
    @SerializedName("last_page")
    val lastPage: Int = 1,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("reviews")
    val reviews: List<ExpertReview> = emptyList()
)
