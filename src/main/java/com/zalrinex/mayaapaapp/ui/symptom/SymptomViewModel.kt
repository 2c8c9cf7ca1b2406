/*
 * Loads symptom categories, submits answers to get the next questions or a final result, and saves
 * a finished check, exposing each outcome as DataResource LiveData. Each call posts Loading first,
 * then one Success or Error built from the repository's ApiResponse. Categories and questions go
 * into shared backing streams that the screen reads through read-only getters, while each save
 * returns its own new LiveData. Question lists are rebuilt from the server's symptoms, and
 * showIcon is set true only on the first valid one.
 */
package com.zalrinex.mayaapaapp.ui.symptom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.Symptom
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.data.model.SymptomHistoryDetails
import com.zalrinex.mayaapaapp.data.model.SymptomQA
import com.zalrinex.mayaapaapp.data.model.SymptomQAType
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.SymptomRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class SymptomViewModel(app: Application) : AndroidViewModel(app) {
    private val symptomRepository = SymptomRepository(app)

    /**
     * Backing stream for the category list, written only by fetchSymptomCategories and read
     * through symptomCategories.
     */
    private val _symptomCategories = MediatorLiveData<DataResource<List<SymptomAnswerOption>>>()
    /**
     * Written only by submitSymptomAnswer, and each submission replaces the whole previous list
     * rather than appending to it.
     */
    private val _questions = MediatorLiveData<DataResource<List<SymptomQA>>>()

    /**
     * Both cards are fetched once, when the view model is created.
     */
    val videoCallCard = symptomRepository.getVideoCallCard()
    val askCard = symptomRepository.getAskQuestionCard()

    // Returns the first symptom (or its custom part) that carries a current state
    private fun getSymptomResult(it: List<Symptom>): Symptom? {
        it.forEach { s ->
            if (s.currentState != null) {
                return s
            } else {
                if (s.custom?.currentState != null) {
                    return s.custom
                }
            }
        }
        return null
    }

    fun fetchSymptomCategories() {
        // postValue lets Loading be set from any thread, and the coroutine then posts exactly one
        // Success or Error.
        _symptomCategories.postValue(DataResource.Loading())
        viewModelScope.launch {
            when (val apiResponse = symptomRepository.fetchSymptomList()) {
                is ApiResponse.Error -> {
                    _symptomCategories.postValue(DataResource.Error(apiResponse.error))
                }
                is ApiResponse.Success -> {
                    _symptomCategories.postValue(DataResource.Success(apiResponse.data))
                }
            }
        }
    }

    /**
     * History is saved before the result because the result needs the id that the history save
     * returns. A new LiveData per call keeps separate saves from sharing state.
     */
    fun saveSymptomHistoryResult(
        historyDetails: SymptomHistoryDetails,
        resultDetails: SymptomResultDetails
    ): LiveData<DataResource<String>> {
        val result = MediatorLiveData<DataResource<String>>()
        viewModelScope.launch {
            result.postValue(DataResource.Loading())
                // Inside supervisorScope, a failure in the async child does not cancel
                // viewModelScope. The exception is rethrown at await and caught below.
                supervisorScope {
                    try {
                        val deferredResult = async {
                            symptomRepository.saveSymptomHistory(historyDetails)
                        }
                        val resp = deferredResult.await()
                        if (resp is ApiResponse.Success) {
                            // This writes the history id into the caller's resultDetails object
                            // before the second save.
                            resultDetails.historyId = resp.data
                            when (val r = symptomRepository.saveSymptomResult(resultDetails)) {
                                is ApiResponse.Error -> {
                                    Timber.tag("TAG").d("saveSymptomHistoryResult: ${System.currentTimeMillis()}")
                                    // Every outcome waits 3000 ms before posting, and the time is
                                    // logged before and after the wait.
                                    delay(3000)
                                    Timber.tag("TAG").d("saveSymptomHistoryResult: ${System.currentTimeMillis()}")
                                    result.postValue(DataResource.Error(r.error))

                                }
                                is ApiResponse.Success -> {
                                    Timber.tag("TAG").d("saveSymptomHistoryResult: ${System.currentTimeMillis()}")
                                    delay(3000)
                                    Timber.tag("TAG").d("saveSymptomHistoryResult: ${System.currentTimeMillis()}")
                                    // Success carries the history id from the first save, not data
                                    // from the result save.
                                    result.postValue(DataResource.Success(resp.data))
                                }
                            }
                        } else if (resp is ApiResponse.Error) {
                            Timber.tag("TAG").d("saveSymptomHistoryResult: ${System.currentTimeMillis()}")
                            delay(3000)
                            Timber.tag("TAG").d("saveSymptomHistoryResult: ${System.currentTimeMillis()}")
                            result.postValue(DataResource.Error(resp.error))
                        }
                    } catch (e: java.lang.Exception) {
                        // Exceptions are turned into a message by ApiClient and wrapped as a
                        // FAILURE ApiError.
                        val message = ApiClient.getErrorMessage(getApplication(), e)
                        result.postValue(DataResource.Error(ApiError(ErrorType.FAILURE, message = message)))
                    }
                }
            }
        return result
    }

    fun submitSymptomAnswer(payload: String) {
        viewModelScope.launch {
            _questions.postValue(DataResource.Loading())
            when (val apiResponse = symptomRepository.submitSymptomAnswer(payload)) {
                is ApiResponse.Error -> { _questions.postValue(DataResource.Error(apiResponse.error)) }
                is ApiResponse.Success -> {
                    // A non-null result means the server sent a final answer. In that case the
                    // list is built from RESULT items instead of QUESTION items.
                    val sR = getSymptomResult(apiResponse.data)
                    if (sR == null) {
                        var isFirst = true
                        var temp: MutableList<SymptomQA> = mutableListOf()
                        // Example: data [A valid, A.custom valid, B valid] gives three QUESTION
                        // items with showIcon true, false, false. Invalid entries are left out.
                        apiResponse.data.forEach {
                            if (it.isValidQuestion) {
                                it.showIcon = isFirst
                                isFirst = false
                                temp.add(SymptomQA(type = SymptomQAType.QUESTION, message = it))
                            }
                            // A symptom without a custom part skips to the next symptom.
                            val c = it.custom ?: return@forEach
                            Timber.tag("TAG").d("submitSymptomAnswer: ${isFirst}")
                            if (c.isValidQuestion) {
                                c.showIcon = isFirst
                                isFirst = false
                                temp.add(SymptomQA(type = SymptomQAType.QUESTION, message = c))
                            }
                        }
                        // Both branches wait one second before posting the list.
                        delay(1000)
                        _questions.postValue(DataResource.Success(temp))
                    } else {
                        var isFirst = true
                        var temp: MutableList<SymptomQA> = mutableListOf()
                        apiResponse.data.forEach {
                            if (it.isValidQuestion) {
                                it.showIcon = isFirst
                                isFirst = false
                            }
                            // Here every symptom and every custom part is added, valid or not, and
                            // validity only decides showIcon.
                            temp.add(SymptomQA(type = SymptomQAType.RESULT, message = it))
                            val c = it.custom ?: return@forEach
                            if (c.isValidQuestion) {
                                c.showIcon = isFirst
                                isFirst = false
                            }
                            temp.add(SymptomQA(type = SymptomQAType.RESULT, message = c))
                        }
                        delay(1000)
                        _questions.postValue(DataResource.Success(temp))

                    }
                }
            }
        }
    }

    val questions: LiveData<DataResource<List<SymptomQA>>>
        get() = _questions

    /**
     * Scans the chat items in order and returns the first message that has a current state. It
     * returns null for an empty list or when no message has one.
     */
    fun getResult(questions: List<SymptomQA>): Symptom? {
        questions.forEach {
            if (it.message?.currentState != null) {
                return it.message
            }
        }
        return null
    }

    val symptomCategories: LiveData<DataResource<List<SymptomAnswerOption>>>
        get() = _symptomCategories

    /**
     * lang is read once, at construction, while userId and isLoggedIn below are read from the
     * repository again on every access.
     */
    val lang = symptomRepository.lang

    val userId: String? get() = symptomRepository.getUserId()
    val isLoggedIn: Boolean get() = symptomRepository.isLoggedIn()
}
