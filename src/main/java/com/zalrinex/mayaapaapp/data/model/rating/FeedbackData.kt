/*
 * Holds one rating value with its list of compliment strings, each field mapped to a JSON key by
 * Gson.
 */
package com.zalrinex.mayaapaapp.data.model.rating

import com.google.gson.annotations.SerializedName

data class FeedbackData(
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("compliments")
    var compliments: List<String> = listOf()
) {
}
