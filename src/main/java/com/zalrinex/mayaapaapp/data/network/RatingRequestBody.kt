/*
 * Carries one rating as a request body, with Gson mapping each property to its snake_case key.
 */
package com.zalrinex.mayaapaapp.data.network

import com.google.gson.annotations.SerializedName

/**
 * Only compliment cannot be null, though an empty list is allowed.
 */
data class RatingRequestBody(
    @SerializedName("question_id")
    var questionId: String?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("source")
    var source: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("compliment")
    var compliment: List<String>,
    @SerializedName("device_id")
    var deviceId: String?
)
