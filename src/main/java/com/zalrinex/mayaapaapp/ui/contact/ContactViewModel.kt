/*
 * Sends feedback text through FeedbackRepository on a background coroutine and exposes the outcome
 * as LiveData of DataResource for the contact screen. The repository's ApiResponse maps to Success
 * or Error, and any other response emits nothing.
 */
package com.zalrinex.mayaapaapp.ui.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.FeedbackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ContactViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) : ViewModel() {
    private val _feedbackResponse = MutableLiveData<DataResource<String>>()
    val feedbackResponse: LiveData<DataResource<String>> = _feedbackResponse
    fun submitFeedback(body: String) {
        // The work runs on the IO dispatcher, so results go out with postValue. Each call starts
        // its own coroutine, and if two results post before the main thread runs, observers see
        // only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            val result = feedbackRepository.submitFeedbackForm(body)
            when (result) {
                is ApiResponse.Success -> {
                    _feedbackResponse.postValue(DataResource.Success(result.data))
                }

                is ApiResponse.Error -> {
                    _feedbackResponse.postValue(DataResource.Error(result.error))
                }

                else -> {}
            }
        }
    }
}
