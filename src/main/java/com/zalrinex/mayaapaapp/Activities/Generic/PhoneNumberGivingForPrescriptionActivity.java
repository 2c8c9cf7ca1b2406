/*
 * Asks the user for a phone number for prescriptions and submits it to the server. The number is
 * optionally prefilled from an intent extra, and the Done button is enabled only while the picker
 * reports a valid full number. Submitting posts user_id and phone with auth headers through the
 * app's Volley queue. On a success status, the number is saved to non-removable user storage and
 * MainActivity restarts in a fresh task with an ask_question redirect. A non-zero error_code or an
 * HTTP 401 logs the user out and opens login. Other failures show a warning toast.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PhoneNumberGivingForPrescriptionActivity extends BaseActivity {

    private CountryCodePicker countryCodePicker;
    public ProgressDialog progressDialog;

    public TextView subTitleTextView;
    public MaterialButton doneButton;
    public AppCompatEditText app_compat_name_with_emoji;

    /**
     * Holds the prefilled number from the intent. The check before setFullNumber treats an empty
     * string as "nothing to prefill".
     */
    public String phone_number_str_for_prescription;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_number_giving_for_prescription_activity);

        phone_number_str_for_prescription = ValidateHelper.validateStringData(getIntent().getStringExtra(KeyWords.keyUserPrescriptionPhoneNumber));

        FirebaseConfigHelper.fatchFirebaseData(this, getApplicationContext());

        MayaPackage selectPkg = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
        ValidateHelper.validateStringData(getIntent().getStringExtra(KeyWords.premiumStatuskeyExpiry_time));


        doneButton = findViewById(R.id.tvDone);
        app_compat_name_with_emoji = findViewById(R.id.phone_edit_text);
        countryCodePicker = findViewById(R.id.country_code_picker);
        // Binds the edit text to the picker, so isValidFullNumber and getFullNumber combine the
        // selected country code with the typed digits.
        countryCodePicker.registerCarrierNumberEditText(app_compat_name_with_emoji);
        app_compat_name_with_emoji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit. Because the watcher is attached before the
                // prefill below, the text set by setFullNumber also goes through it.
                doneButton.setEnabled(countryCodePicker.isValidFullNumber());
            }
        });
        if (!phone_number_str_for_prescription.equals(""))
            countryCodePicker.setFullNumber(phone_number_str_for_prescription);

        TextView title = findViewById(R.id.tvPhoneNumberInputWarningTitle);
        title.setTypeface(CustomFontHelper.avenirRoman(getApplicationContext()));
        subTitleTextView = findViewById(R.id.tvPhoneNumberInputWarningSubTitle);
        subTitleTextView.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        subTitleTextView.setText(getString(R.string.prescription_phone_number_subtitle));
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        doneButton.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked first, then the number is validated again before
                // submitting, each with its own warning toast.
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    if (countryCodePicker.isValidFullNumber())
                        submitPhoneNumber();
                    else
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.enter_phone_number));
                } else
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        });
        showImageSectionAsDeviceResolution(findViewById(R.id.imgPaymentComplete));

    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    /**
     * Matches densityDpi exactly. Only the low, medium and high constants hide the image. Any
     * other value, such as xhdpi or an in-between density like 260, leaves the image visible.
     */
    public void showImageSectionAsDeviceResolution(View imgPaymentComplete) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int density = metrics.densityDpi;
        Timber.tag("sdjkna").d("density" + density);
        // hides the image on low, medium and high density screens
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
                if (imgPaymentComplete != null)
                    imgPaymentComplete.setVisibility(View.GONE);
            case DisplayMetrics.DENSITY_HIGH:
                if (imgPaymentComplete != null)
                    imgPaymentComplete.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog cannot be cancelled by the user. Both the success and the error listener dismiss
     * it before acting on the result.
     */
    public void submitPhoneNumber() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.submitUserPhoneNumber));
        StringRequest request = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.submitUserPhoneNumber),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("fasfsraa").d("response:" + response);
                        if (progressDialog != null) progressDialog.dismiss();
                        StatusPojo data = null;
                        // A response that parses to null or lacks a status throws inside this try
                        // block, so it ends in the generic warning toast, not a crash.
                        try {
                            Gson gson = new GsonBuilder().create();
                            data = gson.fromJson(response, StatusPojo.class);
                            // Any non-zero error_code is treated as an auth problem and logs out.
                            // A zero code with a status other than "success" only shows a toast.
                            if (data.error_code == 0) {
                                if (data.status.equalsIgnoreCase("success")) {
                                    // The stored number is the full number read from the picker at
                                    // response time. It is kept in non-removable storage and later
                                    // read back as this screen's prefill extra.
                                    UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserPrescriptionPhoneNumber, countryCodePicker.getFullNumber() + "");
                                    // These flags clear the existing task so MainActivity starts
                                    // as the only activity, carrying the ask_question redirect
                                    // options.
                                    startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS", new RedirectActionOptions(RedirectAction.ask_question, null, false)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                    finish();
                                } else {
                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            }
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            Timber.tag("fasfsraa").d("e:" + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        Timber.tag("fasfsraa").d("e:" + e.toString());
                        if (progressDialog != null) progressDialog.dismiss();
                        // response error
                        if (e.networkResponse != null && e.networkResponse.statusCode == 401) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                        } else ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()));
                map.put("phone", countryCodePicker.getFullNumber());
                Timber.tag("sduids").d(map.toString());
                return map;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                StringBuilder builder = new StringBuilder();
                // The access token comes from shared user info. A missing token is sent as an
                // empty header value.
                builder.append(UsersSharedInfoHelper.getUsersSharedInfo(getApplicationContext()).getString(KeyWords.keyAccessToken, ""));
                headers.put("ACCESS-TOKEN", builder.toString());
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };
        // Caching is off for this POST. The timeout is 30000 ms with Volley's default retry count
        // and backoff multiplier.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
