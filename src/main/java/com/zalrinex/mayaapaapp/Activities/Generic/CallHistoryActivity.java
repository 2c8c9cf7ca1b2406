/*
 * Shows the signed-in user's video-call history and, when that history is empty, lets them start a
 * new call request. onCreate wires the views and starts fetchCallHistory, whose RxJava response
 * lands on the main thread and goes to showHistory or showError. Those two, with showProgress,
 * switch between spinner, list and empty/error panel. The empty panel's button either retries the
 * fetch or runs checkBookingStatus, depending on the shared isActionRequestCall flag. A schedule
 * id passed in the launch intent opens that call's details once the list arrives. Every request
 * goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.CallHistoryRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityCallHistoryBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.VideoCallDetails;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the adapter's rows and for the menu items inside them.
 */
public class CallHistoryActivity extends BaseActivity
        implements BaseRecyclerAdapter.RecyclerItemClickedListener<VideoCallDetails> ,
        CallHistoryRecyclerAdapter.OnMenuItemClickedListener{

    /**
     * Read here as a string and parsed to an int. This screen also passes the same key on to other
     * activities, but with an int schedule id as the value.
     */
    public static final String EXTRA_SCHEDULE_ID = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID";
    private ActivityCallHistoryBinding callHistoryBinding;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ApiInterface apiInterface;
    private CallHistoryRecyclerAdapter historyRecyclerAdapter;
    /**
     * Any activity started with this code that returns RESULT_OK makes onActivityResult reload the
     * history.
     */
    private static final int REQUEST_CODE_KNOWN_TO_NEED_FETCH = 10;
    private final String screenName = "Video_Call_History_Screen";
    /**
     * When true, the empty panel's button requests a call through checkBookingStatus. When false,
     * it retries fetchCallHistory. showHistory sets it for an empty list, and fetchCallHistory
     * clears it at the start of each load.
     */
    private boolean isActionRequestCall = false;
    /**
     * Replaced by each showDialog call, so hideDialog and onDestroy only reach the most recently
     * built dialog.
     */
    private AlertDialog progressDialog;
    /**
     * Schedule whose details should open automatically. It stays 0 when nothing usable was passed,
     * and becomes -1 once that row has been opened.
     */
    private int scheduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_history);
        // Built before the login check, so apiInterface exists even when the activity finishes at
        // once.
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        // A signed-out user gets the screen finished right away. The return skips wiring the views
        // and starting any request.
        if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            onBackPressed();
            return;
        }
        callHistoryBinding.toolbar.setNavigationOnClickListener(view1 -> onBackPressed());
        initRecyclerView();
        // The response is delivered through observeOn(mainThread), so it runs only after onCreate
        // returns. scheduleId is therefore parsed below before showHistory reads it.
        fetchCallHistory();
        // A single listener serves both button roles. The flag is checked at click time, not when
        // the listener is set.
        callHistoryBinding.emptyLayout.actionBtn.setOnClickListener(view -> {
            if (isActionRequestCall) {
                checkBookingStatus();
            } else {
                fetchCallHistory();
            }
        });
        // Pull-to-refresh reruns the full fetch. showProgress(false) later stops the refresh
        // spinner.
        callHistoryBinding.swipeRefreshLayout.setOnRefreshListener(this::fetchCallHistory);
        AnalyticsHelper.setScreen(CallHistoryActivity.this, screenName);
        AnalyticsHelper.saveAnalyticsScreenName(this, screenName, "ScreenView", null);

        scheduleId = 0;
        try {
            // A missing extra (null) or non-numeric text makes parseInt throw. The catch then
            // leaves scheduleId at 0.
            scheduleId = Integer.parseInt(getIntent().getStringExtra(EXTRA_SCHEDULE_ID));
        }catch (Exception e){
            //ignore
        }

    }


    @Override
    public void onBackPressed() {
       // Overridden to finish directly. The login check in onCreate calls this to close the
       // screen.
       finish();
    }

    @Override
    public void onMenuItemClicked(VideoCallDetails details, MenuItem item) {

    }

    private void initRecyclerView() {
        historyRecyclerAdapter = new CallHistoryRecyclerAdapter();
        callHistoryBinding.historyRecyclerView.setHasFixedSize(true);
        callHistoryBinding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        callHistoryBinding.historyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds outer padding of 10 on two sides and 0 on the other two, as passed to the
        // decoration's constructor.
        callHistoryBinding.historyRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(10, 10, 0, 0));
        callHistoryBinding.historyRecyclerView.setAdapter(historyRecyclerAdapter);
        // Row taps arrive in onItemClicked. Menu selections arrive in onMenuItemClicked.
        historyRecyclerAdapter.setItemClickedListener(this);
        historyRecyclerAdapter.setOnMenuItemClickedListener(this);
    }

    /**
     * true means a full-screen load: only the progress bar is visible. false ends any loading
     * state, including the swipe-refresh spinner, and shows the title. It does not decide whether
     * the list or the error panel is visible.
     */
    private void showProgress(boolean isFirstLoad) {
        if (isFirstLoad) {
            callHistoryBinding.progressBar.setVisibility(View.VISIBLE);
            callHistoryBinding.emptyLayout.rootLayout.setVisibility(View.GONE);
            callHistoryBinding.historyRecyclerView.setVisibility(View.GONE);
        } else {
            callHistoryBinding.progressBar.setVisibility(View.GONE);
            callHistoryBinding.swipeRefreshLayout.setRefreshing(false);
            callHistoryBinding.titleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list area with the empty panel. The button label follows isActionRequestCall,
     * so callers that change the flag must do it before calling this method, as showHistory does.
     */
    private void showError(int errorImage, String errorTitle, String errorDesc, boolean showAction) {
        showProgress(false);
        callHistoryBinding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
        callHistoryBinding.titleTextView.setVisibility(View.GONE);
        callHistoryBinding.emptyLayout.emptyImageView.setImageResource(errorImage);
        callHistoryBinding.emptyLayout.titleTextView.setText(errorTitle);
        callHistoryBinding.emptyLayout.descTextView.setText(errorDesc);
        if (showAction) {
            callHistoryBinding.emptyLayout.actionBtn.setVisibility(View.VISIBLE);
        } else {
            callHistoryBinding.emptyLayout.actionBtn.setVisibility(View.GONE);
        }
        if (isActionRequestCall) {
            callHistoryBinding.emptyLayout.actionBtn.setText(getString(R.string.request_video_call_with_an_expert));
        } else {
            callHistoryBinding.emptyLayout.actionBtn.setText(getString(R.string.try_again));
        }
    }

    private void showHistory(List<VideoCallDetails> videoUnitDetails) {
        showProgress(false);
        // Only a non-empty list makes the RecyclerView visible. An empty list switches the panel
        // into "request a call" mode with its button shown.
        if (videoUnitDetails.size() > 0) {
            callHistoryBinding.historyRecyclerView.setVisibility(View.VISIBLE);
            callHistoryBinding.titleTextView.setText(R.string.your_call_history_with_maya);
            historyRecyclerAdapter.addItems(videoUnitDetails);
        } else {
            isActionRequestCall = true;
            showError(R.drawable.ic_voice_chat_24px, getString(R.string.no_calling_history), getString(R.string.you_can_share_your_problem_with_our_expert), true);
        }


        // Open the details of the call the activity was launched for, only once
        for (VideoCallDetails callDetails : videoUnitDetails) {
            // Runs for empty lists too, where the loop simply does nothing. Example: launched with
            // extra "42", the row whose schedule id is 42 opens its details screen.
            if (callDetails.getScheduleDetails()!=null && callDetails.getScheduleDetails().getId()==scheduleId){
                AnalyticsHelper.saveAnalyticsEventNameData(CallHistoryActivity.this, screenName, "Booking", "Click Prescription Notification", "Click Prescription Notification to See Video Details", "Click Prescription Notification to See Video Details", null, null);

                startActivityForResult(new Intent(CallHistoryActivity.this, CallHistoryDetailsActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_CALL_DETAILS", callDetails), REQUEST_CODE_KNOWN_TO_NEED_FETCH);
                // Setting -1 stops later refreshes, such as the reload after returning RESULT_OK,
                // from opening the same details again.
                scheduleId = -1;
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the automatic open and row taps use this request code. Only an OK result triggers
        // the reload.
        if (requestCode == REQUEST_CODE_KNOWN_TO_NEED_FETCH && resultCode == RESULT_OK) {
            fetchCallHistory();
        }
    }

    /**
     * Shows the full-screen spinner, then calls the history endpoint with the stored access token,
     * user id and language. Success goes to showHistory. A non-success status either logs the user
     * out (error code "1") or shows a non-retryable error. A thrown error shows a retryable error.
     * With no network, no request is made and the retry panel appears at once.
     */
    private void fetchCallHistory() {
        // Reset first so any error panel shown by this load gets a "try again" button rather than
        // a call request.
        isActionRequestCall = false;
        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            // Built before the request and filled in by whichever callback runs, so the analytics
            // event carries the API name, status and serialized response or error message.
            List<AnalyticsModel> analyticsRequestModelList = new ArrayList<>();
            analyticsRequestModelList.add(new AnalyticsModel("api", "Video Call History"));
            showProgress(true);
            compositeDisposable.add(apiInterface.getVideoCallHistory(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken), UsersSharedInfoHelper.getUserId(getApplicationContext()), UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callHistoryResponse -> {
                        analyticsRequestModelList.add(new AnalyticsModel("status", callHistoryResponse.getStatus()));
                        analyticsRequestModelList.add(new AnalyticsModel("response", new Gson().toJson(callHistoryResponse)));
                        if (callHistoryResponse.getStatus().equalsIgnoreCase("success")) {
                            showHistory(callHistoryResponse.getCallDetails());
                            AnalyticsHelper.saveAnalyticsEventNameData(CallHistoryActivity.this, screenName, "Call History", "Explore", "Video Call History API Response Success", "Video Call History API Response Success", analyticsRequestModelList, analyticsRequestModelList);

                        } else {
                            // The error code is compared as a string here, unlike
                            // checkBookingStatus, which compares an int.
                            if ("1".equalsIgnoreCase(callHistoryResponse.getErrorCode())) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                            } else {
                                showError(R.drawable.icon_bug, getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again), false);
                            }
                            AnalyticsHelper.saveAnalyticsEventNameData(CallHistoryActivity.this, screenName, "API Error", "Explore", "Video Call History API Response Failed", "Video Call History API Response Failed", analyticsRequestModelList, analyticsRequestModelList);

                        }
                    }, throwable -> {
                        // Wrapped in try/catch so a failure while showing the error or logging
                        // analytics does not escape the error callback.
                        try {
                            throwable.printStackTrace();
                            // Unlike a non-success status, a transport error shows the retry
                            // button, using the message ApiClient derives from the throwable.
                            showError(R.drawable.icon_bug, getString(R.string.oops), ApiClient.getErrorMessage(this, throwable), true);
                            analyticsRequestModelList.add(new AnalyticsModel("status", "error"));
                            analyticsRequestModelList.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                            AnalyticsHelper.saveAnalyticsEventNameData(CallHistoryActivity.this, screenName, "API Error", "Explore", "Video Call History API Response Failed", "Video Call History API Response Failed", analyticsRequestModelList, analyticsRequestModelList);

                        } catch (Exception ignored) {
                        }
                    }));
        } else {
            showError(R.drawable.ic_no_internet, getString(R.string.no_internet_connected), getString(R.string.check_internet_connection), true);
        }
    }

    /**
     * Opens the details for the tapped row with the same request code, so returning RESULT_OK
     * refreshes the list.
     */
    @Override
    public void onItemClicked(View v, VideoCallDetails item, int position) {
        AnalyticsHelper.saveAnalyticsEventNameData(CallHistoryActivity.this, screenName, "Booking", "Click History Item", "Click to See Video Details", "Click to See Video Details", null, null);

        startActivityForResult(new Intent(CallHistoryActivity.this, CallHistoryDetailsActivity.class)
                .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_CALL_DETAILS", item), REQUEST_CODE_KNOWN_TO_NEED_FETCH);
    }

    /**
     * Asks the server what the user may do next, shown under a modal loading dialog. On success,
     * the returned action picks the next screen: "purchase" goes to packages, "book" goes to
     * expert groups, "patient_info_missing" goes to patient info, and "no_action" goes to booking
     * details. An unknown action only hides the dialog. Failures show a toast and leave the screen
     * as it is.
     */
    private void checkBookingStatus() {
        showDialog();
        compositeDisposable.add(apiInterface.checkBookingStatus(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                UsersSharedInfoHelper.getUserId(getApplicationContext()),
                UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoUnitDetails -> {
                    hideDialog();
                    if (videoUnitDetails.getStatus().equalsIgnoreCase("success")) {
                        // The action is matched case-insensitively. Each branch except "book"
                        // shows the server message first and navigates only after that dialog is
                        // dismissed.
                        if (videoUnitDetails.getBookingStatus().getAction().equalsIgnoreCase("purchase")) {
                            DialogError dialogError = DialogError.getDialog(videoUnitDetails.getBookingStatus().getMessage());
                            // Passes the schedule id and a paid flag, which is true when isPaid is
                            // greater than 0. Example: isPaid 1 gives true, and isPaid 0 gives
                            // false.
                            dialogError.setOnDismissListener(() -> startActivity(new Intent(CallHistoryActivity.this, VideoPackageActivity.class).putExtra(EXTRA_SCHEDULE_ID, videoUnitDetails.getBookingStatus().getScheduleDetails().getId()).putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_IS_PAYMENT_COMPLETE", videoUnitDetails.getBookingStatus().getScheduleDetails().getIsPaid() > 0)));
                            dialogError.show(getSupportFragmentManager(), "dialog_error");
                        } else if (videoUnitDetails.getBookingStatus().getAction().equalsIgnoreCase("book")) {
                            startActivity(new Intent(CallHistoryActivity.this, ChooseExpertGroupActivity.class));
                        } else if (videoUnitDetails.getBookingStatus().getAction().equalsIgnoreCase("patient_info_missing")) {
                            DialogError dialogError = DialogError.getDialog(videoUnitDetails.getBookingStatus().getMessage());
                            dialogError.setOnDismissListener(() -> startActivity(new Intent(CallHistoryActivity.this, PatientInfoActivity.class).putExtra(EXTRA_SCHEDULE_ID, videoUnitDetails.getBookingStatus().getScheduleDetails().getId()).putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_IS_PAYMENT_COMPLETE", videoUnitDetails.getBookingStatus().getScheduleDetails().getIsPaid() > 0)));
                            dialogError.show(getSupportFragmentManager(), "dialog_error");
                        } else if (videoUnitDetails.getBookingStatus().getAction().equalsIgnoreCase("no_action")) {
                            DialogError dialogError = DialogError.getDialog(videoUnitDetails.getBookingStatus().getMessage());
                            dialogError.setOnDismissListener(() -> {
                                // Booking details need cached schedule info. When none is stored,
                                // fetchBookingInfo downloads and saves it first, and only then
                                // opens that screen.
                                if (UsersSharedInfoHelper.getBookedScheduleInfo(CallHistoryActivity.this) == null)
                                    fetchBookingInfo(videoUnitDetails.getBookingStatus().getScheduleDetails().getId());
                                else
                                    startActivity(new Intent(CallHistoryActivity.this, BookingDetailsActivity.class));
                            });
                            dialogError.show(getSupportFragmentManager(), "dialog_error");
                        }

                    } else {
                        // An error code of 1 means the session is no longer accepted, so the user
                        // is sent to login. Any other code just shows a toast.
                        if (videoUnitDetails.getErrorCode() == 1) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(CallHistoryActivity.this, true);
                        } else {
                            ContentToastHelper.showMayaErrorToast(CallHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                }, throwable -> {
                    try {
                        hideDialog();
                        ContentToastHelper.showMayaErrorToast(CallHistoryActivity.this, ApiClient.getErrorMessage(CallHistoryActivity.this, throwable));
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Loads the schedule with the given id using the stored token and language, under the loading
     * dialog.
     */
    private void fetchBookingInfo(int scheduleId) {
        showDialog();
        compositeDisposable.add(apiInterface.getBookedScheduleInfo(UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken), scheduleId, UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confirmScheduleInfoResponse -> {
                    hideDialog();
                    if (confirmScheduleInfoResponse.getStatus().equalsIgnoreCase("success")) {
                        // Saved before BookingDetailsActivity is started. A non-success response
                        // only hides the dialog, and an error also shows a toast, so nothing is
                        // opened in those cases.
                        UsersSharedInfoHelper.saveBookedScheduleInfo(this, confirmScheduleInfoResponse.getScheduleInfo());
                        startActivity(new Intent(CallHistoryActivity.this, BookingDetailsActivity.class));
                    }
                }, throwable -> {
                    try {
                        hideDialog();
                        ContentToastHelper.showMayaErrorToast(CallHistoryActivity.this, ApiClient.getErrorMessage(CallHistoryActivity.this, throwable));
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Builds a new dialog on each call instead of reusing the previous one.
     */
    private void showDialog() {
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    private void hideDialog() {
        try {
            // The isFinishing check skips dismissing while the activity is closing. The catch
            // absorbs any exception thrown by the dismiss.
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
                progressDialog.dismiss();
        } catch (Exception ignored) {
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and then disposing cancels pending requests so no callback touches views after
        // destruction. A disposed container also disposes anything added to it later.
        compositeDisposable.clear();
        compositeDisposable.dispose();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
