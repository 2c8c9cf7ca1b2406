/*
 * Posts a reminder notification that opens the main screen. On every broadcast it receives, it has
 * InActiveUserNotiHelper cancel and then set the schedule before posting. makeOsNotification
 * builds the tap intent, picks PendingIntent flags by platform level and posts under a fixed id.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.InActiveUserNotiHelper;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;

public class InActiveUserAlarmReceiver extends BroadcastReceiver {

    public void makeOsNotification(Context context) {

        // CLEAR_TOP brings an existing MainActivity forward by closing the activities above it,
        // and the boolean extra tells the launch that it came from this notice.
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle inActiveUserBundle = new Bundle();
        inActiveUserBundle.putBoolean("isInActiveUserNoti", true);

        intent.putExtras(inActiveUserBundle);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;

        // From Android 12 a PendingIntent must declare its mutability, and here FLAG_MUTABLE takes
        // the place of FLAG_UPDATE_CURRENT rather than joining it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        }

        // Request code 0 means every call uses the same PendingIntent slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, flag);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The second setSound call overrides the first, so the system default notification URI is
        // the sound used. The lights blink blue, 3 s on and 3 s off.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, MayaApp.CHANNEL_ID)
                .setSmallIcon(R.drawable.maya_noti_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.launcher_icon2))
                .setContentTitle(context.getString(R.string.ask_maya_apa_noti_title))
                .setContentText(context.getString(R.string.ask_maya_apa_noti_details))
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(pendingIntent)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setLights(Color.BLUE, 3000, 3000);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id makes each new post replace the previous one if it is still showing.
        notificationManager.notify(1231 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A boot broadcast and any other broadcast get the same three steps in the same order: the
        // helper's cancel, the helper's set, then the notice.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
            // Set the alarm here.
            InActiveUserNotiHelper.cancelInActiveUserNotification(context);
            InActiveUserNotiHelper.setInActiveUserNotification(context);
            makeOsNotification(context);
        }
        else {
            InActiveUserNotiHelper.cancelInActiveUserNotification(context);
            InActiveUserNotiHelper.setInActiveUserNotification(context);
            makeOsNotification(context);
        }
    }
}
