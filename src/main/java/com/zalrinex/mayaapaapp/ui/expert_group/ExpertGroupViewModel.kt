/*
 * A Hilt view model that loads a service group's experts as UI items and offers one-shot booking
 * queries. fetchExpertUIData posts Loading, then either Success with the mapped expert list or
 * Error, into a single shared MediatorLiveData. It skips the network when the same topic already
 * loaded successfully. checkBookingStatus and fetchBookingDetails each return a new LiveData that
 * gets one repository result, posted from viewModelScope.
 */
package com.zalrinex.mayaapaapp.ui.expert_group

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

private const val TAG = "ExpertGroupViewModel"

@HiltViewModel
class ExpertGroupViewModel @Inject constructor(private val repository: VideoCallRepository) :
    ViewModel() {

    /**
     * Slug of the last requested group, compared case-insensitively to decide whether a cached
     * success can be reused.
     */
    private var currentTopic: String? = null
    private val _expertGroupUIData = MediatorLiveData<DataResource<List<VideoCallUI>>>()
    val expertGroupData: LiveData<DataResource<List<VideoCallUI>>> get() = _expertGroupUIData

    /**
     * Evaluated once, when the view model is constructed.
     */
    val isShowPrice = repository.isShowPrice()

    /**
     * Each call builds a new LiveData, so callers must observe the returned instance; a null
     * bookingId is passed to the repository unchanged.
     */
    fun checkBookingStatus(bookingId: String?): LiveData<ApiResponse<BookingStatus>> {
        val data = MediatorLiveData<ApiResponse<BookingStatus>>()
        viewModelScope.launch { data.postValue(repository.checkBookingStatus(bookingId)) }
        return data
    }

    fun fetchBookingDetails(bookingId: Int): LiveData<ApiResponse<ScheduleInfo>> {
        val d = MediatorLiveData<ApiResponse<ScheduleInfo>>()
        viewModelScope.launch {
            val response = repository.fetchBookingDetails(bookingId)
            // Success is rewrapped in a new Success holding the same data, and Error is forwarded
            // as it is.
            when (response) {
                is ApiResponse.Success -> d.postValue(ApiResponse.Success(response.data))
                is ApiResponse.Error -> d.postValue(response)
            }
        }
        return d
    }

    fun fetchExpertUIData(context: Context, group: ServiceGroup?, isRefresh: Boolean) {
        // With isRefresh false, a stored Success and slug "Yoga" then "yoga", nothing reloads; a
        // stored Loading or Error always triggers a new fetch. A null slug matches a null
        // currentTopic.
        if (isRefresh || !currentTopic.equals(group?.slug, true) || _expertGroupUIData.value !is DataResource.Success) {
            // Set before the fetch completes, so a failed load still records the topic; the
            // Success check above forces a retry on the next call.
            currentTopic = group?.slug
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _expertGroupUIData.postValue(DataResource.Loading(null))
                    supervisorScope {
                        val result = ArrayList<VideoCallUI>()
                        var errorType: ErrorType = ErrorType.FAILURE
                        var errorMessage: String? = null
                        try {
                            // The async is awaited at once; inside supervisorScope its failure is
                            // rethrown by await and caught below instead of cancelling the scope.
                            val response = async { repository.topicExperts(group?.slug) }.await()
                            when (response) {
                                is ApiResponse.Success -> {
                                    if (response.data.isNotEmpty()) {
                                        result += response.data.map { VideoCallUI.ExpertUI(it) }
                                    }
                                }
                                is ApiResponse.Error -> {
                                    Timber.tag(TAG).d("fetchExpertUIData: %s", response.error.message)
                                    errorMessage = response.error.message
                                    errorType = response.error.type
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            errorMessage = ApiClient.getErrorMessage(context, e)
                        }

                        // An empty expert list from a successful response ends up in the Error
                        // branch with the default FAILURE type and no message.
                        if (result.isNotEmpty()) {
                            _expertGroupUIData.postValue(DataResource.Success(result))
                        } else {
                            _expertGroupUIData.postValue(DataResource.Error(ApiError(type = errorType, message = errorMessage ?: "")))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Catches failures that escape the inner block; the ApiError uses its default
                    // type.
                    _expertGroupUIData.postValue(DataResource.Error(ApiError(message = ApiClient.getErrorMessage(context, e))))
                }
            }
        }
    }
}
