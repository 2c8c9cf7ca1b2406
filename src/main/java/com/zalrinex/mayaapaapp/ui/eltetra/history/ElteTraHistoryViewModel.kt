/*
 * Loads a user's appointment history through the repository and exposes each result as LiveData
 * wrapped in DataResource states. Each fetch runs on the IO dispatcher inside viewModelScope,
 * posts a loading state first, then posts Success with the response data or Error with the
 * response error. The booking-code lookup reads bookingCode and the list fetch reads index, and
 * both read userId, so these must hold values before the call. A successful booking-code lookup
 * also publishes the selected lab's logo to poweredByLogo.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.attachment.AttachmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ElteTraHistoryViewModel @Inject constructor(private val repository: ElteTraRepository): ViewModel() {

    val userId = repository.getUserId()
    /**
     * Falls back to "en" when the repository returns no language.
     */
    val userLanguage = (repository.getLang())?:"en"

    private val _appointmentHistory = MutableLiveData<DataResource<ElteTraResponse<AppointmentHistoryData>>>()
    val appointmentHistory : LiveData<DataResource<ElteTraResponse<AppointmentHistoryData>>> = _appointmentHistory

    private val _historyResponse = MutableLiveData<DataResource<ElteTraHistoryResponse>>()
    val historyResponse : LiveData<DataResource<ElteTraHistoryResponse>> = _historyResponse

    /**
     * Starts empty and stays empty until a booking-code lookup succeeds; a missing lab logo is
     * posted as an empty string.
     */
    private val _poweredByLogo = MutableLiveData("")
    val poweredByLogo: LiveData<String> = _poweredByLogo

    val bookingCode = ObservableField("")
    val index = ObservableField(0)
    /**
     * Fixed value passed with index to every list request.
     */
    val count = 20

    fun fetchAppointmentByBookingCode(){
        // postValue is used rather than setValue because these updates run off the main thread.
        viewModelScope.launch(Dispatchers.IO){
            _historyResponse.postLoading()
            // Throws inside the coroutine if userId or bookingCode holds null.
            val response = repository.fetchAppointmentByBookingCode(userId!!, bookingCode.get()!!)
            if (response is ApiResponse.Success) {
                _historyResponse.postValue(DataResource.Success(response.data))
                response.data.let {
                    val logo = it.selectedLab.logo ?: ""
                    _poweredByLogo.postValue(logo)
                }
            } else if (response is ApiResponse.Error) {
                _historyResponse.postValue(DataResource.Error(response.error))
            }
        }
    }

    fun fetchAppointmentListByUserId(){
        viewModelScope.launch(Dispatchers.IO) {
            _appointmentHistory.postLoading()
            val response = repository.fetchAppointmentListByUserId(userId!!, index.get()!!, count)
            if (response is ApiResponse.Success) _appointmentHistory.postValue(DataResource.Success(response.data))
            else if (response is ApiResponse.Error)  _appointmentHistory.postValue(DataResource.Error(response.error))
        }
    }

    fun fetchAttachmentViewUrl(url: String): LiveData<DataResource<AttachmentResponse>> {
        // A new LiveData is made on each call, so callers must observe the returned object; the
        // view model keeps no reference to it.
        val tempLiveData = MutableLiveData<DataResource<AttachmentResponse>>()
        viewModelScope.launch(Dispatchers.IO) {
            tempLiveData.postLoading()
            val response = repository.fetchAttachmentViewUrl(url)
            if (response is ApiResponse.Success) tempLiveData.postValue(DataResource.Success(response.data))
            else if (response is ApiResponse.Error)  tempLiveData.postValue(DataResource.Error(response.error))
        }
        return tempLiveData
    }

}
