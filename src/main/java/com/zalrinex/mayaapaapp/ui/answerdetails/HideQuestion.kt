/*
 * Posts the repository's hide result for a question straight into the given LiveData.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

internal suspend fun hideQuestion(questionID: String?, data: MediatorLiveData<ApiResponse<BaseResponse?>>,model: AnswerViewModel) {
    (questionID).let {it ?: return@let
        data.postValue(model.answerRepository.hideQuestion(it))
    }
}
