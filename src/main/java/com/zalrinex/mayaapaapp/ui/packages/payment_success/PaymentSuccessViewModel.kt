/*
 * Submits a phone number through the subscription repository and reports progress and the outcome
 * as LiveData. submitPhone posts Loading, then Success or Error from the repository result. The
 * activity observes submitPhoneResponse.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentSuccessViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionMoolahRepository
) : ViewModel() {

    /**
     * The mutable backing field stays private, and observers get the read-only
     * submitPhoneResponse.
     */
    private val _submitPhoneResponse = MutableLiveData<DataResource<BaseResponse>>()
    val submitPhoneResponse: LiveData<DataResource<BaseResponse>> get() = _submitPhoneResponse

    fun submitPhone(number: String) {
        // The work runs on the IO dispatcher, so values are sent with postValue rather than
        // setValue, which needs the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // If Success is posted before the main thread handles Loading, LiveData can skip
            // Loading and deliver only the latest value.
            _submitPhoneResponse.postValue(DataResource.Loading())
            when (val response = subscriptionRepository.submitPhoneNumber(number)) {
                is ApiResponse.Success -> {
                    _submitPhoneResponse.postValue(DataResource.Success(response.data))
                }
                is ApiResponse.Error -> _submitPhoneResponse.postValue(DataResource.Error(response.error))
            }
        }
    }
}
