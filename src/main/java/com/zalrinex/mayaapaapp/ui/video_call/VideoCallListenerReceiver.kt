/*
 * Handles broadcasts from the video call layer. An ACTION_VIDEO_CALL_CALLBACK with TYPE "END" or
 * "REJECT" has CallingInfoWorker send calling info to the server. "END" also opens MainActivity
 * for the call's schedule, and "REJECT" queues a rejection notification through WorkManager. An
 * ACTION_CALL_DATA intent turns the broadcast's extras into a CallingInfo entry, which is stored
 * locally while its JSON stays under 10240 bytes. onReceive passes each intent to both handlers,
 * and each handler does nothing unless the action matches its own.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkManager
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.models.CallingInfo
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.services.CallNotificationWorker
import com.zalrinex.mayaapaapp.services.CallingInfoWorker
import com.zalrinex.mayaapaapp.utils.bundleToString
import info.ixroza.twiliovideocall.data.model.CallOptions
import timber.log.Timber

private const val TAG = "VideoCallListenerRecev"
class VideoCallListenerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag(TAG).d("onReceive: ${intent?.action}")
        Timber.tag(TAG).d("onReceive: ${intent?.extras?.bundleToString()}")
        // A null intent or context stops processing before either handler runs.
        if (intent == null) return
        context ?: return
        handleVideoCallAction(context, intent)
        handleVideoCallLog(context, intent)
    }

    /**
     * Bundle.getString returns null for a value that is not a String. For example, an Int extra
     * "count"=3 becomes "count" mapped to "".
     */
    private fun bundleToHashmap(bundle: Bundle): HashMap<String, String> {
        return bundle.run {
            val map = HashMap<String, String>()
            keySet().forEach { key ->
                val value = getString(key) ?: ""
                map[key] = value
            }
            return@run map
        }
    }

    private fun goToMainActivity(context: Context, scheduleId: String?, expertId: String?) {
        // Without a schedule id nothing is opened. The expert id may still be null.
        scheduleId ?: return
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a receiver's non-activity context.
            // CLEAR_TOP reuses an existing MainActivity and drops the activities above it.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("scheduleId", scheduleId)
            putExtra("expertId", expertId)
        }
        context.startActivity(intent)
    }

    private fun handleVideoCallAction(context: Context, intent: Intent) {

        if (intent.action == "ACTION_VIDEO_CALL_CALLBACK") {
            val type = intent.getStringExtra("TYPE")
            val msg = intent.getStringExtra("msg")
            val options = intent.getStringExtra("options")
            Timber.d("handleVideoCallAction $type $msg $options")
            when (type){
                "END" ->{
                    // The upload is requested before options is parsed, so it runs even when
                    // options is absent.
                    CallingInfoWorker.setCallingInfoToServer(context)
                    if (options != null) {
                        val callingOptions = Gson().fromJson(options, CallOptions::class.java)
                        goToMainActivity(
                            context,
                            callingOptions.actionData,
                            callingOptions.remoteUserId
                        )
                    }
                }
                "REJECT" -> {
                    if (options != null) {
                        val callingOptions = Gson().fromJson(options, CallOptions::class.java)
                        // Here type is always "REJECT", which is the only value sendNotification
                        // acts on.
                        sendNotification(context, type, callingOptions)
                    }
                    // The upload comes after the parse, so it runs only if fromJson does not
                    // throw.
                    CallingInfoWorker.setCallingInfoToServer(context)
                }

            }
        }
    }

    private fun handleVideoCallLog(context: Context, intent: Intent) {
        if (intent.action == "ACTION_CALL_DATA") {
            val key = intent.getStringExtra("key")
            val options = intent.getStringExtra("options")
            // Gson returns null for a null JSON string, which is why the fields below are read
            // with safe calls.
            val callingOptions = Gson().fromJson(options, CallOptions::class.java)
            Timber.d("handleVideoCallLog $key $options ${intent.extras?.bundleToString()}")
            intent.extras?.let {
                bundleToHashmap(it).apply {
                    // These three entries are removed so that only the remaining extras become the
                    // stored JSON payload.
                    remove("key")
                    remove("options")
                    remove("action_data")
                }.run {
                    val callingInfo = CallingInfo(
                        callingOptions?.actionData?.toIntOrNull() ?: 0,
                        "${key}user",
                        Gson().toJson(this)
                    )
                    val callingInfoJson = Gson().toJson(callingInfo)
                    // Kotlin's toByteArray encodes as UTF-8 by default, so the limit counts bytes
                    // rather than characters. Entries of 10240 bytes or more are dropped without
                    // notice.
                    val size = callingInfoJson.toByteArray().size
                    if(size < 10240) CallingInfoWorker.setLocalAction(context, callingInfo)
                    Timber.d("handleVideoCallLog $callingInfo")
                }
            }

        }
    }

    /**
     * This builds a notification addressed from the current user to the call's remote user. The
     * call's room, action data and remote identity fill the remaining fields alongside fixed
     * strings.
     */
    private fun sendNotification(context: Context, type : String?, callingOptions: CallOptions){
       if (type == "REJECT"){
           val notification = Notification(
               UsersSharedInfoHelper.getUserId(context),
               callingOptions.remoteUserId,
               "expert",
               callingOptions.roomName,
               "ACTION_CALL",
               "REJECT",
               "User Reject",
               "Lumen Expert User Call",
               "",
               callingOptions.actionData,
               callingOptions.remoteIdentity
           )
           val notificationRequest = CallNotificationWorker.buildNotificationWorker(notification)
           // WorkManager runs the delivery in the background and persists the work, so it does not
           // depend on the receiver staying alive.
           WorkManager.getInstance(context).enqueue(notificationRequest)
       }
    }

}
