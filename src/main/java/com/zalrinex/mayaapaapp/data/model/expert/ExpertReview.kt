package com.zalrinex.mayaapaapp.data.model.expert

import com.google.gson.annotations.SerializedName

/**
 * One patient's review of an expert. isExpand is only screen state: whether the full comment is
 * shown.
 */
data class ExpertReview(
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("comment")
    val comment: String?,
    var isExpand: Boolean = false,
)
