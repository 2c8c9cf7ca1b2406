/*
 * Builds and posts the app's system notifications and routes push messages either to a
 * notification or to an on-screen popup. Callers either pass a NotificationData to
 * showNotification or showProgressNotification, or pass a RemoteMessage to showFeatureNotification
 * or showCustomNotification. The feature path reads the message's data map to choose the title,
 * the body, the action buttons and the tap target, then decides between UI handling and a posted
 * notification. Every route ends in the private showNotification, where id 0 means a fresh random
 * id. The object holds no mutable state, so its methods can be called in any order.
 */
package com.zalrinex.mayaapaapp.utils

import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity
import com.zalrinex.mayaapaapp.Activities.Generic.PrePostTestActivity
import com.zalrinex.mayaapaapp.Activities.Generic.PushCampainActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.NotificationData
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.models.PendingPaymentPopup
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.LoyaltyOfferDialogActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.AlarmDialogActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsActivity
import com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.BabyVaccineRemainderHomeActivity
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineHomeActivity
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.home.VaccineRemainderHomeActivity

import info.ixroza.twiliovideocall.utils.NotificationHelper

import kotlin.random.Random

import timber.log.Timber

/**
 * Stateless singleton; its only fields are the two broadcast constants at the end.
 */
object NotificationUtils {

    /**
     * Posts a notification built from notificationData, adding a determinate progress bar while
     * the download or task is partway done.
     */
    fun showProgressNotification(
        context: Context,
        notificationId: Int = 0,
        notificationData: NotificationData,
        progress: Int
    ) {

        val notificationBuilderCompat = buildNotification(context, notificationData)

        // Only values 1 to 99 count as in progress. For example, progress 45 gives a 45/100 bar,
        // ticker "45" and an ongoing notification. Values of 0, 100 or out of range give a plain
        // notification that keeps the ongoing and auto-cancel settings from buildNotification.
        if (progress in 1..99) {
            // This runs after buildNotification, so it overrides the ongoing value that
            // buildNotification set from isCallNotification.
            notificationBuilderCompat.setOngoing(true)
            notificationBuilderCompat.setProgress(100, progress, false)
            notificationBuilderCompat.setTicker("$progress")
        }

        val notification = notificationBuilderCompat.build()

        // To move one bar in place, pass the same non-zero notificationId on each call; a 0 id
        // posts every update as a separate notification.
        showNotification(notificationId, context, notification)
    }

    fun showNotification(
        context: Context,
        notificationId: Int = 0,
        notificationData: NotificationData
    ) {
        val notificationBuilderCompat = buildNotification(context, notificationData)
        val notification = notificationBuilderCompat.build()
        // For calls, FLAG_INSISTENT makes the sound repeat until the user responds or the
        // notification is cancelled. It is set on the built Notification because the builder has
        // no setter for it.
        if (notificationData.isCallNotification) {
            notification.flags = notification.flags or Notification.FLAG_INSISTENT
        }
        showNotification(notificationId, context, notification)
    }

