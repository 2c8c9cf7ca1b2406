/*
 * Publishes a question's media list into the given LiveData, first as loading and then as the
 * repository's success data or error.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.data.model.QuestionMedia
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource

internal suspend fun fetchQuestionMedia(data: MediatorLiveData<DataResource<List<QuestionMedia>>>, model: AnswerViewModel, questionID: String) {
    // With postValue, a quick result can replace Loading before observers see it.
    data.postValue(DataResource.Loading())
    when (val response = model.answerRepository.fetchQuestionMedia(questionID)) {
        is ApiResponse.Success -> data.postValue(DataResource.Success(response.data))
        is ApiResponse.Error -> data.postValue(DataResource.Error(response.error))
    }
}
