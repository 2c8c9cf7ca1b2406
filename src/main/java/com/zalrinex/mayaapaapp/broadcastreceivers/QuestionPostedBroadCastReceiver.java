/*
 * Runs when the alarm from GCMIntentService.setQuestionPostedAlarm fires. It posts a high-priority
 * notification with fixed text on MayaApp.CHANNEL_ID, and tapping it opens Pending with
 * is_question_posted set to true. onReceive fills the context, notificationId and
 * notificationMessage fields that showStatusBarNotification reads, so that call must come last.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.zalrinex.mayaapaapp.Activities.Generic.Pending;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;

import java.util.Random;

public class QuestionPostedBroadCastReceiver extends BroadcastReceiver {
    String notificationMessage = "";
    int notificationId;
    Context context;
    Uri alarmSound = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // A random id from 1000 to 9998, so successive notifications usually appear side by side
        // instead of replacing each other.
        notificationId = new Random().nextInt(8999) + 1000;
        String questionType = intent.getStringExtra("question_type");

        notificationMessage = "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09a1\u09be\u0995\u09cd\u09a4\u09be\u09b0 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u099f\u09bf \u09a6\u09c7\u0996\u099b\u09c7\u09a8\u0964  ";

        showStatusBarNotification();

    }

    private void showStatusBarNotification() {
        Intent intent = new Intent(context, Pending.class);
        intent.putExtra("is_question_posted", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 gives every notification from this receiver the same PendingIntent.
        // FLAG_IMMUTABLE stops its extras from being changed by whoever fires it.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, MayaApp.CHANNEL_ID)
                        .setSmallIcon(R.drawable.plus)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.maya_apa_plus))
                        .setContentTitle("\u09ae\u09be\u09af\u09bc\u09be \u0986\u09aa\u09be \u09aa\u09cd\u09b2\u09be\u09b8")
                        .setContentText(notificationMessage)
                        .setSound(alarmSound)
                        .setAutoCancel(true);
        mBuilder.setContentIntent(contentIntent);
        // Replaces the alarmSound set on the builder with the system default notification URI.
        mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        mNotificationManager.notify(notificationId,
                mBuilder.build());

    }
}