    /**
     * Builds but does not post the notification. If an image is set it blocks the calling thread
     * while Glide downloads it, so callers must not run it on the main thread.
     */
    private fun buildNotification(
        context: Context,
        data: NotificationData
    ): NotificationCompat.Builder {
        // Silent messages go to a separate channel id. On O and later the channel's settings, not
        // the sound and priority set below, decide how the notification alerts.
        val channelId =
            if (data.isSilent) "Maya Notifications and Reminders" else "Maya Notifications"
        val notificationBuilderCompat = NotificationCompat.Builder(context, channelId)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setSmallIcon(if (data.isCallNotification) R.drawable.ic_voice_chat_outline_24px else R.drawable.ic_notification_icon)
            .setContentIntent(data.pendingIntent)

        // Actions are added in list order; the system shows only a few of them.
        data.actions.forEach {
            notificationBuilderCompat.addAction(it)
        }

        notificationBuilderCompat.apply {
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            setOngoing(data.isCallNotification)
            // An empty pattern sets no vibration steps.
            setVibrate(longArrayOf())
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // Call notifications also get the call category and a full-screen intent, so a locked
        // device can open pendingIntent directly.
        if (data.isCallNotification) {
            notificationBuilderCompat.setCategory(Notification.CATEGORY_CALL)
            notificationBuilderCompat.setFullScreenIntent(data.pendingIntent, true)
        }

        //  Set image/big picture
        data.image?.let {
            // The bitmap stays null if loading fails. A null is then passed to the style or large
            // icon, and the notification still posts without an image.
            var bitmap: Bitmap? = null
            try {
                val futureTarget = Glide.with(context).asBitmap().load(data.image).submit()
                // submit().get() waits for the load to finish. The target is cleared afterwards so
                // Glide can free its resources.
                bitmap = futureTarget.get()
                Glide.with(context).clear(futureTarget)
            } catch (e: Exception) {
                Timber.d(e)
                e.printStackTrace()
            }
            Timber.d("Bitmap: $bitmap")
            // showBigImage chooses between the expanded big picture and the small thumbnail beside
            // the text.
            if (data.showBigImage) {
                notificationBuilderCompat.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
            } else {
                notificationBuilderCompat.setLargeIcon(bitmap)
            }
        }

        // Add big text
        if (data.isExpandable) {
            // This runs after the image block, so when isExpandable and showBigImage are both
            // true, BigTextStyle replaces BigPictureStyle. The bitmap still does not appear as the
            // large icon in that case.
            notificationBuilderCompat.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(data.body)
            )
        }

        return notificationBuilderCompat

    }

