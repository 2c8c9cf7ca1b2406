/*
 * Shows the details of one booked call schedule. It counts down to the call and lets the user
 * cancel the booking before a cutoff time. onCreate takes the schedule id from the intent extra,
 * or else from the stored booked schedule, asks for camera and microphone access, and fetches the
 * details from the API. A successful fetch fills the views and starts the timer. A failed one
 * shows an error dialog whose dismissal either finishes the screen or offers a retry, depending on
 * needToFinish. Both API subscriptions live in compositeDisposable and are released in onDestroy
 * together with the timer and progress dialog.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityBookingDetailsBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ScheduleInfo;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class BookingDetailsActivity extends BaseActivity {

    @Override
    public String getFeatureName() {
        // Reports this screen under the video_call feature through the BaseActivity hook.
        return AppFeature.Feature.video_call.name();
    }
    /**
     * Intent key for an int schedule id; an absent value reads as -1, which makes onCreate fall
     * back to the stored booked schedule.
     */
    public static final String EXTRA_SCHEDULE_ID = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID";
    private static final String TAG = "BookingDetailsActivity";
    /**
     * Request code attached to the combined camera and microphone permission request.
     */
    private static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 55;
    /**
     * Holds the fetch and cancel subscriptions so onDestroy can drop them and no callback reaches
     * views after the activity is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityBookingDetailsBinding bookingDetailsBinding;
    private ApiInterface apiInterface;
    private CountDownTimer mCountDownTimer;
    /**
     * Milliseconds until the call. showBookingDetails sets it first, then each timer tick
     * overwrites it with the remaining time.
     */
    private long mTimeLeftInMillis;
    /**
     * Spinner dialog used only while a cancel request is in flight.
     */
    private AlertDialog progressDialog;
    /**
     * Set true when the fetch returns a non-success status; it makes the error dialog's dismissal
     * finish the activity instead of offering a retry. Nothing resets it, so every later error
     * dismissal also finishes.
     */
    private boolean needToFinish = false;
    /**
     * Screen label attached to every analytics event and screen view sent from here.
     */
    private String screenName = "Booking_Details_Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details);
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        bookingDetailsBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Used only as a fallback when the intent carries no schedule id.
        ScheduleInfo scheduleInfo = UsersSharedInfoHelper.getBookedScheduleInfo(getApplicationContext());

        int scheduleId = getIntent().getIntExtra(EXTRA_SCHEDULE_ID, -1);
        Timber.tag(TAG).d("onCreate: %s", scheduleId);
        Timber.tag(TAG).d("onCreate: %s", scheduleInfo);

        // With no id from either source there is nothing to load, so the activity closes; the else
        // branch keeps the rest of onCreate from running.
        if (scheduleInfo == null && scheduleId == -1) {
            finish();
        } else {
            // An id from the intent takes precedence over the stored schedule's id.
            if (scheduleId == -1)
                scheduleId = scheduleInfo.getScheduleId();
            //check permission
            if (!checkPermissionForCameraAndMicrophone()) {
                requestPermissionForCameraAndMicrophone();
            }
            fetchBookingDetails(scheduleId);
            // The click lambda needs an effectively final copy because scheduleId may have been
            // reassigned above.
            int finalScheduleId = scheduleId;
            bookingDetailsBinding.cancelTextView.setOnClickListener(v -> {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(BookingDetailsActivity.this,
                        R.style.ThemeOverlay_App_MaterialAlertDialog);
                builder.setTitle(getString(R.string.are_your_sure_cancel_schedule));
                builder.setMessage(getString(R.string.are_your_sure_cancel_schedule_message));
                // Only the confirm button triggers the cancel request; the negative button just
                // closes the dialog.
                builder.setPositiveButton(getString(R.string.confirm), ((dialog, which) -> {
                    dialog.dismiss();
                    cancelSchedule(finalScheduleId);
                }));
                builder.setNegativeButton(getString(R.string.not_now), ((dialog, which) -> dialog.dismiss()));
                builder.show();
                // The click event is logged when the confirmation dialog opens, whatever the user
                // then chooses.
                AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "Booking",
                        "Click to Cancel", "Click to Cancel Booking", "Click to Cancel Booking", null, null);
            });
            AnalyticsHelper.setScreen(this, screenName);
            AnalyticsHelper.saveAnalyticsScreenName(this, screenName, "ScreenView", null);
        }
    }

    /**
     * Back always lands on MainActivity: this screen finishes and a new MainActivity is started,
     * rather than popping the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(BookingDetailsActivity.this, MainActivity.class));
    }

    /**
     * true swaps the content for the spinner by hiding the top and info layouts; false does the
     * reverse.
     */
    private void showProgress(boolean needToShow) {
        if (needToShow) {
            bookingDetailsBinding.progressBar.setVisibility(View.VISIBLE);
            bookingDetailsBinding.topLayout.setVisibility(View.GONE);
            bookingDetailsBinding.infoLayout.setVisibility(View.GONE);

        } else {
            bookingDetailsBinding.progressBar.setVisibility(View.GONE);
            bookingDetailsBinding.topLayout.setVisibility(View.VISIBLE);
            bookingDetailsBinding.infoLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows a DialogError and decides what dismissal does. If needToFinish is set it closes the
     * screen. Otherwise, for a nonzero id, it shows a retry Snackbar. If showing the dialog
     * throws, the error is logged and shown as a toast instead. The isFinishing check skips the
     * dialog on a closing activity.
     */
    private void showError(String error, int scheduleId) {
        try {
            if (!isFinishing()) {
                showProgress(false);
                DialogError dialog = DialogError.getDialog(error);
                dialog.show(getSupportFragmentManager(), "error_dialog");
                dialog.setOnDismissListener(() -> {
                    if (needToFinish) {
                        finish();
                    } else {
                        // Zero is what cancelSchedule passes, so cancel errors get no retry bar.
                        if (scheduleId == 0)
                            return;
                        // An indefinite Snackbar stays until the user acts on it; its action
                        // repeats the fetch with the same id.
                        Snackbar
                                .make(bookingDetailsBinding.infoLayout, getString(R.string.failed_to_load_data),
                                        Snackbar.LENGTH_INDEFINITE)
                                .setAction(getText(R.string.try_again), v -> fetchBookingDetails(scheduleId))
                                .show();
                    }
                });
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "showError: %s", error);
            ContentToastHelper.showMayaErrorToast(BookingDetailsActivity.this, error);
        }
    }

    /**
     * Requires a network connection. It sends the access token, the id and the user's language,
     * runs the call on the io scheduler and delivers results on the main thread. analyticsModels
     * collects the API name, then the status and the response, for both outcomes.
     */
    private void fetchBookingDetails(int scheduleId) {
        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
            analyticsModels.add(new AnalyticsModel("api", "Booking Details"));
            showProgress(true);
            compositeDisposable.add(apiInterface
                    .getBookedScheduleInfo(UsersSharedInfoHelper.getUserData(getApplicationContext(),
                            KeyWords.keyAccessToken), scheduleId,
                            UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(scheduleInfoResponse -> {
                        analyticsModels.add(new AnalyticsModel("status", scheduleInfoResponse.getStatus()));
                        analyticsModels.add(new AnalyticsModel("response", new Gson().toJson(scheduleInfoResponse)));
                        // The status is compared case-insensitively with "success"; any other
                        // value follows the failure branch.
                        if (scheduleInfoResponse.getStatus().equalsIgnoreCase("success")) {
                            showProgress(false);
                            showBookingDetails(scheduleInfoResponse.getScheduleInfo());
                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "Booking",
                                    "Explore", "Booking Details API Response Success",
                                    "Booking Details API Response Success", analyticsModels, analyticsModels);
                        } else {
                            // Marks the screen to close once the user dismisses the error dialog
                            // that follows.
                            needToFinish = true;
                            // Without returned schedule info, the stored booked schedule is
                            // cleared so onCreate can't fall back to it next time.
                            if (scheduleInfoResponse.getScheduleInfo() == null) {
                                UsersSharedInfoHelper.saveBookedScheduleInfo(getApplicationContext(), null);
                            }
                            showError(getString(R.string.no_schedule_details_found), scheduleId);
                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "API Error",
                                    "Explore", "Booking Details API Response Failed",
                                    "Booking Details API Response Failed", analyticsModels, analyticsModels);
                        }

                    }, error -> {
                        // A transport or parsing error leaves needToFinish untouched, so unless it
                        // was set earlier the dismissal offers a retry.
                        analyticsModels.add(new AnalyticsModel("status", "error"));
                        analyticsModels.add(new AnalyticsModel("response", error.getLocalizedMessage()));
                        AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "API Error",
                                "Explore", "Booking Details API Response Failed",
                                "Booking Details API Response Failed", analyticsModels, analyticsModels);
                        showError(ApiClient.getErrorMessage(getApplicationContext(), error), scheduleId);
                    }));
        } else {
            // No network means no request and no spinner; the error dialog with its retry handles
            // it.
            showError(getString(R.string.no_internet_connected), scheduleId);
        }

    }

    /**
     * Binds the expert, starts the countdown, shows the cancel controls only before the cutoff,
     * and inflates one row per instruction message.
     */
    private void showBookingDetails(ScheduleInfo scheduleInfo) {
        bookingDetailsBinding.setExpert(scheduleInfo.getExpert());
        // Call time and cancel cutoff are multiplied by 1000 and compared with epoch milliseconds,
        // so both are read as epoch seconds. Example: a call at 1,000,000 s with now at
        // 999,400,000 ms gives 600,000 ms, which is ten minutes. A past call time gives a negative
        // value.
        mTimeLeftInMillis = (scheduleInfo.getTimeLeftToCall() * 1000L) - System.currentTimeMillis();
        Timber.tag(TAG).d("showBookingDetails: %s", mTimeLeftInMillis);
        Timber.tag(TAG).d("showBookingDetails: %s", System.currentTimeMillis());
        Timber.tag(TAG).d("showBookingDetails: %s", scheduleInfo.getTimeLeftToCall());

        bookingDetailsBinding.lblCallingWithinTextView.setText(R.string.i_calling_you);
        // Must run after mTimeLeftInMillis is set, since the timer is built from it.
        startTimer();

        // Cancelling is offered only while now is before the cancel last time; at or after it,
        // both cancel views are hidden.
        if (System.currentTimeMillis() < (scheduleInfo.getCancel().getLastTime() * 1000L)) {
            bookingDetailsBinding.cancelTextView.setVisibility(View.VISIBLE);
            bookingDetailsBinding.cancelMessageTextView.setVisibility(View.VISIBLE);
        } else {
            bookingDetailsBinding.cancelTextView.setVisibility(View.GONE);
            bookingDetailsBinding.cancelMessageTextView.setVisibility(View.GONE);
        }
        // The cancel message text is set even when its view is hidden.
        bookingDetailsBinding.cancelMessageTextView.setText(scheduleInfo.getCancel().getMessage());
        if (scheduleInfo.getInstruction() != null) {
            bookingDetailsBinding.titleTexView.setText(R.string.read_before_start);
            bookingDetailsBinding.noteTexView.setText(scheduleInfo.getInstruction().getNote());
            // Each message adds a row to instruction_view with its status view hidden; rows
            // already in the layout are kept.
            for (String message : scheduleInfo.getInstruction().getMessages()) {

                LinearLayout mInstructionLinearLayout = findViewById(R.id.instruction_view);
                final View instructionView = LayoutInflater.from(this).inflate(R.layout.row_item_instruction, null);
                final TextView instructionTextView = instructionView.findViewById(R.id.instruction_text_view);
                final View statusTextView = instructionView.findViewById(R.id.status_text_view);
                statusTextView.setVisibility(View.GONE);
                instructionTextView.setText(message);
                mInstructionLinearLayout.addView(instructionView);
            }
        }
    }

    /**
     * Counts down from mTimeLeftInMillis in 1000 ms steps. Each tick stores the remaining time and
     * redraws the label. A zero or negative start makes CountDownTimer go straight to onFinish,
     * which writes a fixed dotted text.
     */
    private void startTimer() {

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long l) {
                mTimeLeftInMillis = l;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                bookingDetailsBinding.callingWithinTextView.setText("00.00.00");
            }
        }.start();
    }

    /**
     * Splits the remaining time into whole hours, minutes and seconds. Example: 3,725,000 ms is
     * 3725 s, giving 1 h, (3725 % 3600) / 60 = 2 min and 3725 % 60 = 5 s, shown as "1:02:05".
     * Under an hour, 125,000 ms shows as "02:05". Hours are not zero-padded.
     */
    private void updateCountDownText() {
        long newTime = mTimeLeftInMillis;
        int hours = (int) ((newTime / 1000) / 3600);
        int minutes = (int) ((newTime / 1000) % 3600) / 60;
        int seconds = (int) (newTime / 1000) % 60;
        String timeText;
        if (hours > 0) {
            timeText = String.format(Locale.getDefault(),
                    "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            timeText = String.format(Locale.getDefault(),
                    "%02d:%02d", minutes, seconds);
        }
        bookingDetailsBinding.callingWithinTextView.setText(timeText);
    }

    /**
     * Clearing and disposing stops pending API callbacks. Cancelling the timer stops ticks from
     * writing to the binding. Dismissing the dialog keeps its window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        compositeDisposable.dispose();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds a new spinner dialog on each call and replaces the stored reference.
     */
    private void showDialog() {
        progressDialog = new SpotsDialog.Builder().setContext(BookingDetailsActivity.this)
                .setMessage(getString(R.string.loading))
                .build();
        progressDialog.show();
    }

    /**
     * Skipped while finishing; onDestroy dismisses the dialog in that case.
     */
    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Requires a network connection, shows the spinner, and posts the cancel with the access token
     * and id on the io scheduler, with results on the main thread. Every outcome hides the spinner
     * first and logs an analytics event.
     */
    private void cancelSchedule(int scheduleId) {
        if (InternetChecker.isNetworkAvailable(BookingDetailsActivity.this)) {
            ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
            analyticsModels.add(new AnalyticsModel("api", "Cancel Schedule"));
            showDialog();
            compositeDisposable.add(apiInterface
                    .cancelBookedSchedule(UsersSharedInfoHelper.getUserData(getApplicationContext(),
                            KeyWords.keyAccessToken), scheduleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cancelBookedScheduleResponse -> {
                        hideDialog();
                        analyticsModels.add(new AnalyticsModel("status", cancelBookedScheduleResponse.getStatus()));
                        analyticsModels.add(new AnalyticsModel("response", new Gson().toJson(cancelBookedScheduleResponse)));
                        if (cancelBookedScheduleResponse.getStatus().equalsIgnoreCase("success")) {

                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "Booking",
                                    "Cancel Booking", "Booking Cancel Success",
                                    "Booking Cancel Success", analyticsModels, analyticsModels);


                            // A successful cancel clears the stored booked schedule, turns both
                            // reminder flags back on and closes the screen without starting
                            // MainActivity, unlike back.
                            UsersSharedInfoHelper.saveBookedScheduleInfo(this, null);
                            ContentToastHelper.showMayaSuccessToast(BookingDetailsActivity.this, getString(R.string.your_schdule_was_cancel));
                            UsersSharedInfoHelper.setIsShowFiveMinuteReminder(getApplicationContext(), true);
                            UsersSharedInfoHelper.setIsShowThirtyMinuteReminder(getApplicationContext(), true);
                            finish();
                        } else {
                            // Error code 1 logs the user out and opens the login screen instead of
                            // showing an error.
                            if (cancelBookedScheduleResponse.getErrorCode() == 1) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(BookingDetailsActivity.this, true);
                            } else {
                                String message = getString(R.string.something_went_wrong_please_try_again);
                                if (cancelBookedScheduleResponse.getMessage() != null)
                                    message = cancelBookedScheduleResponse.getMessage();
                                // Uses the server's message when present, otherwise a generic
                                // retry text; zero suppresses the retry Snackbar.
                                showError(message, 0);
                            }
                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "API Error",
                                    "Cancel Booking", "Booking Cancel Failed",
                                    "Booking Cancel Failed", analyticsModels, analyticsModels);
                        }

                    }, error -> {
                        hideDialog();
                        analyticsModels.add(new AnalyticsModel("status", "error"));
                        analyticsModels.add(new AnalyticsModel("message", error.getLocalizedMessage()));
                        AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "API Error",
                                "Cancel Booking", "Booking Cancel Failed",
                                "Booking Cancel Failed", analyticsModels, analyticsModels);
                        showError(ApiClient.getErrorMessage(getApplicationContext(), error), 0);
                    }));

        } else {
            // Without a network only a toast is shown; no request or dialog follows.
            ContentToastHelper
                    .showMayaErrorToast(BookingDetailsActivity.this, getString(R.string.no_internet_connected));
        }
    }

    /**
     * True only when both CAMERA and RECORD_AUDIO are already granted.
     */
    private boolean checkPermissionForCameraAndMicrophone() {
        int resultCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int resultMic = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return resultCamera == PackageManager.PERMISSION_GRANTED &&
                resultMic == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale is due for either permission, only a toast is shown and
     * nothing is requested. Otherwise both permissions are requested in one prompt.
     */
    private void requestPermissionForCameraAndMicrophone() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this,
                    R.string.permissions_needed,
                    Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    },
                    CAMERA_MIC_PERMISSION_REQUEST_CODE);
        }
    }
}
