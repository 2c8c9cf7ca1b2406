/*
 * Holds one question record read from JSON by Gson, with snake_case keys mapped to camelCase
 * properties. The record covers the question text and metadata, like and comment counts, the
 * answer, the answering specialist and a list of tags. All properties are mutable and default to
 * null, zero, false or an empty list. The two helper methods only read these properties.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isPrescription and isLiked are Int while hasPrescription is Boolean, so they match the JSON
 * value types rather than sharing one type. The generated equals and hashCode still use every
 * constructor property, including prescriptionUrl, even though the overridden toString leaves it
 * out.
 */
data class QuestionDetails(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("body")
    var questionBody: String? = null,
    @Expose
    @SerializedName("source")
    var source: String? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("spam_reason")
    var spamReason: String? = null,
    @Expose
    @SerializedName("user_id")
    var userId: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("is_prescription")
    var isPrescription: Int = 0,
    @Expose
    @SerializedName("has_prescription")
    var hasPrescription: Boolean = false,
    @Expose
    @SerializedName("is_liked")
    var isLiked: Int = 0,
    @Expose
    @SerializedName("media_id")
    var mediaId: Int = 0,
    @Expose
    @SerializedName("city")
    var city: String? = null,
    @Expose
    @SerializedName("country")
    var country: String? = null,
    @Expose
    @SerializedName("rating")
    var rating: String? = null,
    @Expose
    @SerializedName("question_created_at")
    var questionCreationTime: String? = null,
    @Expose
    @SerializedName("like_count")
    var likeCount: Int = 0,
    @Expose
    @SerializedName("comment_count")
    var commentCount: Int = 0,
    @Expose
    @SerializedName("answer_body")
    var answerBody: String? = null,
    @Expose
    @SerializedName("answered_by")
    var answeredBy: String? = null,
    @Expose
    @SerializedName("qualification")
    var qualification: String? = null,
    @Expose
    @SerializedName("answer_created_at")
    var answerCreatedAt: String? = null,
    @Expose
    @SerializedName("specialist_profile_picture")
    var specialistImageUrl: String? = null,
    @Expose
    @SerializedName("specialist_id")
    var specialistId: String? = null,
    @Expose
    @SerializedName("specialist_name")
    var specialistName: String? = null,
    @Expose
    @SerializedName("prescription_url")
    var prescriptionUrl: String? = null,
    @Expose
    @SerializedName("tags")
    var tags: List<QuestionTag>? = arrayListOf()
) {
    // Returns true only when name, qualification and picture URL are all non-null and non-empty.
    // For example, a name and a qualification with an empty picture string gives false.
    fun hasExpertInfo(): Boolean =
        !specialistName.isNullOrEmpty() && !qualification.isNullOrEmpty() && !specialistImageUrl.isNullOrEmpty()

    // If tags is null, the safe call yields null and the comparison with true turns that into
    // false. An empty list also gives false. The result is true as soon as any tag has id 144.
    fun hasRomanticTag(): Boolean = tags?.any { it.id == 144 } == true

    // prescriptionUrl is left out of the text form
    override fun toString(): String =
        "QuestionDetails(id=$id, questionBody=$questionBody, source=$source, status=$status, " +
            "spamReason=$spamReason, userId=$userId, type=$type, isPrescription=$isPrescription, " +
            "hasPrescription=$hasPrescription, isLiked=$isLiked, mediaId=$mediaId, city=$city, " +
            "country=$country, questionCreationTime=$questionCreationTime, rating=$rating, " +
            "likeCount=$likeCount, commentCount=$commentCount, answerBody=$answerBody, " +
            "answeredBy=$answeredBy, qualification=$qualification, answerCreatedAt=$answerCreatedAt, " +
            "specialistImageUrl=$specialistImageUrl, specialistId=$specialistId, " +
            "specialistName=$specialistName, tags=$tags)"
}
