/*
 * Thanks the user after a premium package purchase and collects a phone number for prescriptions
 * before moving on. The country picker validates the number as it is typed, enables the done
 * button and prefills from the saved prescription number. A press of done, when a network is
 * available and the number is valid, starts `submitPhoneNumber`, which POSTs it with Volley. Only
 * a success reply stores the number and reopens `MainActivity` with a request to open the
 * ask-question flow. Auth failures log the user out, and other failures show a warning toast. Back
 * always returns to a fresh `MainActivity` task instead.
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

public class PremiumPrescriptionSuccessActivity extends BaseActivity {

    /**
     * Its enabled state is driven by the text watcher, so it tracks whether the picker accepts the
     * current number.
     */
    public MaterialButton doneButton;

    public AppCompatEditText phoneEditText;

    public TextView subtitleText;
    /**
     * Created anew on each submission and dismissed by whichever Volley callback runs.
     */
    public ProgressDialog progressDialog;

    @Override
    public String getFeatureName() {
        // Overrides the `BaseActivity` hook with the name of the packages feature constant.
        return AppFeature.Feature.packages.name();
    }

    private CountryCodePicker countryCodePicker;

    @Override
    public void onBackPressed() {
        // The three flags clear the whole task so `MainActivity` becomes the only screen, rather
        // than returning to the purchase flow behind this one.
        Intent nextActivityIntent = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextActivityIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_prescription_success_activity);

        //initialize remote config
        FirebaseConfigHelper.fatchFirebaseData(PremiumPrescriptionSuccessActivity.this,
                getApplicationContext());

        //intent Data
        MayaPackage selectedPackage = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
        String expiryText = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getApplicationContext(),
                KeyWords.premiumStatuskeyExpiry_time));

        doneButton = findViewById(R.id.tvDone);
        doneButton.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));

        phoneEditText = findViewById(R.id.phone_edit_text);
        countryCodePicker = findViewById(R.id.country_code_picker);
        // Links the picker to the edit text so `isValidFullNumber` and `getFullNumber` read the
        // typed digits together with the selected country code.
        countryCodePicker.registerCarrierNumberEditText(phoneEditText);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit, so the button stays disabled while the number is
                // incomplete or invalid for the chosen country.
                doneButton.setEnabled(countryCodePicker.isValidFullNumber());
            }
        });

        // prefill with the saved prescription phone number
        if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(),
                KeyWords.keyUserPrescriptionPhoneNumber)).equalsIgnoreCase("")) {
            // The stored value is a full number with country code, so `setFullNumber` can select
            // the country and fill the registered edit text from it.
            countryCodePicker.setFullNumber(
                    ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(),
                            KeyWords.keyUserPrescriptionPhoneNumber)));
        }

        TextView titleText = findViewById(R.id.tvPaymentCompleteTitle);
        titleText.setTypeface(CustomFontHelper.avenirRoman(getApplicationContext()));

        subtitleText = findViewById(R.id.tvPaymentCompleteSubtitle);
        subtitleText.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        subtitleText.setText(getString(R.string.prescription_phone_number_subtitle));

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before validity, so an offline user gets the internet
                // warning even when the number is also invalid.
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    if (countryCodePicker.isValidFullNumber()) {
                        submitPhoneNumber();
                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.enter_phone_number));
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            }
        });
        View imgPaymentComplete = findViewById(R.id.imgPaymentComplete);
        showImageSectionAsDeviceResolution(imgPaymentComplete);
    }


    /**
     * Hides the success image on low, medium and high density screens, leaving it visible on
     * denser screens.
     */
    public void showImageSectionAsDeviceResolution(View imgPaymentComplete) {
        // hide the image on low, medium and high density screens
        int density = getResources().getDisplayMetrics().densityDpi;
        Timber.tag("sdjkna").d("density%s", density);
        // LOW and MEDIUM have no break and run on into the HIGH case, so all three hide the image;
        // for example 240 dpi hides it, while 320 dpi reaches default and keeps it.
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                //LDPI
            case DisplayMetrics.DENSITY_MEDIUM:
                //MDPI
                if (imgPaymentComplete != null) {
                    imgPaymentComplete.setVisibility(View.GONE);
                }
            case DisplayMetrics.DENSITY_HIGH:
                //HDPI 240
                if (imgPaymentComplete != null) {
                    imgPaymentComplete.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void submitPhoneNumber() {
        // Not cancelable, so the user cannot dismiss it and tap done again while the request is in
        // flight.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.submitUserPhoneNumber));
        // The endpoint comes from `BaseUrlChangesHelper` with the submit-phone path, and both
        // listeners run after the response or failure.
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.submitUserPhoneNumber), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("fasfsraa").d("response:%s", response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    // A malformed body, or a reply without `status`, throws here and is caught
                    // below as a generic failure.
                    StatusPojo statusInfo = new GsonBuilder().create().fromJson(response, StatusPojo.class);
                    // Success needs both `error_code` 0 and a `status` of "success" in any letter
                    // case.
                    if (statusInfo.error_code == 0) {
                        if (statusInfo.status.equalsIgnoreCase("success")) {
                            // Saved in the non-removal store under the same key read in
                            // `onCreate`, so the next visit prefills this number.
                            UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserPrescriptionPhoneNumber, "" + countryCodePicker.getFullNumber());
                            // Passes redirect options for the ask-question action and clears the
                            // task, so `MainActivity` opens as the sole screen and handles the
                            // redirect.
                            Intent nextActivityIntent = new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS", new RedirectActionOptions(RedirectAction.ask_question,null,false)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(nextActivityIntent);
                            finish();
                        } else {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        // Any nonzero `error_code` is treated as an auth failure and ends the
                        // session.
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    Timber.tag("fasfsraa").d("e:%s", e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsraa").d("e:%s", error.toString());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only an HTTP 401 logs the user out; timeouts and connection errors have no
                // `networkResponse` and fall through to the toast.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> Params = new HashMap<String, String>();
                Params.put("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()));
                Params.put("phone", countryCodePicker.getFullNumber());
                Timber.tag("sduids").d(Params.toString());
                return Params;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Each request carries the stored access token plus the environment, generated app
                // key, package name and version code.
                Map<String, String> headers = new HashMap<String, String>();
                String authorization = "";
                headers.put("ACCESS-TOKEN", authorization + ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserStringData(getApplicationContext(), KeyWords.keyAccessToken)));
                //security
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };
        // disable cache
        mStringRequest.setShouldCache(false);
        // A 30000 ms timeout with one retry and a backoff multiplier of 1.0.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // The shared application queue runs the request off the main thread and posts both
        // callbacks back to it.
        MayaApp.getInstance().addToRequestQueue(mStringRequest);
    }
}
