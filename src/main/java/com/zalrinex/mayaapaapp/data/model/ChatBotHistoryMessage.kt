/*
 * Holds one chat-history record for Gson: a mutable list of ButterflyResponse messages with the
 * sender's user name and id.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatBotHistoryMessage(

        @Expose @SerializedName("message") var message: MutableList<ButterflyResponse> = mutableListOf(),
        @Expose @SerializedName("user") var user: String?,
        @Expose @SerializedName("user_id") var userId: Int?


)
