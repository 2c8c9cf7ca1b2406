/*
 * Collects a sleep time as hours and minutes, posts it to the server, and reports the outcome
 * through SleepInputListener.onSleepGiven. onCreate sets up the window and routes the Done and
 * cross buttons to onClick. Done checks the hour field and passes the values to submitSleepData.
 * That method shows a blocking progress dialog, sends a Volley POST, and on a success status
 * stores the time and sends it to the listener. The cross sends the string "cancel" through the
 * same listener method. No code here dismisses this dialog.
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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
import com.zalrinex.mayaapaapp.Listeners.SleepInputListener;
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

public class SleepInputDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for strings, toasts, preferences and the request URL; also passed to the Dialog
     * superclass as its context.
     */
    public Context context;
    public Typeface mediumTypeface,blackTypeface;
    public SleepInputListener listener;
    public EditText hourEditText,minuteEditText;

    /**
     * Owner of the progress dialog, which needs an activity window to show on.
     */
    public Activity activity;
    /**
     * A new instance is created on each submit, and both network callbacks dismiss it.
     */
    public ProgressDialog progressDialog;

    public SleepInputDialog(Activity activity, Context context, SleepInputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDone) {
            // The hour is required and the minutes are optional; an empty hour only shows a
            // warning and sends nothing.
            if (!hourEditText.getText().toString().equals("")) {
                String minute;
                // An empty minute field becomes "00": hour "7" with no minutes posts "7:00:00",
                // and "7" with "30" posts "7:30:00". The text is not padded, so "5" minutes gives
                // "7:5:00".
                minute = minuteEditText.getText().toString().equals("") ? "00" : minuteEditText.getText().toString();
                // The hour and the ":mm:00" suffix travel separately and are joined again wherever
                // the value is posted or saved.
                submitSleepData(hourEditText.getText().toString(),":"+minute+":00");

            } else {
                ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.give_sleep_time_peroperly));
            }
        } else if (v.getId()==R.id.linBtnCross){
            Timber.tag("").d("");
            // The listener gets "cancel" through the same method that otherwise receives the time
            // string.
            listener.onSleepGiven("cancel");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        // The content goes in first: installing it sizes a floating dialog's window to wrap its
        // content, which would undo the width set below.
        setContentView(R.layout.sleep_input_dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = SleepInputDialog.this.getWindow();
        // Copying the current attributes first means only the width and height change; the other
        // window settings are kept.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        mediumTypeface= CustomFontHelper.avenirMedium(context);
        blackTypeface= CustomFontHelper.avenirBlack(context);

        TextView tvSleepHeading=findViewById(R.id.tvSleepHeading);
        tvSleepHeading.setTypeface(blackTypeface);
        ((TextView)findViewById(R.id.tvHour)).setTypeface(mediumTypeface);
        ((TextView)findViewById(R.id.tvMin)).setTypeface(mediumTypeface);

        TextView tvDone=findViewById(R.id.tvDone);
        tvDone.setTypeface(blackTypeface);
        tvDone.setOnClickListener(this);
        // onClick reads these fields, so it depends on onCreate having run.
        hourEditText=findViewById(R.id.edtSleepHour);
        minuteEditText=findViewById(R.id.edtSleepMin);

        ((LinearLayout) findViewById(R.id.linBtnCross)).setOnClickListener(this);

    }

    /**
     * Both arguments must be non-null, because the posted and stored value is their concatenation,
     * for example "7" + ":30:00".
     */
    public void submitSleepData(final String sleepHour,final String minuteAndSecond) {
        Timber.tag("dsjkjkajk").d("called");

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(context.getString(R.string.wait));
        // Not cancelable, so the user cannot interact until one of the callbacks below dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("dsjkjkajk").d(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveSleepData));
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveSleepData), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("dsjkjkajk").d("response:" + response);
                // The dismissal runs before parsing, so it also happens when parsing throws.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    // If the body is empty, Gson returns null and the field access below throws;
                    // the catch then shows the generic warning.
                    StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                    // Any non-zero error_code is treated as a session failure and logs the user
                    // out. Code 0 counts as success only when status equals "success", compared
                    // without case.
                    if (statusPojo.error_code == 0) {
                        if (statusPojo.status.equalsIgnoreCase("success")) {
                            // The time is saved locally before the listener is called, so the
                            // listener can read the stored value.
                            UsersSharedInfoHelper.saveUserData(context,KeyWords.keyUserSleepTime,sleepHour+minuteAndSecond);
                            listener.onSleepGiven(sleepHour+minuteAndSecond);
                        } else {
                            ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(context);
                    }

                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                    Timber.tag("dsjkjkajk").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("dsjkjkajk").d("e:" + error.toString());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only an HTTP 401 logs out. Timeouts, missing responses and other status codes
                // show the generic warning.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getContext());
                } else {
                    ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", "" + UsersSharedInfoHelper.getUserId(context));
                params.put("sleep", ""+sleepHour+minuteAndSecond);
                Timber.tag("dsjkjkajk").d("" + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();
                // adds the stored access token as the "ACCESS-TOKEN" header
                StringBuilder builder = new StringBuilder("");
                // The other headers identify the environment, app key, package and version code
                // for the server.
                UserDataAppender.appendUserData(context, KeyWords.keyAccessToken, builder, params, "ACCESS-TOKEN");
                params.put("env", AppConstant.SERVER_ENV);
                params.put("app-key", ApiClient.generateKey(context));
                params.put("package-name", "com.zalrinex.mayaapaapp");
                params.put("app-version-code", AppConstant.VERSION_CODE);
                return params;
            }
        };
        // Caching is turned off so every submit reaches the server.
        stringRequest.setShouldCache(false);
        int socketTimeout = 30000;
        // Each attempt waits up to 30 seconds; the retry count and backoff multiplier are Volley's
        // defaults.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // Volley delivers the callbacks on the main thread, so they can update the UI directly.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }
}
