/*
 * Fetches period mode lists and per-day period details from PeriodTrackerRepository on the IO
 * dispatcher. Details flow through the shared periodDetails LiveData as DataResource states. Each
 * fetchModeList call instead returns its own fresh LiveData holding the raw ApiResponse.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.PojoClasses.ModePojo
import com.zalrinex.mayaapaapp.PojoClasses.PeriodDetails
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PeriodDetailViewModel @Inject constructor(private val periodTrackerRepository: PeriodTrackerRepository) :
    ViewModel() {

    private val _periodDetails = MutableLiveData<DataResource<PeriodDetails>>()
    val periodDetails: LiveData<DataResource<PeriodDetails>>
        get() = _periodDetails

    /**
     * Returns at once with an empty LiveData that gets one value when the request completes. The
     * caller must observe the returned object, since it is not stored here and each call creates a
     * new one. mode is passed through unchanged, null included.
     */
    fun fetchModeList(mode: String?): LiveData<ApiResponse<List<ModePojo.PeriodMode>>> {
        val resource = MutableLiveData<ApiResponse<List<ModePojo.PeriodMode>>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = periodTrackerRepository.getPeriodModeList(mode)
            // No loading state is posted here; success and error both arrive as the ApiResponse
            // itself.
            resource.postValue(response)
        }
        return resource
    }

    /**
     * day is required while periodId may be null; both go to getPeriodDetails as given.
     */
    fun fetchPeriodDetails(day: String, periodId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // postLoading runs before the request, but postValue keeps only the latest pending
            // value, so observers may skip straight to the result.
            _periodDetails.postLoading()
            val response = periodTrackerRepository.getPeriodDetails(day, periodId)
            when (response) {
                is ApiResponse.Error -> {
                    _periodDetails.postValue(
                        DataResource.Error(response.error)
                    )
                }

                is ApiResponse.Success -> {
                    // Unlike the home screen, the whole response data is wrapped without picking
                    // out a field.
                    _periodDetails.postValue(
                        DataResource.Success(
                            response.data
                        )
                    )
                }
            }
        }
    }
}
