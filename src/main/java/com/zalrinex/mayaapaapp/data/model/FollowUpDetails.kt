/*
 * Carries a follow-up's detail payload as parsed by Gson. It holds flat string fields alongside a
 * nested answer object and a list of messages, both typed from FollowUpDetailsUI.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable. isPremium is a non-null Int that stays 0 when the key is absent, while
 * every other field, including the nested answer and message list, defaults to null.
 */
data class FollowUpDetails(
    @SerializedName("body")
    var body: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("media_id")
    var mediaId: String? = null,

    @SerializedName("is_premium")
    var isPremium: Int = 0,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("answer")
    var followUpAnswer: FollowUpDetailsUI.FollowUpAnswer? = null,
    @SerializedName("followup_messages")
    var followUpMessages: List<FollowUpDetailsUI.FollowUpMessage>? = null
)
