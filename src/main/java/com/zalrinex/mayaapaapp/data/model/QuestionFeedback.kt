/*
 * Holds a feedback entry parsed by Gson, with the JSON "body" key filling message.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuestionFeedback(
    @Expose
    @SerializedName("id")
    var id: Int? = 0,
    @Expose
    @SerializedName("body")
    var message: String? = null
)
