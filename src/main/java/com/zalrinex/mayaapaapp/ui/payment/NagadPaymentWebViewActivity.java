/*
 * Runs an in-app checkout for a premium package inside a WebView and then confirms the result with
 * the server. onCreate reads the selected package from the launching Intent, loads the server's
 * payment process page for the current user and package, and inspects every redirect in
 * shouldOverrideUrlLoading. A redirect whose URL reports an accepted or success status logs
 * purchase analytics, clears the stored next-purchase promo code and discount, shows a blocking
 * wait dialog and, five seconds later, calls getPremiumDataFromServer. That method fetches the
 * premium status with Volley, stores the returned flags and feature switches, and opens a success
 * screen chosen by package type, the home screen, or the login flow. The dialog field is shared by
 * both steps and by onDestroy.
 */
package com.zalrinex.mayaapaapp.ui.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumPrescriptionSuccessActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumSuccessActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.databinding.ActivityNagadPaymentWebViewBinding;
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

public class NagadPaymentWebViewActivity extends AppCompatActivity {
    /**
     * The tag is 23 characters long, which fits the length limit Android applies to log tags on
     * older releases.
     */
    private static final String TAG = "NagadPaymentWebViewActi";
    /**
     * Reassigned twice: once for the post-payment wait and again in getPremiumDataFromServer.
     * onDestroy can only reach whichever dialog was assigned last.
     */
    private ProgressDialog dialog;
    /**
     * Stays null when the launching Intent carries no package extra. The network callbacks read
     * its type to choose between the general and prescription success screens.
     */
    private MayaPackage modelMayaPremiumPackage;
    /**
     * Used as the screen name for every analytics event this activity sends.
     */
    private String screenName = "Nagad_Payment";

    private ActivityNagadPaymentWebViewBinding nagadPaymentWebViewBinding;

    /**
     * These fields are filled only when a package was passed in. packageId becomes the last path
     * segment of the checkout URL built in onCreate.
     */
    String packageId;
    String packageNameEn;
    String packageName = "Maya Apa Plus";
    String packageValidityDays;
    String packagePrice;
    String packageDiscountedPrice;

