package com.zalrinex.mayaapaapp.data.model.expert

import com.google.gson.annotations.SerializedName

/**
 * One user's review of an expert. isExpand is screen state: whether the whole comment is shown.
 */
data class ExpertReview(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @Transient
    var isExpand: Boolean = false
)
