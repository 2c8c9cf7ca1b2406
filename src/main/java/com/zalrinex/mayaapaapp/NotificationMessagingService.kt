/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and routes each push by the keys
 * in its data map. onMessageReceived hands Mixpanel pushes to Mixpanel and call-action pushes to
 * showCallNotification. Custom and generic pushes go to NotificationUtils, and a state of "update"
 * raises a remote-config flag. For a call push, buildCallNotification turns the map into a
 * Notification, and a when on its type posts notifications, sends broadcasts, starts the video
 * call service or enqueues WorkManager jobs, updating flags in UsersSharedInfoHelper. Every call
 * push that has a type ends in callingInformation, which stores a JSON snapshot through
 * CallingInfoWorker, whether or not it is addressed to the signed-in user.
 */
package com.zalrinex.mayaapaapp

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.models.CallingInfo
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.services.CallNotificationWorker
import com.zalrinex.mayaapaapp.services.CallingInfoWorker
import com.zalrinex.mayaapaapp.services.ScheduleCheckWorker
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallListenerReceiver
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity
import com.zalrinex.mayaapaapp.utils.NotificationUtils
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import info.ixroza.twiliovideocall.data.model.CallOptions
import info.ixroza.twiliovideocall.data.model.UserType
import info.ixroza.twiliovideocall.service.VideoCallService
import info.ixroza.twiliovideocall.utils.NotificationHelper
import java.util.HashMap
import java.util.Random
import java.util.concurrent.ExecutionException
import timber.log.Timber

/**
 * Log tag for the Timber calls in onMessageReceived and showCallNotification.
 */
private val TAG = "NotificationMessagingSe"

/**
 * Has no fields of its own; everything that outlives one push is kept through
 * UsersSharedInfoHelper, WorkManager jobs or broadcasts to receivers.
 */
class NotificationMessagingService : FirebaseMessagingService() {


    /**
     * The branches are tried in order and the first match wins, so a payload whose action is
     * "action_call" takes the call path even when it also carries the custom noti_type.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // This check sits before the logging and the try block, so Mixpanel pushes are not logged
        // here and are not covered by the catch below.
        if (message.data.containsKey("mp_message")) {
            // The intent is a Mixpanel notification. Pass this intent to
            // Mixpanel to create and display the notification.
            MixpanelFCMMessagingService.showPushNotification(applicationContext, message.toIntent())
            return
        }

        Timber.d("onMessageReceived data:%s", message.data)
        Timber.d("onMessageReceived notification:%s", message.notification)

        try {
            // A push with an empty data map does nothing beyond the two log lines above, even if
            // it has a notification payload.
            if (message.data.isNotEmpty()) {
                val notiType: String? = message.data[KeyWords.noti_type]
                // The comparison ignores case, so "action_call" matches too; a missing action is
                // null and never matches.
                if ("ACTION_CALL".equals(message.data["action"], ignoreCase = true)) {
                    showCallNotification(message.data)
                } else if (KeyWords.custom_noti.equals(notiType, ignoreCase = true)) {
                    NotificationUtils.showCustomNotification(this, message)
                }else if (message.data["state"] == "update"){
                    updateRemoteConfig()
                }
                else {
                    // Every push that matches no earlier branch gets a feature notification, and
                    // only some of those also trigger the broadcast.
                    NotificationUtils.showFeatureNotification(this, message)
                    if (isNeedBroadcast(message)) {
                        Timber.d("Needed broadcast")
                        // The broadcast stays inside the app process and carries only ACTION_MAIN
                        // with no extras, so a receiver learns that something changed but not what
                        // changed.
                        val intent = Intent(Intent.ACTION_MAIN)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                }
            }

        } catch (e: Exception) {
            // An exception in any branch is logged here and does not propagate out of
            // onMessageReceived.
            Timber.tag(TAG).e(e, "onMessageReceived: ")
        }

    }

    @SuppressLint("LogNotTimber")
    override fun onNewToken(token: String) {
        // Mixpanel gets the token before the try block, so it is registered even if storing it
        // below throws.
        MixpanelFCMMessagingService.addToken(token)
        try {
            Timber.tag("inst_ref_tag").d("Refreshed token: %s", token)
            Log.d("inst_ref_tag", "Refreshed token: %s" + token)
            Timber.tag("inst_ref_tag").d("Refreshed token: %s", token)
            // storeToken receives only the context, not the token string passed to this method.
            ConfigUrl.storeToken(applicationContext)
        } catch (e: Exception) {
        }
    }


    /**
     * Returns true only when question_id is present and non-empty and type is one of four exact,
     * case-sensitive values. For example, type "Answered" with question_id "42" gives true, type
     * "answered" gives false, and an empty question_id gives false for any type.
     */
    private fun isNeedBroadcast(remoteMessage: RemoteMessage): Boolean {
        val type: String? = remoteMessage.data["type"]
        val questionId: String? = remoteMessage.data["question_id"]
        if (questionId.isNullOrEmpty()) {
            return false
        }
        return type == "Follow Up" || type == "Answered" || type == "Updated" || type == "Spam"
    }

