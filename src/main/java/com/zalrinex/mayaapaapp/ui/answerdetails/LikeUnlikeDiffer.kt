/*
 * Forwards a like toggle for one question to the repository and returns its response unchanged.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.data.network.ApiResponse

internal suspend fun likeUnlikeDiffer(model: AnswerViewModel, questionId: String): ApiResponse<String> {
    return model.answerRepository.likeUnLikeQuestion(questionId)
}
