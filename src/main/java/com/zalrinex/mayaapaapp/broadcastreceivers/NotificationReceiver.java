/*
 * Turns an incoming broadcast into a video-call reminder that opens the booking details for one
 * schedule. Only intents that have extras and an id of -1 or none are handled. The title, body,
 * tag, image URL and schedule id are read from the extras, and a notification is built from them.
 * Glide fetches an optional image as the large icon, and the tag decides whether the notice is
 * posted. Flags in UsersSharedInfoHelper limit each of the five and thirty reminders to one post
 * while the flag stays set.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;

import java.util.Random;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class NotificationReceiver extends BroadcastReceiver {

    private static final String TAG = "NotificationReceiver";

    @Override

    public void onReceive(Context context, Intent intent) {

        if (intent != null && intent.getExtras() != null) {
            // An id extra of -1, or no id extra at all, selects the reminder path, and any other
            // id makes the receiver do nothing.
            int id = intent.getIntExtra("id", -1);

            if (id == -1) {
                String title = intent.getStringExtra("title");
                String body = intent.getStringExtra("body");
                String tag = intent.getStringExtra("tag");
                String imageUrl = intent.getStringExtra("image");
                // When action_data is missing, the schedule id falls back to -1, and that value
                // still becomes both the request code and the extra.
                int scheduleId = intent.getIntExtra("action_data", -1);

                Timber.tag(TAG).d("onReceive: ");

                // The schedule id is the request code, so each schedule resolves to its own
                // PendingIntent slot.
                PendingIntent pi = PendingIntent.getActivity(context, scheduleId,
                        new Intent(context, VideoCallBookingDetailsActivity.class).
                                putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

                // The notice posts on the channel with the id Maya Notifications, and BigTextStyle
                // lets a long body expand past one line.
                NotificationCompat.Builder noti = new NotificationCompat.Builder(context, "Maya Notifications")
                        .setContentTitle(title)
                        .setColor(Color.RED)
                        .setContentText(body)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setSmallIcon(R.drawable.maya_noti_icon)
                        .setAutoCancel(true) // Removes notification on click
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pi);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

                // submit().get() waits for the download. If it fails, the exception is printed,
                // bitmap stays null and the notice goes out without a large icon.
                if (imageUrl != null) {
                    FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(imageUrl).submit();
                    Bitmap bitmap = null;
                    try {
                        bitmap = futureTarget.get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noti.setLargeIcon(bitmap);
                    Glide.with(context).clear(futureTarget);
                }

                Timber.d("onReceive: is Show Five %s", UsersSharedInfoHelper.isShowFiveMinuteReminder(context));
                Timber.d("onReceive: is Show Thirty %s", UsersSharedInfoHelper.isShowThirtyMinuteReminder(context));

                // The tag match ignores case, so FIVE also matches, while a null or unknown tag
                // posts nothing. For example, a five tag with its flag false posts the notice and
                // sets the flag, so a later five is skipped.
                if (tag != null && tag.equalsIgnoreCase("five") && !UsersSharedInfoHelper.isShowFiveMinuteReminder(context)) {
                    // nextInt(300) gives ids from 0 to 299, so two notices can draw the same id,
                    // and the later one then replaces the earlier.
                    notificationManager.notify(new Random().nextInt(300), noti.build());
                    UsersSharedInfoHelper.setIsShowFiveMinuteReminder(context, true);
                } else if (tag != null && tag.equalsIgnoreCase("thirty") && !UsersSharedInfoHelper.isShowThirtyMinuteReminder(context)) {
                    notificationManager.notify(new Random().nextInt(300), noti.build());
                    UsersSharedInfoHelper.setIsShowThirtyMinuteReminder(context, true);
                }


            }
        }

    }
}
