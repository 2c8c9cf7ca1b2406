/*
 * Checks the status of a scheduled video-call booking in the background and updates locally stored
 * flags to match. It asks the repository for the status and, only on a successful response, maps
 * the returned action text to a BookingState. Each known state sets a different mix of flags: the
 * incomplete-booking flag, the saved schedule info, the flag to resume the expert search, or the
 * flag to refresh the booking banner. Any exception makes the work fail, while a non-success
 * response or an unknown action still counts as success.
 */
package com.zalrinex.mayaapaapp.services

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class ScheduleCheckWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val videoCallRepository: VideoCallRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        val response = videoCallRepository.checkBookingStatus(VCBookingType.schedule.name)
        if (response is ApiResponse.Success) {
            val actionRaw = response.data.action
            // A null or unrecognized action makes valueOf throw, and the catch turns that into
            // null, which falls into the empty else branch.
            val action = try { BookingState.valueOf(actionRaw ?: "") } catch (e: Exception) { null }

            when (action) {
                BookingState.book -> {
                    videoCallRepository.setIncompleteBooking(false)
                    UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                }
                BookingState.purchase,
                BookingState.patient_info_missing -> {
                    videoCallRepository.setIncompleteBooking(true)
                    UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                }
                BookingState.request_on_demand -> {
                    UsersSharedInfoHelper.setResumeVideoCallExpertSearch(applicationContext, true)
                    UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                }
                BookingState.no_action -> {
                    videoCallRepository.setIncompleteBooking(false)
                    // Booking details are fetched only when the response includes schedule
                    // details, and the result of that fetch is not used here.
                    response.data.scheduleDetails?.let { schedule ->
                        videoCallRepository.fetchBookingDetails(schedule.id)
                    }
                    Timber.d("RefreshBookingBannerDebug setRefreshBookingBanner called")
                    UsersSharedInfoHelper.setRefreshBookingBanner(context, true)
                }
                else -> {}
            }
        }
        // Success is returned whether or not the response was an ApiResponse.Success.
        Result.success()
    } catch (e: Exception) {
        // Returning failure rather than retry means WorkManager will not run this request again
        // after an exception.
        Result.failure()
    }
}
