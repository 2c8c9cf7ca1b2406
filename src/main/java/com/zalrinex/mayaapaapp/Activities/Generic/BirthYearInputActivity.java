/*
 * Collects a birth year with plus and minus buttons, which step once per tap or repeat while held,
 * and sends it to the server. The same request carries the last period date, period length and
 * cycle length that arrive in the launching Intent. The field defaultYear is the shared state: the
 * buttons and the repeating runnable change it, the request reads it when sent, and it is stored
 * locally only after the server reports success. On success the activity opens PeriodHomeActivity
 * and closes itself and the two earlier input screens.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.StatusPojo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * One instance serves as the click, long-click and touch listener for every button, so each
 * callback branches on the view id.
 */
public class BirthYearInputActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.period_tracker.name();
    }

    /**
     * Year shown and submitted, starting at 1992. The step methods keep it between 1920 and the
     * current calendar year, and getParams reads it when the request is sent.
     */
    int defaultYear = 1992;
    /**
     * An empty string here, or 0 in either count below, means the value is missing and blocks
     * submission.
     */
    String selectedDate;
    int averagePeriodDays;
    int averageCycleDays;
    LinearLayout linBtnBackImage;
    TextView toolbarTitle;
    ImageView imgEditPeriod;
    TextView tvDefaultBirthdayYear;
    ImageView imgYearIncrement;
    ImageView imgYearDecrement;
    TextView tvNext;
    ProgressDialog dialog;
    /**
     * The no-argument Handler binds to the Looper of the thread building the activity, which is
     * the main thread, so posted runnables can update views.
     */
    private Handler birthDayUpdateHandler = new Handler();
    /**
     * Milliseconds between repeated steps while a button is held, about ten steps per second.
     */
    long REP_DELAY = 100;
    /**
     * Set by a long press and cleared on release; each run of the repeating runnable checks these
     * flags to decide whether to step again.
     */
    private boolean birthYearIncrement = false;
    private boolean birthYearDecrement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birth_year_input_activity);

        linBtnBackImage = findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.period_tracker_title));
        imgEditPeriod = findViewById(R.id.imgEditPeriod);
        imgEditPeriod.setOnClickListener(this);
        imgEditPeriod.setVisibility(View.GONE);
        tvDefaultBirthdayYear = findViewById(R.id.tvDefaultBirthdayYear);
        imgYearIncrement = findViewById(R.id.imgYearIncrement);
        imgYearIncrement.setOnLongClickListener(this);
        imgYearIncrement.setOnClickListener(this);
        // Touch events are watched only to see the finger lift, which ends a held-button repeat.
        imgYearIncrement.setOnTouchListener(this);
        imgYearDecrement = findViewById(R.id.imgYearDecrement);
        imgYearDecrement.setOnLongClickListener(this);
        imgYearDecrement.setOnClickListener(this);
        imgYearDecrement.setOnTouchListener(this);
        tvNext = findViewById(R.id.tvNext);
        tvNext.setOnClickListener(this);
        // These values come from the previous input screens; a missing int extra yields 0.
        selectedDate = ValidateHelper.validateStringData(getIntent().getStringExtra(KeyWords.keyLastPeriodDate));
        averagePeriodDays = ValidateHelper.validateIntegerData(getIntent().getIntExtra(KeyWords.keyPeriodTime, 0));
        averageCycleDays = ValidateHelper.validateIntegerData(getIntent().getIntExtra(KeyWords.keyPeriodCycle, 0));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgYearIncrement) {
            incrementBirthYear();
        } else if (v.getId() == R.id.imgYearDecrement) {
            decrementBirthYear();
        } else if (v.getId() == R.id.tvNext) {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                // Next does nothing unless all three carried values are present, and it shows no
                // message in that case.
                if (!selectedDate.equals("") && averageCycleDays != 0 && averagePeriodDays != 0) {
                    if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                        submitPeriodInputData();

                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                    }
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        } else if (v.getId() == R.id.linBtnBackImage) {
            finish();
        }

    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.imgYearIncrement) {
            birthYearIncrement = true;
            // Starts the repeat loop. Returning true consumes the long press, so lifting the
            // finger does not also fire onClick.
            birthDayUpdateHandler.post(new periodDaysUpdater());
        } else if (v.getId() == R.id.imgYearDecrement) {
            birthYearDecrement = true;
            birthDayUpdateHandler.post(new periodDaysUpdater());
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both flags are cleared whichever button was held. The next scheduled run then sees
        // neither flag and does not reschedule, which ends the chain.
        if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            birthYearIncrement = false;
            birthYearDecrement = false;
        }
        // Returning false lets Android keep handling the touch, so click and long-click detection
        // still work.
        return false;
    }

    // Keeps changing the year while a year button is held down.
    class periodDaysUpdater implements Runnable {
        @Override
        public void run() {
            // Each run steps the year once and posts a fresh instance after REP_DELAY while its
            // flag is set. Holding plus for one second from 1992 gives about 2002. At a bound the
            // step method does nothing, but the loop keeps running until release.
            Timber.tag("fafhdsfs").d("data:" + birthYearIncrement);
            if (birthYearIncrement) {
                incrementBirthYear();
                birthDayUpdateHandler.postDelayed(new periodDaysUpdater(), REP_DELAY);
            } else if (birthYearDecrement) {
                decrementBirthYear();
                birthDayUpdateHandler.postDelayed(new periodDaysUpdater(), REP_DELAY);
            }

        }
    }

    public void incrementBirthYear() {
        // The year can rise only while it is below the current year, so the current year is the
        // highest reachable value.
        if (defaultYear < Calendar.getInstance().get(Calendar.YEAR)) {
            defaultYear++;
            Timber.tag("fafhdsfs").d("data:%s", defaultYear);
            tvDefaultBirthdayYear.setText("" + defaultYear);
        }
    }

    public void decrementBirthYear() {
        // The year can go down only while it is not 1920, so stepping stops at that floor.
        if (defaultYear != 1920) {
            defaultYear--;
            tvDefaultBirthdayYear.setText("" + defaultYear);
        }

    }

    public void submitPeriodInputData() {
        // A non-cancelable progress dialog blocks input until the response or error callback
        // dismisses it.
        dialog = new ProgressDialog(BirthYearInputActivity.this);
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();
        Timber.tag("ltrrpoito").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.savePeriodInputData));
        // POSTs to the savePeriodInputData URL. Volley calls getHeaders and getParams when it
        // sends the request, so the body holds the field values of that moment.
        StringRequest stringrequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.savePeriodInputData), new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                Timber.tag("ltrrpoito").d("response:%s", response);
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    final GsonBuilder gsonBuilder = new GsonBuilder();
                    final Gson gson = gsonBuilder.create();
                    // A response that Gson cannot parse, or that lacks the expected fields, throws
                    // here. The catch below then shows a generic warning and keeps this screen
                    // open.
                    final StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                    // A non-zero error_code logs the user out and opens the login screen instead
                    // of showing a warning.
                    if (statusPojo.error_code == 0) {
                        if (statusPojo.status.equalsIgnoreCase("success")) {
                            // The four values are saved locally only after the server confirms
                            // success. The birth year is stored under keyUserBirthDay.
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyUserBirthDay, defaultYear);
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyLastPeriodDate, selectedDate);
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyPeriodTime, averagePeriodDays);
                            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyPeriodCycle, averageCycleDays);
                            startActivity(new Intent(getApplicationContext(), PeriodHomeActivity.class));
                        } else {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            return;
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                        return;
                    }

                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    Timber.tag("ltrrpoito").d("e:%s", e.toString());
                    return;
                }
                // Reached only after a successful save, since every other path returns early. It
                // finishes this screen and the two earlier input screens through their static
                // activity fields. Any exception here is swallowed, for example if an earlier
                // screen's field is empty.
                try {
                    BirthYearInputActivity.this.finish();
                    AveragePeriodTimeAndCycleInputActivity.activity.finish();
                    LastPeriodInputActivity.activity.finish();
                } catch (Exception ignored) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                Timber.tag("ltrrpoito").d("e:%s", error.toString());
                if (dialog != null) {
                    dialog.dismiss();
                }
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                final Map<String, String> headers = new HashMap<String, String>();
                // Concatenating with an empty string turns whatever the stored token is into text
                // for the ACCESS-TOKEN header.
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                // Every value is sent as a string form field. The server receives birth_year
                // together with the period data carried over from the earlier screens.
                final Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext()));
                params.put("last_period_date", "" + selectedDate);
                params.put("period_length", "" + averagePeriodDays);
                params.put("period_cycle", "" + averageCycleDays);
                params.put("birth_year", "" + defaultYear);
                Timber.tag("ltrrpoito").d("%s", params.toString());
                return params;
            }
        };
        stringrequest.setShouldCache(false);
        // Each attempt has a 30-second timeout with one retry. A backoff multiplier of 1.0 gives
        // the retry the same 30 seconds, so a silent server holds the dialog for about a minute.
        stringrequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(stringrequest);
    }

    /**
     * Posts the user id with a fixed weight value of 80 to the saveWeightData endpoint. The
     * response and any error are only logged; nothing is stored and nothing is shown to the user.
     */
    public void saveBirthDayData() {
        Timber.tag("uyhjdsdjsa").d("%s", BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.saveWeightData));
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.saveWeightData), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("uyhjdsdjsa").d("response:%s", response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("uyhjdsdjsa").d("error => %s", error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> parameter = new HashMap<String, String>();
                parameter.put("user_id", "" + UsersSharedInfoHelper.getUserId(BirthYearInputActivity.this.getApplicationContext()));
                parameter.put("weight", "80");
                Timber.tag("uyhjdsdjsa").d(parameter.toString());
                return parameter;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                // Overrides the request headers with a single Content-Type entry and sends no
                // ACCESS-TOKEN header.
                params.put("Content-Type", "text/html");
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        // Uses the same single retry and 30-second timeout as the period submission.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }
}
