/*
 * Backs a package detail screen. It loads the premium status and the package, merges them into one
 * PackageDetailStats, cancels a package, and refreshes the locally stored subscription info
 * through the repository. Each load first posts a loading state to its private MutableLiveData,
 * then posts Success or Error from a coroutine on the IO dispatcher. The screen observes only the
 * read-only LiveData views.
 */
package com.zalrinex.mayaapaapp.ui.packages.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats
import com.zalrinex.mayaapaapp.data.model.mayapackage.PackageDetailStats
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import com.zalrinex.mayaapaapp.utils.ext.convertToMayaPackageMoolah

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@HiltViewModel
class PackageDetailViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionMoolahRepository
) : ViewModel() {

    private val _premiumStatsResponse: MutableLiveData<DataResource<PackageDetailStats>> =
        MutableLiveData()
    /**
     * Only fetchPremiumStats posts to the backing field, so observers see loading, then one
     * Success or Error for each fetch.
     */
    val premiumHistoryStats: LiveData<DataResource<PackageDetailStats>>
        get() = _premiumStatsResponse

    private val _cancelPackageResponse: MutableLiveData<DataResource<BaseResponse>> =
        MutableLiveData()
    val cancelPackageResponse: LiveData<DataResource<BaseResponse>>
        get() = _cancelPackageResponse


    // Language preference
    val lang = subscriptionRepository.getLang() ?: "en"

    /**
     * Used only by updateLocalSubscriptionInfo, so that work runs outside viewModelScope with its
     * own Job on the IO dispatcher.
     */
    private val coroutine = CoroutineScope(Dispatchers.IO + Job())


    /**
     * Both ids are passed to the repository unchanged, even when null.
     */
    fun cancelPackage(packageId: String?, subscriptionId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue and postLoading are needed here because the coroutine runs off the main
            // thread.
            _cancelPackageResponse.postLoading()

            val response = subscriptionRepository.cancelPackage(packageId, subscriptionId)

            when (response) {
                is ApiResponse.Error -> {
                    // Carries the repository's error as-is so the observer can show it.
                    _cancelPackageResponse.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _cancelPackageResponse.postValue(
                        DataResource.Success(response.data)
                    )
                }
            }
        }
    }

    fun fetchPremiumStats(packageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            supervisorScope {
                _premiumStatsResponse.postLoading()

                // The two calls run one after the other, and packages is fetched even when status
                // fails. Only the status result decides between Error and Success.
                val status = subscriptionRepository.fetchPremiumStatus()
                val packages = subscriptionRepository.fetchPackages(packageId)

                when (status) {
                    is ApiResponse.Error -> {
                        _premiumStatsResponse.postValue(DataResource.Error(status.error))
                    }

                    is ApiResponse.Success -> {
                        val payment = status.data.payment

                        // A successful packages response with items takes its first element. A
                        // failed response or an empty list gives null here.
                        var mayaPackage = if (packages is ApiResponse.Success)
                            packages.data.firstOrNull()
                        else
                            null

                        // Example: fetchPackages fails, but status carries a payment with a
                        // package, so the converted payment package is shown. If both are missing,
                        // mayaPackage stays null.
                        if (mayaPackage == null) {
                            mayaPackage = payment?.mayaPackage?.convertToMayaPackageMoolah()
                        }
                        _premiumStatsResponse.postValue(
                            DataResource.Success(
                                PackageDetailStats(
                                    mayaPackage = mayaPackage,
                                    stats = MayaPackageStats(
                                        paymentId = mayaPackage?.paymentId,
                                        questionCap = mayaPackage?.questionCap,
                                        questionCapUses = status.data.questionCount,
                                        videoCallCap = status.data.videoCallCap,
                                        videoCallCapUses = payment?.videoCallCount,
                                        purchasedDate = payment?.effectiveTime,
                                        expiredDate = payment?.expireTime
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    fun updateLocalSubscriptionInfo() {
        // Takes the result of the repository's update of the locally stored subscription info.
        coroutine.launch {
            val subscribed =
                subscriptionRepository.updateLocalSubscriptionInfo()
            if (subscribed) {
                cancel()
            }
        }
    }

}
