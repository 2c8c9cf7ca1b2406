package com.zalrinex.mayaapaapp.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One row of the StreamQuestion table: a question, card or saved item of a stream. stream_type tells
 * the streams apart; likeList and cards are stored as JSON text through Converter.
 */
@Entity
data class StreamQuestion(
    @PrimaryKey(autoGenerate = true)
    var pk: Int = 0,
    @SerializedName("id")
    @ColumnInfo(name = "id")
    var cardId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("action_text")
    @ColumnInfo(name = "action_text")
    var actionText: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("card_type")
    @ColumnInfo(name = "card_type")
    var cardType: String? = null,
    @SerializedName("active")
    var active: String? = null,
    @SerializedName("priority")
    var priority: String? = null,
    @SerializedName("article_id")
    @ColumnInfo(name = "article_id")
    var articleId: String? = null,
    @SerializedName("activity_name")
    @ColumnInfo(name = "activity_name")
    var activityName: String? = null,
    @SerializedName("fragment_name")
    @ColumnInfo(name = "fragment_name")
    var fragmentName: String? = null,
    @SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    var imageUrl: String? = null,
    @SerializedName("page_url")
    @ColumnInfo(name = "page_url")
    var pageUrl: String? = null,
    @SerializedName("video_url")
    @ColumnInfo(name = "video_url")
    var videoUrl: String? = null,
    @SerializedName("open_page")
    @ColumnInfo(name = "open_page")
    var openPage: String? = null,
    @SerializedName("update_type")
    @ColumnInfo(name = "update_type")
    var updateType: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("action_data")
    @ColumnInfo(name = "action_data")
    var actionData: String? = null,
    @SerializedName("response_type")
    @ColumnInfo(name = "response_type")
    var responseType: String? = null,
    @SerializedName("question_id")
    @ColumnInfo(name = "question_id")
    var questionId: String? = null,
    @SerializedName("question_body")
    @ColumnInfo(name = "question_body")
    var questionBody: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("answer")
    @ColumnInfo(name = "answer")
    var answerBody: String? = null,
    @SerializedName("question_created_at")
    @ColumnInfo(name = "question_created_at")
    var questionCreatedAt: String? = null,
    @SerializedName("answer_created_at")
    @ColumnInfo(name = "answer_created_at")
    var answerCreatedAt: String? = null,
    @SerializedName("tag_id")
    @ColumnInfo(name = "tag_id")
    var tagId: String? = null,
    @SerializedName("tag_name")
    @ColumnInfo(name = "tag_name")
    var tagName: String? = null,
    @SerializedName("location_id")
    @ColumnInfo(name = "location_id")
    var locationId: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("specialist_id")
    @ColumnInfo(name = "specialist_id")
    var specialistId: String? = null,
    @SerializedName("name_expert")
    @ColumnInfo(name = "name_expert")
    var specialistName: String? = null,
    @SerializedName("specialist_profile_picture")
    @ColumnInfo(name = "specialist_profile_picture")
    var specialistProfilePicture: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("qualification")
    var qualification: String? = null,
    @SerializedName("speciality")
    var speciality: String? = null,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    var userId: String? = null,
    @SerializedName("liked_list")
    @ColumnInfo(name = "liked_list")
    var likeList: List<String> = listOf(),
    @SerializedName("is_liked")
    @ColumnInfo(name = "is_liked")
    var liked: String? = null,
    @SerializedName("likes")
    var likes: String? = null,
    @SerializedName("views")
    var views: String? = null,
    @SerializedName("question_theme_type")
    @ColumnInfo(name = "question_theme_type")
    var questionThemeType: String? = null,
    @SerializedName("stream_type")
    @ColumnInfo(name = "stream_type")
    var streamType: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: Long? = null,
    @SerializedName("cards")
    var cards: List<StreamQuestion>? = null
) {
    // Name, qualification and picture must all be present for the expert row to show.
    fun hasExpertInfo(): Boolean =
        !specialistName.isNullOrEmpty() && !qualification.isNullOrEmpty() && !specialistProfilePicture.isNullOrEmpty()
}
