/*
 * Backs a payment screen by loading payment methods, premium status and an expert's video package
 * from two repositories, and exposing each as LiveData holding DataResource states. Each fetch
 * marks Loading, runs the repository call on the IO dispatcher, then turns ApiResponse Success or
 * Error into DataResource Success or Error. Payment methods load as soon as the model is built.
 * The other fetches run only when the screen calls them.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.mayapackage.PremiumStatusStats
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionMoolahRepository,
    private val videoCallRepository: VideoCallRepository,
) : ViewModel() {

    /**
     * Filled by fetchPremiumStatus, moving from loading to Success or Error.
     */
    private val _premiumStatistics = MutableLiveData<DataResource<PremiumStatusStats>>()


    /**
     * Identity, region and language are read once at construction, with "" or "en" when the
     * repository returns null.
     */
    val userId = subscriptionRepository.getUserId() ?: ""
    val deviceId = subscriptionRepository.getDeviceId() ?: ""

    private val _selectedPaymentMethod = MutableLiveData<PaymentMethods?>()
    var selectedPaymentMethod: LiveData<PaymentMethods?> = _selectedPaymentMethod
    val region = subscriptionRepository.detectUserRegion() ?: ""

    private val _paymentMethods = MutableLiveData<DataResource<List<PaymentMethods>>>()
    val paymentMethods: LiveData<DataResource<List<PaymentMethods>>> get() = _paymentMethods
    val lang = subscriptionRepository.getLang() ?: "en"

    /**
     * Runs before the coroutine field below is set, so anything called from here must not use it.
     * fetchPaymentMethod uses viewModelScope instead.
     */
    init {
        fetchPaymentMethod()
    }

    /**
     * Has its own Job and is not tied to viewModelScope, so work launched on it is not cancelled
     * when the view model is cleared.
     */
    private val coroutine = CoroutineScope(Dispatchers.IO + Job())
    fun fetchPaymentMethod() {
        // Posted before the launch, so observers see Loading ahead of the network result.
        _paymentMethods.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = subscriptionRepository.fetchPaymentMethod()) {
                is ApiResponse.Success -> {

                    _paymentMethods.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _paymentMethods.postValue(DataResource.Error(response.error))
                }

            }
        }
    }


    fun fetchPremiumStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            _premiumStatistics.postLoading()
            when (val response = subscriptionRepository.fetchPremiumStatus()) {
                is ApiResponse.Success -> {
                    _premiumStatistics.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _premiumStatistics.postValue(DataResource.Error(response.error))
                }

            }
        }

    }

    private val _mayaPackage = MutableLiveData<DataResource<MayaPackage>>()
    val videoPackage: LiveData<DataResource<MayaPackage>> get() = _mayaPackage
    fun fetchVideoPackage(expertId: Int, authenticated: Boolean) {
        // Set directly rather than posted, so this must be called on the main thread.
        _mayaPackage.value = DataResource.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = videoCallRepository.fetchVideoPackage(expertId)) {
                is ApiResponse.Error -> {
                    _mayaPackage.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _mayaPackage.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    /**
     * Returns true only when remote config exists and the flag is false. If the flag is true, or
     * there is no config, it returns false.
     */
    fun isPromoHiddenForInstantVC(): Boolean {
        val remoteConfig = videoCallRepository.getRemoteConfig()
        val data =
            if (remoteConfig != null) !remoteConfig.getBoolean("is_promo_enable_for_instant_vc") else false
        return data
    }

    fun setIncompleteBooking(incomplete: Boolean) {
        // Runs on viewModelScope's default main dispatcher and is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            videoCallRepository.setIncompleteBooking(incomplete)
        }
    }

    fun setSelectedPaymentMethod(methods: PaymentMethods?) {
        // Posted, so several quick calls may reach observers as only the last value.
        _selectedPaymentMethod.postValue(methods)
    }


    /**
     * Each call returns a new LiveData that the caller must observe. The repository's Boolean is
     * always wrapped as Success.
     */
    fun updateLocalSubscriptionInfo(): LiveData<DataResource<Boolean>> {
        val c = MutableLiveData<DataResource<Boolean>>()
        c.postLoading()
        coroutine.launch {
            val response = subscriptionRepository.updateLocalSubscriptionInfo()
            c.postValue(DataResource.Success(response))
        }
        return c
    }
}
