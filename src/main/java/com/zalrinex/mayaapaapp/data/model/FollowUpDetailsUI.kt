/*
 * Splits follow-up details into four entry kinds: the question, an answer, a message and a
 * feedback state. Because the class is sealed, a when over FollowUpDetailsUI can cover every kind
 * without an else branch. SerializedName tells Gson which JSON key fills each answer, message and
 * feedback field; Question has no such annotations.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

sealed class FollowUpDetailsUI {

    data class Question(
        var body: String? = null,
        var createdAt: String? = null,
        var isPost: Boolean = false,
    ) : FollowUpDetailsUI()

    /**
     * The JSON key id fills questionId here, not a field named id.
     */
    data class FollowUpAnswer(
        @SerializedName("id")
        var questionId: String? = null,
        @SerializedName("body")
        var body: String? = null,
        @SerializedName("answered_by")
        var answeredBy: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("rating")
        var rating: Int = 0,
    ) : FollowUpDetailsUI()

    data class FollowUpMessage(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("followup_id")
        var followupId: String? = null,
        @SerializedName("message_body")
        var message: String? = null,
        @SerializedName("source")
        var source: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null
    ) : FollowUpDetailsUI()

    data class FollowUpFeedback(
        @SerializedName("feedback_status")
        var feedbackStatus: Boolean = false,
        @SerializedName("title")
        var title: String? = null,
    ) : FollowUpDetailsUI()
}
