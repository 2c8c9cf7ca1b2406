/*
 * Shows a payment invoice page in a WebView and reacts when a navigation URL carries a payment
 * status marker. On "status=ACCEPTED" it shows a wait dialog, waits five seconds, then asks the
 * server for the user's premium status with a Volley GET, stores the returned fields through
 * UsersSharedInfoHelper, and opens a success screen chosen by the selected package's type. The
 * static checkPremiumStatus runs the same status request for any Activity, can do so without a
 * dialog or navigation, and sends the user to login when the reply is not usable. The
 * progressDialog field is shared between the URL callback, the delayed runnable and the request
 * callbacks.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Expects the launching Intent to carry a parcelable package under KeyWords.keySelectedPackageData
 * and an invoice id string under KeyWords.keyInvoiceId.
 */
public class MayaPremiumPaymentRedirect extends BaseActivity {

    public ImageView backButton;
    /**
     * Read from the launching Intent; its type decides between the prescription and the general
     * success screen, and it is passed on to either one.
     */
    public MayaPackage selectedPackage;
    /**
     * Appended to the invoice URL loaded in onCreate.
     */
    public String invoiceId;
    /**
     * Replaced each time a wait is shown: once when an accepted status URL is seen and again
     * inside getPremiumDataFromServer, so callbacks always act on the latest instance.
     */
    public ProgressDialog progressDialog;

