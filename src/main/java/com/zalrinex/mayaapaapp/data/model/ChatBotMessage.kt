/*
 * Gson model for a single chat message, with the sender's user name and id.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatBotMessage(

    @Expose @SerializedName("message") var message: ButterflyResponse? = null,
    @Expose @SerializedName("user") var user: String?,
    @Expose @SerializedName("user_id") var userId: Int?,
    @Expose @SerializedName("show_icon") var showIcon: Boolean = false

)
