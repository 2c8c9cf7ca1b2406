/*
 * Wraps a single question feedback object read from the JSON "data" key, along with whatever
 * BaseResponse contributes.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.QuestionFeedback

data class QuestionFeedbackResponse(
    @SerializedName("data")
    @Expose
    var feedback: QuestionFeedback? = null
) : BaseResponse()
