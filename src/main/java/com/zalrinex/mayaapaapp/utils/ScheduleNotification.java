/*
 * Schedules a broadcast to NotificationReceiver at an exact wall-clock time, carrying the
 * notification's title, body, tag, image and action data as extras.
 */
package com.zalrinex.mayaapaapp.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.AlarmManagerCompat;

import com.zalrinex.mayaapaapp.broadcastreceivers.NotificationReceiver;

public class ScheduleNotification {

    /**
     * Separate request codes keep the two reminders as distinct pending intents; scheduling the
     * same kind again replaces its earlier alarm, and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    private static final int REQUEST_CODE_FIVE_MINUTE_REMINDER = 1;
    private static final int REQUEST_CODE_THIRTY_MINUTE_REMINDER = 2;

    public static void scheduleVideoCallNotification(Context context, long dateTime,String title, String desc,
                                                     String image, String tag, int action_data) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, NotificationReceiver.class)
                .putExtra("title", title).putExtra("body", desc)
                .putExtra("tag", tag)
                .putExtra("image", image)
                .putExtra("action_data", action_data);


        // Any tag other than "five" uses the thirty-minute code, and a null tag throws. From
        // Android 12 a mutability flag is required, so FLAG_MUTABLE is added there.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, tag.equals("five") ? REQUEST_CODE_FIVE_MINUTE_REMINDER : REQUEST_CODE_THIRTY_MINUTE_REMINDER, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        // dateTime is epoch milliseconds, as RTC_WAKEUP expects; the alarm fires even in Doze and
        // wakes the device.
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, dateTime, pendingIntent);


    }

}
