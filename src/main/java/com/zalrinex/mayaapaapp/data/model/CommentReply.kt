/*
 * Gson model for one reply to a comment; every field is nullable and defaults to null, so Kotlin
 * can build an empty reply.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentReply(
        @Expose @SerializedName("id") var id: Int? = null,
        @Expose @SerializedName("body") var reply: String? = null,
        @Expose @SerializedName("user_id") var userId: Int? = null,
        @Expose @SerializedName("comment_id") var commentId: Int? = null,
        @Expose @SerializedName("who") var who: String? = null,
        @Expose @SerializedName("source") var source: String? = null,
        @Expose @SerializedName("created_at") var createdAt: String? = null,
        @Expose @SerializedName("updated_at") var updatedAt: String? = null
)
