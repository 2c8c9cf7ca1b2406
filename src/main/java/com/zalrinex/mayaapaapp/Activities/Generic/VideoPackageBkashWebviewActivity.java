/*
 * Runs a payment checkout in a WebView for a video-consultation package, then fetches the booked
 * schedule, sets up call reminders and closes with RESULT_OK. onCreate reads the package and
 * schedule id from the Intent, builds the checkout URL with the user, package and schedule ids,
 * and loads it. The inner WebViewClient checks each URL the page navigates to for a status marker.
 * An accepted status shows a wait dialog and calls getBookingDetails five seconds later; an
 * already-paid status calls it at once. The dialog field and the CompositeDisposable are shared by
 * these steps, and onDestroy clears the disposable.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.mayaDialog.DialogBookingSuccess;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.models.Notification;
import com.zalrinex.mayaapaapp.models.ScheduleInfo;
import com.zalrinex.mayaapaapp.models.VideoPackage;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.services.CallNotificationWorker;
import com.zalrinex.mayaapaapp.utils.ScheduleNotification;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class VideoPackageBkashWebviewActivity extends BaseActivity {

    /**
     * Tags this screen with the video_call feature name.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.video_call.name();
    }
    /**
     * Callers must put a Parcelable VideoPackage under EXTRA_PACKAGE and an int schedule id under
     * EXTRA_SCHEDULE_ID. onCreate finishes at once if either is missing.
     */
    public static final String EXTRA_PACKAGE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE";
    public static final String EXTRA_SCHEDULE_ID = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE_ID";
    /**
     * Parameters sent with payment analytics events. onCreate fills it with user_id and
     * package_id, a full-discount success replaces it with a user_id-only list, and a WebView
     * exception appends its text, which then stays in the list.
     */
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    /**
     * Text copies of the package values, kept so the WebViewClient can report them after the
     * redirect.
     */
    private String packageId;
    private String packageNameEn;
    private String packageValidityDays;
    private String packageDiscountedPrice;
    private String packagePrice;
    /**
     * One dialog field serves two steps. The accept branch shows a dialog that the delayed
     * runnable dismisses, and getBookingDetails then assigns a new one that its own callbacks
     * dismiss.
     */
    ProgressDialog dialog;
    private String screenName = "bKash_Payment_Screen";
    TextView toolbarTitle;
    private ProgressBar progressBar;
    /**
     * Holds the booking-details subscription so onDestroy can stop it after the activity is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Stays at -1 when the extra is absent, and that value aborts onCreate.
     */
    private int scheduleId;
    private static final String TAG = "VideoPackageBkashWebvie";


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_package_bkash_webview);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));

        // The -1 default marks a missing schedule id. The early finish and return keep the rest of
        // setup from using a null package.
        VideoPackage videoPackage = getIntent().getParcelableExtra(EXTRA_PACKAGE);
        scheduleId = getIntent().getIntExtra(EXTRA_SCHEDULE_ID, -1);

        if (videoPackage == null || scheduleId == -1) {
            finish();
            return;
        }

        // String.valueOf turns the id and day count into text for the analytics calls.
        packageId = String.valueOf(videoPackage.getId());
        packageNameEn = videoPackage.getNameEn();
        packageValidityDays = String.valueOf(videoPackage.getDays());
        packageDiscountedPrice = videoPackage.getDiscountPrice();
        packagePrice = videoPackage.getPrice();

        progressBar = findViewById(R.id.progressBar);
        AnalyticsHelper.setScreen(this, screenName);
        AnalyticsHelper.saveAnalyticsScreenName(this, screenName, "ScreenView", null);
        WebView browser = findViewById(R.id.paymentwebview);
        // JavaScript and DOM storage are enabled for the checkout page. The cache is turned off
        // and cleared so every visit loads fresh, and file URLs get no cross-origin access.
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setClickable(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setAppCacheEnabled(false);
        browser.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        browser.clearCache(true);
        browser.getSettings().setAllowFileAccessFromFileURLs(false);
        browser.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Lets page scripts open windows without a user gesture.
        browser.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // MyBrowser sees every navigation the page starts, which is how payment results are
        // detected.
        browser.setWebViewClient(new MyBrowser());
        // The query is appended straight onto the configured payment URL. For user 42, package 7
        // and schedule 15 the tail is "userId=42&packageId=7&videoScheduleId=15". The result goes
        // through BaseUrlChangesHelper.getServerBaseUrl before loading.
        String url = ConfigUrl.video_payment_with_bkash_url + "userId=" +
                UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&packageId=" +
                packageId + "&videoScheduleId=" + scheduleId;
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), url));
        browser.loadUrl(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),
                url));
        findViewById(R.id.imgBack).setOnClickListener(view ->
                onBackPressed()
        );
        // Base analytics parameters, used by the success event in MyBrowser.
        analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        analyticsModelArrayList.add(new AnalyticsModel("package_id", "" + packageId));
    }

    /**
     * Turns navigation events into payment steps. Each URL is loaded in the same view unless it is
     * the terms page, and status markers in the URL trigger booking steps. It also shows the
     * progress bar while a page loads.
     */
    private class MyBrowser extends WebViewClient {
        /**
         * Always returns true, so the WebView never navigates by itself. Any URL that is followed
         * is loaded by hand with view.loadUrl, and URLs arriving while the activity is finishing
         * are dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (!isFinishing()) {
                    Timber.tag("sdfasead").d("url0:%s", url);
                    // Only the terms-of-use checkout page leaves the WebView: it is handed to an
                    // external viewer with ACTION_VIEW, and if no app can open it a warning toast
                    // is shown.
                    if (!url.contains("terms-of-use-checkout")) {
                        view.loadUrl(url);
                        Timber.tag("sdfasead").d(url);
                        // Status markers are substring tests checked in order. A URL such as
                        // "...?status=ACCEPTED&..." takes the first branch, "status=ALREADY" the
                        // second, and "status=REJECTED" does nothing, leaving the page open.
                        if (url.contains("status=ACCEPTED")) {
                            // The package position comes from the static selectedPackagePosition
                            // in MayaPremiumPackageActivity, not from this screen's extras.
                            AnalyticsHelper.setProductPurchaseAnalytics(packageId,
                                    packageNameEn,
                                    packageValidityDays, MayaPremiumPackageActivity.selectedPackagePosition,
                                    "", packagePrice, getApplicationContext());
                            AnalyticsHelper.saveAnalyticsEventNameData(VideoPackageBkashWebviewActivity.this, screenName, "Video Package", "Payment",
                                    "Video Package Bkash Payment Success",
                                    "Video Package Bkash Payment Success", analyticsModelArrayList, analyticsModelArrayList);

                            // Not cancelable, so the user cannot dismiss it during the five-second
                            // wait.
                            dialog = new ProgressDialog(VideoPackageBkashWebviewActivity.this);
                            dialog.setMessage(getResources().getString(R.string.wait));
                            dialog.setCancelable(false);
                            dialog.show();
                            // A completed payment clears the stored next-purchase promo code and
                            // resets its discount to 0.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(),
                                    KeyWords.keyNextPurchesPromoCode,"");
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(),
                                    KeyWords.keyNextPurchesDisCount,0);
                            // Handler() binds to the current looper. WebViewClient callbacks run
                            // on the UI thread, so the runnable runs there after 5000 ms and can
                            // touch the dialog and views.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Timber.tag("sdfasead").d("calling from maya redirect:");
                                    dialog.dismiss();
                                    getBookingDetails(VideoPackageBkashWebviewActivity.this);
                                    AnalyticsHelper.saveAnalyticsEventNameData(VideoPackageBkashWebviewActivity.this, screenName, "Booking", "Payment",
                                            "Booking Complete Success", "Booking Complete Success", null, null);
                                    AnalyticsHelper.saveAnalyticsEventNameData(VideoPackageBkashWebviewActivity.this, screenName, "Booking", "Payment",
                                            "in_app_purchase", "in_app_purchase", null, null);
                                }
                            }, 5000); // 5000ms delay
                            try {
                                // A full discount is recognized only by the exact texts "0" or
                                // "0.0", so "0.00" does not match. A null discount throws inside
                                // the try and is ignored, which skips only this event.
                                if(packageDiscountedPrice.equalsIgnoreCase("0")||packageDiscountedPrice.equalsIgnoreCase("0.0")){
                                    analyticsModelArrayList = new ArrayList<>();
                                    analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
                                    AnalyticsHelper.saveAnalyticsEventNameData(VideoPackageBkashWebviewActivity.this, screenName, "Video Package", "Payment",
                                            "Video Package Bkash Full Discount Payment Success",
                                            "Video Package Bkash Full Discount Payment Success", analyticsModelArrayList, analyticsModelArrayList);
                                    Timber.tag("sdyujhbna").d("payment success analytics set");
                                }
                            }catch (Exception e){

                            }
                        } else if (url.contains("status=ALREADY")) {
                            // An already-paid payment goes straight to the booking lookup, with no
                            // wait dialog and no delay.
                            getBookingDetails(VideoPackageBkashWebviewActivity.this);
                        } else if (url.contains("status=REJECTED")) {
                        }
                        Timber.tag("paymentURL").d("redirected_url%s", url);
                    } else {
                        Timber.tag("sdfasead").d("url2:%s", url);
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(),
                                    getString(R.string.some_error_occurred));
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during URL handling is logged as an error event and the method
                // still returns true.
                analyticsModelArrayList.add(new AnalyticsModel("exception", e.toString()));
                AnalyticsHelper.setAnalytics(getApplicationContext(), screenName, "Error", "ErrorDebug",
                        "BkashPaymentWebViewActivityException", "BkashPaymentWebViewActivityException", analyticsModelArrayList);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Defers to the default WebViewClient handling, which cancels the load on a
            // certificate error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancelable dialog and requests the booked schedule using the stored access
     * token, scheduleId and user language. The call runs on the io scheduler and results come back
     * on the main thread. Every outcome, including a non-success status or an error, ends with
     * DialogBookingSuccess, whose dismissal sets RESULT_OK and finishes the activity.
     */
    private void getBookingDetails(VideoPackageBkashWebviewActivity activity) {
        Timber.tag("sdfasead").d("submitting");
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();
        // This local list shadows the field, so this request's status and response are kept apart
        // from the payment parameters.
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("api", "booking details"));
        ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        disposable.add(apiInterface.getBookedScheduleInfo(UsersSharedInfoHelper.getUserData(getApplicationContext(),
                KeyWords.keyAccessToken), scheduleId, UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dialog.dismiss();
                    analyticsModelArrayList.add(new AnalyticsModel("status", response.getStatus()));
                    analyticsModelArrayList.add(new AnalyticsModel("response", new Gson().toJson(response)));

                    // Only a "success" status saves the schedule and schedules reminders. Any
                    // other status goes straight to the success dialog.
                    if (response.getStatus().equalsIgnoreCase("success")) {
                        ScheduleInfo scheduleInfo = response.getScheduleInfo();
                        UsersSharedInfoHelper.saveBookedScheduleInfo(activity, scheduleInfo);

                        // getTimeLeftToCall is treated as seconds and converted to milliseconds
                        // before the offset is subtracted. With 3600 s left, the five-minute mark
                        // is 3,600,000 - 300,000 = 3,300,000 ms and the thirty-minute mark is
                        // 1,800,000 ms. A call under 30 minutes away gives a negative
                        // thirty-minute value, which is passed on unchanged.
                        long fiveMinuteNotifyTime = scheduleInfo.getTimeLeftToCall() * 1000L - 5 * 60 * 1000;
                        long thirtyMinuteNotifyTime = scheduleInfo.getTimeLeftToCall() * 1000L - 30 * 60 * 1000;

                        // The expert may be null. The reminder text then uses a generic expert
                        // name, and the expert notification below is skipped.
                        Expert expert = scheduleInfo.getExpert();
                        ScheduleNotification.scheduleVideoCallNotification(activity, fiveMinuteNotifyTime, "Video Consultation with Maya", "5 minutes left " +
                                        "for your video consultation with " +
                                        (expert != null ? expert.getName() : "Maya Expert") + "." +
                                        " Please find a quiet and private room/place for your consultation",
                                "https://i.imgur.com/TxKegCU.png", "five", scheduleInfo.getScheduleId());
                        ScheduleNotification.scheduleVideoCallNotification(activity, thirtyMinuteNotifyTime,
                                "Reminder!", "Your video consultation with our expert is in 30 mins. "
                                        + "Our team will be in touch with you shortly for further instructions. please find a quiet and private room/place for your consultation",
                                "https://i.imgur.com/IP1ziYy.png", "thirty", scheduleInfo.getScheduleId());

                        // Resets both reminder-shown flags so the new reminders can display.
                        UsersSharedInfoHelper.setIsShowFiveMinuteReminder(activity, false);
                        UsersSharedInfoHelper.setIsShowThirtyMinuteReminder(activity, false);

                        Timber.tag(TAG).d("schedule notification: ");
                        Timber.tag(TAG).d("schedule notification: five minute %s", fiveMinuteNotifyTime);
                        Timber.tag(TAG).d("schedule notification: thirty minute %s", thirtyMinuteNotifyTime);

                        try {
                            // Queues one CallNotificationWorker run whose input holds the
                            // Notification as JSON under "notification" and the type "BOOK". The
                            // message text includes the call time and day derived from the time
                            // left.
                            if (expert != null) {
                            OneTimeWorkRequest callNotificationWorkRequest = new OneTimeWorkRequest.Builder(CallNotificationWorker.class)
                                    .setInputData(new Data.Builder()
                                            .put("notification", new Gson().toJson(
                                                    new Notification(
                                                            UsersSharedInfoHelper.getUserId(getApplicationContext()),
                                                            scheduleInfo.getExpert().getId(), "expert",
                                                            scheduleInfo.getExpert().getId(),
                                                            "ACTION_CALL", "BOOK", "Consultation " +
                                                            "confirmed!",
                                                            "A user has requested your help. You have a video" +
                                                                    " consultation session at " + MayaCalendar.getTime(scheduleInfo.getTimeLeftToCall(), "en") + " time slot of on " +
                                                                    MayaCalendar.getScheduleDay(
                                                                            scheduleInfo.getTimeLeftToCall()) + " Thank you for your time!", "https://i.imgur.com/Uv5pFiZ.png",
                                                            String.valueOf(scheduleId), null)))
                                            .put("type", "BOOK").build())
                                    .build();
                            WorkManager.getInstance(activity).enqueue(callNotificationWorkRequest);
                            }
                            // Runs even without an expert. Any exception in this block is
                            // swallowed so the success dialog still appears.
                            MainActivity.getTimeLeft(scheduleInfo.getTimeLeftToCall(), activity);
                        } catch (Exception e) {
                        }
                    }

                    // The dialog is built from the success messages stored for the user.
                    DialogBookingSuccess dialogBookingSuccess = DialogBookingSuccess.getDialog(
                            (ArrayList<String>) UsersSharedInfoHelper.getSuccessMessages(activity));
                    dialogBookingSuccess.setOnDismissListener(() -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                    dialogBookingSuccess.show(getSupportFragmentManager(), "dialog_success");

                    AnalyticsHelper.saveAnalyticsEventNameData(activity, screenName, "Video Package", "Payment",
                            "Booking Details After Paid Response Success",
                            "Booking Details After Paid Response Success", analyticsModelArrayList, analyticsModelArrayList);
                }, throwable -> {
                    // Shows the same success dialog as a successful response, then logs the
                    // failure with its message. Failures inside this handler are ignored.
                    try {
                        dialog.dismiss();
                        DialogBookingSuccess dialogBookingSuccess = DialogBookingSuccess.getDialog(
                                (ArrayList<String>) UsersSharedInfoHelper.getSuccessMessages(activity));
                        dialogBookingSuccess.setOnDismissListener(() -> {
                            setResult(RESULT_OK);
                            finish();
                        });
                        dialogBookingSuccess.show(getSupportFragmentManager(), "dialog_success");

                        analyticsModelArrayList.add(new AnalyticsModel("status", "error"));
                        analyticsModelArrayList.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                        AnalyticsHelper.saveAnalyticsEventNameData(activity, screenName, "API Error", "Payment",
                                "Booking Details After Paid Response Failed",
                                "Booking Details After Paid Response Failed", analyticsModelArrayList, analyticsModelArrayList);
                    } catch (Exception e) {
                    }
                })
        );
    }

    /**
     * Builds a high-priority notification with sound and vibration that opens
     * BookingDetailsActivity with the schedule id. When an image URL is given, futureTarget.get
     * blocks until Glide returns the bitmap. A failed load leaves the large icon null, and the
     * request is cleared afterwards.
     */
    private void showBookingNotification(String title, String description, @Nullable String imageUrl,
                                         int scheduleId) {
        Intent contentIntent = new Intent(this, BookingDetailsActivity.class)
                .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId);
        PendingIntent contentPendingIntent = contentIntent != null
                ? PendingIntent.getActivity(this, 0, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT) : null;
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Maya Notifications")
                .setContentTitle(title)
                .setContentText(description)
                .setColor(ContextCompat.getColor(this, R.color.blue))
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentIntent(contentPendingIntent)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setSound(notificationSound)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description));

        if (imageUrl != null) {
            FutureTarget<Bitmap> futureTarget = Glide
                    .with(VideoPackageBkashWebviewActivity.this)
                    .asBitmap()
                    .load(imageUrl)
                    .submit();
            Bitmap myBitmap = null;

            try {
                myBitmap = futureTarget.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            notificationBuilder.setLargeIcon(myBitmap);
            Glide.with(VideoPackageBkashWebviewActivity.this).clear(futureTarget);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // A random id keeps each notification from replacing an earlier one unless two ids happen
        // to collide.
        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and then disposing stops the pending booking request, so its callbacks do not
        // run after the activity is destroyed.
        disposable.clear();
        disposable.dispose();
    }

    @Override
    public void onBackPressed() {
        // Does not call super. The screen always closes with RESULT_CANCELED, and the back icon
        // reuses this path.
        setResult(RESULT_CANCELED);
        finish();
    }
}
