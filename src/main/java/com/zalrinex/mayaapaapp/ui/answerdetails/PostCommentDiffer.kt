/*
 * Sends a comment on a question through the repository and returns its response unchanged, typed
 * as any BaseResponse subtype.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

internal suspend fun postCommentDiffer(
    model: AnswerViewModel,
    comment: String,
    questionId: String
): ApiResponse<out BaseResponse> {
    return model.answerRepository.postComment(comment, questionId)
}
