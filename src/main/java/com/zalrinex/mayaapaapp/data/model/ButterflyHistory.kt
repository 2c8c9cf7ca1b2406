/*
 * Gson model of one page of chat history: the messages, their total count, and links to the next
 * and previous pages.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class ButterflyHistory(
        @Expose @SerializedName("response") var chatHistories: MutableList<ChatBotHistoryMessage>? = mutableListOf(),
        @Expose @SerializedName("total_message_count") var total: Int? = null,
        @Expose @SerializedName("next_url") var nextUrl: String? = null,
        @Expose @SerializedName("previous_url") var prevUrl: String? = null
)
