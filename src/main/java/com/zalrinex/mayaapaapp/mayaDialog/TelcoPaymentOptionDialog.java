/*
 * Runs the operator payment choice for a premium package shown in a bottom sheet. The GP row opens
 * phone verification with the package. The Robi/Airtel row, when mobile data is on, starts a chain
 * of three GET requests: checkMultiSourcePhoneNumber asks the server for the number behind the
 * connection, subscribeByMultiSource subscribes that number to the package, and
 * getPremiumDataFromServer reloads premium status, saves it to shared user data and opens a
 * success screen. Every request sends the stored access token, and any nonzero error_code logs the
 * user out to the login screen.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumPrescriptionSuccessActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumSuccessActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PhoneNumberPojo;
import com.zalrinex.mayaapaapp.models.PremiumStatus;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Click handler for the rows of an already inflated payment bottom sheet; initialize must run once
 * before any click, because it attaches this listener and caches the views.
 */
public class TelcoPaymentOptionDialog implements View.OnClickListener {
    /**
     * Package being bought; its id selects the terms section and goes into the subscribe URL, and
     * it is passed on as an extra to the verification and success screens.
     */
    MayaPackage modelMayaPremiumPackage;
    BottomSheetDialog bottomSheetDialog;
    Context context;
    Activity activity;
    String parsePhoneNumberData;
    /**
     * The request methods below declare local dialogs with this same name, so their show and
     * dismiss calls act on those locals rather than on this field.
     */
    ProgressDialog progressDialog;
    /**
     * Kept as a field, unlike the other progress dialogs, so the status response and error
     * listeners can reach the dialog they must dismiss.
     */
    ProgressDialog progressDialog2;
    TextView tvTermsCondition;
    CheckBox checkBoxTermsCondition;

    /**
     * The sheet must already hold the payment layout. context supplies strings, toasts and some
     * activity starts; activity hosts the progress dialogs and the verification screen.
     */
    public TelcoPaymentOptionDialog(MayaPackage modelMayaPremiumPackage, BottomSheetDialog bottomSheetDialog, Context context, Activity activity) {

        this.modelMayaPremiumPackage = modelMayaPremiumPackage;
        this.bottomSheetDialog = bottomSheetDialog;
        this.context = context;
        this.activity = activity;
    }

