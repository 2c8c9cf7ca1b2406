/*
 * Lets a logged-in user submit an invite or promo code, which is posted to the server with the
 * user id, device id and phone number; the JSON reply is shown as a toast. onClick sends the apply
 * tap either to makeUserPremium or, for a logged-out user, to the login flow with the typed code.
 * makeUserPremium records an analytics event, shows a modal progress dialog and queues a Volley
 * StringRequest on the app-wide queue; both callbacks close the dialog first. A nonzero error_code
 * or an HTTP 401 logs the user out and opens login. When opened from a referral, the field is
 * pre-filled with the friend's code.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PromoPOJO;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Activity responsible for allowing users to enter and apply a promotional or referral code to
 * unlock premium features.
 * <p>
 * This activity sends the entered promo code to the backend for validation and displays appropriate
 * success or error messages to the user.
 */
public class PromoCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * EditText field where the user enters the promotional code.
     */
    public EditText promoCodeEditText;

    /**
     * Progress dialog displayed while the promo code is being validated.
     */
    public ProgressDialog progressDialog;

    /**
     * Indicates whether this screen was opened from a referral flow.
     */
    public boolean isReferral;

    /**
     * Friend's promo code received through the intent.
     */
    public String friendsPromoCode;

    /**
     * Dismisses the currently displayed progress dialog, if it exists.
     */
    public void hideProgressDialog() {
        // Both request callbacks and the catch blocks call this; an exception while dismissing,
        // for example when the dialog's window is already gone, is swallowed.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Sends a request to the server to validate and apply the promotional code.
     *
     * @param mobileNumber Mobile number associated with the user account.
     * @param promoCode    Promo code entered by the user.
     */
    public void makeUserPremium(final String mobileNumber, final String promoCode) {
        ArrayList<AnalyticsModel> list = new ArrayList<AnalyticsModel>();
        // The event records the text currently in the field rather than promoCode; when called
        // from onClick the two are the same.
        list.add(new AnalyticsModel("code", promoCodeEditText.getText().toString()));

        AnalyticsHelper.saveAnalyticsEventNameData(this, "invite_code_screen", "feature", "invite_code_submit", list);

        // A null code sends no request, although the analytics event above has already been
        // recorded.
        if (promoCode != null) {
            showProgressDialog();
            try {
                // The POST URL comes from ConfigUrl.promoPremiumUrl through BaseUrlChangesHelper;
                // Volley delivers both callbacks on the main thread, so they can update views
                // directly.
                StringRequest strRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.promoPremiumUrl), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The dialog is dismissed before parsing, so it closes whatever the
                            // reply contains.
                            hideProgressDialog();
                            Timber.tag("sdtyuea").d("resp:" + response);
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Gson gson = gsonBuilder.create();
                            // Malformed JSON makes fromJson throw, and a null body or a missing
                            // status makes the reads below throw; each of these ends in the catch
                            // with the generic toast.
                            PromoPOJO promoPOJO = gson.fromJson(response, PromoPOJO.class);
                            // error_code 0 means status decides the message; any other value logs
                            // the user out and opens the login screen.
                            if (promoPOJO.error_code == 0) {
                                if (promoPOJO.status.equalsIgnoreCase("success")) {
                                    // Clearing the field after success means another tap finds it
                                    // empty and does not resend the same code.
                                    promoCodeEditText.setText(null);
                                    try {
                                        ContentToastHelper.showMayaSuccessToast(getApplicationContext(), promoPOJO.reason);
                                    } catch (Exception e) {
                                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                    }
                                } else if (promoPOJO.status.equalsIgnoreCase("failure")) {
                                    // A failure status shows the server's reason text as given;
                                    // any status other than success or failure shows the generic
                                    // message.
                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), promoPOJO.reason);
                                } else {
                                    Timber.tag("sdtyuea").d("in else..:");
                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            }
                        } catch (Exception e) {
                            Timber.tag("sdtyuea").d(ExceptionMessages.appendException(e, new StringBuilder("exception:")));
                            hideProgressDialog();
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        Timber.tag("sdtyuea").d("VolleyError:" + error.toString());
                        NetworkResponse response = error.networkResponse;
                        // Only HTTP 401 ends the session; timeouts and connection errors have no
                        // networkResponse and, like any other status code, show the generic
                        // message.
                        if (response != null && response.statusCode == 401) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                        } else {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getParams() {
                        // Volley encodes this map as the form body of the POST.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("received_code", promoCode);
                        map.put("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()));
                        // Concatenating with an empty string turns the device id into text, so a
                        // null id is sent as "null".
                        map.put("device_id", "" + PremiumHelperStaticFunctions.getDeviceId(getApplicationContext()));
                        map.put("phone", mobileNumber);

                        Timber.tag("hshjshahh").d("params:" + map.toString());
                        return map;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> extraHeaders = new HashMap<>();
                        StringBuilder builder = new StringBuilder();
                        // The stored access token is added to the header map under ACCESS-TOKEN by
                        // UserDataAppender before the fixed app headers below.
                        UserDataAppender.appendUserData(getApplicationContext(), KeyWords.keyAccessToken, builder, extraHeaders, "ACCESS-TOKEN");
                        extraHeaders.put("env", AppConstant.SERVER_ENV);
                        extraHeaders.put("app-key", ApiClient.generateKey(getApplicationContext()));

                        extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");

                        extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);

                        return extraHeaders;
                    }
                };
                // Caching is off so a repeated submission always reaches the server.
                strRequest.setShouldCache(false);
                // A 30000 ms timeout with 1 retry and a backoff multiplier of 1.0: Volley grows
                // the timeout by the multiplier, so the retry waits 60 s and a user may wait about
                // 90 s before the error toast.
                strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, (float) 1.0));
                MayaApp.getInstance().addToRequestQueue(strRequest);
            } catch (Exception e) {
                // An error while building or queuing the request also closes the dialog and shows
                // the generic toast.
                hideProgressDialog();
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
    }

    /**
     * Handles click events for UI components.
     * <p>
     * Navigates back, or applies the entered promo code when the user is logged in and otherwise
     * redirects to the login screen.
     *
     * @param view The clicked UI component.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linBack) {
            finish();
        } else if (view.getId() == R.id.linBtnApplyPromoCode) {
            // Login is checked before emptiness, so a logged-out user goes to login even with an
            // empty field.
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                // An empty field shows a prompt; text is not trimmed, so spaces alone are
                // submitted.
                if (!promoCodeEditText.getText().toString().equals("")) {
                    makeUserPremium(UsersSharedInfoHelper.getUserPhoneNumber(getApplicationContext()), promoCodeEditText.getText().toString());
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_enter_invite_code));
                }
            } else {
                // The typed code travels with the promo_code redirect action to the login screen.
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.promo_code, promoCodeEditText.getText().toString(), false));
            }
        }
    }

    /**
     * Called when the activity is first created.
     * <p>
     * Initializes UI components such as the promo code input field, applies custom fonts, sets listeners,
     * and pre-fills the referral code if opened from a referral flow.
     *
     * @param savedInstanceState Saved instance state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_code_activity);
        AnalyticsHelper.saveAnalyticsScreenName(this, "invite_code_screen");
        // Both extras are optional: isReferral defaults to false and friendsPromoCode may be null.
        isReferral = getIntent().getBooleanExtra("isReferral", false);
        friendsPromoCode = getIntent().getStringExtra("friendsPromoCode");
        promoCodeEditText = (EditText) findViewById(R.id.edtProoCode);
        promoCodeEditText.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        ((LinearLayout) findViewById(R.id.linBtnApplyPromoCode)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.linBack)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvHeading1)).setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        ((TextView) findViewById(R.id.tvHeading2)).setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        ((TextView) findViewById(R.id.tvHeading3)).setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        ((TextView) findViewById(R.id.tvApply)).setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));

        // Pre-filling needs the referral flag and a non-null, non-empty code; the code is only
        // placed in the field and not submitted.
        if (isReferral && (friendsPromoCode != null && !friendsPromoCode.equals(""))) {
            promoCodeEditText.setText(friendsPromoCode);
        }
    }

    /**
     * Gets feature name.
     *
     * @return Feature name.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.promo_code.name();
    }

    /**
     * Shows a modal progress dialog while the promo code is being processed.
     */
    public void showProgressDialog() {
        try {
            // Each call creates a new dialog and replaces the field, so hideProgressDialog can
            // dismiss only the most recent one.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.wait));
            // The dialog cannot be cancelled by back or an outside touch, so only
            // hideProgressDialog closes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
        }
    }
}
