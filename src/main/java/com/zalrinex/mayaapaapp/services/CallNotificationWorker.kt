/*
 * Runs in the background to do one of two jobs, chosen by which input key the request carries.
 * buildNotificationWorker stores a Notification as JSON under EXTRA_NOTIFICATION, and doWork sends
 * it through the video call repository. buildScheduleDetailsWorker stores only a schedule id, and
 * doWork then loads the booking and passes it to setNotificationAfterCompleteBooking. That method
 * schedules two reminders and clears the reminder flags. It then enqueues a second worker of this
 * class to tell the expert, and shows a local confirmation.
 */
package com.zalrinex.mayaapaapp.services

import android.content.Context
import androidx.core.os.bundleOf
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.model.NotificationData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import com.zalrinex.mayaapaapp.utils.NotificationUtils
import com.zalrinex.mayaapaapp.utils.ScheduleNotification
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.ArrayList

/**
 * Assisted injection: WorkManager supplies the context and parameters, and Hilt supplies the
 * repository.
 */
@HiltWorker
class CallNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val videoCallRepository: VideoCallRepository
) : CoroutineWorker(context, workerParams) {

    /**
     * The JSON payload wins over the schedule id, so a request holding both keys only sends the
     * notification.
     */
    override suspend fun doWork(): Result {

        // This is null when the request was built by buildScheduleDetailsWorker, because that
        // builder sets no notification key.
        val notificationStringData = inputData.getString(EXTRA_NOTIFICATION)
        // -1 marks a missing id, so a real schedule id must never be -1.
        val scheduleId = inputData.getInt(EXTRA_SCHEDULE_ID, -1)

        // Gson returns null for a null JSON string, and that is what routes schedule-only requests
        // into the branch below.
        val notification = Gson().fromJson(notificationStringData, Notification::class.java)

        if (notification == null) {
            // No notification payload: load the booking by its schedule id instead
            if (scheduleId != -1) {
                when (val response = videoCallRepository.fetchBookingDetails(scheduleId)) {
                    is ApiResponse.Error -> {
                        // failure() ends the work without a retry, so the reminders for this
                        // booking are never scheduled.
                        return Result.failure()
                    }
                    is ApiResponse.Success -> {
                        setNotificationAfterCompleteBooking(applicationContext, response.data)
                        // The incomplete flag is cleared only after the reminders and confirmation
                        // are set up.
                        videoCallRepository.setIncompleteBooking(false)
                    }
                }
            }
            // A request with neither key still reports success, having done nothing.
            return Result.success()
        }

        // The repository result maps directly onto the work result, and failures are not retried.
        return when (videoCallRepository.sendNotification(notification)) {
            is ApiResponse.Error -> {
                Result.failure()
            }
            is ApiResponse.Success -> {
                Result.success()
            }
        }

    }
    companion object {
        const val EXTRA_NOTIFICATION = "notification"
        const val EXTRA_SCHEDULE_ID = "schedule_id"

        /**
         * Swaps the sender and recipient so the ringing status goes back to the caller, and keeps
         * the room and schedule id so both sides refer to the same call.
         */
        fun buildRingingNotification(incomingNotification: Notification): Notification {
            return Notification(
                    incomingNotification.toUserId,
                    incomingNotification.fromUserId,
                    "expert",
                    incomingNotification.roomName,
                    "ACTION_CALL",
                    "RINGING",
                    "Call Ringing",
                    "Call Ringing",
                    incomingNotification.image,
                    incomingNotification.scheduleId,
                    ""
            )
        }

        /**
         * Throws if scheduleInfo.expert is null. The expert's id is both the recipient and the
         * room name, and a missing user id becomes an empty string.
         */
        private fun buildConsultationConfirmNotification(userId: String?, scheduleInfo: ScheduleInfo): Notification{
            return Notification(
                    userId ?: "",
                    scheduleInfo.expert!!.id,
                    "expert",
                    scheduleInfo.expert!!.id,
                    "ACTION_CALL",
                    "BOOK",
                    "Consultation confirmed!",
                    "A user has requested your help. You have a " +
                            "video consultation session at " +
                            MayaCalendar.getTime(scheduleInfo.timeLeftToCall, "en")
                            + " time slot of on " +
                            MayaCalendar.getScheduleDay(scheduleInfo.timeLeftToCall)
                            + " Thank you for your time!",
                    "https://i.imgur.com/Uv5pFiZ.png",
                    scheduleInfo.scheduleId.toString(),
                    ""
            )
        }

        fun setNotificationAfterCompleteBooking(
                context: Context,
                scheduleInfo: ScheduleInfo) {
            // timeLeftToCall is scaled by 1000 into milliseconds as a Long before the lead time is
            // subtracted. For example, 1_700_000_000 becomes 1_700_000_000_000, and minus 300_000
            // gives 1_699_999_700_000.
            val fiveMinuteEventStartTime = (scheduleInfo.timeLeftToCall * 1000L) - (5 * 60 * 1000L)
            // Same conversion with a 1_800_000 ms lead. The "five" and "thirty" tags passed below
            // tell the two scheduled reminders apart.
            val thirtyMinuteEventStartTime = (scheduleInfo.timeLeftToCall * 1000L) - (30 * 60 * 1000L)

            // Schedule notification 5 mins before actual video call time
            ScheduleNotification.scheduleVideoCallNotification(
                context,
                fiveMinuteEventStartTime,
                "Video Consultation with Maya",
                    "5 minutes left for your video consultation with ${scheduleInfo.expert!!.name}. Please find a quiet and private room/place for your consultation",
                "https://i.imgur.com/TxKegCU.png",
                "five",
                scheduleInfo.scheduleId
            )

            // Schedule notification 30 mins before actual video call time
            ScheduleNotification.scheduleVideoCallNotification(
                context,
                thirtyMinuteEventStartTime,
                "Reminder!",
                "Your video consultation with our expert is in 30 mins. Our team will be in touch with you shortly for further instructions. please find a quiet and private room/place for your consultation",
                "https://i.imgur.com/IP1ziYy.png",
                "thirty",
                scheduleInfo.scheduleId
            )

            // Both reminder flags are reset to false after the two reminders are scheduled for
            // this booking.
            UsersSharedInfoHelper.setIsShowFiveMinuteReminder(context, false)
            UsersSharedInfoHelper.setIsShowThirtyMinuteReminder(context, false)

            // Notify expert using worker that a slot is booked
            CallNotificationWorker.buildNotificationWorker(
                    CallNotificationWorker.buildConsultationConfirmNotification(
                            UsersSharedInfoHelper.getUserId(context),
                            scheduleInfo
                    )
            ).also {
                // When called from doWork, this queues another run of this worker that takes the
                // notification path. It does not run inline.
                WorkManager.getInstance(context).enqueue(it)
            }

            // The bundle key is a full literal string that VideoCallBookingDetailsActivity must
            // read unchanged. requestCode 3 keeps this PendingIntent apart from others built with
            // other codes.
            val bookingNotification = NotificationData(
                    "Booking confirmed.",
                    "You did it! You scheduled a video consultation " +
                            "with a Maya expert at " +
                            MainActivity.getTimeLeft(scheduleInfo.timeLeftToCall, context),
                    image = "https://i.imgur.com/QtZnak3.png",
                    pendingIntent = NotificationUtils.buildActivityPendingIntent(
                            context = context,
                            clazz = VideoCallBookingDetailsActivity::class.java,
                            bundle = bundleOf("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID" to scheduleInfo.scheduleId),
                            requestCode = 3
                    ),
                    isSilent = true,
                    actions = ArrayList()
            )

            // The confirmation is shown silently with no actions, straight from the worker's
            // context.
            NotificationUtils.showNotification(context, notificationData = bookingNotification)
        }

        /**
         * The Notification goes in as JSON because work input data holds only simple values.
         * doWork reads it back with Gson.
         */
        fun buildNotificationWorker(notification: Notification): WorkRequest {
            return OneTimeWorkRequestBuilder<CallNotificationWorker>()
                    .setInputData(workDataOf(
                            EXTRA_NOTIFICATION to Gson().toJson(notification)
                    )).build()
        }

        /**
         * Sets only the schedule id, so doWork's Gson parse yields null and the booking path runs.
         */
        fun buildScheduleDetailsWorker(scheduleId: Int): WorkRequest {
            return OneTimeWorkRequestBuilder<CallNotificationWorker>()
                .setInputData(workDataOf(
                    EXTRA_SCHEDULE_ID to scheduleId
                )).build()
        }
    }
}
