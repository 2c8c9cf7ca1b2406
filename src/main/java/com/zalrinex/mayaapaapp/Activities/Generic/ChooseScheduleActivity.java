/*
 * Lets the user pick a date and a time slot for the service group passed in the intent, then books
 * that slot and opens the patient info screen. onCreate reads the group, sets up a date list and a
 * slot grid, and fetches schedules when a network is available. Tapping a date fills the slot
 * grid, tapping a slot shows a confirm panel, and confirming through a dialog calls bookSlot.
 * selectedDate, selectedSlot and confirmationMessage are set by the two listeners and read when
 * booking. Both requests run on the io scheduler, report back on the main thread and are held in
 * compositeDisposable, which onDestroy clears.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.ScheduleDateRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.SlotRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityChooseScheduleBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.BookedSchedule;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ScheduleDate;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.models.Slot;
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

public class ChooseScheduleActivity extends BaseActivity {

    private ScheduleDateRecyclerAdapter dateRecyclerAdapter;
    private SlotRecyclerAdapter slotRecyclerAdapter;
    /**
     * Null until a date is tapped; the slot listener reads it to fill the date line, and
     * confirmSchedule sends its slag date to bookSlot.
     */
    private ScheduleDate selectedDate;
    /**
     * Set only when a non-null slot is reported; its id is sent to bookSlot.
     */
    private Slot selectedSlot;
    private ApiInterface apiInterface;
    /**
     * Holds the subscriptions of both requests so onDestroy can cancel any that are still pending.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Intent extra key under which the caller passes a Parcelable ServiceGroup, read in onCreate.
     */
    public static final String EXTRA_GROUP = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP";
    private ActivityChooseScheduleBinding scheduleBinding;
    private ServiceGroup serviceGroup;
    private AlertDialog progressDialog;
    /**
     * Taken from the tapped date; when it is null the confirm dialog falls back to the default
     * string resource.
     */
    private String confirmationMessage;
    /**
     * Screen name attached to every analytics call in this activity.
     */
    private String screenName = "Schedule_Screen";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is inflated first because every later step touches scheduleBinding.
        scheduleBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_choose_schedule);
        apiInterface = ApiClient
                .getClient(ConfigUrl.getApiUrl())
                .create(ApiInterface.class);
        scheduleBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // May be null if the extra is missing; fetchSchedules then returns without sending a
        // request.
        serviceGroup = getIntent().getParcelableExtra(EXTRA_GROUP);
        // Adapters must exist before fetchSchedules, whose response hands its dates to
        // dateRecyclerAdapter.
        initRecyclerView();
        scheduleBinding.setGroup(serviceGroup);
        // Without a network only a toast is shown and no request is made from here.
        if (InternetChecker.isNetworkAvailable(this)) {
            fetchSchedules();
        } else {
            showError(getString(R.string.no_internet_connected));
        }
        AnalyticsHelper.setScreen(this, screenName);
        AnalyticsHelper.saveAnalyticsScreenName(this,screenName,"ScreenView", null);
    }

    private void initRecyclerView() {
        dateRecyclerAdapter = new ScheduleDateRecyclerAdapter();
        scheduleBinding.dateRecyclerView.setHasFixedSize(true);
        // Dates scroll in a single horizontal row, while slots below use a two-column grid.
        scheduleBinding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        scheduleBinding.dateRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        scheduleBinding.dateRecyclerView.setItemAnimator(new DefaultItemAnimator());
        scheduleBinding.dateRecyclerView.setAdapter(dateRecyclerAdapter);
        dateRecyclerAdapter.setOnScheduleSelectListener(getOnScheduleSelectedListener());

        slotRecyclerAdapter = new SlotRecyclerAdapter();
        scheduleBinding.timeRecyclerView.setHasFixedSize(true);
        scheduleBinding.timeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        scheduleBinding.timeRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        scheduleBinding.timeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        scheduleBinding.timeRecyclerView.setAdapter(slotRecyclerAdapter);
        slotRecyclerAdapter.setOnSlotSelectedListener(getOnSlotSelectedListener());
    }

    private SlotRecyclerAdapter.OnSlotSelectedListener getOnSlotSelectedListener() {
        // Runs on each slot tap: fills the summary lines, shows the confirm panel and rebinds the
        // confirm button.
        return slot -> {
            // Null slots are ignored, leaving the previous selection and panel as they were.
            if(slot!=null) {
                selectedSlot = slot;
                if (selectedDate != null) {
                    // The date line is filled only when a date has been chosen.
                    scheduleBinding.dateTextView.setText(getString(R.string.selected_schedule_date,
                            selectedDate.getDate(),
                            selectedDate.getDay()));
                }
                scheduleBinding.timeTextView.setText(getString(R.string.selected_schedule_time,
                        slot.getStartTime(),
                        slot.getEndTime()));
                if (serviceGroup != null) {
                    scheduleBinding.groupTextView.setText(getString(R.string.selected_group,
                            serviceGroup.getGroupName()));
                }
                scheduleBinding.confirmLayout.setVisibility(View.VISIBLE);
                // The listener is replaced on every slot tap and reads selectedSlot at click time,
                // so the dialog books the latest tapped slot.
                scheduleBinding.confirmBtn.setOnClickListener(v -> {
                    if (selectedSlot != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ChooseScheduleActivity.this, R.style.ThemeOverlay_App_MaterialAlertDialog);
                        builder.setTitle(getString(R.string.are_you_sure) + "?");
                        builder.setMessage(confirmationMessage == null ? getString(R.string.book_schedule_confirmation_message) : confirmationMessage);
                        builder.setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // Booking starts only from the positive button; the negative button
                            // just closes the dialog.
                            confirmSchedule();
                        });
                        builder.setNegativeButton(getString(R.string.not_now), (dialog, which) -> dialog.dismiss());
                        builder.show();
                    }
                });
                // Logged on each slot selection, before the user presses confirm.
                AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "Schedule", "Click to Confirm","Click to Confirm Schedule","Click to Confirm Schedule",null,null);

            }
        };
    }

    private ScheduleDateRecyclerAdapter.OnScheduleSelectListener getOnScheduleSelectedListener() {
        // Runs on each date tap: stores the date, loads its slots into the grid and takes its
        // confirmation message.
        return schedule -> {
            selectedDate = schedule;
            scheduleBinding.titleTimeTextView.setVisibility(View.VISIBLE);
            scheduleBinding.titleTimeTextView.setText(getString(R.string.select_time));
            slotRecyclerAdapter.setSlots(schedule.getSlots());
            // The confirm panel is hidden because the slot shown in it belonged to the previously
            // tapped date.
            scheduleBinding.confirmLayout.setVisibility(View.GONE);
            confirmationMessage = schedule.getConfirmationMessage();
        };
    }

    /**
     * While loading, titles and the confirm panel are hidden; on false, only the progress bar and
     * the two top titles change, so the time title and confirm panel wait for date and slot taps.
     */
    private void showProgress(boolean show) {
        if (show) {
            scheduleBinding.progressBar.setVisibility(View.VISIBLE);
            scheduleBinding.titleDateTextView.setVisibility(View.GONE);
            scheduleBinding.titleTextView.setVisibility(View.GONE);
            scheduleBinding.titleTimeTextView.setVisibility(View.GONE);
            scheduleBinding.confirmLayout.setVisibility(View.GONE);
        } else {
            scheduleBinding.progressBar.setVisibility(View.GONE);
            scheduleBinding.titleDateTextView.setVisibility(View.VISIBLE);
            scheduleBinding.titleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The progress bar is hidden first; with a null or empty list the titles keep their layout
     * text and the date list is left unchanged.
     */
    private void showSchedule(List<ScheduleDate> schedules) {
        showProgress(false);
        if (schedules != null && schedules.size() > 0) {
            scheduleBinding.titleTextView.setText(getString(R.string.select_date_time_to_talk_expert));
            scheduleBinding.titleDateTextView.setText(getString(R.string.select_date));
            dateRecyclerAdapter.setDates(schedules);
        }
    }

    /**
     * Only the progress bar is hidden here; the titles keep whatever visibility showProgress last
     * gave them.
     */
    private void showError(String errorMessage) {
        scheduleBinding.progressBar.setVisibility(View.GONE);
        ContentToastHelper.showMayaErrorToast(this, errorMessage);
    }

    private void fetchSchedules() {
        // Nothing is requested without a group, because its slug is part of the request.
        if (serviceGroup == null) return;

        // Analytics key/value pairs; the callbacks append status and response or message before
        // logging.
        List<AnalyticsModel> params = new ArrayList<>();
        params.add(new AnalyticsModel("api","Get Schedule"));
        showProgress(true);
        // Sends the stored access token, the group slug and the user's language.
        compositeDisposable.add(apiInterface.fetchSchedule(
                UsersSharedInfoHelper.getUserData(getApplicationContext(),KeyWords.keyAccessToken),
                serviceGroup.getSlug(),
                UsersSharedInfoHelper.getUserLanguageData(getApplicationContext())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    params.add(new AnalyticsModel("status", response.getStatus()));
                    params.add(new AnalyticsModel("response", new Gson().toJson(response)));

                    // Status is compared ignoring case, so "Success" and "SUCCESS" both count.
                    if (response.getStatus().equalsIgnoreCase("success")) {
                        showSchedule(response.getDates());
                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"Schedule","Explore","Schedule API Response Success","Schedule API Response Success",params,params);
                    } else {
                        // Error code 1 logs the user out and opens login; any other code shows a
                        // generic toast.
                        if (response.getErrorCode() == 1) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                        } else {
                            showError(getString(R.string.something_went_wrong_please_try_again));
                        }
                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"API Error","Explore","Schedule API Response Error","Schedule API Response Error",params,params);
                    }
                }, throwable -> {
                    // Any exception thrown while reporting the failure is swallowed so the error
                    // callback itself cannot fail.
                    try {
                        showError(throwable.getMessage());
                        params.add(new AnalyticsModel("status", "error"));
                        params.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"API Error","Explore","Schedule API Response Error","Schedule API Response Error",params,params);
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Unlike fetchSchedules, a missing network here shows an error dialog rather than a toast.
     */
    private void confirmSchedule() {
        if (!InternetChecker.isNetworkAvailable(this)) {
            showErrorDialog(getString(R.string.check_internet_connection));
            return;
        }
        AnalyticsHelper.saveAnalyticsEventNameData(this, screenName, "Schedule", "Confirm Schedule","Click to Confirm Schedule","Click to Confirm Schedule",null,null);
        List<AnalyticsModel> params = new ArrayList<>();
        params.add(new AnalyticsModel("api","Booked Schedule"));
        // A blocking spinner stays up until the response or the error arrives.
        showDialog();
        // Sends token, group slug, slot id, user id and the date's slag date; in this class slots
        // reach the grid only from the date listener, so a tapped slot comes with a selectedDate.
        compositeDisposable.add(apiInterface.bookSlot(
                UsersSharedInfoHelper.getUserData(getApplicationContext(),KeyWords.keyAccessToken),
                serviceGroup.getSlug(),
                selectedSlot.getId(),
                UsersSharedInfoHelper.getUserId(getApplicationContext()),
                selectedDate.getSlagDate()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner is dismissed before the result is inspected, on both success and
                    // failure.
                    hideDialog();
                    params.add(new AnalyticsModel("status", response.getStatus()));
                    params.add(new AnalyticsModel("response", new Gson().toJson(response)));

                    if (response.getStatus().equalsIgnoreCase("success")) {
                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"Schedule","Confirm Schedule","Booked Schedule API Response Success","Booked Schedule API Response Success",params,params);
                        // Only the first booked schedule in the response is passed on.
                        gotoNextStep(response.getSchedules().get(0));
                    } else {
                        if (response.getErrorCode() == 1) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                        } else {
                            // For failures other than code 1 the server's own message is shown in
                            // the dialog.
                            showErrorDialog(response.getMessage());
                        }
                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"API Error","Confirm Schedule","Booked Schedule API Response Failed","Booked Schedule API Response Failed",params,params);
                    }
                }, throwable -> {
                    try {
                        hideDialog();
                        params.add(new AnalyticsModel("status", "error"));
                        params.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                        showErrorDialog(throwable.getMessage());
                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"API Error","Confirm Schedule","Booked Schedule API Response Failed","Booked Schedule API Response Failed",params,params);
                    } catch (Exception ignored) {
                    }
                }));
    }

    private void showErrorDialog(String errorMessage) {
        try {
            // No dialog is shown once the activity is finishing, and exceptions from showing it
            // are swallowed.
            if (!isFinishing()) {
                DialogError.getDialog(errorMessage).show(getSupportFragmentManager(), "error_dialog");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands the booking to the patient info screen; the paid flag is true for any isPaid above
     * zero, so 0 gives false and 1 or 2 gives true.
     */
    private void gotoNextStep(BookedSchedule bookedSchedule) {
        Intent intent = new Intent(ChooseScheduleActivity.this, PatientInfoActivity.class);
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", bookedSchedule.getScheduleId());
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_IS_PAYMENT_COMPLETE", bookedSchedule.getIsPaid() > 0);
        startActivity(intent);
        // Finishing removes this screen from the back stack once the slot is booked.
        finish();
    }

    private void showDialog() {
        // A new dialog is built on every call; the field keeps the latest so hideDialog and
        // onDestroy can dismiss it.
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismissal is skipped while finishing; onDestroy dismisses the dialog in that case.
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear cancels pending requests so their callbacks no longer touch this activity's views;
        // dispose then also disposes anything added later.
        compositeDisposable.clear();
        compositeDisposable.dispose();
        // A spinner still showing at destroy time is dismissed here, covering the case hideDialog
        // skipped.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
