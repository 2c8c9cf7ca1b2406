/*
 * Runs a payment checkout in a WebView for a premium chat schedule passed in the launching Intent,
 * and after a successful payment saves the booking to Firebase Realtime Database before returning
 * to the main screen. onCreate reads the schedule and a server time from the Intent, loads the
 * payment URL built from the stored user id, and installs MyBrowser. MyBrowser checks each
 * redirect URL for status markers. On ACCEPTED it shows a blocking progress dialog, clears the
 * saved promo code and discount, and five seconds later calls saveUsersBookedScheduleInFirebse.
 * That method dismisses the shared dialog and restarts MainActivity once its database listener
 * fires, and onDestroy also dismisses the dialog field.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelBookSchedule;
import com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule;

import java.util.ArrayList;
import java.util.Calendar;

import timber.log.Timber;

public class BkashPaymentForChat extends AppCompatActivity {
    /**
     * Created only when an ACCEPTED redirect arrives, so it stays null otherwise; the delayed
     * booking step and onDestroy both dismiss it.
     */
    ProgressDialog dialog;
    /**
     * Parameters sent with analytics events. After the success events it is replaced by a list
     * holding only user_id, and MyBrowser's catch appends an exception entry to whichever list is
     * current.
     */
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    TextView toolbarTitle;
    ImageView imageView;
    /**
     * The selected schedule from the Intent extra; its price is reported on purchase, and its id
     * and start time feed the saved booking.
     */
    ModelPremiumChatSchedule modelPremiumChatSchedule;
    /**
     * Server time in epoch milliseconds from "user_server_time", or 0 when the extra is absent; it
     * supplies the calendar date of the booking.
     */
    long userServerTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bkash_payment_web_view_activity);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));
        userServerTime = getIntent().getLongExtra("user_server_time", 0);
        modelPremiumChatSchedule = (ModelPremiumChatSchedule) getIntent().getSerializableExtra(KeyWords.keySelectedPackageData);
        WebView myWebView = findViewById(R.id.paymentwebview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setWebViewClient(new MyBrowser());
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_with_bkash_url + "userId=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&packageId=6"));
        // The configured payment path gets userId and packageId appended and is resolved through
        // BaseUrlChangesHelper.getServerBaseUrl. For user id 42 the path ends in
        // "userId=42&packageId=6".
        myWebView.loadUrl(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_with_bkash_url + "userId=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&packageId=6"));
        imageView = findViewById(R.id.imgBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        analyticsModelArrayList.add(new AnalyticsModel("package_id", "6"));
        AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Chat Redirect Page", "Premium", "View", "Premium Chat Redirect View", "Premium Chat Redirect View", analyticsModelArrayList);

    }


    /**
     * Every branch of shouldOverrideUrlLoading returns true, so the WebView never follows a link
     * on its own; pages load only through the explicit view.loadUrl call.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // While the activity is finishing, the URL is neither loaded nor inspected; only
                // an analytics event recording the isFinishing state is sent.
                if (!isFinishing()) {
                    Timber.tag("sdfasead").d("url0:%s", url);
                    // Terms-of-use checkout URLs are handed to an external app, and all other URLs
                    // stay in this WebView.
                    if (!url.contains("terms-of-use-checkout")) {
                        // Because true is returned, this call is what keeps in-page navigation
                        // working; the status checks below then run on the same URL.
                        view.loadUrl(url);
                        Timber.tag("sdfasead").d(url);

                        // Statuses are matched by substring in the order ACCEPTED, ALREADY,
                        // REJECTED, so "...?status=ACCEPTED&trx=..." takes this branch. A URL with
                        // none of them is only loaded.
                        if (url.contains("status=ACCEPTED")) {
                            // The price is passed as a string. If the schedule extra was missing,
                            // this call throws, and the outer catch sends an error event instead.
                            AnalyticsHelper.setProductPurchaseAnalytics("6", "Chat Package", "2", 100, "", modelPremiumChatSchedule.getPrice() + "", getApplicationContext());
                            AnalyticsHelper.setAnalytics(getApplicationContext(), "Payment Web View Page", "Premium", "Success", "Bkash Payment Success", "Bkash Payment Success", analyticsModelArrayList);
                            AnalyticsHelper.setAnalytics(getApplicationContext(), "Payment Web View Page", "Premium", "Success", "in_app_purchase", "in_app_purchase", analyticsModelArrayList);
                            // The dialog is not cancelable and blocks the screen until the delayed
                            // booking step or onDestroy dismisses it. It is kept in the field so
                            // onDestroy can reach it.
                            dialog = new ProgressDialog(BkashPaymentForChat.this);
                            dialog.setMessage(getResources().getString(R.string.wait));
                            dialog.setCancelable(false);
                            dialog.show();
                            // Both ACCEPTED and ALREADY clear the saved promo code and discount,
                            // so neither carries over to the next purchase.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);
                            // A Handler made without arguments posts to this thread's looper.
                            // After 5000 ms the runnable shows the success toast and saves the
                            // booking.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Timber.tag("sdfasead").d("calling from maya redirect:");
                                    ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.chat_payment_successful));
                                    saveUsersBookedScheduleInFirebse(dialog, modelPremiumChatSchedule.getId());

                                }
                            }, 5000);
                            // This nested try keeps an analytics failure here from reaching the
                            // outer catch and its error event.
                            try {
                                analyticsModelArrayList = new ArrayList<>();
                                analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
                                AnalyticsHelper.setAnalytics(getApplicationContext(), "Payment Chat Web View Page", "Premium", "Success", "Premium Chat Bkash Payment Success ", "Premium Chat Bkash Payment Success", analyticsModelArrayList);
                                Timber.tag("sdyujhbna").d("payment success analytics set");

                            } catch (Exception e) {
                            }

                        } else if (url.contains("status=ALREADY")) {
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.you_are_already_premium_user));
                            // NEW_TASK together with CLEAR_TASK empties the current task, so
                            // MainActivity starts fresh and this screen is removed without calling
                            // finish.
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        } else if (url.contains("status=REJECTED")) {
                        }


                        Timber.tag("paymentURL").d("redirected_url" + "%s", url);
                    } else {
                        Timber.tag("sdfasead").d("url2:%s", url);

                        try {
                            // If no app can handle the view Intent, the exception is caught and a
                            // warning toast is shown.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {

                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.some_error_occurred));

                        }

                    }
                    return true;
                } else {

                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Redirect Page", "Error", "ErrorDebug", "2BkashPaymentForChat.this.isFinishing:" + BkashPaymentForChat.this.isFinishing(), "2BkashPaymentForChat.this.isFinishing:" + BkashPaymentForChat.this.isFinishing(), analyticsModelArrayList);

                    return true;
                }

            } catch (Exception e) {
                // The exception text is appended so it travels with the error event below.
                analyticsModelArrayList.add(new AnalyticsModel("exception", e.toString()));
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Redirect Page", "Error", "ErrorDebug", "2BkashPaymentForChat", "2BkashPaymentForChat", analyticsModelArrayList);
                return true;
            }
        }

    }

    @Override
    protected void onDestroy() {

        // Dismissing here keeps a still-visible dialog from outliving its activity's window, for
        // example if the activity is destroyed during the 5-second delay.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds the booking time from the date of userServerTime and the time of day of the
     * schedule's start_time. It pushes a ModelBookSchedule under premium_chat/booked_schedule,
     * then waits for a single read of that node before dismissing the dialog and navigating.
     */
    public void saveUsersBookedScheduleInFirebse(Dialog dialog, String chatScheduleId) {
        try {
            Calendar scheduleCalenderTime = Calendar.getInstance();
            // start_time is parsed as epoch milliseconds. A non-numeric value throws
            // NumberFormatException, which the catch below turns into a warning toast.
            scheduleCalenderTime.setTimeInMillis(Long.valueOf(modelPremiumChatSchedule.getStart_time()));
            Calendar scheduleCalendar = Calendar.getInstance();
            scheduleCalendar.setTimeInMillis(userServerTime);
            // Example: a server time of 10 March 09:00:00.250 and a start time at 21:30:00 on any
            // date give 10 March 21:30:00.250 in the device's default zone. MILLISECOND is never
            // set, so it keeps the server time's value.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
            calendar.set(Calendar.DAY_OF_MONTH, scheduleCalendar.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, scheduleCalenderTime.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, scheduleCalenderTime.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, scheduleCalenderTime.get(Calendar.SECOND));
            Timber.tag("fndsbafd").d("scheduleCalender: time:" + scheduleCalenderTime.getTime() + " date:" + scheduleCalenderTime.get(Calendar.DAY_OF_MONTH) + " hours:" + scheduleCalenderTime.get(Calendar.HOUR_OF_DAY) + " minute:" + scheduleCalenderTime.get(Calendar.MINUTE));
            Timber.tag("fndsbafd").d("scheduleCalender" + scheduleCalenderTime.getTime() + " userCalender:" + scheduleCalendar.getTime() + " userDate:" + scheduleCalendar.get(Calendar.DAY_OF_MONTH) + " unix:" + calendar.getTimeInMillis() + " modifiedTime:" + calendar.getTime());

            // push() creates a new unique child key, so each successful payment adds a separate
            // booking entry.
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("premium_chat").child("booked_schedule").push();
            // The fields are the stored user id, the schedule id, the computed epoch milliseconds
            // and the literal "0".
            ModelBookSchedule modelBookSchedule = new ModelBookSchedule(UsersSharedInfoHelper.getUserId(getApplicationContext()), chatScheduleId, calendar.getTimeInMillis(), "0");
            // The write's result is not checked directly; the single-value listener attached next
            // on the same reference is what triggers the redirect.
            databaseReference.setValue(modelBookSchedule);
            databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // MainActivity receives RedirectActionOptions for premium_chat and starts in a
                    // cleared task; finish then closes this screen.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS", new RedirectActionOptions(RedirectAction.premium_chat, null, false)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();

                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Timber.tag("dfsa").d("cancelled:");
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));

                }
            });


        } catch (Exception e) {
            Timber.tag("bhjdsfhja").d("e..:%s", e.toString());
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));

        }
    }

}
