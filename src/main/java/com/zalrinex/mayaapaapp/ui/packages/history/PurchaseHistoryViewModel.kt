/*
 * Loads the purchase history from the subscription repository and exposes it as LiveData. Each
 * fetch posts Loading and then either Success or Error. Region and language are read once when the
 * view model is built, and the first fetch starts right away, so the screen does not need to ask
 * for data.
 */
package com.zalrinex.mayaapaapp.ui.packages.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseHistoryViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionMoolahRepository
): ViewModel() {

    private val _histories = MutableLiveData<DataResource<List<PaymentHistory>>>()
    /**
     * The mutable source stays private; observers only get the read-only LiveData type.
     */
    val histories =
        _histories as LiveData<DataResource<List<PaymentHistory>>>

    val region: String
    val lang: String

    // Init block.
    init {
        // A null region becomes an empty string, and a null language falls back to "en".
        region = subscriptionRepository.detectUserRegion()?: ""
        lang = subscriptionRepository.getLang()?: "en"
        // The fetch runs once per view model rather than once per activity instance, so it is not
        // repeated when the screen is recreated.
        fetchHistories()
    }

    // Fetch histories.
    fun fetchHistories() {
        // The fetch runs on the IO dispatcher, which is why results go out through postValue and
        // not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the loading state to the live data
            _histories.postLoading()
            val response = subscriptionRepository.fetchPurchaseHistories()
            // Each ApiResponse maps one-to-one onto a DataResource, passing along the error or the
            // data.
            when(response) {
                is ApiResponse.Error -> {
                    _histories.postValue(
                        DataResource.Error(response.error)
                    )
                }

                is ApiResponse.Success -> {
                    _histories.postValue(
                        DataResource.Success(response.data)
                    )
                }
            }
        }
    }

}
