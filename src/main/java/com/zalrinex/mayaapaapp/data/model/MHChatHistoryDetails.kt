/*
 * Gson-mapped chat history: a user id and its question-answer entries.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

data class MHChatHistoryDetails(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("history") val history: List<MHQuestionAnswerUI>
)
