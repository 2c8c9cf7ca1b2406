/*
 * Loads follow-ups, a follow-up's details and socio-economic data through the repositories, and
 * sends actions (feedback, reply, rating) back through them. Each call starts a coroutine in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Every result is turned
 * into a DataResource or ApiResponse: success carries the data, an ApiResponse.Error passes
 * through unchanged, and a thrown exception becomes an ApiError whose message comes from
 * ApiClient.getErrorMessage. The three fetches post into long-lived LiveData fields the screen
 * observes, while each action returns a new LiveData the caller must observe itself.
 */
package com.zalrinex.mayaapaapp.ui.followup.followuplist

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.FollowUp
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.FollowupRepository
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository

import kotlinx.coroutines.launch

import timber.log.Timber

internal class FollowupViewModel(val app: Application) : AndroidViewModel(app) {

    private val followupRepository = FollowupRepository(app)

    internal val answerRepository = QuestionRepository(app)

    /**
     * Only written by this class through postValue; the public getter exposes it read-only.
     */
    private val _followUps: MediatorLiveData<DataResource<List<FollowUp>>> =
        MediatorLiveData()

    private val _followUpDetails: MediatorLiveData<DataResource<List<FollowUpDetailsUI>>> =
        MediatorLiveData()

    /**
     * Read once when the ViewModel is built, so a later login or logout is not seen here until a
     * new instance is made.
     */
    val loggedIn: Boolean = followupRepository.isLoggedIn()

    val followUpDetails: LiveData<DataResource<List<FollowUpDetailsUI>>> get() = _followUpDetails

    val followUps: LiveData<DataResource<List<FollowUp>>> get() = _followUps


    private val _socialEconomicData = MutableLiveData<DataResource<List<SocioEconomicResponsePojo.DataResponse>>>()
    val socialEconomicDate: LiveData<DataResource<List<SocioEconomicResponsePojo.DataResponse>>> get() = _socialEconomicData


