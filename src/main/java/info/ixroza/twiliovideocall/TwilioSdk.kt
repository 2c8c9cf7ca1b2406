package info.ixroza.twiliovideocall

import android.content.Context
import info.ixroza.twiliovideocall.utils.NotificationHelper

/**
 * Set-up of the video call module when the app starts.
 */
object TwilioSdk {
    fun initSdk(context: Context) {
        NotificationHelper.createNotificationChannel(context)
    }
}
