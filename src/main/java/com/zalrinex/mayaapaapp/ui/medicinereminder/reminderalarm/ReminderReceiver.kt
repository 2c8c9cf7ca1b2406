/*
 * Turns an alarm broadcast into a medicine reminder notification, and clears that notification
 * when the broadcast comes back with the DISMISS action. onReceive keeps the broadcast's extras in
 * bundle, reads the MedicineItem from the intent and calls buildNotification. That method adds the
 * item to the bundle and builds a custom-layout notification: tapping its body opens
 * AlarmDialogActivity, and its dismiss button sends the broadcast again. Posting and cancelling
 * both use notification id 1, so a new reminder replaces the one on screen. dialogRefillReminder's
 * buttons also write into bundle, so it relies on onReceive having set bundle first.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderalarm

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.AlarmDialogActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import timber.log.Timber

class ReminderReceiver : BroadcastReceiver() {

    /**
     * Holds the extras of the broadcast being handled and carries the medicine item and the chosen
     * action into the activities that get launched. It is null until onReceive sets it, so each !!
     * use throws if it runs before onReceive or if the intent had no extras.
     */
    var bundle: Bundle? = null


    @SuppressLint("UnspecifiedImmutableFlag", "RemoteViewLayout")
    private fun buildNotification(
        context: Context,
        intent: Intent,
        item: MedicineItem
    ) {
        // Writing into the shared bundle means the item also travels in every intent later built
        // from this bundle.
        bundle!!.putSerializable("ALARM_MEDICINE", item)

        val cancelIntent = Intent(context, AlarmDialogActivity::class.java)
        cancelIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        cancelIntent.putExtras(bundle!!)
        // Android 12 and above reject a PendingIntent without an explicit mutability flag. On every
        // version, FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent.
        val cancelPI: PendingIntent = PendingIntent.getActivity(
            context,
            1,
            cancelIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val nm: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder starts on channel notify_001; on Oreo and later setChannelId below switches
        // it to channel_id, the channel created there.
        val notiBuilder = NotificationCompat.Builder(context, "notify_001")

        // The notification body is the dialog_layout_show_alarm layout as RemoteViews; only its
        // image and dismiss button are set here, so its other views keep the layout's defaults.
        val remoteViews = RemoteViews(context.packageName, R.layout.dialog_layout_show_alarm)
        remoteViews.setImageViewResource(R.id.image, R.mipmap.ic_launcher)

        // Dismiss button sends the received broadcast again as a dismiss, which clears the notification
        val clickPendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(intent).setAction("DISMISS"),
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.dismiss, clickPendingIntent)

        // setOngoing keeps the notification from being swiped away, and setAutoCancel removes it
        // when its body is tapped; setOnlyAlertOnce stops sound and vibration when the
        // notification is posted again under the same id.
        notiBuilder.setAutoCancel(true)
            .setSmallIcon(R.drawable.maya_noti_icon)
            .setOngoing(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setOnlyAlertOnce(true)
        val noti = notiBuilder.build()
        noti.flags = Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_NO_CLEAR
        notiBuilder.setContent(remoteViews)
            .setContentIntent(cancelPI)

        // A notification channel is needed from Oreo on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "channel_id" // channelId for Oreo and above
            val nc: NotificationChannel?
            nc = NotificationChannel(channelId, "channel name", NotificationManager.IMPORTANCE_HIGH)
            nc.enableVibration(true)
            // Creating a channel whose id already exists does not change that channel's
            // importance, so the settings from the first creation stay in force.
            nm.createNotificationChannel(nc)
            notiBuilder.setChannelId(channelId)
        }
        // Id 1 matches the cancel(1) in onReceive's DISMISS branch, and each new reminder replaces
        // the one already shown.
        nm.notify(1, notiBuilder.build())
    }



    /**
     * Posts a fixed-text notification on channel Maya Notifications that opens AlarmDialogActivity
     * when tapped. It does so only when the intent is non-null and carries extras.
     */
    private fun buildNotification2(context: Context, intent: Intent?, item: MedicineItem) {
        if (intent!=null && intent.extras!=null) {
            val id = intent.getIntExtra("id", -1)

            val intent1 = Intent(context,AlarmDialogActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                context, 0,intent1,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notification = NotificationCompat.Builder(context, "Maya Notifications")
                .setContentTitle("title")
                .setColor(Color.RED)
                .setContentText("body")
                .setStyle(NotificationCompat.BigTextStyle().bigText("body"))
                .setSmallIcon(R.drawable.maya_noti_icon)
                .setAutoCancel(true)  //Automatically delete the notification
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent) //Set the intent that will fire when the user taps the notification
                .build()

            val notificationManager = NotificationManagerCompat.from(context)
            Timber.d("onReceive: is Show Five %s",UsersSharedInfoHelper.isShowFiveMinuteReminder(context))
            Timber.d("onReceive: is Show Thirty %s",UsersSharedInfoHelper.isShowThirtyMinuteReminder(context))

                notificationManager.notify(1, notification)
        }
    }



    /**
     * Shows the reminder as a dialog that cannot be cancelled, filled from the item, with skip,
     * take and snooze buttons. Each button dismisses the dialog, stores its action and the item in
     * bundle, and opens MedHomeActivity with FLAG_ACTIVITY_NEW_TASK, which is required because the
     * context here is not an activity.
     */
    private fun dialogRefillReminder(context: Context, item: MedicineItem) {
        val dialog = AlertDialog.Builder(context)
        dialog.setCancelable(false)

        val alertDialog: AlertDialog = dialog.create()
        val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.dialog_layout_show_alarm, null)
        alertDialog.setView(dialogLayout)

        // takenTime must be non-null and in dd-MMM-yyyy hh:mm aa form; only its hh:mm aa clock
        // part is kept for display.
        val takeDate: String = CommonUtills.getFormattedDate(item.takenTime!!, "dd-MMM-yyyy hh:mm aa", "hh:mm aa")
        val lastTakenDate: String
        // lastTakenTime uses another format, yyyy-MM-dd HH:mm:ss, and is shown as day, month and
        // 12-hour time; without it the not-taken-yet text is shown.
        if(item.lastTakenTime != null)
            lastTakenDate = CommonUtills.getFormattedDate(item.lastTakenTime!!, "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm aa")
        else
            lastTakenDate = context.resources.getString(R.string.medicine_reminder_not_taken_yet)

        CommonUtills.loadImage(context, item.icon, dialogLayout.findViewById<ImageView>(R.id.ivIcon), R.drawable.ic_medicine_type_not_selected)
        dialogLayout.findViewById<TextView>(R.id.tvWelcomeMessage).text = context.resources.getString(R.string.medicine_reminder_alarm_welcome_message, item.userName, takeDate)
        dialogLayout.findViewById<TextView>(R.id.tvTakeTime).text = takeDate
        dialogLayout.findViewById<TextView>(R.id.tvName).text = item.medicineName
        dialogLayout.findViewById<TextView>(R.id.tvStrength).text = item.strength

        // Codes 0, 1 and 2 select before-meal, after-meal and other wording, with the unit filled
        // in; any other value leaves tvInstruction as the layout defines it.
        if(item.instructions != null) {
            when (item.instructions) {
                "0" -> dialogLayout.findViewById<TextView>(R.id.tvInstruction).text = context.resources.getString(R.string.medicine_reminder_instructions_before_meal, item.unit)
                "1" -> dialogLayout.findViewById<TextView>(R.id.tvInstruction).text = context.resources.getString(R.string.medicine_reminder_instructions_after_meal, item.unit)
                "2" -> dialogLayout.findViewById<TextView>(R.id.tvInstruction).text = context.resources.getString(R.string.medicine_reminder_instructions_others, item.unit)
            }
        }

        dialogLayout.findViewById<TextView>(R.id.tvLastTaken).text = context.resources.getString(R.string.medicine_reminder_last_taken,lastTakenDate)

        if(alertDialog.window !=null){
            // The window type is set before show(), because it has to be in place when the window
            // is added.
            alertDialog.window!!.setType(WindowManager.LayoutParams.TYPE_TOAST)
        }
        alertDialog.show()


        dialogLayout.findViewById<LinearLayout>(R.id.llSkipDose).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                alertDialog.dismiss()

                // Skip, take and snooze differ only in the SOURCE value; all three write into the
                // same bundle, so the last action stored overwrites any earlier one.
                bundle!!.putString(AppConstant.SOURCE, AppConstant.ALARM_ACTION_SKIP)
                bundle!!.putSerializable("ALARM_MEDICINE", item)
                context.startActivity(Intent(context, MedHomeActivity::class.java).putExtras(bundle!!).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })

        //Take Dose button
        dialogLayout.findViewById<LinearLayout>(R.id.llTakeDose).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                alertDialog.dismiss()

                bundle!!.putString(AppConstant.SOURCE, AppConstant.ALARM_ACTION_TAKE)
                bundle!!.putSerializable("ALARM_MEDICINE", item)
                context.startActivity(Intent(context, MedHomeActivity::class.java).putExtras(bundle!!).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })

        // Snooze Alarm button
        dialogLayout.findViewById<LinearLayout>(R.id.llSnoozeAlarm).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                alertDialog.dismiss()

                bundle!!.putString(AppConstant.SOURCE, AppConstant.ALARM_ACTION_SNOOZE)
                bundle!!.putSerializable("ALARM_MEDICINE", item)
                context.startActivity(Intent(context, MedHomeActivity::class.java).putExtras(bundle!!).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })
    }



    override fun onReceive(context: Context, intent: Intent) {
        // DISMISS comes from the notification's own dismiss button; this branch clears
        // notification 1 and returns without touching bundle.
        if (intent.action == "DISMISS") {
            NotificationManagerCompat.from(context).cancel(1)
            return
        }
        // This has to run before buildNotification, which writes into this bundle.
        bundle = intent.extras

        // If the intent has no item, an empty MedicineItem is used instead, so a notification is
        // still posted.
        buildNotification(context, intent,AlarmDialogActivity.getMedicineItem(intent) ?: MedicineItem())
    }
}
