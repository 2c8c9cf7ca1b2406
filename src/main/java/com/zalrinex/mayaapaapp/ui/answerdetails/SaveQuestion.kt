/*
 * Saves a question through the view model's answerRepository and posts the returned ApiResponse
 * into the given LiveData. A null question sends nothing and posts nothing.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

suspend fun saveQuestion(
    model: AnswerViewModel,
    question: String?,
    data: MediatorLiveData<ApiResponse<BaseResponse>>
) {
    question?.let {
        data.postValue(
            model.answerRepository.saveQuestion(question)
        )
    }
}
