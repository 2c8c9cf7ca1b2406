/*
 * Holds one notification record parsed by Gson. Every field is an optional string that defaults to
 * null, so a missing JSON key leaves its field null, and seen and count stay as raw strings.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

data class AppNotification(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("question_id")
    var questionId: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("detail")
    var body: String? = null,

    @SerializedName("seen")
    var seen: String? = null,

    @SerializedName("count")
    var count: String? = null,

    @SerializedName("action_data")
    var actionData: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null
)
