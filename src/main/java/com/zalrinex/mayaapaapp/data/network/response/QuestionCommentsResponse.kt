/*
 * Holds the list of question comments and a separate count read from the "commentCount" key, on
 * top of the fields that BaseResponse supplies.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.QuestionComment

data class QuestionCommentsResponse(
    @SerializedName("comments")
    @Expose
    var comments: List<QuestionComment>? = ArrayList(),

    @SerializedName("commentCount")
    @Expose
    var commentCount: Int? = null
): BaseResponse()
