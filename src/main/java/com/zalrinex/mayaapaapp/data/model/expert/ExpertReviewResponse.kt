package com.zalrinex.mayaapaapp.data.model.expert

import com.google.gson.annotations.SerializedName

/**
 * One page of an expert's reviews, with the page numbers and the total count.
 */
data class ExpertReviewResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("data")
    val reviews: List<ExpertReview>,
)
