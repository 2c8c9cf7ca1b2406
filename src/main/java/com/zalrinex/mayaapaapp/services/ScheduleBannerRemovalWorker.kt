/*
 * Asks the video-call repository for the status of the schedule-type booking and clears the
 * incomplete-booking flag once the server's action no longer needs user input. It always returns
 * success, so WorkManager never retries it. An error response leaves the flag as it was.
 */
package com.zalrinex.mayaapaapp.services

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

@HiltWorker
class ScheduleBannerRemovalWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val videoCallRepository: VideoCallRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Passes the enum constant's name as a string, here the name of VCBookingType.schedule.
        val type = VCBookingType.schedule.name
        videoCallRepository.checkBookingStatus(type).let {
            Timber.d("CheckBookingStatus: $it")
            if (it is ApiResponse.Error) {
            } else if (it is ApiResponse.Success) {
                val status = it.data.action
                // The flag stays set for patient_info_missing or purchase. Any other action, for
                // example a confirmed state, clears it.
                if (status != BookingState.patient_info_missing.name && status != BookingState.purchase.name)
                    videoCallRepository.setIncompleteBooking(false)
            }
        }
        return Result.success()
    }

}
