/*
 * Shows the payment page for a premium chat package in a WebView. Once the page reaches an
 * accepted status, it records analytics, clears the saved next-purchase promo code and discount,
 * and books the chosen chat schedule in Firebase. onCreate reads the package, the invoice id and
 * the user server time from the intent, then loads the invoice URL. MyBrowser inspects each URL
 * the page navigates to. On an accepted status it shows a blocking progress dialog and, five
 * seconds later, calls saveUsersBookedScheduleInFirebse, which writes the booking and returns to
 * MainActivity with premium chat redirect options.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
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

public class MayaPremiumChatPaymentRedirect extends AppCompatActivity {
    ImageView imageView;
    ModelPremiumChatSchedule modelPremiumChatSchedule;
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    ProgressDialog dialog;
    String packageNameEn;
    String invoiceId;
    /**
     * Server time in milliseconds, taken from the user_server_time extra, and 0 when that extra is
     * absent. Only its calendar date goes into the booking time.
     */
    long userServerTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maya_premium_payment_redirect);
        modelPremiumChatSchedule = (ModelPremiumChatSchedule) getIntent().getSerializableExtra(KeyWords.keySelectedPackageData);
        invoiceId = getIntent().getStringExtra(KeyWords.keyInvoiceId);
        userServerTime = getIntent().getLongExtra("user_server_time",0);

        Timber.tag("dshjnma").d("invoiceId:"+invoiceId+" serverTime:"+userServerTime+" price:"+modelPremiumChatSchedule.getPrice());
        WebView myWebView = (WebView) findViewById(R.id.paymentwebview);
        WebSettings webSetting = myWebView.getSettings();
        // Lets scripts on the invoice page run and open windows.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setWebViewClient(new MayaPremiumChatPaymentRedirect.MyBrowser());

        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.payment_load_invoice_url+invoiceId));

        myWebView.loadUrl(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.payment_load_invoice_url+invoiceId));
        imageView = findViewById(R.id.imgBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            analyticsModelArrayList = new ArrayList<>();
            analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
            AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Chat Redirect Page", "Premium", "View", "Premium Chat Redirect View", "Premium Chat Redirect View", analyticsModelArrayList);
        }catch (Exception ex){}
    }

    /**
     * Keeps every navigation inside this WebView and checks each target URL for the payment status
     * text.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL itself and returns true below, so the WebView does not hand the
            // navigation to another app.
            view.loadUrl(url);
            Timber.tag("sdfasead").d(url);
            // Only a URL containing status=ACCEPTED triggers any action. The cancelled and
            // rejected branches do nothing, and those URLs only reach the log line.
            if (url.contains("status=ACCEPTED")) {
                analyticsModelArrayList = new ArrayList<>();
                analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
                AnalyticsHelper.setProductPurchaseAnalytics(invoiceId, packageNameEn, "100", MayaPremiumPackageActivity.selectedPackagePosition, invoiceId, modelPremiumChatSchedule.getPrice(), getApplicationContext());
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Payment Web View Page", "Premium", "Success", "Portwallet Payment Success", "Portwallet Bkash Payment Success", analyticsModelArrayList);
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Payment Web View Page", "Premium", "Success", "in_app_purchase", "in_app_purchase", analyticsModelArrayList);


                dialog = new ProgressDialog(MayaPremiumChatPaymentRedirect.this);
                dialog.setMessage(getResources().getString(R.string.wait));
                dialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
                dialog.show();

                //save promocode and discount
                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                // The promo code is blanked and the discount set to 0 as soon as the accepted
                // status is seen, before the booking is written.
                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);

                    Handler handler = new Handler();
                    // Booking starts 5000 ms after the accepted URL, with the non-cancelable
                    // dialog shown meanwhile. The dialog is passed on so the Firebase callbacks
                    // can dismiss it.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Timber.tag("sdfasead").d("calling from maya redirect:");
                            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.chat_payment_successful));
                            saveUsersBookedScheduleInFirebse(dialog,modelPremiumChatSchedule.getId());
                        }
                    }, 5000);


            } else if (url.contains("status=CANCELLED")) {
                // payment cancelled
            } else if (url.contains("status=REJECTED")) {
                // payment rejected
            }
            Timber.tag("paymentURL").d("redirected_url" + url);
            return true;
        }
    }

    /**
     * Writes a booking under premium_chat/booked_schedule holding the user id, schedule id,
     * booking time and "0", then navigates once Firebase reports on the new node. Any exception
     * while building or writing it, such as a start time that is not a number, is caught and shown
     * as a warning toast.
     */
    public void saveUsersBookedScheduleInFirebse(Dialog dialog, String scheduleId){
        try{
            Calendar scheduleCalender = Calendar.getInstance();
            scheduleCalender.setTimeInMillis(Long.valueOf(modelPremiumChatSchedule.getStart_time()));

            Calendar userCalender = Calendar.getInstance();
            userCalender.setTimeInMillis(userServerTime);

            // Combines the date of userServerTime with the schedule start's hour, minute and
            // second in the device's time zone. For example, a start at 21:30:00 and a server time
            // on day D give day D at 21:30:00.
            Calendar modifiedCalender = Calendar.getInstance();
            modifiedCalender.set(userCalender.get(Calendar.YEAR), userCalender.get(Calendar.MONTH), userCalender.get(Calendar.DAY_OF_MONTH));
            modifiedCalender.set(Calendar.HOUR_OF_DAY, scheduleCalender.get(Calendar.HOUR_OF_DAY));
            modifiedCalender.set(Calendar.MINUTE, scheduleCalender.get(Calendar.MINUTE));
            modifiedCalender.set(Calendar.SECOND, scheduleCalender.get(Calendar.SECOND));

            Timber.tag("fndsbafd").d("scheduleCalender: time:"+scheduleCalender.getTime()+" date:"+scheduleCalender.get(Calendar.DAY_OF_MONTH)+" hours:"+scheduleCalender.get(Calendar.HOUR_OF_DAY)+" minute:"+scheduleCalender.get(Calendar.MINUTE));
            Timber.tag("fndsbafd").d("scheduleCalender" + scheduleCalender.getTime() + " userCalender:" + userCalender.getTime() + " userDate:" + userCalender.get(Calendar.DAY_OF_MONTH) +" unix:"+modifiedCalender.getTimeInMillis()+" modifiedTime:"+modifiedCalender.getTime());

            // push() creates a child under a newly generated key, so each accepted payment adds
            // its own booking rather than overwriting an earlier one.
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference("premium_chat").child("booked_schedule").push();
            Timber.tag("sdfasead").d(ref.getKey());
            ref.setValue(new ModelBookSchedule(UsersSharedInfoHelper.getUserId(getApplicationContext()), scheduleId, modifiedCalender.getTimeInMillis(),"0"));

            // The single read fires once for the pushed node. On data, the dialog closes,
            // MainActivity is started in a fresh task with the premium_chat redirect, and this
            // screen finishes.
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    Intent i = new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS",new RedirectActionOptions(RedirectAction.premium_chat,null,false));
                    startActivity(i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK ));
                    finish();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // A cancelled read closes the dialog and shows a warning but stays on this
                    // screen.
                    Timber.tag("dfsa").d("cancelled:");
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(),getString(R.string.something_went_wrong_please_try_again));
                }
            });

        }catch (Exception ex){
            Timber.tag("bhjdsfhja").d("e..:"+ex.toString());
            ContentToastHelper.showMayaWarningToast(getApplicationContext(),getString(R.string.something_went_wrong_please_try_again));
        }
    }
}
