/*
 * Applies a promo code through one of two repositories and publishes the outcome as LiveData for
 * the UI to observe. The package flow uses a string package id, and the video-call flow also sends
 * a duration. Each flow has its own private mutable stream with a read-only public view. Each call
 * first posts a loading state, then maps the repository's ApiResponse to a DataResource error or
 * success.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.ApplyPromoResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.PromoCodeResponse
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PromoCodeViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionMoolahRepository,
    private val videoCallRepository: VideoCallRepository) : ViewModel() {

    private val _applyPromoResponse =
        MutableLiveData<DataResource<PromoCodeResponse>>()
    val applyPromoResponse: LiveData<DataResource<PromoCodeResponse>> =
        _applyPromoResponse


    private val _applyPromoVideoResponse =
        MutableLiveData<DataResource<BaseApiResponse<ApplyPromoResponse>>>()
    val applyPromoVideoResponse: LiveData<DataResource<BaseApiResponse<ApplyPromoResponse>>> =
        _applyPromoVideoResponse


    fun applyPromoCode(code: String,packageId:String) {

        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // postValue allows the result to be published from any thread.
        viewModelScope.launch {
            _applyPromoResponse.postLoading()
            // The when expression covers the Error and Success cases of ApiResponse. Each case is
            // converted to the matching DataResource state with the response's error or data.
            when (val response = subscriptionRepository.applyPromoCode(code,packageId)){
                is ApiResponse.Error -> _applyPromoResponse.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _applyPromoResponse.postValue(DataResource.Success(response.data))
            }
        }
    }

    /**
     * This works like applyPromoCode but uses the video-call repository and a numeric package id
     * plus a duration. Its results go to the separate video stream, so observers of the two flows
     * do not see each other's results.
     */
    fun applyPromoCodeVideo(code: String,packageId:Int, duration: Int) {

        viewModelScope.launch {
            _applyPromoVideoResponse.postLoading()
            when (val response = videoCallRepository.applyPromoCodeVideo(code,packageId,duration)){
                is ApiResponse.Error -> _applyPromoVideoResponse.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _applyPromoVideoResponse.postValue(DataResource.Success(response.data))
            }
        }
    }
}
