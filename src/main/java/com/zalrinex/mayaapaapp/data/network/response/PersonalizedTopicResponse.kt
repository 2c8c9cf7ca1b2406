/*
 * Reads the "is_interest" flag and the topic list under "data", on top of the BaseResponse fields,
 * and turns the integer flag into a yes or no.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.PersonalizedTopic

/**
 * Provides information related to personalized topics.
 */
data class PersonalizedTopicResponse (
        @Expose @SerializedName("is_interest") var isInterested: Int?,
        @Expose @SerializedName("data") var personalizedTopics: List<PersonalizedTopic>? = ArrayList()
): BaseResponse() {
    /**
     * True only when the flag is exactly 1; null, 0 or any other number give false.
     */
    fun alreadyInterested(): Boolean {
        return isInterested == 1
    }
}