    public void initialize() {
        progressDialog = new ProgressDialog(activity);
        // Reads the configured buying number once per initialize, which fetches remote config
        // through the helper.
        parsePhoneNumberData = parsePhoneNumberData();
        Timber.tag("sdsdas0knd").d(":" + parsePhoneNumberData);
        // findViewById on the sheet returns null when the layout lacks an id, so the
        // setOnClickListener calls that follow would then throw.
        RelativeLayout relGp = bottomSheetDialog.findViewById(R.id.relGp);
        relGp.setOnClickListener(this);
        RelativeLayout relRobiAirtel = bottomSheetDialog.findViewById(R.id.relRobiAirtel);
        relRobiAirtel.setOnClickListener(this);
        RelativeLayout relTermsAndConditionSection = bottomSheetDialog.findViewById(R.id.relTermsAndConditionSection);
        // Package id 5 is the only package that shows the terms row and checkbox; every other id
        // hides the row with GONE so it takes no space.
        if(modelMayaPremiumPackage.getId() == 5) {
            relTermsAndConditionSection.setVisibility(View.VISIBLE);
        }else {
            relTermsAndConditionSection.setVisibility(View.GONE);
        }
        tvTermsCondition = bottomSheetDialog.findViewById(R.id.tvTermsCondition);
        // Wraps the localized label in <u> tags so Html.fromHtml renders it underlined, like a
        // link.
        tvTermsCondition.setText(Html.fromHtml("<u>" + context.getString(R.string.terms_condition) + "</u>"));
        tvTermsCondition.setOnClickListener(this);
        checkBoxTermsCondition = bottomSheetDialog.findViewById(R.id.checkBoxTermsCondition);
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked before the tapped view is looked at, so offline any row gives
        // only the error toast.
        if (InternetChecker.isNetworkAvailable(context)) {
            if (v.getId() == R.id.relGp) {
                // select Gp
                activity.startActivity(new Intent(activity, PhoneVerificationActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage));
                AnalyticsHelper.setAnalytics(activity, "Premium purchase Warning Page", "Premium", "Click", "Premium_warning Gp Payment Click", "Premium_warning Gp Payment Click", null);

            } else if (v.getId() == R.id.relRobiAirtel) {
                // Mobile data on is the only gate here; the operator itself is checked by the
                // server in checkMultiSourcePhoneNumber.
                if (InternetChecker.getMobileDataStatus(context)) {
                    AnalyticsHelper.setAnalytics(activity, "Premium purchase Warning Page", "Premium", "Click", "Premium_warning Robi_Airtel Payment Click", "Premium_warning Robi_Airtel Payment Click", null);
                    checkMultiSourcePhoneNumber();
                } else {
                    // mobile data is required to detect the number
                    ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.use_robi_or_airtel_internet));
                }
            }
        } else {
            ContentToastHelper.showMayaErrorToast(activity,activity.getString(R.string.check_internet_connection));
        }
    }

    /**
     * Returns the remote config string under premium_package_buying_number, as held by the
     * FirebaseRemoteConfig instance the helper returns.
     */
    public String parsePhoneNumberData() {
        Timber.tag("hhahha").d("called config");
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(activity, activity.getApplicationContext());
        return mFirebaseRemoteConfig.getString("premium_package_buying_number");
    }

    /**
     * First step of the Robi/Airtel chain: a GET to the lookup endpoint, whose JSON reply holds
     * error_code, status and msisdn.
     */
    public void checkMultiSourcePhoneNumber() {
        // Cannot be dismissed by back or outside touch, so the user waits until one of the two
        // listeners dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(context.getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.checkMultiSourcePhoneNumber));
        // Endpoint path is resolved against the current server base by BaseUrlChangesHelper.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.checkMultiSourcePhoneNumber),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("fasfsraa").d("response:" + response);
                        if (progressDialog != null) {
                            // Dismissed before parsing, so every outcome below, including a parse
                            // failure, leaves no dialog on screen.
                            progressDialog.dismiss();
                        }
                        try {
                            Gson gson = new GsonBuilder().create();
                            PhoneNumberPojo phoneNumberPojo = gson.fromJson(response, PhoneNumberPojo.class);
                            // error_code 0 means the call itself went through; only then are
                            // status and msisdn read.
                            if (phoneNumberPojo.error_code == 0) {
                                String phone_no = phoneNumberPojo.msisdn;
                                // Matched ignoring case; a null status throws here and ends in the
                                // catch block with the generic error toast.
                                if(phoneNumberPojo.status.equalsIgnoreCase("not_multisource")) {
                                    ContentToastHelper.showMayaErrorToast(context,context.getString(R.string.use_robi_or_airtel_internet));
                                }else if(phone_no != null && !phone_no.equals("")) {
                                        subscribeByMultiSource(String.valueOf(ValidateHelper.validateIntegerData(modelMayaPremiumPackage.getId())), phone_no);
                                }else {
                                    ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                // Any nonzero error_code is handled as a lost session: logout and
                                // the login screen, with no toast.
                                AuthenticateHelper.logoutAndOpenLoginActivity(context);
                            }
                        } catch (Exception e) {
                            Timber.tag("fasfsraa").d("e:" + e.toString());
                            ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsraa").d("e:" + error.toString());
                ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("fasfsraa").d("hey");
                Map<String, String> headers = new HashMap<String, String>();
                // String concatenation turns a missing token into the text "null" instead of a
                // null header value.
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken) + "");
                return headers;
            }
        };
        // Caching is off so each tap asks the server again instead of reusing an earlier lookup.
        stringRequest.setShouldCache(false);
        // 30000 ms timeout with one retry; with the default backoff multiplier of 1, the retry
        // waits 60000 ms, so a silent server keeps the dialog up for about 90 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Second step: subscribes phoneNumber to packageId through a GET whose path is user id, number
     * and package id joined by slashes, for example user 42 and package "5" give
     * .../42/<number>/5.
     */
    public void subscribeByMultiSource(String packageId, String phoneNumber) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(context.getString(R.string.wait));
        // Not made non-cancelable, so back can close this dialog while the request keeps running.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Timber.tag("fasfsrkaa").d(BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.subscribeByMultiSourceUrl + UsersSharedInfoHelper.getUserId(context) + "/" + phoneNumber + "/" + packageId));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.subscribeByMultiSourceUrl + UsersSharedInfoHelper.getUserId(context) + "/" + phoneNumber + "/" + packageId),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("fasfsrkaa").d("response:" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            Gson gson = new GsonBuilder().create();
                            StatusPojo phoneNumberPojo = gson.fromJson(response, StatusPojo.class);
                            if (phoneNumberPojo.error_code == 0) {
                                // Compared case-sensitively, unlike the lookup status; "success"
                                // starts the status reload before the analytics event is logged.
                                if (phoneNumberPojo.status.equals("success")) {
                                    getPremiumDataFromServer(activity);
                                    ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
                                    analyticsModels.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(context) + ""));
                                    AnalyticsHelper.setAnalytics(context, "Premium Package Page", "Premium", "Success", "Multisource Payment Success", "Multisource Payment Success", analyticsModels);
                                    } else if (phoneNumberPojo.status.equals("already")) {
                                    ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.you_are_already_premium_user));
                                    Intent profileIntent = new Intent(context, MainActivity.class);
                                    // NEW_TASK allows the start from a plain Context, and
                                    // CLEAR_TASK drops the existing back stack so MainActivity
                                    // becomes the only screen.
                                    profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(profileIntent);
                                } else {
                                    ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                // Same handling as the lookup: nonzero error_code ends the
                                // session.
                                AuthenticateHelper.logoutAndOpenLoginActivity(context);
                            }
                        } catch (Exception e) {
                            Timber.tag("fasfsrkaa").d("e:" + e.toString());
                            ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsrkaa").d("e:" + error.toString());
                ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("fasfsrkaa").d("hey");
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken) + "");
                return headers;
            }
        };
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Final step: fetches the user's premium status, mirrors it into shared user data and routes
     * to a success screen; the activity parameter shadows the field of the same name.
     */
    public void getPremiumDataFromServer(Activity activity) {
        Timber.tag("sdfasead").d("submitting");
        progressDialog2 = new ProgressDialog(activity);
        progressDialog2.setMessage(activity.getString(R.string.wait));
        progressDialog2.setCancelable(false);
        progressDialog2.show();
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Dismissed inside the try, so a failure later in parsing still has
                            // the dialog closed before the catch shows its toast.
                            progressDialog2.dismiss();
                            Timber.tag("sdfasead").d(response);
                            Gson gson = new GsonBuilder().create();
                            PremiumStatus premiumStatus = gson.fromJson(response, PremiumStatus.class);
                            if (premiumStatus.error_code == 0) {
                                // is_premium 1 is the only value that saves the full status,
                                // including expiry, can_ask_premium and status; a null data object
                                // throws at the expiry read and reaches the catch block.
                                if (premiumStatus.is_premium == 1) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatus.status);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                                    Timber.tag("paymentSTATUS").d("expiry_time: " + premiumStatus.data.expiry_time);

                                    Timber.tag("sfhjjsyuhj").d("saving data: " + premiumStatus.can_ask_premium);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyCanAskPremium, premiumStatus.can_ask_premium);
                                    Timber.tag("sfhjjsyuhj").d("getting data::" + UsersSharedInfoHelper.getUserData(activity, KeyWords.premiumStatusKeyCanAskPremium));
                                    Timber.tag("sfhjjsyuhj").d("expiry_time: " + premiumStatus.data.expiry_time);
                                    Timber.tag("sfhjjsyuhj").d("premiumStatus.can_ask_premium: " + premiumStatus.can_ask_premium);

                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);

                                    // Resets feature flags 1 to 9 to false before setting those
                                    // the server lists, so a feature dropped since the last fetch
                                    // does not stay on; with features [2, 5], keys 2 and 5 end
                                    // true and the other seven false.
                                    for (int i = 1; i < 10; i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (premiumStatus.features != null) {
                                        for (int i = 0; i < premiumStatus.features.size(); i++) {
                                            // Each listed feature id is stored as true under the
                                            // feature key plus its id, whatever its range.
                                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                        }
                                    }

                                    // Marks the user premium locally on top of the fields saved
                                    // above.
                                    PremiumSettings.setUserAsPremium(activity.getApplicationContext(), true, "1");

                                    Timber.tag("paymentSTATUS").d("got status: " + premiumStatus);

                                    // Type "prescription", ignoring case, picks the prescription
                                    // success screen; both screens get the package and expiry
                                    // time, and the flags clear the task so back does not return
                                    // to payment.
                                    if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                                        context.startActivity(new Intent(context, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                                .putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else {
                                        context.startActivity(new Intent(context, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage)
                                                .putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }

                                } else {
                                    // Not premium after a reported success: saves the usage fields
                                    // and shows an error, but writes no status, expiry or
                                    // can_ask_premium and does not call PremiumSettings.
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);


                                    // Same reset-then-set pass as in the premium branch, so the
                                    // feature flags follow the server in both cases.
                                    for (int i = 1; i < 10; i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (premiumStatus.features != null) {
                                        for (int i = 0; i < premiumStatus.features.size(); i++) {
                                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                        }
                                    }
                                    ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), context.getString(R.string.some_error_occurred));
                                }
                            } else {
                                Timber.tag("sdsdspoi").d("calling From premium redirect page");
                                // Nonzero error_code here also logs the user out.
                                AuthenticateHelper.logoutAndOpenLoginActivity(activity);
                            }
                        } catch (Exception e) {
                            Timber.tag("paymentSTATUS").d(e.toString());
                            ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), context.getString(R.string.some_error_occurred));
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failure leaves every saved premium value as it was and only shows the
                // error toast.
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), context.getString(R.string.some_error_occurred));
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(activity.getApplicationContext(), KeyWords.keyAccessToken) + "");
                return headers;
            }
        };
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

}