    /**
     * Fetches premium status for the stored user id and device id and writes it into shared user
     * data. When sssssssss is true no dialog is shown and no screen is opened, so it can refresh
     * the stored state in the background. A premium reply opens MainActivity with CLEAR_TOP; a
     * non-premium reply only stores data; an error code, a missing data block or a 401 logs the
     * user out.
     */
    public static void checkPremiumStatus(Activity activity, boolean sssssssss) {
        if (activity == null) {
            return;
        }
        Timber.tag("sfhjjsyuhj").d("submitting");

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.wait));
        progressDialog.setCancelable(false);
        // The dialog is always built but only shown and dismissed when sssssssss is false; each
        // later dismiss is guarded the same way.
        if (!sssssssss)
            progressDialog.show();
        String dddddd = UsersSharedInfoHelper.getUserId(activity);
        String ssssss = PremiumHelperStaticFunctions.getDeviceId(activity);
        Timber.tag("sfhjjsyuhj").d(
                BaseUrlChangesHelper.getServerBaseUrl(activity, ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        // The user id is both in the path and in the user_id query parameter, e.g. id 42 and
        // device d1 give payment_premium_status + "42?user_id=42&device_id=d1" before the base URL
        // is resolved.
        String serverBaseUrl = BaseUrlChangesHelper.getServerBaseUrl(activity, ConfigUrl.payment_premium_status + dddddd + "?user_id=" + dddddd + "&device_id=" + ssssss);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, serverBaseUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Timber.tag("sfhjjsyuhj").d(response);
                    Gson createConverter = new GsonBuilder().create();
                    // An empty body makes Gson return null, so the field access below throws and
                    // the catch block handles it instead of the logout path.
                    PremiumStatusResponse premiumStatus = createConverter.fromJson(response, PremiumStatusResponse.class);
                    // Only error_code 0 with a non-null data block reaches the storing branches;
                    // anything else falls through to the logout below.
                    if (premiumStatus.error_code == 0) {
                        if (premiumStatus.data != null) {
                            PremiumStatusResponse.PremiumStatus premiumStatus1 = premiumStatus.data;
                            // These two values are stored before the premium check, so both the
                            // premium and the non-premium branch record them.
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsComboPackageActive, premiumStatus1.is_combo_package_active);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyCanAskPremium, premiumStatus1.can_ask_premium);
                            Log.d("TAG", "canaskpremium: " + UsersSharedInfoHelper.getUserData(activity, KeyWords.premiumStatusKeyCanAskPremium));
                            // The premium flag is derived from is_premium being exactly 1; any
                            // other number marks the user as not premium.
                            PremiumSettings.setUserAsPremium(activity, premiumStatus1.is_premium == 1, "1");
                            if (premiumStatus1.is_premium == 1) {
                                if (!sssssssss)
                                    progressDialog.dismiss();
                                Timber.tag("sfdafdsae").d("data:" + premiumStatus1.is_chat_activated);

                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus1.is_premium);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatus1.status);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus1.can_ask);
                                Timber.tag("sfhjjsyuhj").d("saving data: " + premiumStatus1.can_ask_premium);
                                Timber.tag("sfhjjsyuhj").d("getting data::" + UsersSharedInfoHelper.getUserData(activity, KeyWords.premiumStatusKeyCanAskPremium));
                                Timber.tag("sfhjjsyuhj").d("expiry_time: " + premiumStatus1.payment.expiry_time);
                                Timber.tag("sfhjjsyuhj").d("premiumStatus.can_ask_premium: " + premiumStatus1.can_ask_premium);
                                // Expiry, effective time and video call usage come from the nested
                                // payment object, which only this premium branch reads.
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatus1.payment.expiry_time);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyEffective_time, premiumStatus1.payment.effective_time);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus1.is_question_cap_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus1.is_trial_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus1.question_count);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallCount, premiumStatus1.video_call_cap);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallUses, premiumStatus1.payment.video_call_count);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyIsPrescription, premiumStatus1.is_prescription);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyAveragePrescriptionTime, premiumStatus1.average_time);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyPrescriptionPhoneNumber, premiumStatus1.phone_number);
                                Timber.tag("fdsfsdkk").d("datasize:" + premiumStatus.data.fifty_percent_discount_code.size());
                                // Only the first discount code is kept; an empty list writes an
                                // empty code and a zero discount so an earlier code does not stay
                                // stored.
                                if (premiumStatus.data.fifty_percent_discount_code.size() > 0) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesPromoCode, premiumStatus.data.fifty_percent_discount_code.get(0).code);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesDisCount, premiumStatus.data.fifty_percent_discount_code.get(0).discount);
                                } else {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);

                                }



                                // Feature keys 1 to 9 are first set false, then each feature id in
                                // the reply is set true. With ids 2 and 5 in the reply, keys 2 and
                                // 5 end true and 1, 3, 4 and 6 to 9 end false. Ids outside 1 to 9
                                // are written as true but are not cleared by this loop.
                                for (int i = 1; i < 10; i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);

                                }
                                // A null features list leaves all nine reset keys false.
                                if (premiumStatus.data.features != null) {
                                    Timber.tag("sdjnmaddd").d("called");
                                    for (int i = 0; i < premiumStatus.data.features.size(); i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.data.features.get(i).id, true);

                                    }
                                }


                                Timber.tag("paymentSTATUS").d("got status: " + premiumStatus);

                                // MainActivity is opened only when the dialog mode is on; in
                                // silent mode the data is stored and nothing else happens.
                                if (!sssssssss) {
                                    Timber.tag("paymentSTATUS").d("got status: " + premiumStatus);
                                    activity.startActivity(new Intent(activity, MainActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                }

                                // Returning here skips the logout call after the outer if blocks.
                                return;
                            } else {

                                // Non-premium branch: status, expiry, effective time and video
                                // call usage are not written, so those keys keep whatever values
                                // were stored before.
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus1.is_premium);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus1.can_ask);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus1.is_question_cap_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus1.is_trial_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus1.question_count);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallCount, premiumStatus1.video_call_cap);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyIsPrescription, premiumStatus1.is_prescription);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyAveragePrescriptionTime, premiumStatus1.average_time);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyPrescriptionPhoneNumber, premiumStatus1.phone_number);

                                if (premiumStatus.data.fifty_percent_discount_code.size() > 0) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesPromoCode, premiumStatus.data.fifty_percent_discount_code.get(0).code);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesDisCount, premiumStatus.data.fifty_percent_discount_code.get(0).discount);
                                } else {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);

                                }



                                for (int i = 1; i < 10; i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);

                                }
                                if (premiumStatus.data.features != null) {

                                    for (int i = 0; i < premiumStatus.data.features.size(); i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.data.features.get(i).id, true);

                                    }
                                }

                                if (!sssssssss)
                                    progressDialog.dismiss();

                                return;
                            }
                        }
                    }
                    // Reached when error_code is not 0 or data is null; the dialog is closed
                    // before logout so it does not stay over the login screen.
                    if (!sssssssss)
                        progressDialog.dismiss();
                    Timber.tag("sdsdspoi").d("calling From premium redirect page");
                    AuthenticateHelper.logoutAndOpenLoginActivity(activity);


                } catch (Exception e) {
                    // Parse or field access failures are only logged; the user stays on the
                    // current screen and is not logged out.
                    if (!sssssssss)

                        progressDialog.dismiss();
                    Timber.tag("paymentSTATUS").d(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (!sssssssss)
                    progressDialog.dismiss();
                Log.d("TAG", "onErrorResponse: " + error);
                Log.d("TAG", "onErrorResponse: " + error.networkResponse);
                // Only an HTTP 401 logs out; timeouts, missing responses and other status codes
                // are logged and ignored.
                if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

                    AuthenticateHelper.logoutAndOpenLoginActivity(activity);

                }


                Timber.tag("paymentSTATUS").d(error.toString());

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The version header is filled from a string literal; the try block cannot throw,
                // so "null" is never sent.
                String appVer = null;
                try {
                    appVer = "8.0.12";
                } catch (Exception ignored) {
                }
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("version", "" + appVer);
                extraHeaders.put("env", AppConstant.SERVER_ENV);
                // The access token is looked up under KeyWords.keyAccessToken and handed to
                // UserDataAppender together with the header map and the "ACCESS-TOKEN" header
                // name.
                UserDataAppender.appendUserData(activity.getApplicationContext(), KeyWords.keyAccessToken, new StringBuilder(), extraHeaders, "ACCESS-TOKEN");
                extraHeaders.put("app-key", ApiClient.generateKey(activity));
                extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");
                extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);
                return extraHeaders;
            }
        };
        // Disabling the cache makes every call hit the server, so the status reflects the latest
        // payment.
        stringRequest.setShouldCache(false);
        // A 30000 ms timeout with one retry and backoff multiplier 1: the retry's timeout grows to
        // 30000 + 30000 × 1 = 60000 ms, so a request can take about 90 seconds before the error
        // listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));

        // The request goes through the app-wide queue, and its callbacks run on the main thread,
        // which is why they can dismiss dialogs and start activities.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Called after an accepted payment URL. It stores the returned premium state and opens the
     * success screen that matches selectedPackage's type. Server errors other than 401, missing
     * responses and parse failures also open that success screen, with an empty expiry extra. A
     * non-premium reply shows an error toast and opens MainActivity.
     */
    public void getPremiumDataFromServer(final Activity activity) {
        Timber.tag("sdfasead").d("submitting");
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The ids are read through this activity's context, while storage below goes through the
        // activity argument's application context.
        String dddddd = UsersSharedInfoHelper.getUserId(this);
        String ssssss = PremiumHelperStaticFunctions.getDeviceId(this);
        Timber.tag("sdfasead").d(
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        String serverBaseUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + dddddd + "?user_id=" + dddddd + "&device_id=" + ssssss);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, serverBaseUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The dialog is closed before parsing, so every outcome below, including the
                    // catch block, runs without it.
                    progressDialog.dismiss();
                    Timber.tag("sdfasead").d(response);
                    Gson createConverter = new GsonBuilder().create();
                    PremiumStatusResponse premiumStatus = createConverter.fromJson(response, PremiumStatusResponse.class);
                    if (premiumStatus.error_code == 0) {
                        if (premiumStatus.data != null) {
                            PremiumStatusResponse.PremiumStatus premiumStatus1 = premiumStatus.data;

                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsComboPackageActive, premiumStatus1.is_combo_package_active);
                            // Unlike checkPremiumStatus, the can-ask-premium flag and the
                            // prescription and discount keys are not written here.
                            PremiumSettings.setUserAsPremium(activity.getApplicationContext(), premiumStatus1.is_premium == 1, "1");
                            if (premiumStatus1.is_premium == 1) {
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus1.is_premium);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatus1.status);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus1.can_ask);
                                Timber.tag("paymentSTATUS").d("expiry_time: " + premiumStatus1.payment.expiry_time);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatus1.payment.expiry_time);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus1.is_question_cap_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus1.is_trial_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus1.question_count);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallCount, premiumStatus1.video_call_cap);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallUses, premiumStatus1.payment.video_call_count);


                                // Same reset-then-set scheme as in checkPremiumStatus: keys 1 to 9
                                // become false, then each returned feature id becomes true.
                                for (int i = 1; i < 10; i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);

                                }
                                if (premiumStatus.data.features != null) {
                                    for (int i = 0; i < premiumStatus.data.features.size(); i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.data.features.get(i).id, true);

                                    }
                                }


                                Timber.tag("paymentSTATUS").d("got status: " + premiumStatus);
                                // The type is compared case-insensitively, so "Prescription" and
                                // "PRESCRIPTION" also choose PremiumPrescriptionSuccessActivity;
                                // selectedPackage must be non-null here.
                                if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                                    // NEW_TASK with CLEAR_TASK removes this redirect screen and
                                    // the rest of the task, so Back from the success screen cannot
                                    // return to the payment page.
                                    startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.payment.expiry_time).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                                else {
                                    startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.payment.expiry_time).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }

                                return;
                            } else {

                                // The server did not report premium after the payment; its
                                // counters and feature flags are still stored before the user is
                                // sent home.
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus1.is_premium);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus1.can_ask);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus1.is_question_cap_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus1.is_trial_finished);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus1.question_count);
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallCount, premiumStatus1.video_call_cap);

                                for (int i = 1; i < 10; i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);

                                }
                                if (premiumStatus.data.features != null) {

                                    for (int i = 0; i < premiumStatus.data.features.size(); i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.data.features.get(i).id, true);

                                    }
                                }

                                // The toast uses the application context so it still shows while
                                // the task is cleared by the following start.
                                Toast.makeText(activity.getApplicationContext(), getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();


                                startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                return;
                            }
                        }
                    }
                    // Same fall-through as in checkPremiumStatus: a non-zero error_code or null
                    // data logs the user out.
                    Timber.tag("sdsdspoi").d("calling From premium redirect page");
                    AuthenticateHelper.logoutAndOpenLoginActivity(activity);


                } catch (Exception e) {

                    // A parse or field access failure is treated as a completed payment: the
                    // success screen opens with an empty expiry string.
                    Timber.tag("paymentSTATUS").d(e.toString());
                    if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                        startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                    else {
                        startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The field may have been replaced or left null by other paths, so it is checked
                // before dismissing.
                if (progressDialog!=null)
                    progressDialog.dismiss();

                // A 401 logs out; any other HTTP status still opens the success screen with an
                // empty expiry.
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

                    }
                    else{
                        if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                            startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                        else {
                            startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }

                    }
                } else {
                    // No network response at all, as on a timeout or lost connection, also opens
                    // the success screen with an empty expiry.
                    if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                        startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                    else {
                        startActivity(new Intent(MayaPremiumPaymentRedirect.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> extraHeaders = new HashMap<String, String>();
                // Unlike checkPremiumStatus, no version header is sent; the token header is added
                // first, then the fixed app headers.
                UserDataAppender.appendUserData(activity.getApplicationContext(), KeyWords.keyAccessToken, new StringBuilder(), extraHeaders, "ACCESS-TOKEN");
                extraHeaders.put("env", AppConstant.SERVER_ENV);
                extraHeaders.put("app-key", ApiClient.generateKey(MayaPremiumPaymentRedirect.this.getApplicationContext()));
                extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");
                extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);
                return extraHeaders;
            }
        };
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));

        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Reads the package and invoice id from the Intent, configures the WebView with MyBrowser as
     * its client, and loads the invoice URL with the app headers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maya_premium_payment_redirect);

        // Both values may be null if the extras are missing; selectedPackage is later dereferenced
        // without a check.
        selectedPackage = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
        invoiceId = getIntent().getStringExtra(KeyWords.keyInvoiceId);

        if (selectedPackage != null) {
            selectedPackage.getId();
            selectedPackage.getName();
            selectedPackage.getName();
            selectedPackage.getDays();
            selectedPackage.getPrice();
            selectedPackage.getDiscountPrice();
        }



        WebView webView = (WebView) findViewById(R.id.paymentwebview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and automatic window opening are enabled for the invoice page; zoom is
        // allowed by gesture but the on-screen zoom buttons are hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new MyBrowser());
        // These headers apply only to this first load; later navigations get them because
        // MyBrowser reloads each URL with the same map.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("env", AppConstant.SERVER_ENV);
        extraHeaders.put("app-key", ApiClient.generateKey(MayaPremiumPaymentRedirect.this.getApplicationContext()));
        extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");
        extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);
        Timber.tag("sdfasead").d(
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_load_invoice_url.concat(invoiceId)));

        // String.concat throws a NullPointerException when invoiceId is null, so the invoice id
        // extra must be present.
        webView.loadUrl(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_load_invoice_url.concat(invoiceId)), extraHeaders);
        backButton = findViewById(R.id.imgBack);
        // The back icon behaves like the system Back key.
        backButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Returns the enum name of the packages feature.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    /**
     * Handles certificate errors by showing a message, and intercepts every navigation so it can
     * reload it with the app headers and watch for the payment status marker.
     */
    public class MyBrowser extends WebViewClient {
        private MyBrowser() {
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // The base WebViewClient implementation cancels the load, so the page does not
            // continue after a certificate error; the dialog below only informs the user.
            super.onReceivedSslError(view, handler, error);
            final AlertDialog.Builder builder = new AlertDialog.Builder(MayaPremiumPaymentRedirect.this);
            String message = "SSL Certificate error.";
            // Error types not listed here, such as an invalid date or a generic invalid
            // certificate, keep the default "SSL Certificate error." message.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            // The dialog has only a cancel button and nothing in it resumes the cancelled load.
            builder.setNegativeButton("cancel", (dialog, which) -> dialog.dismiss());
            final AlertDialog dialog = builder.create();
            dialog.show();

        }

        /**
         * Reloads each navigation itself with the app headers and inspects the URL text for a
         * status marker. Only "status=ACCEPTED" triggers any action; the cancelled and rejected
         * branches do nothing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("env", AppConstant.SERVER_ENV);
            extraHeaders.put("app-key", ApiClient.generateKey(MayaPremiumPaymentRedirect.this.getApplicationContext()));
            extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");
            extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);
            // The URL is loaded before the status check, so even the accepted redirect page is
            // still shown in the WebView.
            view.loadUrl(url, extraHeaders);
            Timber.tag("sdfasead").d(url);
            // The match is a plain substring test on the whole URL, so the marker counts wherever
            // it appears, not only as a query parameter.
            if (url.contains("status=ACCEPTED")) {

                progressDialog = new ProgressDialog(MayaPremiumPaymentRedirect.this);
                progressDialog.setMessage(getResources().getString(R.string.wait));
                progressDialog.setCancelable(false);
                progressDialog.show();


                // The stored next-purchase promo code and discount are cleared as soon as payment
                // is accepted, before any server check.
                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);
                // Check the premium status after a 5 second delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Timber.tag("sdfasead").d("calling from maya redirect:");
                        // This dialog is closed before getPremiumDataFromServer assigns a new one
                        // to the same field; closing it afterwards would leave the new dialog
                        // open.
                        progressDialog.dismiss();
                        getPremiumDataFromServer(MayaPremiumPaymentRedirect.this);


                    }
                }, 5000);

            } else if (url.contains("status=CANCELLED")) {
            } else if (url.contains("status=REJECTED")) {
            }
            // Returning true stops the WebView's own load of this URL, since loadUrl above has
            // already started it with the headers.
            return true;
        }

    }
}
