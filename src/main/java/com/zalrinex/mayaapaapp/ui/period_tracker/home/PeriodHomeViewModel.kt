/*
 * Loads the user's period tracker summary on the IO dispatcher and exposes it to the home screen
 * as a DataResource LiveData. fetchPeriodInfo first calls postLoading, then posts a Success
 * carrying only the period_data part of the response, or an Error carrying its error.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.PojoClasses.UsersPeriodInfoPojo
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PeriodHomeViewModel @Inject constructor(private val periodTrackerRepository: PeriodTrackerRepository) :
    ViewModel() {


    /**
     * Written only from the IO coroutine, hence postValue rather than setValue; outside readers
     * get the read-only periodInfo.
     */
    private val _periodInfo= MutableLiveData<DataResource<UsersPeriodInfoPojo.PeriodData>>()
    val periodInfo : LiveData<DataResource<UsersPeriodInfoPojo.PeriodData>>
            get() = _periodInfo

    fun fetchPeriodInfo(){
        // Each call launches a separate request with no deduplication, so whichever finishes last
        // sets the final value; the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            _periodInfo.postLoading()
            val response=periodTrackerRepository.getPeriodTrackerInfo()
            when(response){
                is ApiResponse.Success->{
                    // postValue hands values to the main thread and keeps only the latest pending
                    // one, so a fast response can replace the loading value before observers see
                    // it.
                    _periodInfo.postValue(DataResource.Success(response.data.period_data))
                }
                is ApiResponse.Error->{
                    _periodInfo.postValue(DataResource.Error(response.error))
                }
            }
        }
    }
}
