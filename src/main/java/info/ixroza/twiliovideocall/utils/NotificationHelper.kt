/*
 * Creates the ringing call channel and builds the call notification, whose buttons broadcast call
 * actions to VideoCallReceiver. On API 26+ the channel must exist before the notification is
 * posted, since buildCallNotification always names CALL_CHANNEL_ID. Each button goes through
 * actionIntent, which wraps callActionIntent in a broadcast PendingIntent. Every PendingIntent
 * here uses notificationFlag, and the CallOptions travel as Gson JSON in the "options" extra.
 */
package info.ixroza.twiliovideocall.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import info.ixroza.twiliovideocall.R
import info.ixroza.twiliovideocall.data.model.CallOptions
import info.ixroza.twiliovideocall.receiver.VideoCallReceiver
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity

/**
 * The call notification and its channel, and the PendingIntent flags used for notifications.
 */
object NotificationHelper {
    /**
     * A channel keeps the sound and importance it was created with, so a new id is the way to get
     * new channel settings.
     */
    const val CALL_CHANNEL_ID = "twilio_video_call"
    const val CALL_NOTIFICATION_ID = 7401

    /** Immutable where the platform knows the flag (API 23+); extras are replaced on update. */
    val notificationFlag: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    fun createNotificationChannel(context: Context) {
        // Before API 26 there are no channels; the notification's own priority applies instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CALL_CHANNEL_ID,
            context.getString(R.string.twilio_call_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        // The ringtone with ringtone usage makes the channel ring like a phone call rather than
        // give a short notification sound.
        channel.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating an id that already exists keeps that channel's sound and importance, so calling
        // this again changes nothing.
        manager.createNotificationChannel(channel)
    }

    /**
     * A broadcast to VideoCallReceiver carrying one call action (ACCEPT, REJECT, END …).
     */
    fun callActionIntent(context: Context, type: String, callOptions: CallOptions?): Intent {
        // With null callOptions the "options" extra is put as a null String, so the receiver gets
        // no JSON.
        return Intent(context, VideoCallReceiver::class.java)
            .setAction("ACTION_CALL")
            .putExtra("TYPE", type)
            .putExtra("options", callOptions?.let { Gson().toJson(it) })
    }

    /**
     * The notification of the call: incoming with answer and decline, otherwise in progress with
     * end. Tapping it opens the call screen.
     */
    fun buildCallNotification(context: Context, callOptions: CallOptions?, incoming: Boolean): Notification {
        // One PendingIntent serves both as the tap target and, for incoming calls, as the
        // full-screen intent.
        val screen = PendingIntent.getActivity(
            context, 0,
            Intent(context, OnGoingCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            notificationFlag
        )
        val builder = NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.twilio_ic_video_call)
            .setContentTitle(callOptions?.remoteIdentity)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(screen)
            .setOngoing(true)
        if (incoming) {
            builder.setContentText(context.getString(R.string.twilio_incoming_call))
                .setFullScreenIntent(screen, true)
                .addAction(0, context.getString(R.string.twilio_decline), actionIntent(context, "REJECT", callOptions, 1))
                .addAction(0, context.getString(R.string.twilio_answer), actionIntent(context, "ACCEPT", callOptions, 2))
        } else {
            // Silent, so updates of the ongoing call don't ring the channel's ringtone again.
            builder.setContentText(context.getString(R.string.twilio_call_in_progress))
                .setSilent(true)
                .addAction(0, context.getString(R.string.twilio_end_call), actionIntent(context, "END", callOptions, 3))
        }
        return builder.build()
    }

    /**
     * Distinct request codes are needed because the three intents differ only in extras, which
     * PendingIntent matching ignores. With one shared code, FLAG_UPDATE_CURRENT would give every
     * button the TYPE built last, e.g. ACCEPT for decline.
     */
    private fun actionIntent(context: Context, type: String, callOptions: CallOptions?, requestCode: Int): PendingIntent {
        return PendingIntent.getBroadcast(context, requestCode, callActionIntent(context, type, callOptions), notificationFlag)
    }
}