    private fun isOwnNotification(userId: String): Boolean {
        // Compares the push's recipient with the user id stored for this device.
        return userId == UsersSharedInfoHelper.getUserId(this)
    }


    private fun showCallNotification(data: Map<String, String>) {
        Timber.tag(TAG).d("showCallNotification: %s", data)

        val notification = buildCallNotification(data)

        // Returning here also skips callingInformation, so a call push without a type leaves no
        // record.
        if (notification.type == null) {
            return
        }

        Timber.tag(TAG).d("showCallNotification: %s", notification.toUserId)
        Timber.tag(TAG).d("showCallNotification: %s", UsersSharedInfoHelper.getUserId(this))

        // Only pushes addressed to this user produce notifications, broadcasts or work. Other
        // pushes are only recorded, with to_user_id and user_id added so the mismatch can be seen.
        if (isOwnNotification(notification.toUserId)) {
            // A type not listed here shows nothing but is still recorded below.
            when (notification.type) {
                "MISSED_CALL" -> {
                    // The missed-call broadcast is a global one, not local. After the notification
                    // is posted, the flag for showing a missed-call notification is turned off.
                    val missedCallIntent = Intent("ACTION_CALL")
                    missedCallIntent.putExtra("TYPE", "MISSED_CALL")
                    sendBroadcast(missedCallIntent)
                    showNotification(
                        notification,
                        Intent(this, VideoCallHistoryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    UsersSharedInfoHelper.setIsNeedToShowMissedCallNotification(this, false)
                }
                "INCOMING" -> {
                    // The ringing notification is handed to a WorkManager job instead of being
                    // posted directly.
                    val ringingIntent = CallNotificationWorker.buildNotificationWorker(CallNotificationWorker.buildRingingNotification(notification))
                    WorkManager.getInstance(this).enqueue(ringingIntent)

                    // Example token URL: with room "r1" and recipient "7", the URL is the API base
                    // followed by "v1/app/get_token/r1/7". The caller's id, schedule id and name
                    // go along, and the role is RECEIVER.
                    val callOptions = CallOptions(
                        ConfigUrl.getApiUrl() + "v1/" + "app/get_token/${notification.roomName}/${notification.toUserId}",
                        notification.roomName,
                        notification.fromUserId,
                        notification.scheduleId,
                        notification.name,
                        emptyList(),
                        UserType.RECEIVER
                    )
                    VideoCallService.startService(this, callOptions, VideoCallListenerReceiver())

                    val videoCallIncomingIntent = Intent("ACTION_CALL")
                    videoCallIncomingIntent.putExtra("TYPE", notification.type)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(videoCallIncomingIntent)
                }
                "EXPERT_REASSIGN" -> {
                    // Here the schedule id travels as Int?, so "12" becomes 12 and a non-numeric
                    // id becomes a null extra.
                    val bookmarkIntent = Intent(
                        this,
                        VideoCallBookingDetailsActivity::class.java
                    ).putExtra(
                        "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", notification.scheduleId.toIntOrNull()
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(notification, bookmarkIntent)
                    // After posting the notification, a one-time ScheduleCheckWorker is queued.
                    val scheduleWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(ScheduleCheckWorker::class.java).build()
                    WorkManager.getInstance(this).enqueue(scheduleWorkRequest)
                }
                "REJECT", "INSTANT_VIDEO_CALL_REJECT" -> {
                    // The same intent goes out both as a global broadcast and as a local one, so
                    // receivers of either kind see the rejection.
                    val videoRejectCallIntent = Intent("ACTION_CALL")
                    videoRejectCallIntent.putExtra("TYPE", notification.type)
                    sendBroadcast(videoRejectCallIntent)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(videoRejectCallIntent)

                }

                "BOOK" -> {

                    // Unlike EXPERT_REASSIGN and REMINDER, this puts the schedule id as a String,
                    // so the activity must read it as a String extra.
                    val bookmarkIntent = Intent(
                        this,
                        VideoCallHistoryActivity::class.java
                    ).putExtra(
                        "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", notification.scheduleId
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(notification, bookmarkIntent)

                    val schedule = UsersSharedInfoHelper.getBookedScheduleInfo(this)
                    // A stored schedule id of 12 becomes "12" and matches a push for "12", which
                    // clears the saved booking. With no stored schedule the value is an empty
                    // string, which matches only an empty schedule id.
                    val scheduleId = schedule?.scheduleId?.toString() ?: ""
                    if (scheduleId == notification.scheduleId){
                        UsersSharedInfoHelper.saveBookedScheduleInfo(this, null)
                    }
                }
                "INSTANT_VIDEO_CALL_ACCEPT" -> {
                    // Sends the accept type both as a global and as a local broadcast, just as the
                    // REJECT branch does.
                    val videoRejectCallIntent = Intent("ACTION_CALL")
                    videoRejectCallIntent.putExtra("TYPE", notification.type)
                    sendBroadcast(videoRejectCallIntent)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(videoRejectCallIntent)
                }
                "RATING", "PRESCRIPTION" -> {
                    val ratingIntent = Intent(
                        this,
                        VideoCallHistoryActivity::class.java
                    ).putExtra(
                        "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", notification.scheduleId
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(notification, ratingIntent)

                    val schedule = UsersSharedInfoHelper.getBookedScheduleInfo(this)
                    val scheduleId = schedule?.scheduleId?.toString() ?: ""
                    if (scheduleId == notification.scheduleId ) {
                        UsersSharedInfoHelper.saveBookedScheduleInfo(this, null)
                    }
                    // Only PRESCRIPTION turns off the resume flag for the expert search; RATING
                    // leaves it as it is.
                    if (notification.type == "PRESCRIPTION"){
                        UsersSharedInfoHelper.setResumeVideoCallExpertSearch(this, false)
                        Timber.d("PrescriptionDebug saveUserData false")
                    }
                }

                "RINGING" -> {
                    // RINGING only notifies listeners through both broadcast kinds and posts no
                    // notification.
                    val incomingCallIntent = Intent("ACTION_CALL")
                    incomingCallIntent.putExtra("TYPE", notification.type)
                    sendBroadcast(incomingCallIntent)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(incomingCallIntent)
                }
                "REMINDER" ->
                {
                    // A missing tag is null, and Kotlin's nullable equals returns false for it.
                    // The "five" and "thirty" tags each set their own flag the first time they are
                    // shown here.
                    if (data["tag"].equals("five", true) && !UsersSharedInfoHelper.isShowFiveMinuteReminder(this)){
                        val bookmarkIntent = Intent(
                            this,
                            VideoCallBookingDetailsActivity::class.java
                        ).putExtra(
                            "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", notification.scheduleId.toIntOrNull()
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        showNotification(notification, bookmarkIntent)
                        UsersSharedInfoHelper.setIsShowFiveMinuteReminder(this, true)
                    }else if (data["tag"].equals("thirty", true) && !UsersSharedInfoHelper.isShowThirtyMinuteReminder(this)) {
                        val bookmarkIntent = Intent(
                            this,
                            VideoCallBookingDetailsActivity::class.java
                        ).putExtra(
                            "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", notification.scheduleId.toIntOrNull()
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        showNotification(notification, bookmarkIntent)
                        UsersSharedInfoHelper.setIsShowThirtyMinuteReminder(this, true)
                    }else {
                        val bookmarkIntent = Intent(
                            this,
                            VideoCallBookingDetailsActivity::class.java
                        ).putExtra(
                            "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", notification.scheduleId.toIntOrNull()
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        showNotification(notification, bookmarkIntent)
                    }
                }
            }

            // Example: type "MISSED_CALL" is lowercased to "missed_call" before being mapped to
            // its worker key. The whole Notification object also goes into the map and is
            // serialized with it.
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["type"] = notification.type
            map["room"] = notification.roomName
            map["expert"] = notification.fromUserId
            map["schedule_id"] = notification.scheduleId
            map["notification"] = notification
            val keyNotification = CallingInfoWorker.getKeyNotification(notification.type.lowercase())
            callingInformation(keyNotification, map)
        } else {
            Timber.d("Not own call or not logged in")

            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["type"] = notification.type
            map["room"] = notification.roomName
            map["expert"] = notification.fromUserId
            map["schedule_id"] = notification.scheduleId
            map["notification"] = notification
            map["to_user_id"] = notification.toUserId
            // callingInformation overwrites user_id with the value it reads itself.
            map["user_id"] = UsersSharedInfoHelper.getUserId(this)
            val keyNotification = CallingInfoWorker.getKeyNotification(notification.type.lowercase())
            callingInformation(keyNotification, map)
        }
    }

    /**
     * Adds a timestamp and the current user id to the map, then stores it as JSON together with a
     * numeric schedule id. "15" parses to 15. A missing id turns into the string "null", fails to
     * parse and leaves -1, as does any non-numeric id.
     */
    private fun callingInformation(keyNotification: String, map: HashMap<String, Any>) {
        map["timestamp"] = System.currentTimeMillis()
        map["user_id"] = UsersSharedInfoHelper.getUserId(applicationContext)

        var scheduleId = -1
        try {
            scheduleId = map["schedule_id"].toString().toInt()
        }catch (e: Exception){}

        CallingInfoWorker.setNotificationAction(
            this,
            CallingInfo(scheduleId, keyNotification, Gson().toJson(map))
        )

    }



    /**
     * Builds and posts a high-priority notification with sound, vibration and expandable body
     * text. If an intent is given, a tap opens it.
     */
    private fun showNotification(notification: Notification, intent: Intent?) {
        val pendingIntent: PendingIntent? = if (intent != null) {
            // Each request code is random, so PendingIntents for the same activity stay distinct
            // and each keeps its own extras.
            PendingIntent.getActivity(
                this,
                Random().nextInt() /* Request code */,
                intent,
                NotificationHelper.notificationFlag
            )
        } else {
            null
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // On Android 8 and later a channel with this id must already exist, or the notification is
        // not shown.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "Maya Notifications")
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setColor(ContextCompat.getColor(this, R.color.blue))
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true).setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setSound(defaultSoundUri).setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))

        if (notification.image != null) {
            // submit().get() blocks the current thread until the image loads or fails. FCM
            // delivers onMessageReceived off the main thread, so the wait does not block the UI.
            val futureTarget: FutureTarget<Bitmap> = Glide.with(this)
                .asBitmap()
                .load(notification.image)
                .submit()

            var bitmap: Bitmap? = null
            try {
                bitmap = futureTarget.get()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: Exception){}

            // If loading failed, bitmap is still null and the notification simply has no large
            // icon.
            notificationBuilder.setLargeIcon(bitmap)
            // Clearing the target frees the resources Glide holds for this load once the bitmap
            // has been handed to the builder.
            Glide.with(this).clear(futureTarget)
        }

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        // A random id means each call adds a new notification instead of replacing an earlier one.
        notificationManager.notify(
            Random().nextInt() /* ID of notification */,
            notificationBuilder.build()
        )
    }

    /**
     * The arguments are positional, so their order must match the parameter order of
     * Notification's constructor. A missing room_name or name becomes an empty string, and the
     * other keys stay null if absent.
     */
    private fun buildCallNotification(data: Map<String, String>): Notification {
        var scheduleId = data["schedule_id"]

        // When schedule_id is missing or empty, action_data is used instead. It can still be null
        // when both keys are missing.
        if (scheduleId.isNullOrEmpty()) {
            scheduleId = data["action_data"]
        }

        return Notification(
            data["user_id_from"],
            data["user_id_to"],
            data["user_type"],
            data["room_name"] ?: "",
            data["action"],
            data["type"],
            data["title"],
            data["body"],
            data["image"],
            scheduleId,
            data["name"] ?: "",
        )
    }

    private fun updateRemoteConfig() {
        // Only sets a stored flag; nothing is fetched here.
        UsersSharedInfoHelper.setUpdateUpdateRemoteConfig(this, true)
    }
}
