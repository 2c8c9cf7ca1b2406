/*
 * Handles GCM messages passed on by GCMBroadcastReceiver. onHandleIntent reads the extras and
 * checks the message type. A send-error, deleted or regular message becomes a notification, except
 * that a subject of "Question received" schedules a delayed alarm for
 * QuestionPostedBroadCastReceiver instead. sendNotification saves the subject and message through
 * DatabaseHandler and then shows a grouped, high-priority notification. Tapping it opens Pending,
 * with a PageIndicator extra chosen from the subject. The wake lock is released at the end of
 * onHandleIntent.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.zalrinex.mayaapaapp.Activities.Generic.Pending;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.R;

import java.util.Calendar;
import java.util.Random;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GCMBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a partial wake
 * lock for this service while the service does its work. When the service is finished, it
 * calls {@code completeWakefulIntent()} to release the wake lock.
 */
public class GCMIntentService extends IntentService {

    /**
     * Group key given to every notification built by sendNotification.
     */
    public static String group = "MayaGroup";
    public static final int NOTIFICATION_ID = 1;

    Uri alarmSound = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder;
    /**
     * Picked once per service instance, in the range 1000 to 9998 (nextInt(8999) gives 0 to 8998).
     * Notifications posted by the same instance share this id, so a later one updates the earlier
     * one.
     */
    int notifyId = new Random().nextInt(8999) + 1000;
    Random random = new Random();


    /**
     * Replaced on every handled intent.
     */
    Bundle extras;
    /**
     * Overwritten only by regular messages, so error notifications get their subject passed in
     * explicitly as "".
     */
    String subject = "";

    /**
     * One shared span instance that makeNotificationLine attaches to the title part of each line.
     */
    private final StyleSpan mBoldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            /*
             * Filter messages based on message type; any message types not
             * handled here are ignored.
             */
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
                    .equals(messageType)) {
                sendNotification("" + "Send error: " + extras.toString(),"");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
                    .equals(messageType)) {
                sendNotification("" + "Deleted messages on server: "
                        + extras.toString(),"");
                // If it's a regular GCM message, do some work.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
                    .equals(messageType) && intent.hasExtra("subject") && intent.getStringExtra("subject")!= null && intent.hasExtra("message") && intent.getStringExtra("message")!= null) {
                subject = extras.getString("subject");
                String msg = extras.getString("message");
                // Post notification of received message.
                if (subject.equalsIgnoreCase("Question received")) {
                    // Schedules a notification about 45 to 79 seconds later through
                    // QuestionPostedBroadCastReceiver, tagged with the question type "image".
                    setQuestionPostedAlarm("image");
                } else {
                    sendNotification(msg,subject);
                }
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GCMBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Put the message into a notification and post it.
    private void sendNotification(String msg, String subject) {
        NotificationManager mNotificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, Pending.class);
        // CLEAR_TOP makes an existing Pending instance on the back stack come to the front,
        // removing any activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle b = new Bundle();
        // Both welcome subjects, in any case, open the "all" page; any other subject, including
        // the empty one from error messages, opens "NotificationS".
        if (subject.equalsIgnoreCase("Welcome back") || subject.equalsIgnoreCase("Welcome to Maya apa")) {
            b.putString("PageIndicator", "all");
        } else {
            b.putString("PageIndicator", "NotificationS");
        }
        intent.putExtras(b);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification from here shares one
        // PendingIntent. Its extras are replaced by the latest PageIndicator, even for older
        // notifications still shown.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        // Save the notification in the database
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());

        // The message is stored before the notification is built, so the database holds it even if
        // posting fails.
        db.getWritableDatabase();
        db.storeNotification(subject, msg);
        db.close();


        // Read back the stored notifications
        db.getReadableDatabase();
        db.getNotifications();
        db.close();


        // The inbox style gets only a title and no lines.
        inboxStyle.setBigContentTitle(subject);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.maya_noti_icon)
                .setPriority(Notification.PRIORITY_HIGH)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.launcher_icon2))
                .setContentTitle(subject)
                .setContentText(msg)
                .setSound(alarmSound)
                .setStyle(inboxStyle)
                .setGroup(group)
                .setGroupSummary(true)
                .setAutoCancel(true);
        mBuilder.setContentIntent(contentIntent);
        // Replaces the alarmSound set on the builder with the system default notification URI.
        mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        mNotificationManager.notify(notifyId,
                mBuilder.build());
    }


    /**
     * Builds "title  message" with two spaces, making the title bold and topbarMagenta. For title
     * "Hi" and message "there", the text is "Hi  there" and both spans cover characters 0 to 2. A
     * null or empty title returns just the message.
     */
    private SpannableString makeNotificationLine(String title, String message) {
        SpannableString spanText = null;

        if (title != null && title.length() > 0) {
            spanText = new SpannableString(String.format("%s  %s", title, message));
            spanText.setSpan(mBoldSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Color the title so it stands out
            spanText.setSpan(
                    new ForegroundColorSpan(
                            getResources().getColor(R.color.topbarMagenta)),
                    0,
                    title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText = new SpannableString(message);
        }

        return spanText;
    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm that sends a broadcast to QuestionPostedBroadCastReceiver
     * with the type in the "question_type" extra.
     */
    public void setQuestionPostedAlarm(String quesitonType) {


        // A random request code from 1000 to 9998, so alarms set close together usually get
        // separate PendingIntents instead of replacing one another.
        int randomPIN = new Random().nextInt(8999) + 1000;
        // Delay of 45 to 79 seconds. If nextInt returns 10, the delay is 55 s and the alarm fires
        // 55000 ms after now.
        int randomDelay = new Random().nextInt(35) + 45;
        Intent alarmIntent = new Intent(getApplicationContext().getApplicationContext(), QuestionPostedBroadCastReceiver.class);
        Bundle extras = new Bundle();
        extras.putString("question_type", quesitonType);
        alarmIntent.putExtras(extras);
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), randomPIN, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        Calendar cal = Calendar.getInstance();

        alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis() + randomDelay * 1000, pi);
    }
}
