/*
 * Maps one comment's JSON through Gson, with ids linking it to an article, a question and a user,
 * plus its timestamps and nested CommentReply items.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuestionComment(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("comment")
    var comment: String? = null,

    @Expose
    @SerializedName("source")
    var source: String?,

    @Expose
    @SerializedName("status")
    var status: String?,

    @Expose
    @SerializedName("privacy")
    var privacy: String?,

    @Expose
    @SerializedName("article_id")
    var articleId: Int? = null,

    @Expose
    @SerializedName("question_id")
    var questionId: Int? = null,

    @Expose
    @SerializedName("user_id")
    var userId: Int? = null,

    @Expose
    @SerializedName("who")
    var who: String? = null,

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @Expose
    @SerializedName("reply")
    var repies: List<CommentReply>? = null,

    @Expose
    @SerializedName("replyCount")
    var replyCount: Int? = null
)
