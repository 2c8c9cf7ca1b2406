/*
 * Pairs an optional expert with a list of per-rating compliment entries, read from Gson-mapped
 * JSON keys.
 */
package com.zalrinex.mayaapaapp.data.model.rating

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.Expert

data class RatingFeedback(
    @SerializedName("expert")
    var expert: Expert? = null,
    @SerializedName("rating_compliments")
    var ratingCompliments: List<FeedbackData> = listOf()
) {

}