    /**
     * Wraps an activity launch for the given class and extras. Notifications that share a
     * requestCode and class resolve to one PendingIntent, whose behaviour depends on
     * NotificationHelper.notificationFlag.
     */
    fun buildActivityPendingIntent(
        context: Context,
        clazz: Class<*>,
        bundle: Bundle,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, clazz)
        intent.putExtras(bundle)
        // This assignment replaces any flags the intent had. It does not add to them, unlike the
        // Intent overload further down.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        return PendingIntent.getActivity(context, requestCode, intent, NotificationHelper.notificationFlag)
    }

    /**
     * Wraps a service start. On O and later it starts the service as a foreground service, which
     * must then promote itself to the foreground.
     */
    fun buildServicePendingIntent(
        context: Context,
        clazz: Class<*>,
        bundle: Bundle,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, clazz)
        intent.putExtras(bundle)

        // Before S the existing PendingIntent's extras are replaced. From S only FLAG_MUTABLE is
        // passed, so a matching PendingIntent keeps the extras it already had.
        val flag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_MUTABLE
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                context, requestCode,
                intent, flag
            )
        } else {
            PendingIntent.getService(context, requestCode, intent, flag)
        }
    }

    /**
     * Thin wrapper that turns an icon, label and PendingIntent into a notification button.
     */
    fun buildNotificationAction(
        icon: Int,
        text: String,
        pendingIntent: PendingIntent
    ): NotificationCompat.Action {
        return NotificationCompat.Action.Builder(icon, text, pendingIntent).build()
    }

    /**
     * Show notification based on remotedMessage data
     */
    fun showFeatureNotification(context: Context, remotedMessage: RemoteMessage) {
        // The image comes from the notification payload first, then from the data key image_url. A
        // failed load leaves the bitmap null, and the launcher icon is used as the large icon
        // further down.
        var bitmap: Bitmap? = null
        (remotedMessage.notification?.imageUrl
            ?: remotedMessage.data["image_url"])?.let { imageUrl ->
                try {
                    // This call blocks until the download ends, so showFeatureNotification must
                    // also run off the main thread.
                    val futureTarget = Glide.with(context).asBitmap().load(imageUrl).submit()
                    bitmap = futureTarget.get()
                    Glide.with(context).clear(futureTarget)
                } catch (e: Exception) {
                    Timber.d(e)
                    e.printStackTrace()
                }
            }

        // The title is taken from the first source that has one: the notification payload, then
        // data subject, then the subject key for the user's language.
        val title: String? = remotedMessage.notification?.title
            ?: remotedMessage.data["subject"]
            ?: getLangWiseTitle(context, remotedMessage.data)

        // This is never null, because getLangWiseBody always returns a string. A missing message
        // key is interpolated as the literal text "null"; a missing disclaimer key is left empty.
        val description: String = remotedMessage.notification?.body
            ?: remotedMessage.data["message"]
            ?: getLangWiseBody(context, remotedMessage.data)

        // A null or empty title drops the message entirely: no notification is posted and no popup
        // is shown.
        if (title.isNullOrEmpty()) {
            //  Do not show any popup or notification
        } else {
            val sound = remotedMessage.notification?.sound?.let { Uri.parse(it) }
                ?: Settings.System.DEFAULT_NOTIFICATION_URI

            // Priority only matters below O; when the payload gives none, the maximum is used.
            val priority: Int = remotedMessage.notification?.notificationPriority ?: NotificationCompat.PRIORITY_MAX

            // Both the buttons and the tap target are derived from the same data map before the
            // builder is assembled.
            val actions = getFeatureNotificationActions(context, remotedMessage.data)
            val pendingIntent = getFeaturePendingIntent(context, remotedMessage.data)

            val builder = NotificationCompat.Builder(
                context,
                "Maya Notifications"
            ).setContentTitle(title)
                .setContentText(description)
                .setSound(sound)
                .setPriority(priority)
                .setSmallIcon(R.drawable.maya_noti_icon)
                .setStyle(
                    NotificationCompat
                        .BigTextStyle()
                        .bigText(description)
                        .setSummaryText(description)
                        .setBigContentTitle(title)
                )
                .setAutoCancel(true)
                .setVibrate(longArrayOf(1000L, 1000L, 1000, 1000, 1000))
                .setLargeIcon(
                    bitmap ?: BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.launcher_icon2
                    )
                )

            //  Add Actions
            actions.forEach {
                // For most message types this list is empty, so no buttons appear.
                builder.addAction(it)
            }

            //  Set Intent
            builder.setContentIntent(pendingIntent)

            // When true, the message is shown only as in-app UI and no system notification is
            // posted.
            val shouldShowPopup = isNeedToHandleUI(context, remotedMessage.data)

            if (shouldShowPopup) {
                handleNotificationOnUI(context, remotedMessage.data)
            } else {
                if (shouldShowPopup) {
                    builder.apply {
                        setFullScreenIntent(pendingIntent, true)
                        setCategory(Notification.CATEGORY_ALARM)
                    }
                }
                // Id 0 gives a random id, so several feature messages stay on screen side by side
                // instead of replacing each other.
                showNotification(0, context, builder.build())
            }
        }

    }

    /**
     * Returns the buttons for a feature message. Only two types get one: vaccine messages with a
     * non-empty English disclaimer, and popup promo messages. Any other type yields an empty list.
     */
    private fun getFeatureNotificationActions(
        context: Context,
        data: Map<String, String>
    ): List<NotificationCompat.Action> {
        val notificationActions = mutableListOf<NotificationCompat.Action>()
        when (data[KeyWords.noti_type]) {
            KeyWords.vaccine_noti -> {
                data["disclaimer_en"]?.takeIf { !it.isNullOrEmpty() }?.let {
                    // The vaccine action passes action_data as the female profile id and asks the
                    // screen to open in update mode.
                    val id = data[KeyWords.action_data]
                    // Request code 5 is fixed, so every such button shares one PendingIntent, and
                    // the newest message's id replaces older extras.
                    notificationActions.add(
                        buildNotificationAction(
                            R.drawable.update,
                            context.getString(R.string.update_pregnancy_status),
                            buildActivityPendingIntent(context, Intent(
                                context,
                                FemaleVaccineHomeActivity::class.java
                            ).apply {
                                putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_FEMALE_ID", id)
                                putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_IS_NEED_UPDATE", true)
                            }, 5
                            )
                        )
                    )
                }
            }
            KeyWords.push_to_popup -> {
                // If data has no button key, this fixed English label is used.
                val buttonText = data["button"] ?: "Apply Promo Code"
                // Request code 7 is fixed, so an older promo button opens with the newest
                // message's promo code.
                notificationActions.add(
                    buildNotificationAction(
                        R.drawable.update,
                        buttonText,
                        buildActivityPendingIntent(context, Intent(
                            context,
                            MayaPremiumPromoOfferCodeActivity::class.java
                        ).apply {
                            putExtra(
                                KeyWords.action_data, data[KeyWords.promo_code]
                            )
                        }, 7
                        )
                    )
                )
            }
        }
        return notificationActions
    }

    /**
     * Chooses the screen a tapped feature notification opens. The branches are checked top to
     * bottom and the first match wins, so the question_id and type checks are reached only for
     * types not matched earlier. Most branches use a random request code, so each notification
     * keeps its own extras.
     */
    private fun getFeaturePendingIntent(
        context: Context,
        data: Map<String, String>
    ): PendingIntent {
        val noti_type = data[KeyWords.noti_type]
        val action_data = data[KeyWords.action_data]
        val action_type = data[KeyWords.action_type]
        return when {
            noti_type == "vaccine" -> {
                // Without action_data, a vaccine message opens the general vaccine home.
                if (action_data.isNullOrEmpty()) {
                    buildActivityPendingIntent(
                        context,
                        VaccineRemainderHomeActivity::class.java,
                        bundleOf(),
                        Random.nextInt()
                    )
                } else {
                    // The match ignores case. For example, action_type "Female" with action_data
                    // "12" opens the female vaccine home for id 12. That intent carries CLEAR_TOP,
                    // and buildActivityPendingIntent then adds SINGLE_TOP and NEW_TASK.
                    when (action_type?.lowercase()) {

                        "female" -> {
                            buildActivityPendingIntent(
                                context,
                                Intent(context, FemaleVaccineHomeActivity::class.java).apply {
                                    putExtra(
                                        "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_FEMALE_ID", action_data
                                    )
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                },
                                Random.nextInt()
                            )
                        }

                        "baby" -> {
                            buildActivityPendingIntent(
                                context,
                                Intent(context, BabyVaccineRemainderHomeActivity::class.java).apply {
                                    putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.EXTRA_BABY_ID", action_data)
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                },
                                Random.nextInt()
                            )
                        }

                        else -> {
                            buildActivityPendingIntent(
                                context,
                                VaccineRemainderHomeActivity::class.java,
                                bundleOf(),
                                Random.nextInt()
                            )
                        }
                    }
                }
            }
            noti_type == AppFeature.Feature.pww.name -> {
                buildActivityPendingIntent(
                    context, PwwHomeActivity::class.java, bundleOf(), Random.nextInt()
                )
            }
            noti_type == AppFeature.Feature.order_medicine.name -> {
                // A missing action_data is passed on as an empty order id.
                buildActivityPendingIntent(
                    context, OPOrderHistoryDetailsActivity.buildIntent(
                        context, action_data
                            ?: ""
                    ), Random.nextInt()
                )
            }
            // Both literacy types share request code 3, so the newest question_id replaces that of
            // any earlier literacy notification.
            noti_type == "Pre-Literacy" || noti_type == "Post-Literacy" -> {
                //  Pre-Literacy / Post-Literacy
                buildActivityPendingIntent(
                    context, Intent(
                        context, PrePostTestActivity::class.java
                    ).apply {
                        putExtra(
                            "question_id", data["question_id"]
                        )
                    }, 3
                )
            }
            noti_type == AppFeature.Feature.medicine_reminder.name ||
                    noti_type == KeyWords.medicine_reminder_to_refill -> {
                // With no medicine id, this branch opens the profile list; otherwise it opens that
                // reminder's details.
                return if (action_data.isNullOrEmpty()) {
                    buildActivityPendingIntent(
                        context,
                        Intent(context, MedProfileListActivity::class.java),
                        Random.nextInt()
                    )
                } else {
                    buildActivityPendingIntent(
                        context,
                        Intent(context, MedicineReminderDetailsActivity::class.java).apply {
                            putExtra("MEDICINE_ID", action_data)
                        },
                        Random.nextInt()
                    )
                }
            }
            noti_type == KeyWords.push_to_popup -> {
                // Every data entry is copied as a string extra, so the splash screen receives the
                // whole message.
                val bundle = bundleOf()
                data.forEach { bundle.putString(it.key, it.value) }
                return buildActivityPendingIntent(
                    context,
                    SplashActivity::class.java,
                    bundle,
                    Random.nextInt()
                )
            }
            // The loyalty and alarm branches build the same intents as handleNotificationOnUI. A
            // tap on the notification therefore opens the same screen that a foreground message
            // would have opened directly.
            noti_type == KeyWords.loyalty_program -> {
                return buildActivityPendingIntent(
                    context,
                    LoyaltyOfferDialogActivity.buildIntent(context, data),
                    Random.nextInt()
                )
            }
            noti_type == KeyWords.medicine_reminder_to_alarm -> {
                return buildActivityPendingIntent(
                    context,
                    AlarmDialogActivity.buildIntent(context, data[KeyWords.action_data]),
                    Random.nextInt()
                )
            }
            // Reached only when no type branch above matched and the message has no question_id.
            // Here the type itself may name a redirect target.
            data["question_id"].isNullOrEmpty() -> {
                val redirectAction =
                    try {
                        // valueOf needs an exact enum name and throws for anything else, including
                        // the empty string used when the type is missing; that throw is turned
                        // into null.
                        RedirectAction.valueOf(noti_type ?: "")
                    } catch (e: Exception) {
                        null
                    }

                if (redirectAction != null) {
                    // A known redirect opens MainActivity with an app-link URI built from the
                    // action and action_data.
                    buildActivityPendingIntent(context, Intent(
                        context,
                        MainActivity::class.java
                    ).apply {
                        this.data =
                            RedirectUtils.buildApplinkUri(redirectAction, action_data)
                    }, Random.nextInt()
                    )
                } else {
                    //  Splash screen
                    val bundle = bundleOf()
                    // Unknown types fall back to the splash screen, with the raw data copied in,
                    // so it can decide where to go.
                    data.forEach {
                        bundle.putString(it.key, it.value)
                    }
                    buildActivityPendingIntent(
                        context, SplashActivity::class.java, bundle, Random.nextInt()
                    )
                }
            }
            "Follow Up" == data["type"] -> {
                // Messages with a question_id open the follow-up screen when type is exactly
                // "Follow Up", and the answer screen otherwise.
                buildActivityPendingIntent(
                    context, Intent(context, FollowActivity::class.java).apply {
                        putExtra("question_id", data["question_id"])
                    }, Random.nextInt()
                )
            }
            else -> {
                buildActivityPendingIntent(
                    context, Intent(context, AnswerActivity::class.java).apply {
                        putExtra(KeyWords.keyQuestionId, data["question_id"])
                        putExtra(KeyWords.keyIsFromNotification, true)
                    }, Random.nextInt()
                )
            }
        }
    }

    /**
     * Builds the body as the message, a space, a newline and then the disclaimer, choosing the
     * English keys only when the stored language equals keyLanguageEng and the _bn keys for any
     * other value. For example, an English user with message_en "Hi" and no disclaimer gets "Hi
     * \n".
     */
    private fun getLangWiseBody(context: Context, data: MutableMap<String, String>): String {
        val user_lang = UsersSharedInfoHelper.getUserLanguageData(context)
        val body_en = data["message_en"]
        val body_bn = data["message_bn"]

        val disclaimer_en = data["disclaimer_en"]
        val disclaimer_bn = data["disclaimer_bn"]

        return "${if (user_lang == KeyWords.keyLanguageEng) body_en else body_bn} \n${(if (user_lang == KeyWords.keyLanguageEng) disclaimer_en else disclaimer_bn) ?: ""}"
    }

    /**
     * May return null when the chosen language key is missing; showFeatureNotification then skips
     * the message.
     */
    private fun getLangWiseTitle(context: Context, data: MutableMap<String, String>): String? {
        val user_lang = UsersSharedInfoHelper.getUserLanguageData(context)
        val title_en = data["subject_en"]
        val title_bn = data["subject_bn"]

        return (if (user_lang == KeyWords.keyLanguageEng) title_en else title_bn)
    }

    /**
     * Every post goes through here. Id 0 is replaced by a random int, so the notification does not
     * replace an earlier one. Any other id replaces a notification already shown with that id.
     */
    private fun showNotification(
        notificationId: Int, context: Context,
        notification: Notification
    ) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(
            if (notificationId == 0) {
                Random.nextInt()
            } else {
                notificationId
            }, notification
        )
    }

    /**
     * Show custom notification based on RemoteMessage
     */
    fun showCustomNotification(context: Context, remotedMessage: RemoteMessage) {


        // Either the notification payload or the data map can carry the content; the payload is
        // preferred when present.
        val data = remotedMessage.notification
        Timber.d("action: ${data?.clickAction}")
        Timber.d("priority: ${data?.notificationPriority}")
        Timber.d("default sound: ${data?.defaultSound}")

        var bitmap: Bitmap? = null
        // The payload image wins over data image_url. On any load failure the bitmap stays null,
        // and the launcher icon becomes the large icon.
        val imageUrl = (data?.imageUrl) ?: remotedMessage.data["image_url"]
        imageUrl?.let {
            try {
                val futureTarget = Glide.with(context).asBitmap().load(it).submit()
                bitmap = futureTarget.get()
                Glide.with(context).clear(futureTarget)
            } catch (e: Exception) {
                Timber.d(e)
                e.printStackTrace()
            }
        }

        val pushIntent = Intent(context, PushCampainActivity::class.java)
        val dataBundle = bundleOf()
        // Every data entry is copied as a string extra for PushCampainActivity.
        remotedMessage.data.forEach {
            dataBundle.putString(it.key, it.value)
        }
        pushIntent.putExtras(dataBundle)
        Timber.d("data's: $dataBundle")

        val dummyBitmap = BitmapFactory.decodeResource(
            context.resources, R.drawable.launcher_icon2
        )

        // Every custom notification uses request code 10010 for the same activity, so they all
        // resolve to one PendingIntent slot. FLAG_UPDATE_CURRENT lets the newest message's
        // extras replace those of older notifications still shown.
        val pendingIntent = buildActivityPendingIntent(context, pushIntent, 10010)

        // Two builders cover the two shapes of message. The payload branch uses the payload's
        // title, body, priority, color and sound. The data-only branch uses subject and message
        // with fixed defaults.
        val notificationBuilder = if (data != null) NotificationCompat.Builder(
            context, "Maya Notifications"
        ).apply {
            setContentTitle(data.title)
            setContentText(data.body)
            setPriority(data.notificationPriority ?: NotificationCompat.PRIORITY_MAX)
            // The color string must be in a form Color.parseColor accepts, such as #RRGGBB; when
            // absent, white is used.
            setColor(Color.parseColor(data.color ?: "#FFFFFF"))
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap).setSummaryText(data.body)
                    .setBigContentTitle(data.title)
            )
            // An empty or missing sound name falls back to the system default sound.
            setSound(if (data.sound.isNullOrEmpty()) Settings.System.DEFAULT_NOTIFICATION_URI else Uri.parse(data.sound))
        } else NotificationCompat.Builder(context, "Maya Notifications").apply {
            setContentTitle(remotedMessage.data["subject"])
            setContentText(remotedMessage.data["message"])
            setPriority(NotificationCompat.PRIORITY_MAX)
            setColor(Color.parseColor("#FFFFFF"))
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap).setSummaryText(remotedMessage.data["message"])
                    .setBigContentTitle(remotedMessage.data["subject"])
            )
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        }

        // These settings apply to both builders, after the branch.
        notificationBuilder.setSmallIcon(
            R.drawable.maya_noti_icon
        ).setLargeIcon(bitmap ?: dummyBitmap).setAutoCancel(true).setContentIntent(pendingIntent)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))

        // Id 0 gives a random id, so each campaign message gets its own notification.
        showNotification(0, context, notificationBuilder.build())

    }

    /**
     * Handle notification in UI section. If app is on foreground and show
     * active UI
     */
    private fun handleNotificationOnUI(context: Context, data: Map<String, String>) {
        // Runs only when isNeedToHandleUI returned true, so the type is one of the three handled
        // below.
        val noti_type = data[KeyWords.noti_type]

        try {
            if (noti_type == KeyWords.push_to_popup) {
                // The popup fields are read from fixed data keys; any missing key is passed
                // through as null.
                val model = PendingPaymentPopup(
                    noti_type,
                    data["subject"],
                    data["message"],
                    data["button"],
                    data["redirect_type"],
                    data["promo_code"],
                    data["class_name"],
                    data["image_url"]
                )
                Timber.d("onMessageReceived: %s", model.toString())
                // The popup is delivered as an in-process local broadcast. Only receivers
                // registered with LocalBroadcastManager for ACTION_PENDING_PAYMENT_POPUP see it;
                // if none is registered, the message is lost.
                Intent(ACTION_PENDING_PAYMENT_POPUP).apply {
                    putExtra(EXTRA_PENDING_PAYMENT, model)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(this)
                }
            } else if (noti_type == KeyWords.loyalty_program) {
                val isFeatureEnable = FeatureManager.isFeatureEnabled(AppFeature.Feature.point.name)
                Timber.d("LoyaltyProgram feature enable: $isFeatureEnable")

                // When the point feature is off, nothing is shown, and no system notification is
                // posted either.
                if (!isFeatureEnable)
                    return

                val intent = LoyaltyOfferDialogActivity.buildIntent(context, data)
                // NEW_TASK is required because context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            } else if (noti_type == KeyWords.medicine_reminder_to_alarm) {
                val intent =
                    AlarmDialogActivity.buildIntent(context, data[KeyWords.action_data])
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Any exception from building or starting these screens is swallowed, and the
                // message then produces no UI and no notification.
                context.startActivity(intent)
            }
        } catch (exception: Exception) {
        }

    }

    /**
     * @return the activity's status inside the device (foreground or background)
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        // Starts as background. It becomes false only if a process with foreground importance
        // lists this app's package, so an empty list or an exception leaves it true.
        var isInBackground = true
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        try {
            val runningProcesses = am.runningAppProcesses
            if (runningProcesses != null) {
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return isInBackground
    }

    /**
     * @return the activity's status inside the device (foreground or background)
     */
    private fun isAppIsInForeground(context: Context): Boolean {
        // Simply negates isAppIsInBackground, so a failed process query reads as not foreground.
        return !isAppIsInBackground(context)
    }

    /**
     * Returns a boolean value if notification is needed to handle in UI section
     */
    private fun isNeedToHandleUI(context: Context, data: Map<String, String>): Boolean {
        val noti_type = data[KeyWords.noti_type]
        // Only the popup, loyalty and alarm types are ever handled on screen.
        val isUiType = noti_type == KeyWords.push_to_popup
                || noti_type == KeyWords.loyalty_program
                || noti_type == KeyWords.medicine_reminder_to_alarm
        // Below Q these types always take the UI path. From Q, where the platform restricts
        // activity starts from the background, they do so only while the app is in the foreground
        // and otherwise fall back to a notification.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isAppIsInForeground(context)) isUiType else false
    }

    /**
     * Parse applink
     */
    fun getRedirectOptionsFromNotification(
        data: Bundle
    ): RedirectActionOptions? {

        // A deep_link extra takes precedence over action_type and action_data.
        val deepLink = data.getString("deep_link")
        if (deepLink != null) {

            // Dynamic links yield null. Other links are parsed by RedirectUtils into an action.
            return if (RedirectUtils.isDynamicLink(deepLink)) null
            else RedirectUtils.getRedirectAction(Uri.parse(deepLink))

        } else {
            val action_type = data.getString("action_type")
            val action_data = data.getString("action_data")

            val redirectAction =
                try {
                    // An unknown or missing action_type becomes others_no_action instead of
                    // failing. For example, action_type "abc" returns others_no_action with the
                    // given action_data.
                    RedirectAction.valueOf(action_type ?: "")
                } catch (e: Exception) {
                    RedirectAction.others_no_action
                }

            return RedirectActionOptions(redirectAction, action_data, false)
        }
    }

    /**
     * Build given Intent's PendingIntent
     */
    fun buildActivityPendingIntent(context: Context, intent: Intent, requestCode: Int): PendingIntent {
        // These two flags are added to any flags the caller already set on the intent, such as
        // FLAG_ACTIVITY_CLEAR_TOP. On S and later a mutability flag is mandatory, so FLAG_MUTABLE
        // is added there; FLAG_UPDATE_CURRENT is used on every version.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // The request code decides which PendingIntent slot is reused. Callers pass
        // Random.nextInt() for a separate slot per notification, or a fixed code to share one.
        return PendingIntent.getActivity(
            context, requestCode, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @JvmField
    val ACTION_PENDING_PAYMENT_POPUP = "com.zalrinex.mayaapaapp.ACTION_PENDING_PAYMENT_POPUP"
    /**
     * Extra key under which the PendingPaymentPopup model travels in that broadcast.
     */
    @JvmField
    val EXTRA_PENDING_PAYMENT = "com.zalrinex.mayaapaapp.Models.EXTRA_PENDING_PAYMENT"

}
