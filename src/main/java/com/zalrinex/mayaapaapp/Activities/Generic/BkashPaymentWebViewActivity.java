/*
 * Hosts a server-built payment page in a WebView for the package passed in the intent, and watches
 * the page's redirects to decide what happens next. onCreate copies the package fields, configures
 * the WebView and loads the payment URL built from the user id and package id, while MyBrowser
 * inspects each later URL for a status marker. On an accepted payment it records purchase
 * analytics, resets the stored promo values, waits five seconds and calls
 * getPremiumDataFromServer, which fetches and stores the premium status and opens a success
 * screen, the main screen or the login flow. The dialog field is shared by these steps, and
 * onDestroy dismisses whichever one it holds last.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PremiumStatus;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Fields are filled in onCreate from the parcelable package and read later by the redirect handler
 * and the status callbacks, which run after onCreate has returned.
 */
public class BkashPaymentWebViewActivity extends AppCompatActivity {
    /**
     * Passed as the screen argument to the saveAnalytics calls, so all of this screen's events are
     * grouped under one name.
     */
    private String screenName = "bKash_Payment_Screen";
    ImageView imageView;
    /**
     * Reassigned by the accepted-redirect branch and again by getPremiumDataFromServer, so
     * onDestroy can only dismiss the most recent dialog.
     */
    ProgressDialog dialog;
    /**
     * Stays null when the intent lacks the package extra; the status callbacks call getType() on
     * it, so the flow expects the extra to be present.
     */
    MayaPackage modelMayaPremiumPackage;
    /**
     * Starts with user_id and package_id; failure branches append to this same list, so their
     * extra entries appear in every later event sent with it.
     */
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    TextView toolbarTitle;
    /**
     * Built by string concatenation, so it stays null when no package is passed and the payment
     * URL then carries the text "packageId=null".
     */
    String packageId;
    String packageName = "Maya Apa Plus";
    String packageNameEn;
    String packageValidityDays;
    private ProgressBar progressBar;
    String packagePrice;
    String packageDiscountedPrice;
    boolean isChatPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bkash_payment_web_view_activity);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));
        progressBar = findViewById(R.id.progressBar);
        // Read before anything uses the package values; the analytics screen view is recorded
        // whether or not the extra is present.
        modelMayaPremiumPackage = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
        AnalyticsHelper.saveAnalyticsScreenName(this, screenName, "ScreenView", null);
        if (modelMayaPremiumPackage != null) {
            // Numeric id and days are turned into strings with + "", e.g. an id of 7 becomes "7",
            // so they can be joined into the URL and the analytics calls.
            packageId = modelMayaPremiumPackage.getId() + "";
            packageNameEn = modelMayaPremiumPackage.getName();
            if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                packageName = modelMayaPremiumPackage.getName();
            } else {
                packageName = modelMayaPremiumPackage.getName();
            }
            // Kept as strings for setProductPurchaseAnalytics, which receives them when the
            // accepted redirect arrives.
            packageValidityDays = modelMayaPremiumPackage.getDays() + "";
            packagePrice = modelMayaPremiumPackage.getPrice();
            packageDiscountedPrice = modelMayaPremiumPackage.getDiscountPrice();
            // The discounted price is later compared with "0" and "0.0" to detect a fully
            // discounted purchase.
            Log.d("bkash", "onCreate: " + packageDiscountedPrice);
        }

        // Defaults to false when the caller does not set the "is_chat" extra.
        isChatPayment = getIntent().getBooleanExtra("is_chat", false);

        WebView myWebView = findViewById(R.id.paymentwebview);

        // JavaScript must be on for the page's scripts and for calls into the MayabKashPayment
        // bridge registered below; DOM storage lets those scripts keep state.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setClickable(true);

        myWebView.getSettings().setDomStorageEnabled(true);
        // Caching is turned off and the existing cache cleared, so each visit fetches the payment
        // page from the server instead of replaying an earlier page.
        myWebView.getSettings().setAppCacheEnabled(false);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWebView.clearCache(true);

        // Pages loaded from file URLs may not read other file or web origins.
        myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // MyBrowser must be set before loadUrl so later redirects pass through its status checks
        // rather than opening elsewhere.
        myWebView.setWebViewClient(new MyBrowser());
        // Exposes the bridge to page scripts as window.MayabKashPayment; only methods marked
        // @JavascriptInterface are reachable from it.
        myWebView.addJavascriptInterface(new JavaScriptInterface(this), "MayabKashPayment");
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_with_bkash_url +  "userId=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&packageId=" + packageId));

        // The URL is the payment path followed by "userId=<id>&packageId=<id>", passed through
        // BaseUrlChangesHelper to get the full server address; for user 42 and package 7 the query
        // part reads userId=42&packageId=7.
        myWebView.loadUrl(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_with_bkash_url + "userId=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&packageId=" + packageId));


        // The on-screen back arrow behaves exactly like the system back button.
        imageView = (ImageView) findViewById(R.id.imgBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Built after packageId is set so the package_id entry carries the parsed value.
        analyticsModelArrayList = new ArrayList<AnalyticsModel>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()) + ""));
        analyticsModelArrayList.add(new AnalyticsModel("package_id", packageId + ""));
        // Records one view of the redirect page each time the activity is created.
        AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Redirect Page", "Premium",
                "View", "Premium Redirect View", "Premium Redirect View", analyticsModelArrayList);


    }


    /**
     * Asks the server for the user's premium status after a payment and routes the user from it. A
     * non-cancelable progress dialog is shown, a GET with the ACCESS-TOKEN header is queued, and
     * the JSON body is parsed into PremiumStatus; on error_code 0 the fields are stored and a
     * success or main screen opens, any other code logs the user out, and a parse failure or
     * network error still opens a success screen with an empty expiry. The screens are started
     * with flags that clear the task, so back does not return here.
     */
    public void getPremiumDataFromServer(final Activity context) {
        Timber.tag("sdfasead").d("submitting");
        // Replaces whatever dialog the field held; setCancelable(false) keeps the user from
        // leaving while the status is pending.
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(context.getApplicationContext())));
        // The user id is appended straight after the status path, with no parameter name added
        // here.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(context.getApplicationContext())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Dismissed before parsing, so the dialog closes even when parsing
                            // throws and the catch block takes over.
                            dialog.dismiss();
                            Timber.tag("sdfasead").d(response);
                            // Malformed JSON or a missing nested object throws here or below and
                            // lands in the catch block, which still sends the user to a success
                            // screen.
                            PremiumStatus premiumStatus = new GsonBuilder().create().fromJson(response, PremiumStatus.class);
                            // Only error_code 0 counts as a valid answer; any other code is
                            // handled as a session failure by logging out.
                            if (premiumStatus.error_code == 0) {
                                // is_premium 1 means the purchase is active, so every status
                                // field, including status and expiry, is stored locally.
                                if (premiumStatus.is_premium == 1) {
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatus.status);
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                                    Timber.tag("paymentSTATUS").d("expiry_time: %s", premiumStatus.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);

                                    // Feature flags 1 through 9 are reset to false before the
                                    // returned features are set true, so a feature missing from
                                    // the response is switched off; e.g. features with ids 2 and 5
                                    // leave keys 2 and 5 true and the other seven false.
                                    for (int i = 1; i < 10; i++) {
                                        UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (premiumStatus.features != null) {
                                        for (int i = 0; i < premiumStatus.features.size(); i++) {
                                            UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                        }
                                    }

                                    // Marks the user premium through PremiumSettings as well as
                                    // the individual keys stored above.
                                    PremiumSettings.setUserAsPremium(context.getApplicationContext(), true, "1");

                                    Timber.tag("paymentSTATUS").d("got status: %s", premiumStatus);

                                    // A package type of "prescription", in any letter case, picks
                                    // the prescription success screen; every other type picks the
                                    // general one.
                                    if(!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                                        // NEW_TASK with CLEAR_TASK empties the back stack, so the
                                        // success screen becomes the only activity in the task.
                                        startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumSuccessActivity.class)
                                                .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                                .putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }
                                    else {
                                        startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumPrescriptionSuccessActivity.class)
                                                .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                                .putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }
                                } else {
                                    // When the user is not premium, a returned package with id 10
                                    // still opens the success screen, and in this branch none of
                                    // the status fields are stored.
                                    if(premiumStatus.data.premium_package.getId() == 10) {
                                        startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumSuccessActivity.class)
                                                .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                                .putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else {
                                        // For any other package the non-premium values are stored
                                        // without status or expiry, the features are reset as
                                        // above, and the user is sent to the main screen with an
                                        // error toast.
                                        UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                                        UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                                        UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                                        UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                                        UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);
                                        for (int i = 1; i < 10; i++) {
                                            UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                        }
                                        if (premiumStatus.features != null) {
                                            for (int i = 0; i < premiumStatus.features.size(); i++) {
                                                UsersSharedInfoHelper.saveUserData(context.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                            }
                                        }
                                        Toast.makeText(context.getApplicationContext(), getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                // A nonzero error_code is treated as an invalid session: the user
                                // is logged out and sent to login.
                                Timber.tag("sdsdspoi").d("calling From premium redirect page");
                                AuthenticateHelper.logoutAndOpenLoginActivity(context);
                            }

                        } catch (Exception e) {
                            // Any exception in the success handling, including a failed parse,
                            // still opens the success screen chosen by package type, with an empty
                            // expiry value.
                            Timber.tag("paymentSTATUS").d(e.toString());
                            if(!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                                startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumSuccessActivity.class)
                                        .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                        .putExtra(KeyWords.premiumStatuskeyExpiry_time, "")
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                            else {
                                startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumPrescriptionSuccessActivity.class)
                                        .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                        .putExtra(KeyWords.premiumStatuskeyExpiry_time, "")
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server failure follows the same route as the catch block: a
                        // success screen with an empty expiry.
                        if (dialog != null)
                            dialog.dismiss();
                        if(!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                            startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumSuccessActivity.class)
                                    .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                    .putExtra(KeyWords.premiumStatuskeyExpiry_time, "")
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                        else {
                            startActivity(new Intent(BkashPaymentWebViewActivity.this, PremiumPrescriptionSuccessActivity.class)
                                    .putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                    .putExtra(KeyWords.premiumStatuskeyExpiry_time, "")
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }

                    }
                }) {
            // The token is read each time Volley builds the request; the + "" turns a missing
            // value into the text "null" rather than failing.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(context.getApplicationContext(), KeyWords.keyAccessToken) + "");
                return headers;
            }
        };
        // Response caching is off so each status check reaches the server.
        stringRequest.setShouldCache(false);
        // Each attempt may wait up to 30 seconds, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, which the dialog, toast and
        // startActivity calls in them rely on.
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }


    /**
     * Intercepts each navigation the page starts, loads it itself, and reacts to status markers in
     * the URL; it also drives the progress bar.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Once the activity is finishing, the URL is not loaded at all and only failure
                // analytics are recorded.
                if (!isFinishing()) {
                    Timber.tag("sdfasead").d("url0:%s", url);
                    // Terms-of-use links go to an external app through ACTION_VIEW; if none can
                    // handle the URL the exception is caught, a failure event is logged and a
                    // warning toast is shown.
                    if (url.contains("terms-of-use-checkout")) {
                        Timber.tag("sdfasead").d("url2:%s", url);
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {

                            AnalyticsHelper.saveAnalyticsEventNameData(BkashPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Bkash Payment Failure", "Bkash Payment Failure", analyticsModelArrayList, analyticsModelArrayList);
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.some_error_occurred));
                        }
                    } else {
                        // The URL is loaded before the status checks, so the status page still
                        // appears in the WebView while the app reacts to it.
                        view.loadUrl(url);
                        Timber.tag("sdfasead").d(url);
                        // Markers are tested by substring in this order: ACCEPTED, then ALREADY,
                        // then REJECTED or ERROR; a URL with none of them is just loaded.
                        if (url.contains("status=ACCEPTED")) {
                            //for analytics

                            Timber.tag("sdyujhbna").d("packageId:"+packageId +" packageNameEn:"+ packageNameEn+" packageValidityDays:"+packageValidityDays+" product_position:"+MayaPremiumPackageActivity.selectedPackagePosition+" price:"+packagePrice+" discountedPrice:"+packageDiscountedPrice);

                            // The product position comes from a static field of
                            // MayaPremiumPackageActivity, as set by that screen.
                            AnalyticsHelper.setProductPurchaseAnalytics(packageId, packageNameEn, packageValidityDays, MayaPremiumPackageActivity.selectedPackagePosition, "", packagePrice, getApplicationContext());
                            AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Redirect Page", "Premium",
                                    "Success", "in_app_purchase", "in_app_purchase", analyticsModelArrayList);
                            AnalyticsHelper.saveAnalyticsEventNameData(BkashPaymentWebViewActivity.this, screenName, "Premium", "Payment", "Bkash Payment Success", "Bkash Payment Success", analyticsModelArrayList, analyticsModelArrayList);
                            //for analytics

                            dialog = new ProgressDialog(BkashPaymentWebViewActivity.this);
                            // This dialog covers the five-second wait and is dismissed in run()
                            // just before getPremiumDataFromServer shows its own.
                            dialog.setMessage(getResources().getString(R.string.wait));
                            dialog.setCancelable(false);
                            dialog.show();
                            //promo
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                            // The stored next-purchase promo code and discount are reset to "" and
                            // 0 once the payment is accepted.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);
                            //promo
                            // give the server time to record the payment before asking for the premium status
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The Handler is created on the main thread, so run() executes
                                    // there, as the dialog and the request setup require.
                                    Timber.tag("sdfasead").d("calling from maya redirect:");
                                    dialog.dismiss();
                                    getPremiumDataFromServer(BkashPaymentWebViewActivity.this);
                                }
                            }, 5000);
                            
                            // The try block keeps a null discounted price from breaking the
                            // redirect; the NullPointerException is swallowed and only this
                            // analytics step is skipped.
                            try {
                                Log.d("bkash", "shouldOverrideUrlLoading: "+packageDiscountedPrice);
                                // The match is on exact text, so "0" and "0.0" count as a full
                                // discount while "0.00" does not.
                                if (packageDiscountedPrice.equalsIgnoreCase("0") || packageDiscountedPrice.equalsIgnoreCase("0.0")) {
                                    // full discount
                                    analyticsModelArrayList = new ArrayList<AnalyticsModel>();
                                    // The field now points to a new list holding only user_id, so
                                    // later events from this screen lose the package_id entry.
                                    analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()) + ""));
                                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Payment Web View Page", "Premium",
                                            "Success", "Bkash Full Discount Payment Success", "Bkash Full Discount Payment Success", analyticsModelArrayList);
                                    Timber.tag("sdyujhbna").d("payment success analytics set");
                                    AnalyticsHelper.saveAnalyticsEventNameData(BkashPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Bkash Full Discount Payment Success", "Bkash Full Discount Payment Success", analyticsModelArrayList, analyticsModelArrayList);
                                }
                            } catch (Exception e) {}

                        } else if (url.contains("status=ALREADY")) {

                            // The same promo reset runs when the server reports the user is
                            // already premium, before returning to the main screen with a cleared
                            // task.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);


                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.you_are_already_premium_user));
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (url.contains("status=REJECTED") || url.contains("status=ERROR")) {
                            // The failing URL is appended to the shared list, so each further
                            // failure adds another failure_url entry to every later event.
                            analyticsModelArrayList.add(new AnalyticsModel("failure_url", url));
                            AnalyticsHelper.saveAnalyticsEventNameData(BkashPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Bkash Payment Failure", "Bkash Payment Failure", analyticsModelArrayList, analyticsModelArrayList);

                        }
                        Timber.tag("paymentURL").d("redirected_url%s", url);

                    }
                } else {
                    // The event text carries the isFinishing value, which is true on this branch.
                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Redirect Page", "Error", "ErrorDebug", "2BkashPaymentWebViewActivity.this.isFinishing:" + isFinishing(), "2BkashPaymentWebViewActivity.this.isFinishing:" + isFinishing(), analyticsModelArrayList);
                    AnalyticsHelper.saveAnalyticsEventNameData(BkashPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Bkash Payment Failure", "Bkash Payment Failure", analyticsModelArrayList, analyticsModelArrayList);
                }

                // Returning true after view.loadUrl means the navigation happens once, through the
                // explicit load.
                return true;

            } catch (Exception e) {
                // Any exception is recorded in the analytics list and logged as a failure; true is
                // still returned so the WebView does not load the URL on its own.
                analyticsModelArrayList.add(new AnalyticsModel("exception", e.toString()));
                AnalyticsHelper.saveAnalyticsEventNameData(BkashPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Bkash Payment Failure", "Bkash Payment Failure", analyticsModelArrayList, analyticsModelArrayList);
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Redirect Page", "Error", "ErrorDebug", "BkashPaymentWebViewActivityException", "BkashPaymentWebViewActivityException", analyticsModelArrayList);


                return true;

            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The default WebViewClient handler cancels the load, so a page with a certificate
            // error is not shown.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress bar shows from the start of each page load until onPageFinished hides
            // it.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, which avoids leaking its window.
        if (dialog != null)
            dialog.dismiss();

        super.onDestroy();
    }

    /**
     * Bridge object that page scripts reach as MayabKashPayment; its one callable method returns
     * the user to the main screen.
     */
    public class JavaScriptInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        public JavaScriptInterface(Context c) {
            // Holds the activity passed in onCreate, which is used to start the next screen.
            mContext = c;
        }

        @JavascriptInterface
        public void switchActivity() {
            // Called from page JavaScript on the WebView's bridge thread rather than the UI
            // thread; CLEAR_TOP closes the activities above an existing MainActivity, this one
            // included.
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
    }

}
