/*
 * Both functions call the repository's Mongo update for a question, differing only in the code
 * string passed.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

internal suspend fun updateMongoLikeDiffer(
    model: AnswerViewModel,
    questionId: String,
    isLiked: Boolean
): ApiResponse<out BaseResponse?> {
    // isLiked true sends "2"; false sends "1".
    return model.answerRepository.updateLikeCommentOnMongo(questionId, if (isLiked) "2" else "1")

}

suspend fun updateMongoCommentDiffer(
    model: AnswerViewModel,
    questionId: String
): ApiResponse<out BaseResponse> {
    // Comment updates always send "3".
    return model.answerRepository.updateLikeCommentOnMongo(questionId, "3")
}
