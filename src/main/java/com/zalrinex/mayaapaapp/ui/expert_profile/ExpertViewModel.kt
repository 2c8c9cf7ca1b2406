/*
 * Loads an expert's details and a page of their reviews through the video call repository, and
 * exposes each result as LiveData of DataResource. Each fetch runs on the IO dispatcher. It posts
 * Loading first, then Success with the response data or Error with the response error.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.data.model.expert.ExpertReviewResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "ExpertViewModel"

@HiltViewModel
class ExpertViewModel @Inject constructor(
    private val repository: VideoCallRepository
) : ViewModel() {
    /**
     * Read once when the view model is created; it falls back to "en" when the repository returns
     * null.
     */
    val language: String = repository.getLang() ?: "en"

    private val _expertDetails = MutableLiveData<DataResource<Expert>>()
    val expertDetails: LiveData<DataResource<Expert>> = _expertDetails

    private val _expertReviews = MutableLiveData<DataResource<ExpertReviewResponse>>()
    val expertReviews: LiveData<DataResource<ExpertReviewResponse>> = _expertReviews

    fun fetchExpertDetails(uid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread. LiveData delivers only
            // the latest posted value, so a fast response can replace Loading before observers see
            // it.
            _expertDetails.postLoading()
            when (val response = repository.expertDetails(uid)) {
                is ApiResponse.Error -> {
                    _expertDetails.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _expertDetails.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    fun fetchExpertReviews(
        expertId: String,
        page: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _expertReviews.postLoading()
            // The page number is sent as a string. Each call starts its own coroutine without
            // cancelling earlier ones, so overlapping calls may post their results in either
            // order.
            when (val response = repository.fetchExpertsReviews(expertId, page.toString())) {
                is ApiResponse.Success -> {
                    _expertReviews.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _expertReviews.postValue(DataResource.Error(response.error))
                }
            }
        }
    }
}
