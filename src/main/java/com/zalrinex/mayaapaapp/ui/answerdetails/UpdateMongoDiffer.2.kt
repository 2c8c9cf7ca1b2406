package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

/**
 * Returns the repository result unchanged; the second argument is fixed for every call.
 */
suspend fun updateMongoDifffer(
    model: AnswerViewModel,
    commentId: String
): ApiResponse<out BaseResponse> {
    return model.answerRepository.updateLikeCommentOnMongo(commentId, "3")
}
