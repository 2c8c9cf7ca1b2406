/*
 * Schedules and cancels a one-shot wakeup alarm that broadcasts to InActiveUserAlarmReceiver three
 * days after it is set. Both methods build the PendingIntent with request code 0 and the same
 * explicit Intent. That match is what lets cancel find the scheduled alarm. Setting the alarm
 * again replaces the earlier one instead of adding a second.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.zalrinex.mayaapaapp.broadcastreceivers.InActiveUserAlarmReceiver;

public class InActiveUserNotiHelper {
    public static void setInActiveUserNotification(Context context){
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, InActiveUserAlarmReceiver.class);
        // Android 12 (S) and later require an explicit mutability flag, so FLAG_MUTABLE is used
        // there and FLAG_UPDATE_CURRENT on older versions.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE: PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pintent = PendingIntent.getBroadcast(context,0, intent, flag);
            // three days from now
            long afterThreeDays = SystemClock.elapsedRealtime() + 259200000L;
            // 259200000 ms is 3 × 24 × 3600 × 1000. ELAPSED_REALTIME_WAKEUP counts time since
            // boot, including sleep, and wakes the device when the alarm is due.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, afterThreeDays, pintent);
    }
    public  static  void cancelInActiveUserNotification(Context context){
            try {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE: PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent pintent = PendingIntent.getBroadcast(context, 0, new Intent(context, InActiveUserAlarmReceiver.class),flag);
                // getSystemService may return null, so cancel is only called on a real
                // AlarmManager.
                if (alarmManager != null) {
                    alarmManager.cancel(pintent);
                }
            }catch (Exception e){

            }
    }
}
