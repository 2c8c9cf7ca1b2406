/*
 * Sends edited period tracker values to PeriodTrackerRepository and exposes the outcome as
 * LiveData. submitEditPeriodData posts a loading state, awaits savePeriodTrackerInfo on the IO
 * dispatcher, and maps ApiResponse.Error or Success onto the matching DataResource. Observers of
 * editResponse therefore see loading followed by one result for each call.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PeriodTrackerEditViewModel @Inject constructor(
    private val periodTrackerRepository: PeriodTrackerRepository
) : ViewModel() {

    private val _editResponse = MutableLiveData<DataResource<BaseResponse>>()
    val editResponse: LiveData<DataResource<BaseResponse>> = _editResponse

    fun submitEditPeriodData(
        lastPeriodDate: String,
        periodLength: String,
        periodCycle: String,
        birthYear: String
    ) {
        // postValue is used because this coroutine runs off the main thread, and the work is
        // cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            _editResponse.postLoading()
            when (val response = periodTrackerRepository.savePeriodTrackerInfo(
                lastPeriodDate, periodLength, periodCycle, birthYear
            )) {
                is ApiResponse.Error -> _editResponse.postValue(
                    DataResource.Error(response.error)
                )
                is ApiResponse.Success -> _editResponse.postValue(
                    DataResource.Success(response.data)
                )
            }
        }
    }
}