    fun fetchFollowUpDetails(followUpId: String) {
        // Loading is posted before the coroutine starts, so observers can show progress at once;
        // postValue lets this run from any thread.
        _followUpDetails.postValue(DataResource.Loading(null))
        viewModelScope.launch {
            try {
                when (val response = followupRepository.fetchFollowupDetails(followUpId)) {
                    is ApiResponse.Success -> {
                        // Flattens the response into one display list: for each question, a
                        // Question item with flag false, then its answer if present, then all its
                        // messages. Example: two questions with one answer and one message each
                        // give Q1, A1, M1, Q2, A2, M2.
                        val list = mutableListOf<FollowUpDetailsUI>()
                        response.data.questions?.forEach {
                            list.add(FollowUpDetailsUI.Question(it.body, it.createdAt, false))
                            it.followUpAnswer?.let { list.add(it) }
                            it.followUpMessages?.let { list.addAll(it) }
                        }
                        Timber.tag("TAG").d("fetchFollowUpDetails: ${response.data.feedback?.feedbackStatus}")
                        // Pending feedback is shown as the third item of the list
                        if (response.data.feedback != null && !response.data.feedback!!.feedbackStatus) {
                            // Puts the unsubmitted feedback at index 2, so in the example above it
                            // falls between A1 and M1. If the list has fewer than two items, add
                            // throws, and the catch below posts an Error instead of the list.
                            list.add(2, response.data.feedback as FollowUpDetailsUI.FollowUpFeedback)
                        }
                        _followUpDetails.postValue(DataResource.Success(list))
                    }
                    is ApiResponse.Error -> {
                        _followUpDetails.postValue(DataResource.Error(response.error))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or from building the list ends as a FAILURE
                // error, so observers always leave the Loading state.
                _followUpDetails.postValue(
                    DataResource.Error(
                        ApiError(
                            ErrorType.FAILURE,
                            null,
                            ApiClient.getErrorMessage(
                                app,
                                e
                            )
                        )
                    )
                )
            }
        }
    }


    fun fetchFollowUps() {
        _followUps.postValue(DataResource.Loading(null))
        viewModelScope.launch {
            try {
                when (val response = followupRepository.fetchFollowUps()) {
                    is ApiResponse.Success -> {
                        // A missing list is posted as an empty list, so observers get Success with
                        // no items rather than a null.
                        _followUps.postValue(
                            DataResource.Success(response.data.followUps ?: arrayListOf(), null)
                        )
                    }
                    is ApiResponse.Error -> {
                        _followUps.postValue(DataResource.Error(response.error))
                    }
                }
            } catch (e: Exception) {
                _followUps.postValue(
                    DataResource.Error(
                        ApiError(
                            message = ApiClient.getErrorMessage(
                                app,
                                e
                            )
                        )
                    )
                )
            }
        }
    }


    /**
     * No Loading state is posted here, so observers only see the final Success or Error.
     */
    fun fetchSocialEconomicData() {
        viewModelScope.launch {
            try {
            val response = followupRepository.fetchSocialEconomicData()

            if (response is ApiResponse.Error) {
                _socialEconomicData.postValue(DataResource.Error(response.error))
            } else if (response is ApiResponse.Success) {

                _socialEconomicData.postValue(DataResource.Success(response.data))
            }
            } catch (e: Exception) {
                _socialEconomicData.postValue(DataResource.Error(ApiError(message = ApiClient.getErrorMessage(app, e))))
            }
        }
    }

    /**
     * Each call returns its own LiveData that receives exactly one value, the repository response
     * or a FAILURE error. The caller must observe the returned instance, because nothing else
     * holds it.
     */
    fun followUpFeedback(
        questionId: String,
        feedback: String
    ): LiveData<ApiResponse<BaseResponse>> {
        val result = MediatorLiveData<ApiResponse<BaseResponse>>()

        viewModelScope.launch {
            try {
                // The repository's ApiResponse is passed on as it is, with no mapping to
                // DataResource.
                val response = followupRepository.postFollowUpFeedback(questionId, feedback)
                result.postValue(response)
            } catch (e: Exception) {
                result.postValue(
                    ApiResponse.Error(
                        ApiError(
                            ErrorType.FAILURE,
                            null,
                            ApiClient.getErrorMessage(
                                app,
                                e
                            )
                        )
                    )
                )
            }
        }
        return result
    }

    /**
     * Parameters are body then followUpId, but the repository takes followUpId first. Keep that
     * order when changing either signature.
     */
    fun followUpReply(body: String, followUpId: String): LiveData<ApiResponse<BaseResponse>> {
        val result = MediatorLiveData<ApiResponse<BaseResponse>>()
        viewModelScope.launch {
            try {
                val response = followupRepository.followUpReply(followUpId, body)
                result.postValue(response)
            } catch (e: Exception) {
                result.postValue(
                    ApiResponse.Error(
                        ApiError(
                            message = ApiClient.getErrorMessage(
                                app,
                                e
                            )
                        )
                    )
                )
            }
        }
        return result
    }

    fun ratingQuestion(
        questionId: String,
        rating: Double
    ): LiveData<DataResource<String>> {
        // Observers of this LiveData see Loading, then one Success holding the returned string or
        // one Error.
        val result = MediatorLiveData<DataResource<String>>()
        viewModelScope.launch {
            viewModelScope.launch {
                result.postValue(DataResource.Loading())
                try {
                // An empty mutable list is passed as the third argument.
                val response = answerRepository.submitQuestionRating(
                    questionId,
                    rating, mutableListOf()
                )
                when (response) {
                    is ApiResponse.Success -> {
                        result.postValue(DataResource.Success(response.data))
                    }
                    is ApiResponse.Error -> {
                        result.postValue(DataResource.Error(response.error))
                    }
                }
                } catch (e: Exception) {
                    // Exceptions are turned into an Error carrying only a message, with no error
                    // type or code set.
                    result.postValue(DataResource.Error(ApiError(message = ApiClient.getErrorMessage(app, e))))
                }
            }
        }
        return result
    }

}
