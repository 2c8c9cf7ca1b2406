/*
 * Shows a dialog where the user types a weight as kilograms and grams, then posts it to the server
 * through Volley. onCreate builds the window and wires tvDone and linBtnCross to onClick. Done
 * checks that kilograms are present, pads grams to three digits and calls submitSleepData, which
 * shows a blocking progress dialog and queues a POST. On a success reply the combined weight is
 * saved through UsersSharedInfoHelper under keyUserWeight and handed to the WeightInputListener;
 * the cross button sends "cancel" through the same callback. A non-zero error_code or an HTTP 401
 * logs the user out, and other failures show a warning toast.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Activities.Generic.UserDataAppender;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.WeightInputListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Handles its own clicks, so onClick tells the Done and cross views apart by id.
 */
public class WeightInputDialog extends Dialog implements View.OnClickListener {
    public Typeface headingFont, bodyFont;

    public EditText weightKgInput, weightGramInput;
    public Context context;
    /**
     * Receives either the submitted weight string, such as "72.005", or the literal "cancel".
     */
    public WeightInputListener listener;
    public ProgressDialog progressDialog;
    public Activity activity;

    /**
     * activity hosts the ProgressDialog, while context serves resources, toasts, fonts and stored
     * user data; both are kept for the dialog's lifetime.
     */
    public WeightInputDialog(Activity activity, Context context, WeightInputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDone) {

            // Only kilograms are required, and an empty gram field falls back to "000". The
            // kilogram text is sent as typed, without parsing.
            if (!weightKgInput.getText().toString().equals("")) {

                String weightGram = "000";
                if (!weightGramInput.getText().toString().equals("")){
                    // %3s left-pads with spaces to width three, and the spaces then become zeros:
                    // "5" gives "005" and "50" gives "050". Text that is already three or more
                    // characters long passes through unchanged.
                    weightGram = String.format("%3s", weightGramInput.getText().toString()).replace(' ', '0');
                }

                // Grams fill three places; kilograms "60" with grams "50" are sent as "60.050".
                submitSleepData(weightKgInput.getText().toString(), weightGram);

            } else {
                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.error_weight_required));
            }

        } else if (v.getId() == R.id.linBtnCross) {
            Timber.tag("").d("");
            // Cancellation reuses the weight callback with the literal "cancel", so the listener
            // must tell it apart from a weight; the dialog is not dismissed here.
            listener.onWeightGiven("cancel");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Dialog only accepts window features before its
        // content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // setting the dialog background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the window are ignored; setCancelable is not changed, so the back key can
        // still cancel.
        setCanceledOnTouchOutside(false);
        // The content goes in first: installing it sizes a floating dialog's window to wrap its
        // content, which would undo the width set below.
        setContentView(R.layout.weight_input_dialog);
        // extending the dialog width to viewport width
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Starting from a copy of the current attributes keeps gravity, animations and flags; only
        // width and height are overridden afterwards.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

        headingFont = CustomFontHelper.avenirBlack(context);
        bodyFont = CustomFontHelper.avenirMedium(context);

        TextView tvHeading = findViewById(R.id.tvWeightHeading);
        TextView tvCalender = findViewById(R.id.tvWeightKg);
        TextView tvDo_n_Dont = findViewById(R.id.tvWeightGram);
        TextView tvDone = findViewById(R.id.tvDone);

        tvHeading.setTypeface(headingFont);
        tvCalender.setTypeface(bodyFont);
        tvDo_n_Dont.setTypeface(bodyFont);
        tvDone.setTypeface(headingFont);
        // Both Done and the cross layout route their clicks to this dialog's onClick.
        tvDone.setOnClickListener(this);

        // Looked up here, after setContentView, so onClick can read them; they stay null until
        // onCreate has run.
        weightKgInput = findViewById(R.id.edtWeightKg);
        weightGramInput = findViewById(R.id.edtWeightGram);

        LinearLayout linBtnCross = findViewById(R.id.linBtnCross);
        linBtnCross.setOnClickListener(this);

    }

    /**
     * The first argument is the kilogram text and the second the three-digit gram text; they are
     * joined with a dot for the request, the stored value and the callback.
     */
    public void submitSleepData(String givenSleepHourInput, String givenSleepMinuteInput) {
        // A new non-cancelable ProgressDialog is created for each submission, and the field points
        // at the latest one; both response paths dismiss it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(context.getString(R.string.wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Timber.tag("ltrrpoito").d(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveWeightData));

        // The URL comes from BaseUrlChangesHelper for ConfigUrl.saveWeightData; Volley delivers
        // both listeners on the main thread.
        StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveWeightData), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("ltrrpoito").d("response:" + response);
                // Dismissed before parsing, so the spinner closes whatever the body holds.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                try {
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();

                    // An empty body makes Gson return null, and a reply without status leaves that
                    // field null; either case throws inside the try and ends in the warning toast
                    // below.
                    StatusPojo data = gson.fromJson(response, StatusPojo.class);
                    // Any non-zero error_code is treated as a failed session and logs the user
                    // out, whatever status says.
                    if (data.error_code == 0) {
                        if (data.status.equalsIgnoreCase("success")) {

                            // Only a zero error_code with status "success", matched
                            // case-insensitively, stores the weight and notifies the listener;
                            // this code does not dismiss the dialog.
                            UsersSharedInfoHelper.saveUserData(context, KeyWords.keyUserWeight, givenSleepHourInput + "." + givenSleepMinuteInput);
                            listener.onWeightGiven(givenSleepHourInput + "." + givenSleepMinuteInput);

                        } else {
                            ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(context);
                    }

                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                    Timber.tag("ltrrpoito").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("ltrrpoito").d("e:" + error.toString());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // networkResponse is null for timeouts and connection failures, so those fall
                // through to the toast; only an HTTP 401 logs the user out.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(context);
                } else {
                    ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", "" + UsersSharedInfoHelper.getUserId(context));
                params.put("weight", givenSleepHourInput + "." + givenSleepMinuteInput);

                Timber.tag("ltrrpoito").d(params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();
                StringBuilder accessTokenBuffer = new StringBuilder();
                // The keyAccessToken key and the header name ACCESS-TOKEN are handed to
                // UserDataAppender along with this map; environment, app key, package name and
                // version code headers follow.
                UserDataAppender.appendUserData(context, KeyWords.keyAccessToken, accessTokenBuffer, params, "ACCESS-TOKEN");
                params.put("env", AppConstant.SERVER_ENV);
                params.put("app-key", ApiClient.generateKey(context));
                params.put("package-name", "com.zalrinex.mayaapaapp");
                params.put("app-version-code", AppConstant.VERSION_CODE);
                return params;
            }
        };

        // Caching is off, so each submission goes to the server.
        request.setShouldCache(false);
        // The first attempt has a 30 s timeout and one retry is allowed, with multiplier 1.0.
        // Before retrying, Volley adds the timeout times the multiplier, so the second attempt
        // waits 60 s, up to about 90 s in all before onErrorResponse runs.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Queued on the app-wide request queue owned by MayaApp, which sends the request and calls
        // the listeners above.
        MayaApp.getInstance().addToRequestQueue(request);
    }

}
