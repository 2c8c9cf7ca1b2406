/*
 * Shows the experts of one service group taken from the launching intent: a horizontal strip of
 * featured experts above a vertical list of all experts in that group. onCreate reads the group
 * and sets up both lists, then loadData starts two independent requests whose results fill each
 * list, and swipe-to-refresh runs loadData again. The request-call button asks the server for the
 * user's booking state and, by the returned action, opens the purchase, schedule, patient-info or
 * booking-details screen, some only after a message dialog is dismissed. Every RxJava request runs
 * on the IO scheduler, is observed on the main thread and is held in one CompositeDisposable that
 * onDestroy clears.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.AllExpertRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.FeatureExpertRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityExpertGroupBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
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

import timber.log.Timber;

public class ExpertGroupActivity extends BaseActivity {

    private static final String TAG = "ExpertGroupActivity";
    /**
     * Intent key for the ServiceGroup parcelable that onCreate reads; the same key is reused when
     * the group is forwarded to ChooseScheduleActivity.
     */
    public static final String EXTRA_GROUP = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP";
    private FeatureExpertRecyclerAdapter featureExpertRecyclerAdapter;
    private AllExpertRecyclerAdapter allExpertRecyclerAdapter;
    private ActivityExpertGroupBinding expertGroupBinding;
    private ApiInterface apiInterface;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null when the launching intent carries no group extra; loadData then does nothing and the
     * "book" branch of the booking check opens nothing.
     */
    private ServiceGroup group;
    /**
     * Screen label passed to every analytics call made from this activity.
     */
    private String screenName = "Expert_Group_Screen";
    /**
     * Replaced by a new dialog on each showDialog call, so hideDialog can only dismiss the most
     * recently created one.
     */
    private AlertDialog progressDialog;
    /**
     * Lets showError keep one error dialog open at a time; it is set when a dialog is shown and
     * cleared when that dialog is dismissed, so a second failure arriving meanwhile, such as the
     * other expert request, shows nothing.
     */
    private boolean alreadyDialogShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initRecyclerView, setGroup and the listeners below, since
        // all of them reach views through it.
        expertGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_expert_group);
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);

        // getParcelableExtra returns null when the extra is absent, which is why later code checks
        // group for null.
        group = getIntent().getParcelableExtra(EXTRA_GROUP);

        // Adapters are created here, before loadData, so that the result callbacks always find
        // them in place.
        initRecyclerView();
        loadData();
        setGroup(group);

        expertGroupBinding.toolbar.setNavigationOnClickListener(view -> finish());

        expertGroupBinding.requestCallTextView.setOnClickListener((view) -> {
            AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Expert", "Click Request Call", "Click for request a video call", "Click for request a video call", null, null);

            checkBookingStatus();
        });
        // A pull-to-refresh re-runs both expert requests; showProgress(false) in the result
        // handlers or showError stops the refresh indicator.
        expertGroupBinding.swipeRefreshLayout.setOnRefreshListener(this::loadData);

        AnalyticsHelper.saveAnalyticsScreenName(ExpertGroupActivity.this, screenName, "ScreenView", null);
        AnalyticsHelper.setScreen(ExpertGroupActivity.this, screenName);
    }

    @Override
    protected void onDestroy() {
        // clear disposes the running requests so that their callbacks no longer touch views;
        // dispose then makes the container dispose any subscription added later straight away.
        compositeDisposable.clear();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Sets up both lists and their click handling; both item-click paths open
     * ExpertProfileActivity with the tapped Expert under the same extra key.
     */
    private void initRecyclerView() {
        try {
            expertGroupBinding.scrollView.setNestedScrollingEnabled(false);
            expertGroupBinding.scrollView.setSmoothScrollingEnabled(true);

            featureExpertRecyclerAdapter = new FeatureExpertRecyclerAdapter();
            allExpertRecyclerAdapter = new AllExpertRecyclerAdapter();

            expertGroupBinding.featureExpertsRecyclerView.setHasFixedSize(true);
            // The featured strip keeps up to 4 off-screen item views cached, while the full list
            // below keeps 30.
            expertGroupBinding.featureExpertsRecyclerView.setItemViewCacheSize(4);

            // RecyclerView only allows stable ids to be switched on before observers are
            // registered, so this has to come before setAdapter.
            featureExpertRecyclerAdapter.setHasStableIds(true);

            // Featured experts scroll sideways, not in reverse order.
            expertGroupBinding.featureExpertsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            expertGroupBinding.featureExpertsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            expertGroupBinding.featureExpertsRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
            expertGroupBinding.featureExpertsRecyclerView.setAdapter(featureExpertRecyclerAdapter);

            featureExpertRecyclerAdapter.setItemClickedListener(onExpertClickedListener());

            expertGroupBinding.expertsRecyclerView.setHasFixedSize(true);
            expertGroupBinding.expertsRecyclerView.setItemViewCacheSize(30);
            // This value is overridden further down, where nested scrolling is enabled again
            // before the adapter is set; the later call is the one that takes effect.
            expertGroupBinding.expertsRecyclerView.setNestedScrollingEnabled(false);
            allExpertRecyclerAdapter.setHasStableIds(true);

            expertGroupBinding.expertsRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());

            expertGroupBinding.expertsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            expertGroupBinding.expertsRecyclerView.setNestedScrollingEnabled(true);
            expertGroupBinding.expertsRecyclerView.setAdapter(allExpertRecyclerAdapter);
            // Taps on the full list log an analytics event and then open the expert's profile.
            allExpertRecyclerAdapter.setItemClickedListener((view, expert, position) -> {
                Timber.tag(TAG).d("initRecyclerView: %s", expert.toString());
                AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Expert", "Click to Expert", "Explore expert profile", "Explore expert profile", null, null);

                startActivity(new Intent(ExpertGroupActivity.this, ExpertProfileActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_EXPERT", expert));
            });
        } catch (Exception e) {

        }
    }

    /**
     * Builds the click listener for the featured strip; it behaves like the full-list handler,
     * logging the click and opening ExpertProfileActivity with the tapped Expert.
     */
    private BaseRecyclerAdapter.RecyclerItemClickedListener<Expert> onExpertClickedListener() {
        return (view, expert, position) -> {

            AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Expert", "Click to Expert", "Explore expert profile", "Explore expert profile", null, null);
            Timber.tag(TAG).d("onExpertClickedListener: %s", expert.toString());
            startActivity(new Intent(ExpertGroupActivity.this, ExpertProfileActivity.class)
                    .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_EXPERT", expert));
        };
    }

    private void checkBookingStatus() {
        // When offline, only an error dialog is shown; no progress dialog appears and no request
        // is made.
        if (!InternetChecker.isNetworkAvailable(this)) {
            showError(getString(R.string.check_internet_connection));
            return;
        }
        // Collects analytics details over the life of this request; the success handler and the
        // dismiss listeners below keep appending to this same list, so later events also carry the
        // entries added earlier.
        List<AnalyticsModel> analyticsModelList2 = new ArrayList<>();
        analyticsModelList2.add(new AnalyticsModel("api", "Check Booking Status"));
        // Shown before subscribing; both the success and the error callbacks hide it.
        showDialog();
        compositeDisposable.add(apiInterface.checkBookingStatus(
                UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                UsersSharedInfoHelper.getUserId(getApplicationContext()),
                UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    analyticsModelList2.add(new AnalyticsModel("status", response.getStatus()));
                    analyticsModelList2.add(new AnalyticsModel("response", new Gson().toJson(response)));
                    hideDialog();
                    // Only a "success" status, compared case-insensitively, leads to the action
                    // branches; the action string is matched the same way, and an action matching
                    // none of them opens nothing but still reaches the success analytics event
                    // below.
                    if (response.getStatus().equalsIgnoreCase("success")) {
                        // For "purchase", the server message is shown first and
                        // VideoPackageActivity opens only on dismissal; the paid flag is
                        // getIsPaid() > 0, so 0 gives false and 1 gives true.
                        if (response.getBookingStatus().getAction().equalsIgnoreCase("purchase")) {
                            DialogError dialog = DialogError.getDialog(response.getBookingStatus().getMessage());
                            dialog.setOnDismissListener(() -> {
                                startActivity(new Intent(ExpertGroupActivity.this, VideoPackageActivity.class)
                                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", response.getBookingStatus().getScheduleDetails().getId())
                                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_IS_PAYMENT_COMPLETE",
                                                response.getBookingStatus().getScheduleDetails().getIsPaid() > 0));

                                analyticsModelList2.add(new AnalyticsModel("schedule_id", "" + response.getBookingStatus().getScheduleDetails().getId()));
                                analyticsModelList2.add(new AnalyticsModel("is_paid", "" + response.getBookingStatus().getScheduleDetails().getIsPaid()));
                                AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Booking", "Check Booking", "Already Booking without payment", "Already Booking without payment", analyticsModelList2, analyticsModelList2);


                            });
                            dialog.show(getSupportFragmentManager(), "dialog_error");
                        } else if (response.getBookingStatus().getAction().equalsIgnoreCase("book")) {
                            // This return leaves the whole success lambda, so the success
                            // analytics event below is also skipped when no group was passed in.
                            if (group == null) {
                                return;
                            }
                            Intent intent = new Intent(ExpertGroupActivity.this, ChooseScheduleActivity.class);
                            intent.putExtra(EXTRA_GROUP, group);
                            startActivity(intent);
                        } else if (response.getBookingStatus().getAction().equalsIgnoreCase("patient_info_missing")) {
                            // Same pattern as "purchase": the message dialog is shown first, and
                            // PatientInfoActivity opens on dismissal with the schedule id and paid
                            // flag.
                            DialogError dialog = DialogError.getDialog(response.getBookingStatus().getMessage());
                            dialog.setOnDismissListener(() -> {
                                startActivity(new Intent(ExpertGroupActivity.this, PatientInfoActivity.class)
                                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", response.getBookingStatus().getScheduleDetails().getId())
                                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_IS_PAYMENT_COMPLETE", response.getBookingStatus().getScheduleDetails().getIsPaid() > 0));

                                analyticsModelList2.add(new AnalyticsModel("schedule_id", "" + response.getBookingStatus().getScheduleDetails().getId()));
                                analyticsModelList2.add(new AnalyticsModel("is_paid", "" + response.getBookingStatus().getScheduleDetails().getIsPaid()));
                                AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Booking", "Check Booking", "Already Booking without patient info", "Already Booking patient info", analyticsModelList2, analyticsModelList2);


                            });
                            dialog.show(getSupportFragmentManager(), "dialog_error");
                        } else if (response.getBookingStatus().getAction().equalsIgnoreCase("no_action")) {
                            // For "no_action", the dismiss handler opens booking details directly
                            // when schedule info is already cached; otherwise it first fetches
                            // that info by schedule id, and fetchBookingInfo opens the screen once
                            // the info is saved.
                            DialogError dialog = DialogError.getDialog(response.getBookingStatus().getMessage());
                            dialog.setOnDismissListener(() -> {
                                if (UsersSharedInfoHelper.getBookedScheduleInfo(ExpertGroupActivity.this) == null) {
                                    fetchBookingInfo(response.getBookingStatus().getScheduleDetails().getId());
                                } else {
                                    startActivity(new Intent(ExpertGroupActivity.this, BookingDetailsActivity.class));

                                    analyticsModelList2.add(new AnalyticsModel("schedule_id", "" + response.getBookingStatus().getScheduleDetails().getId()));
                                    analyticsModelList2.add(new AnalyticsModel("is_paid", "" + response.getBookingStatus().getScheduleDetails().getIsPaid()));
                                    AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Booking", "Check Booking", "Already Booking with payment", "Already Booking with payment", analyticsModelList2, analyticsModelList2);

                                }
                            });
                            dialog.show(getSupportFragmentManager(), "dialog_error");
                        }


                        // Logged right after a dialog is shown, or after a screen is opened for
                        // "book", so it does not wait for the user to dismiss anything.
                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Booking", "Check Booking", "Check Booking Status Response Success", "Check Booking Status Response Success", analyticsModelList2, analyticsModelList2);

                    } else {
                        // Error code 1 makes the app log the user out and open the login screen;
                        // any other failure status shows a generic retry message.
                        if (response.getErrorCode() == 1) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(ExpertGroupActivity.this, true);

                        } else {
                            showError(getString(R.string.something_went_wrong_please_try_again));

                        }
                    }
                }, throwable -> {
                    hideDialog();
                    // Network and HTTP failures are turned into a user-facing message by
                    // ApiClient.getErrorMessage.
                    showError(ApiClient.getErrorMessage(ExpertGroupActivity.this, throwable));

                })
        );
    }

    /**
     * Saves the fetched schedule info and then opens BookingDetailsActivity. A non-success status
     * or an error hides the progress dialog and shows an error message.
     */
    private void fetchBookingInfo(int scheduleId) {
        showDialog();
        compositeDisposable.add(apiInterface.getBookedScheduleInfo(
                UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken),
                scheduleId,
                UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideDialog();
                    if (response.getStatus().equalsIgnoreCase("success")) {
                        // Caching the schedule info here means a later "no_action" check finds it
                        // and opens booking details without repeating this request.
                        UsersSharedInfoHelper.saveBookedScheduleInfo(ExpertGroupActivity.this, response.getScheduleInfo());
                        startActivity(new Intent(this, BookingDetailsActivity.class));
                    } else {
                        showError(getString(R.string.something_went_wrong_please_try_again));
                    }
                }, throwable -> {
                    hideDialog();
                    showError(ApiClient.getErrorMessage(ExpertGroupActivity.this, throwable));
                })
        );
    }

    /**
     * Builds a new SpotsDialog on every call, so two overlapping requests would leave the first
     * dialog without a reference.
     */
    private void showDialog() {
        progressDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build();

        progressDialog.show();
    }

    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Skips dismissing once the activity is finishing.
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Called with the group field itself, so checking this.group also covers the parameter.
     */
    private void setGroup(ServiceGroup group) {
        if (this.group != null) {
            expertGroupBinding.setGroup(group);
            expertGroupBinding.noteTexView.setText(getString(R.string.expert_group_note, group.getExpertType()));

            // The group's own color string is used when it parses; if parsing throws, for example
            // on a null or malformed value, a color is picked from the topics_color array by the
            // intent's "position" extra modulo its length, so position 7 with a 5-entry array
            // gives index 2.
            int[] colors = getResources().getIntArray(R.array.topics_color);
            int color;
            try {
                color = Color.parseColor(group.getColor());
            } catch (Exception e) {
                color = colors[getIntent().getIntExtra("position", 0) % colors.length];
            }
            expertGroupBinding.groupLayout.setBackgroundColor(color);
        }
    }

    /**
     * Always hides the featured spinner and stops the refresh indicator, even when
     * alreadyDialogShow keeps a new dialog from being shown.
     */
    private void showError(String message) {
        try {
            if (!isFinishing()) {
                expertGroupBinding.featureExpertProgressBar.setVisibility(View.GONE);
                expertGroupBinding.swipeRefreshLayout.setRefreshing(false);
                if (!alreadyDialogShow) {
                    // The flag is cleared in the dismiss listener, so the next error after
                    // dismissal can show its own dialog.
                    DialogError dialog = DialogError.getDialog(message);
                    dialog.setOnDismissListener(() -> alreadyDialogShow = false);
                    dialog.show(getSupportFragmentManager(), "error_dialog");
                    alreadyDialogShow = true;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * An empty list leaves the featured strip hidden, as showProgress(true) left it.
     */
    private void showFeatureExperts(List<Expert> featureExperts) {
        try {
            showProgress(false);
            if (featureExperts.size() > 0) {
                expertGroupBinding.featureExpertsRecyclerView.setVisibility(View.VISIBLE);
                featureExpertRecyclerAdapter.addItems(featureExperts);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Reveals the count, divider and list even for an empty list; totalExpert comes from the
     * server, not from allExperts.size(), and is shown alongside the group name.
     */
    private void showAllExperts(List<Expert> allExperts, int totalExpert) {
        try {
            showProgress(false);
            expertGroupBinding.totalExpertsTextView.setVisibility(View.VISIBLE);
            expertGroupBinding.divider.setVisibility(View.VISIBLE);
            expertGroupBinding.expertsRecyclerView.setVisibility(View.VISIBLE);
            Timber.tag("TAG").d("showAllExperts: %s", allExperts.size());

            allExpertRecyclerAdapter.addItems(allExperts);
            expertGroupBinding.totalExpertsTextView.setText(getString(R.string.total_expert_in_group, totalExpert, group.getGroupName()));

        } catch (Exception e) {
        }
    }

    /**
     * true hides every result section behind the spinner; false only hides the spinner and stops
     * refreshing, leaving each show method to reveal its own section.
     */
    private void showProgress(boolean show) {
        if (show) {
            expertGroupBinding.featureExpertProgressBar.setVisibility(View.VISIBLE);
            expertGroupBinding.featureExpertsRecyclerView.setVisibility(View.GONE);
            expertGroupBinding.totalExpertsTextView.setVisibility(View.GONE);
            expertGroupBinding.divider.setVisibility(View.GONE);
            expertGroupBinding.expertsRecyclerView.setVisibility(View.GONE);
        } else {
            expertGroupBinding.featureExpertProgressBar.setVisibility(View.GONE);
            expertGroupBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Both requests run in parallel and finish in any order; whichever result arrives first calls
     * showProgress(false), so the spinner can disappear before the other section is filled.
     */
    private void loadData() {
        if (group == null) {
            return;
        }
        if (InternetChecker.isNetworkAvailable(ExpertGroupActivity.this)) {
            showProgress(true);
            fetchFeatureExpert();
            fetchAllExpert();
        } else {
            showError(getString(R.string.no_internet_connected));
        }
    }

    /**
     * Relies on loadData having checked that group is non-null before reading its slug.
     */
    private void fetchFeatureExpert() {
        List<AnalyticsModel> analyticsModelList2 = new ArrayList<>();
        analyticsModelList2.add(new AnalyticsModel("api", "Feature expert"));
        compositeDisposable.add(apiInterface.fetchFeaturesExperts(
                UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                group.getSlug(),
                UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response status and its full JSON from Gson are added to the analytics
                    // details before the outcome is handled.
                    analyticsModelList2.add(new AnalyticsModel("status", response.getStatus()));
                    analyticsModelList2.add(new AnalyticsModel("response", new Gson().toJson(response)));
                    if (response.getStatus().equalsIgnoreCase("success")) {
                        showFeatureExperts(response.getExperts());

                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Expert", "Explore", "Feature Expert Response Success", "Feature Expert Response Success", analyticsModelList2, analyticsModelList2);
                    } else {
                        showError(getString(R.string.something_went_wrong_please_try_again));
                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "API Error", "Explore", "Feature Expert Response Failed", "Feature Expert Response Failed", analyticsModelList2, analyticsModelList2);

                    }
                }, throwable -> {
                    // Any exception thrown while showing the error or logging analytics is caught
                    // here, so it does not leave the error consumer.
                    try {
                        showError(ApiClient.getErrorMessage(ExpertGroupActivity.this, throwable));
                        analyticsModelList2.add(new AnalyticsModel("status", "error"));
                        analyticsModelList2.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "API Error", "Explore", "Feature Expert Response Failed", "Feature Expert Response Failed", analyticsModelList2, analyticsModelList2);

                    } catch (Exception e) {

                    }
                })
        );
    }

    /**
     * Works like fetchFeatureExpert against the topics-experts endpoint, but on success it logs
     * only the "api" entry, without adding status or response JSON.
     */
    private void fetchAllExpert() {
        List<AnalyticsModel> analyticsModelList2 = new ArrayList<>();
        analyticsModelList2.add(new AnalyticsModel("api", "All expert"));
        compositeDisposable.add(apiInterface.fetchTopicsExperts(
                UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                group.getSlug(),
                UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both the expert list and the server's total count are passed on, so the
                    // heading can show a count that differs from the number of items loaded.
                    if (response.getStatus().equalsIgnoreCase("success")) {
                        showAllExperts(response.getExperts(), response.getTotalExpert());

                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "Expert", "Explore", "All Expert Response Success", "All Expert Response Success", analyticsModelList2, analyticsModelList2);


                    } else {
                        showError(getString(R.string.something_went_wrong_please_try_again));
                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "API Error", "Explore", "All Expert Response Failed", "All Expert Response Failed", analyticsModelList2, analyticsModelList2);

                    }
                }, throwable -> {
                    // As in the featured request, failures in error display or analytics logging
                    // are caught here and go no further.
                    try {
                        showError(ApiClient.getErrorMessage(ExpertGroupActivity.this, throwable));
                        analyticsModelList2.add(new AnalyticsModel("status", "error"));
                        analyticsModelList2.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                        AnalyticsHelper.saveAnalyticsEventNameData(ExpertGroupActivity.this, screenName, "API Error", "Explore", "All Expert Response Failed", "All Expert Response Failed", analyticsModelList2, analyticsModelList2);

                    } catch (Exception e) {

                    }
                })
        );
    }
}
