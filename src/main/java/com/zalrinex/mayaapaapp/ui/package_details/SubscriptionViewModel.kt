/*
 * Exposes subscription data from the server to the UI as LiveData holding DataResource states.
 * Each fetch method launches a coroutine that calls a repository method and maps ApiResponse.Error
 * or Success to DataResource.Error or Success. The result goes to a private backing LiveData that
 * is exposed read-only, and most fetches post a loading state first. Region, login state, user id
 * and device id are read once from RegionRepository when the ViewModel is created.
 * getRemainingMedia and updateLocalSubscriptionInfo return a new LiveData on each call instead of
 * updating shared state.
 */
package com.zalrinex.mayaapaapp.ui.package_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.MediaRemainingPojo
import com.zalrinex.mayaapaapp.models.NonPremiumStatusDetails
import com.zalrinex.mayaapaapp.models.PremiumStatusDetailsStatistics
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse
import com.zalrinex.mayaapaapp.models.PromoCode
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val regionRepository: RegionRepository,
    private val subscriptionMoolahRepository: SubscriptionMoolahRepository
) :
    ViewModel() {
    /**
     * Read once at construction, with "bd" used when region detection returns null, so a region
     * change after the ViewModel exists is not picked up here.
     */
    val region: String = regionRepository.detectUserRegion() ?: "bd"
    /**
     * Like region, this and the user and device ids are snapshots taken at construction, so a
     * later login or logout is not reflected in them.
     */
    val isLoggedIn: Boolean = regionRepository.isLoggedIn()
    val userId: String? = regionRepository.getUserId()
    val deviceId: String? = regionRepository.getDeviceId()
    /**
     * Typed as List<Any>, so observers must check element types themselves; fetchPackages reads
     * this value back to keep the previous list visible while it reloads.
     */
    private val _subscriptionPackages = MediatorLiveData<DataResource<List<Any>>>()
    val subscriptionPackages: LiveData<DataResource<List<Any>>>
        get() = _subscriptionPackages
    private val _applyPromoResponse = MediatorLiveData<DataResource<List<MayaPackage>>>()
    val applyPromoResponse: LiveData<DataResource<List<MayaPackage>>>
        get() = _applyPromoResponse
    private val _appliedPromoCode = MediatorLiveData<DataResource<List<PromoCode>>>()
    val promoCode: LiveData<DataResource<List<PromoCode>>>
        get() = _appliedPromoCode
    private val _premiumStatistics = MediatorLiveData<DataResource<PremiumStatusDetailsStatistics?>>()
    val premiumStatistics: LiveData<DataResource<PremiumStatusDetailsStatistics?>>
        get() = _premiumStatistics
    private val _paymentMethod = MediatorLiveData<DataResource<List<PaymentMethods>>>()
    val paymentMethods: LiveData<DataResource<List<PaymentMethods>>>
        get() = _paymentMethod
    private val _premiumStatus = MediatorLiveData<DataResource<PremiumStatusResponse.PremiumStatus?>>()
    val premiumStatus: LiveData<DataResource<PremiumStatusResponse.PremiumStatus?>>
        get() = _premiumStatus
    private val _olWelContentResponse = MutableLiveData<DataResource<OlWelContentResponse>>()
    val olWelContentResponse: LiveData<DataResource<OlWelContentResponse>>
        get() = _olWelContentResponse
    private val _multisourceResponse = MutableLiveData<DataResource<BaseResponse>>()
    val mutlisourceResponse: LiveData<DataResource<BaseResponse>>
        get() = _multisourceResponse
    private val _nonPremiumCap = MutableLiveData<DataResource<NonPremiumStatusDetails?>>()
    val nonPremiumCap:LiveData<DataResource<NonPremiumStatusDetails?>>
        get() = _nonPremiumCap
    /**
     * A separate scope on the IO dispatcher, used only by updateLocalSubscriptionInfo; work
     * launched on it is not tied to viewModelScope.
     */
    private val coroutine = CoroutineScope(Dispatchers.IO + Job())
    fun fetchNonPremiumCap() {
        viewModelScope.launch {
            // Loading is posted inside the coroutine here, whereas most other fetches post it
            // before launching.
            _nonPremiumCap.postLoading()
            when (val nonPremiumCap = subscriptionRepository.fetchNonPremiumCap()) {
                is ApiResponse.Error -> {
                    _nonPremiumCap.postValue(
                        DataResource.Error(nonPremiumCap.error)
                    )

                }

                is ApiResponse.Success -> {
                    _nonPremiumCap.postValue(
                        DataResource.Success(nonPremiumCap.data)
                    )
                }
            }

        }

    }
    // apply promo code
    fun applyPromoCode(code: String, type: String?, scheduleId: String) {
        // Posted before the launch, so observers are in Loading before the request starts;
        // postValue delivers the update on the main thread.
        _applyPromoResponse.postValue(DataResource.Loading())
        viewModelScope.launch {
            // Trimming keeps stray whitespace from user input out of the request; type may be null
            // and is passed on unchanged.
            when (val response = subscriptionRepository.applyPromoCode(code.trim(), type, scheduleId)) {
                is ApiResponse.Error -> _applyPromoResponse.postValue(
                    DataResource.Error(
                        response.error
                    )
                )

                is ApiResponse.Success -> {
                    // A null package list becomes an empty list, so Success always carries a
                    // non-null list; the server message is passed along with it for display.
                    val packageList: List<MayaPackage> =
                        response.data.packages ?: ArrayList()
                    _applyPromoResponse.postValue(
                        DataResource.Success(
                            packageList,
                            response.data.message
                        )
                    )
                }
            }
        }
    }

    fun fetchOlWelContent() {
        // Runs on Dispatchers.IO and posts no loading state, so observers only see the final
        // Success or Error.
        viewModelScope.launch(Dispatchers.IO){
            when(val response = subscriptionRepository.fetchOlWelContent()){
                is ApiResponse.Error -> _olWelContentResponse.postValue(
                    DataResource.Error(response.error)
                )
                is ApiResponse.Success -> _olWelContentResponse.postValue(
                    DataResource.Success(response.data)
                )
            }
        }
    }

    fun fetchPackages(isRegistrationSubscription: String?) {
        // If the last value was Success with, say, 3 packages, the Loading state carries those 3
        // so the screen can keep showing them during the refresh; after an Error, or before any
        // fetch, the list is null.
        val value: DataResource<List<Any>>? = _subscriptionPackages.value
        val list: List<Any>? = if (value is DataResource.Success) (value as DataResource.Success<List<Any>>).data else null
        _subscriptionPackages.postValue(DataResource.Loading(list))
        viewModelScope.launch {
            // isRegistrationSubscription may be null and is forwarded as-is; a Success replaces
            // the list carried in Loading, while an Error drops it.
            when (val response = subscriptionRepository.fetchPackages(isRegistrationSubscription)) {
                is ApiResponse.Success -> {

                    _subscriptionPackages.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> _subscriptionPackages.postValue(
                    DataResource.Error(
                        response.error
                    )
                )
            }
        }
    }

    fun fetchAppliedPromoCode() {
        _appliedPromoCode.postValue(DataResource.Loading())
        viewModelScope.launch {
            when (val response = subscriptionRepository.fetchAppliedPromoCode()) {
                is ApiResponse.Error -> _appliedPromoCode.postValue(
                    DataResource.Error(
                        response.error
                    )
                )

                is ApiResponse.Success -> {
                    // The applied codes arrive as a list, so an empty list is still a Success.
                    _appliedPromoCode.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    fun fetchPaymentMethods() {
        _paymentMethod.postValue(DataResource.Loading())
        viewModelScope.launch {
            when (val response = subscriptionRepository.fetchPaymentMethod()) {
                is ApiResponse.Error -> _paymentMethod.postValue(
                    DataResource.Error(
                        response.error
                    )
                )

                is ApiResponse.Success -> {
                    // The methods are stored in FeatureManager before being posted to observers.
                    FeatureManager.addPayments(response.data)
                    _paymentMethod.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    fun fetchPremiumStatistics() {
        // Unlike fetchPremiumStatus, this runs on viewModelScope's default dispatcher; the
        // null-typed payload lets Success carry a missing body.
        _premiumStatistics.postValue(DataResource.Loading())
        viewModelScope.launch {
            when (val response = subscriptionRepository.fetchPremiumStatusStatistics()) {
                is ApiResponse.Error -> _premiumStatistics.postValue(
                    DataResource.Error(
                        response.error
                    )
                )

                is ApiResponse.Success ->
                    _premiumStatistics.postValue(DataResource.Success(response.data))
            }
        }
    }

    fun fetchPremiumStatus() {
        _premiumStatus.postValue(DataResource.Loading())
        // Runs on Dispatchers.IO; postValue hands the result to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val  response = subscriptionRepository.fetchPremiumStatus()) {
                is ApiResponse.Error -> {
                    _premiumStatus.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _premiumStatus.postValue(DataResource.Success(response.data))
                }
            }

        }
    }
    /**
     * Each call creates a new LiveData and starts a new request, so callers must observe the
     * instance returned. Its Loading state is set through the constructor, so it is present at
     * once without a post.
     */
    fun getRemainingMedia(): LiveData<DataResource<MediaRemainingPojo?>> {
        val liveData = MutableLiveData<DataResource<MediaRemainingPojo?>>(
            DataResource.Loading()
        )
        viewModelScope.launch {
            when (val response = subscriptionRepository.fetchRemainingMedia()) {
                is ApiResponse.Error -> {
                    liveData.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {

                    liveData.postValue(DataResource.Success(response.data))
                }
            }
        }
        return liveData
    }

    /**
     * Recomputed on every read. It is true only when moolah is allowed and the remote config value
     * of "subscription_package_type" is not "old". For example, allowed with "new" gives true,
     * allowed with "old" gives false, and not allowed gives false whatever the config. A null
     * config is not "old", so in that case only isAllowForMoolah decides.
     */
    val isMoolahPackage: Boolean
        get() {
            val isMoolahAllowed = regionRepository.isAllowForMoolah
            val remoteConfig = regionRepository.getRemoteConfig()
            val moolahSubscriptionForIP =
                (remoteConfig?.getString("subscription_package_type")
                        != "old") && isMoolahAllowed
            return moolahSubscriptionForIP
        }

    /**
     * No loading state is posted; the outcome appears on mutlisourceResponse, and sourceMsisdn may
     * be null.
     */
    fun subscribeByMultiSource(phone: String, sourceMsisdn: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = subscriptionRepository.subscribeByMultiSource(phone,sourceMsisdn)){
                is ApiResponse.Error -> {
                    _multisourceResponse.postValue(
                        DataResource.Error(response.error)
                    )
                }
                is ApiResponse.Success -> {
                    _multisourceResponse.postValue(
                        DataResource.Success(response.data)
                    )
                }
            }
        }
    }

    /**
     * Returns a new LiveData for each call, which moves from Loading to Success wrapping the
     * boolean from the repository. There is no Error branch, so observers only ever receive those
     * two states from this method.
     */
    fun updateLocalSubscriptionInfo(): LiveData<DataResource<Boolean>> {
        val liveData = MutableLiveData<DataResource<Boolean>>()
        liveData.postLoading()
        // Launched on the separate IO scope rather than viewModelScope.
        coroutine.launch {
            liveData.postValue(
                DataResource.Success(
                    subscriptionMoolahRepository.updateLocalSubscriptionInfo()
                )
            )
        }
        return liveData
    }

}
