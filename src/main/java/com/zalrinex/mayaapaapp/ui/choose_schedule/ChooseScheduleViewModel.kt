/*
 * Drives the schedule selection screen by turning VideoCallRepository calls into LiveData that the
 * UI observes. A topic's schedules go into one shared stream, expertSchedules. Each confirm or
 * submit call builds and returns its own LiveData, so the caller must observe that returned object
 * to see the call's result. Booking with patient details chains two requests: the slot is
 * confirmed first, and the schedule id from its first result is then attached to the patient info
 * upload. Results are written with postValue from coroutines in viewModelScope, so they arrive
 * asynchronously and are dropped if the ViewModel is cleared.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.BookedSchedule
import com.zalrinex.mayaapaapp.models.ScheduleDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@HiltViewModel
class ChooseScheduleViewModel @Inject constructor(
    private val repository: VideoCallRepository
) : ViewModel() {
    /**
     * Only this class writes to this backing store, and no sources are added to it, so it changes
     * only through fetchSchedule.
     */
    private val schedules: MediatorLiveData<ApiResponse<List<ScheduleDate>>> =
        MediatorLiveData<ApiResponse<List<ScheduleDate>>>()
    val expertSchedules: LiveData<ApiResponse<List<ScheduleDate>>> = schedules

    /**
     * Read once when the ViewModel is built, so a later change of region is not seen until a new
     * instance is created.
     */
    val region: String? = repository.detectUserRegion()

    /**
     * Each call replaces the previous value of expertSchedules; if two fetches overlap, the one
     * that finishes last wins.
     */
    fun fetchSchedule(topic: String) {
        viewModelScope.launch {
            schedules.postValue(repository.fetchSchedule(topic))
        }
    }

    fun confirmSchedule(
        scheduleId: Int?,
        serviceSlug: String?,
        slotId: Int?,
        slagDate: String?
    ): LiveData<ApiResponse<List<BookedSchedule>>> {
        // A new holder is made on every call, so separate confirmations do not share results.
        val response = MediatorLiveData<ApiResponse<List<BookedSchedule>>>()

        viewModelScope.launch {
            response.postValue(
                repository.confirmSchedule(
                    scheduleId,
                    serviceSlug,
                    slotId,
                    slagDate
                )
            )
        }
        // Returned at once with no value; the value is set later, when the repository call
        // finishes.
        return response
    }

    fun confirmScheduledBooked(
        serviceSlug: String?,
        slotId: Int,
        slagDate: String?,
        name: String,
        gender: String,
        msisdn: String?,
        dateOfBirth: String,
        problem: String,
        files: List<File>
    ): MediatorLiveData<ApiResponse<List<BookedSchedule>>> {
        val response = MediatorLiveData<ApiResponse<List<BookedSchedule>>>()
        // Runs on the IO dispatcher, which is why the result is set with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            supervisorScope {

                // No schedule id is sent here, unlike confirmSchedule, so the booking relies on
                // service, slot and date only.
                val scheduleResponse =
                    repository.confirmSchedule(null, serviceSlug, slotId, slagDate)
                // Only Success and Error are handled here; any other ApiResponse case posts
                // nothing, so observers receive no value.
                when (scheduleResponse) {
                    is ApiResponse.Success -> {
                        // This second request is sent only after the confirm succeeds. The first
                        // entry's schedule id links the patient details to the slot just booked.
                        val patientInfoResponse = repository.submitPatientInfo(
                            files,
                            PatientInfo(
                                scheduleResponse.data[0].scheduleId,
                                id = null,
                                userId = repository.getUserId(),
                                name = name,
                                gender = gender,
                                problem = problem,
                                phone = msisdn,
                                dob = dateOfBirth,
                                images = null,
                                message = null,
                                isPaid = null
                            ),
                            serviceSlug
                        )
                        if (patientInfoResponse is ApiResponse.Success) {
                            // On success the caller gets the schedule list from the confirm
                            // request, not the patient info response.
                            response.postValue(ApiResponse.Success(scheduleResponse.data))
                        } else if (patientInfoResponse is ApiResponse.Error) {
                            response.postValue(ApiResponse.Error(patientInfoResponse.error))
                        }
                    }

                    is ApiResponse.Error -> {
                        // When confirming fails, the patient details are never sent and the
                        // confirm error is passed on.
                        response.postValue(ApiResponse.Error(scheduleResponse.error))
                    }


                    else -> {}

                }
            }
        }
        return response
    }

    fun submitPatientInf(
        serviceSlug: String?,
        name: String,
        gender: String,
        msisdn: String?,
        dateOfBirth: String,
        problem: String,
        files: List<File>
    ): LiveData<ApiResponse<PatientInfo>> {
        val response = MutableLiveData<ApiResponse<PatientInfo>>()
        viewModelScope.launch(Dispatchers.IO) {

            // Unlike confirmScheduledBooked, the details are sent with a null schedule id.
            val patientInfoResponse = repository.submitPatientInfo(
                files,
                PatientInfo(
                    null,
                    id = null,
                    userId = repository.getUserId(),
                    name = name,
                    gender = gender,
                    problem = problem,
                    phone = msisdn,
                    dob = dateOfBirth,
                    images = null,
                    message = null,
                    isPaid = null
                ),
                serviceSlug
            )
            if (patientInfoResponse is ApiResponse.Success) {
                // The data is rewrapped in a new Success so that the returned type stays
                // ApiResponse<PatientInfo>.
                response.postValue(ApiResponse.Success(patientInfoResponse.data))
            } else if (patientInfoResponse is ApiResponse.Error) {
                response.postValue(ApiResponse.Error(patientInfoResponse.error))
            }
        }

        return response
    }

    /**
     * @param isIncomplete true; if booking is not completed / finished
     */
    fun setIncompleteBooking(isIncomplete: Boolean) {
        viewModelScope.launch {
            // The caller gets no result, and the write happens after this method has returned.
            repository.setIncompleteBooking(isIncomplete)
        }
    }
}
