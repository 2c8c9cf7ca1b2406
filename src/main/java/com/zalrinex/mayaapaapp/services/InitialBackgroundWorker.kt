/*
 * Runs a one-shot set of startup syncs as a WorkManager coroutine job, which Hilt builds with an
 * assisted context and parameters. In order, it loads payment methods into FeatureManager, saves
 * the user's region once, caches stream tags, reads a server environment from remote config and
 * uploads phone data. Last, it turns the scheduled video call booking state into local flags. The
 * first two steps catch their own exceptions, so a failure there doesn't stop the rest. An
 * exception from any later step reaches the outer catch and reports failure.
 */
package com.zalrinex.mayaapaapp.services

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedRepository
import com.zalrinex.mayaapaapp.utils.AppConstant
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class InitialBackgroundWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val personalizedRepository: PersonalizedRepository,
    private val regionRepository: RegionRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val videoCallRepository: VideoCallRepository
) : CoroutineWorker(context, params) {

    companion object{
        private const val TAG = "InitialBackgroundWorker"
    }
    override suspend fun doWork(): Result {

        return try {

            try {
                // Any payment fetch result other than Success is ignored, as is any exception, so
                // the later steps still run.
                when (val result = subscriptionRepository.fetchPaymentMethod()) {
                    is ApiResponse.Success -> {
                        FeatureManager.addPayments(result.data )
                    }

                    else -> {

                    }
                }
            } catch (e: Exception) {
                //do nothing
            }

            try {
                // Called with only a context, savedRegion reads the saved flag. The flag is set
                // only after a Success response, so a failed region upload is tried again on the
                // next run.
                if (!UsersSharedInfoHelper.savedRegion(applicationContext)) {
                    val result =
                        regionRepository.saveUserRegion(regionRepository.getLang(), regionRepository.getUserId())
                    try {
                        if (result is ApiResponse.Success) {
                            UsersSharedInfoHelper.savedRegion(applicationContext, true)
                        }
                    }catch (e: Exception){

                    }
                }
            } catch (e: Exception) {

            }

            // Unlike the steps above, an exception here isn't caught locally, so it skips every
            // later step and returns failure.
            when (val result = personalizedRepository.fetchStreamTags()) {
                is ApiResponse.Success -> {
                    val streamTagList = result.data.data
                    personalizedRepository.saveStreamTag(streamTagList)
                }

                is ApiResponse.Error -> {
                    Timber.tag(TAG).d("doWork: $result")
                }
            }

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val serverEnv = firebaseRemoteConfig.getString("server_env")
            // An empty value keeps the current AppConstant.SERVER_ENV, so a missing remote key
            // doesn't blank it.
            if (serverEnv.isNotEmpty()){
                AppConstant.SERVER_ENV = serverEnv
            }
            regionRepository.saveSmartPhoneData()

            when (val result =
                videoCallRepository.checkBookingStatus(VCBookingType.schedule.name)) {
                is ApiResponse.Success -> {
                    // A null or unknown action string makes valueOf throw. Mapping that to null
                    // sends it to the else branch, which changes no state.
                    val bookingActionType = try {
                        BookingState.valueOf(result.data.action ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    when (bookingActionType) {
                        // Every handled state except no_action clears the saved schedule info.
                        // no_action keeps it and fetches the booking details instead.
                        BookingState.book -> {
                            videoCallRepository.setIncompleteBooking(false)
                            UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                        }

                        BookingState.patient_info_missing -> {
                            videoCallRepository.setIncompleteBooking(true)
                            UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                        }

                        BookingState.purchase -> {
                            videoCallRepository.setIncompleteBooking(true)
                            UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                        }

                        // request_on_demand leaves the incomplete-booking flag untouched and only
                        // sets the flag to resume the expert search.
                        BookingState.request_on_demand -> {
                            UsersSharedInfoHelper.setResumeVideoCallExpertSearch(applicationContext, true)
                            UsersSharedInfoHelper.saveBookedScheduleInfo(context, null)
                        }

                        BookingState.no_action -> {
                            videoCallRepository.setIncompleteBooking(false)
                            // With no schedule details the worker returns success early. This is
                            // the last step, so nothing else is skipped.
                            val scheduleDetails = result.data.scheduleDetails ?: return Result.success()
                            videoCallRepository.fetchBookingDetails(scheduleDetails.id)
                        }

                        else -> {}
                    }
                }

                is ApiResponse.Error -> {

                }
            }

            // An Error response from the booking status check also ends here as success.
            return Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

}
