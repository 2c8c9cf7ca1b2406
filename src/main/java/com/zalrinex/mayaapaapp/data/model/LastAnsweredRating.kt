/*
 * Gson target for a status reply about a question; the JSON key body fills questionBody and
 * error_message fills message.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

data class LastAnsweredRating(
    @SerializedName("status")
    val status: String?,
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("body")
    val questionBody: String?,
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("error_message")
    val message: String?,

)