    /**
     * Stays null until a success redirect with a non-zero discounted price replaces it with a list
     * holding only user_id. Every later analytics call then shares that list, including the
     * failure and exception paths.
     */
    private ArrayList<AnalyticsModel> analyticsModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflates the layout, sets it as the content view and returns the generated binding used
        // for the toolbar, progress bar and WebView.
        nagadPaymentWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_nagad_payment_web_view);

        modelMayaPremiumPackage = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);

        if (modelMayaPremiumPackage!=null){

            // Appending "" turns the numeric id and day count into strings. For example, id 7
            // becomes "7". packageName also replaces its default with the package's own name here.
            packageId= modelMayaPremiumPackage.getId()+"";
            packageNameEn=modelMayaPremiumPackage.getName();
            packageName=modelMayaPremiumPackage.getName();
            packageValidityDays=modelMayaPremiumPackage.getDays()+"";
            packagePrice=modelMayaPremiumPackage.getPrice();
            packageDiscountedPrice=modelMayaPremiumPackage.getDiscountPrice();
        }

        nagadPaymentWebViewBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // The progress bar is shown only here. Because every onPageFinished hides it, only the
        // first page load shows a spinner.
        nagadPaymentWebViewBinding.progressBar.setVisibility(View.VISIBLE);
        // Redirects are routed through this client so the activity can watch each URL for a
        // payment status before the WebView displays it.
        nagadPaymentWebViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                nagadPaymentWebViewBinding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.tag(TAG).d("shouldOverrideUrlLoading: "+url);
                try {
                    // Once the activity is finishing, the redirect is dropped: nothing is loaded
                    // and only a debug analytics event is sent.
                    if (isFinishing()) {
                        AnalyticsHelper.setAnalytics(getApplicationContext(),screenName,"Error", "ErrorDebug", "2NagadPaymentWebViewActivity.this.isFinishing:"+NagadPaymentWebViewActivity.this.isFinishing(), "2NagadPaymentWebViewActivity.this.isFinishing:"+NagadPaymentWebViewActivity.this.isFinishing(), analyticsModelArrayList);
                        return true;
                    }
                    Timber.tag("sdfasead").d("url0:%s", url);
                    // A URL containing "terms-of-use-checkout" goes to an external app. Every
                    // other URL is loaded in the WebView and then checked for a status.
                    if (!url.contains("terms-of-use-checkout")) {
                        // The page is loaded before the status checks, so the gateway's result
                        // page stays visible while the activity reacts.
                        view.loadUrl(url);
                        Timber.tag("sdfasead").d(url);
                        // The match is case-insensitive. For example, ...?Status=Success
                        // lowercases to contain "status=success". The branches are tested in order
                        // (accepted/success, then already, then rejected), and any other URL is
                        // only logged.
                        if (url.toLowerCase().contains("status=accepted") || url.toLowerCase().contains("status=success")) {
                            Timber.tag("sdyujhbna").d("packageId:" + packageId + " packageNameEn:" + packageNameEn + " packageValidityDays:" + packageValidityDays + " product_position:" + MayaPremiumPackageActivity.selectedPackagePosition + " price:" + packagePrice + " discountedPrice:" + packageDiscountedPrice);
                            AnalyticsHelper.setProductPurchaseAnalytics(packageId, packageNameEn, packageValidityDays, MayaPremiumPackageActivity.selectedPackagePosition, "", packagePrice, getApplicationContext());

                            AnalyticsHelper.setAnalytics(getApplicationContext(), screenName, "Premium", "Success", "Nagad payment success", "Nagad payment success", analyticsModelArrayList);
                            AnalyticsHelper.setAnalytics(getApplicationContext(), screenName, "Premium", "Success", "in_app_purchase", "in_app_purchase", analyticsModelArrayList);

                            AnalyticsHelper.saveAnalyticsEventNameData(NagadPaymentWebViewActivity.this, screenName, "Premium", "Payment", "Nagad Payment Success", "Nagad Payment Success", analyticsModelArrayList, analyticsModelArrayList);

                            // The dialog is not cancelable, so the user cannot dismiss it with
                            // back during the five-second wait.
                            dialog = new ProgressDialog(NagadPaymentWebViewActivity.this);
                            dialog.setMessage(getResources().getString(R.string.wait));
                            dialog.setCancelable(false);
                            dialog.show();

                            // Resets the stored next-purchase promo code to "" and the discount to
                            // 0 as soon as a successful status is seen.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);


                            // The no-argument Handler binds to the current thread's Looper. That
                            // is the main thread here, because WebViewClient callbacks run on it.
                            // The runnable fires after 5000 ms.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    Timber.tag("sdfasead").d("calling from maya redirect:");

                                    // The first dialog must be dismissed here, because
                                    // getPremiumDataFromServer overwrites the dialog field. After
                                    // that, onDestroy could no longer reach this dialog.
                                    dialog.dismiss();

                                    getPremiumDataFromServer(NagadPaymentWebViewActivity.this);

                                }
                            }, 5000);


                            // The empty catch ignores any failure in this block, such as
                            // packageDiscountedPrice being null when no package was passed.
                            try {
                                // This is a plain string comparison: "0" and "0.0" skip the block,
                                // while a value such as "120" enters it.
                                if (!packageDiscountedPrice.equalsIgnoreCase("0") && !packageDiscountedPrice.equalsIgnoreCase("0.0")) {

                                    analyticsModelArrayList = new ArrayList<>();
                                    analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()) + ""));
                                    AnalyticsHelper.setAnalytics(getApplicationContext(), screenName, "Premium", "Success", "Nagad Full Discount Payment Success", "Nagad Full Discount Payment Success", analyticsModelArrayList);
                                    Timber.tag("sdyujhbna").d("payment success analytics set");

                                    AnalyticsHelper.saveAnalyticsEventNameData(NagadPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Nagad Full Discount Payment Success", "Nagad Full Discount Payment Success", analyticsModelArrayList, analyticsModelArrayList);


                                }

                            } catch (Exception e) {

                            }

                        } else if (url.toLowerCase().contains("status=already")) {
                            // The "already" status clears the same promo data as a success does,
                            // then returns to the home screen without asking the server for
                            // status.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);

                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.you_are_already_premium_user));
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            // CLEAR_TASK together with NEW_TASK empties the current task, which
                            // removes this checkout screen from the back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);


                        } else if (url.toLowerCase().contains("status=rejected")) {
                            // A rejected status only records a failure event. The rejection page
                            // stays loaded in the WebView.
                            AnalyticsHelper.saveAnalyticsEventNameData(NagadPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Nagad Payment Failure", "Nagad Payment Failure", analyticsModelArrayList, analyticsModelArrayList);

                        }


                        Timber.tag("paymentURL").d("redirected_url%s", url);

                    } else {
                        Timber.tag("sdfasead").d("url2:%s", url);
                        try {
                            // ACTION_VIEW hands the parsed URL to whatever app handles it,
                            // typically a browser. If no app can handle it, the exception lands in
                            // the catch below.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception ex) {
                            AnalyticsHelper.saveAnalyticsEventNameData(NagadPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Nagad Payment Failure", "Nagad Payment Failure", analyticsModelArrayList, analyticsModelArrayList);

                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.some_error_occurred));
                        }

                    }

                    return true;
                } catch (Exception e) {
                    // Any exception thrown in the handler is appended as an "exception" entry
                    // before the failure and debug events are sent.
                    analyticsModelArrayList.add(new AnalyticsModel("exception", e.toString()));
                    AnalyticsHelper.saveAnalyticsEventNameData(NagadPaymentWebViewActivity.this, screenName, "Payment", "Payment", "Nagad Payment Failure", "Nagad Payment Failure", analyticsModelArrayList, analyticsModelArrayList);
                    AnalyticsHelper.setAnalytics(getApplicationContext(), screenName, "Error", "ErrorDebug", "NagadPaymentWebViewActivityException", "NagadPaymentWebViewActivityException", analyticsModelArrayList);
                    return true;

                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only logs the failure. The super call keeps the WebView's default error
                // handling.
                Timber.tag(TAG).d("onReceivedError: %s", description);
                Timber.tag(TAG).d("onReceivedError: %s", failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // Zoom is enabled through built-in gestures, but setDisplayZoomControls(false) hides the
        // on-screen zoom buttons. JavaScript must be enabled for the scripted gateway pages to
        // run.
        nagadPaymentWebViewBinding.webView.getSettings().setSupportZoom(true);
        nagadPaymentWebViewBinding.webView.getSettings().setAllowFileAccess(true);
        nagadPaymentWebViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        nagadPaymentWebViewBinding.webView.getSettings().setBuiltInZoomControls(true);
        nagadPaymentWebViewBinding.webView.getSettings().setDisplayZoomControls(false);

        // The format adds no slash after the API base, so the base must end with one. For user 42
        // and package 7, the path ends in common/payment/nagad/process/42/7.
        String url = String.format("%scommon/payment/nagad/process/%s/%s", ConfigUrl.getApiUrl(), UsersSharedInfoHelper.getUserId(getApplicationContext()), packageId);
        Timber.tag(TAG).d("onCreate: %s", url);

        nagadPaymentWebViewBinding.webView.loadUrl(url);

        // The screen-view analytics are recorded after loading starts, so they do not delay the
        // checkout page.
        AnalyticsHelper.setScreen(this, screenName);
        AnalyticsHelper.saveAnalyticsScreenName(this, screenName, "ScreenView", null);
    }

    /**
     * Shows a wait dialog, sends an authenticated GET for the user's premium status, and routes
     * the user based on the reply. Server errors, parse failures and network failures after
     * retries still open a success screen, but with an empty expiry time.
     */
    public void getPremiumDataFromServer(Activity activity) {

        Timber.tag("sdfasead").d("submitting");

        // Overwrites the shared dialog field. It is dismissed in onResponse or onErrorResponse, or
        // in onDestroy if the activity dies first.
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();

        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        // The request URL is the premium-status path plus the user id, resolved through
        // BaseUrlChangesHelper. The same URL is built on the previous line only for logging.
        StringRequest request = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // The dialog is dismissed before parsing, so it closes even when the code
                    // below throws and the catch takes over.
                    dialog.dismiss();
                    Timber.tag("sdfasead").d(response);
                    Gson gson = new GsonBuilder().create();
                    // Gson returns null for an empty body. Reading error_code from a null model
                    // then throws, which sends control to the catch's success-screen fallback.
                    PremiumStatus premiumStatusModel = gson.fromJson(response, PremiumStatus.class);

                    // An error_code of 0 means the request was accepted. Any other value logs the
                    // user out and opens login.
                    if (premiumStatusModel.error_code == 0) {
                        if (premiumStatusModel.is_premium == 1) {


                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatusModel.is_premium);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatusModel.status);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatusModel.can_ask);

                            Timber.tag("paymentSTATUS").d("expiry_time: %s", premiumStatusModel.data.expiry_time);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatusModel.data.expiry_time);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatusModel.is_question_cap_finished);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatusModel.is_trial_finished);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatusModel.question_count);

                            // reset all feature flags, then enable the ones listed in the response
                            for (int i = 1; i < 10; i++) {
                                // Feature ids 1 through 9 are first set to false. For example, if
                                // the response lists features 2 and 5, those two keys become true
                                // and the other seven stay false. An id outside 1–9 is set true
                                // but never reset here.
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                            }
                            if (premiumStatusModel.features != null) {
                                for (int i = 0; i < premiumStatusModel.features.size(); i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatusModel.features.get(i).id, true);
                                }
                            }

                            // Sets the premium flag through PremiumSettings, in addition to the
                            // individual fields saved above.
                            PremiumSettings.setUserAsPremium(activity.getApplicationContext(), true, "1");

                            Timber.tag("paymentSTATUS").d("got status: %s", premiumStatusModel);

                            // A package type of "prescription" (any case) opens the prescription
                            // success screen; every other type opens the general one. Both receive
                            // the package and the server's expiry time.
                            if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                                startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatusModel.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else {
                                startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatusModel.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }

                        } else {


                            // When the server says the user is not premium but reports package id
                            // 10, the general success screen still opens, and no status fields are
                            // stored.
                            if (premiumStatusModel.data.premium_package.getId() == 10) {
                                startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatusModel.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                            } else {
                                //not premium so go to home page


                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatusModel.is_premium);
                                // The non-premium branch stores the same fields as the premium
                                // branch except status and expiry time. It then applies the same
                                // 1–9 feature reset.
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatusModel.can_ask);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatusModel.is_question_cap_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatusModel.is_trial_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatusModel.question_count);

                                for (int i = 1; i < 10; i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                }
                                if (premiumStatusModel.features != null) {
                                    for (int i = 0; i < premiumStatusModel.features.size(); i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatusModel.features.get(i).id, true);
                                    }
                                }


                                // After the flags are stored, an error toast is shown and the app
                                // returns home with the task cleared.
                                Toast.makeText(activity.getApplicationContext(), getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                            }

                        }
                    } else {
                        Timber.tag("sdsdspoi").d("calling From premium redirect page");
                        // A non-zero error_code is treated as an authentication problem: the
                        // helper logs the user out and opens the login screen.
                        AuthenticateHelper.logoutAndOpenLoginActivity(activity);
                    }

                } catch (Exception e) {
                    // Any exception while parsing or saving falls back to the package-type success
                    // screen with an empty expiry time.
                    Timber.tag("paymentSTATUS").d(e.toString());

                    if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                        startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }


                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The null check guards the dismiss, although this method always assigns the
                // dialog before sending the request.
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The network failure path mirrors the parse-failure fallback: it opens the
                // package-type success screen with an empty expiry time.
                if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                    startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    startActivity(new Intent(NagadPaymentWebViewActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Concatenating "" turns the stored access token into the String the header map
                // requires.
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(activity.getApplicationContext(), KeyWords.keyAccessToken) + "");
                return headers;
            }
        };

        // Caching is disabled so each call returns the server's current status rather than a
        // stored reply.
        request.setShouldCache(false);
        // Each attempt waits 30000 ms, with one retry and a backoff multiplier of 1.0. Volley
        // grows the timeout by timeout × multiplier, so the retry waits 60000 ms, and the error
        // listener fires after about 90 seconds in the worst case.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        // The request goes on the app-wide queue held by MayaApp. Its callbacks are delivered on
        // the main thread.
        MayaApp.getInstance().addToRequestQueue(request);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the most recent dialog so it does not outlive the activity's window. A dialog
        // that was already replaced in the field is not reached here.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
