/*
 * Drives a chat screen: it loads a question list into shared LiveData and saves a chat history
 * followed by its result through a LiveData made for each call. Each operation first posts
 * Loading, then maps the repository's ApiResponse to Success or Error. The result save needs the
 * id returned by the history save, so the two requests run one after the other.
 */
package com.zalrinex.mayaapaapp.ui.mh_chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.MHChatHistoryDetails
import com.zalrinex.mayaapaapp.data.model.MHChatResultDetails
import com.zalrinex.mayaapaapp.data.model.MHQuestion
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.MhChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class MhChatViewModel(app: Application) : AndroidViewModel(app) {
    val mhChatRepository = MhChatRepository(app)
    /**
     * Read once when the ViewModel is built, so a later change in the repository is not reflected
     * here.
     */
    val userId = mhChatRepository.getUserId()

    /**
     * Shared by every fetchQuestions call, so the newest post wins; the UI reads it as plain
     * LiveData through getQuestions.
     */
    private val _questions = MediatorLiveData<DataResource<List<MHQuestion>>>()

    fun fetchQuestions(payload: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on the IO dispatcher, off the main thread.
            _questions.postValue(DataResource.Loading())
            val apiResponse = mhChatRepository.fetchMhBotResponse(payload)
            when (apiResponse) {
                is ApiResponse.Success -> {
                    // Keeps the Loading state for one second after a successful response; errors
                    // are posted without this pause.
                    delay(1000)
                    _questions.postValue(
                        DataResource.Success(
                            data = apiResponse.data
                        )
                    )
                }

                is ApiResponse.Error -> {
                    _questions.postValue(DataResource.Error(error = apiResponse.error))
                }

            }
        }
    }

    fun getLang(): String {
        // Falls back to KeyWords.keylanguageBd when the repository has no language stored.
        return mhChatRepository.getLang() ?: KeyWords.keylanguageBd
    }

    fun getQuestions(): LiveData<DataResource<List<MHQuestion>>> = _questions

    fun isLoggedIn() = mhChatRepository.isLoggedIn()

    fun saveMhChatHistoryResult(
        historyDetails: MHChatHistoryDetails,
        resultDetails: MHChatResultDetails
    ): LiveData<DataResource<String>> {
        // A new LiveData for each call, so each caller observes only its own save.
        val liveData = MediatorLiveData<DataResource<String>>()
        viewModelScope.launch {
            liveData.postValue(
                DataResource.Loading()
            )
            // Inside supervisorScope, a failed async child does not cancel viewModelScope; its
            // exception is rethrown at await and handled by the catch below.
            supervisorScope {
                try {
                    val historyDeferred = async {
                        mhChatRepository.saveMhChatHistory(historyDetails)
                    }
                    when (val historyResponse = historyDeferred.await()) {
                        is ApiResponse.Success -> {
                            // The result is linked to the history by the id the server returned,
                            // so the result is only saved after the history succeeds.
                            resultDetails.historyId = historyResponse.data
                            when (val resultResponse = mhChatRepository.saveMhChatResult(resultDetails)) {
                                is ApiResponse.Success -> {
                                    // Success carries the history id, not data from the result
                                    // response.
                                    liveData.postValue(
                                        DataResource.Success(
                                            data = historyResponse.data
                                        )
                                    )
                                }

                                is ApiResponse.Error -> {
                                    liveData.postValue(
                                        DataResource.Error(
                                            error = resultResponse.error
                                        )
                                    )
                                }
                            }
                        }

                        is ApiResponse.Error -> {
                            liveData.postValue(
                                DataResource.Error(
                                    error = historyResponse.error
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any thrown exception becomes a FAILURE ApiError, with its message built by
                    // ApiClient.getErrorMessage.
                    liveData.postValue(
                        DataResource.Error(
                            ApiError(
                                ErrorType.FAILURE,
                                null,
                                message = ApiClient.getErrorMessage(getApplication(), e)
                            )
                        )
                    )
                }
            }
        }
        // Returned at once while the coroutine keeps running; observers receive Loading first.
        return liveData
    }
}
