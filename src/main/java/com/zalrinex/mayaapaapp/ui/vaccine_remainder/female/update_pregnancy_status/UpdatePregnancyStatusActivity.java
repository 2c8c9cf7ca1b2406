/*
 * Lets the user edit a female profile's pregnancy status and submit it. onCreate binds the layout
 * to UpdatePregnancyStatusViewModel, copies the Female from the intent into it and checks the
 * radio button that matches that Female's state. Two observers then drive the screen: the profile
 * LiveData is observed through StateObserver, and a null intent-class event finishes the activity.
 * handleResource shows a progress dialog while loading, returns RESULT_OK and finishes on success,
 * and reports the problem on error.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.click.dispatch.MultiScreenClickListener;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityUpdatePregnancyStatusBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.onboarding.StateObserver;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class UpdatePregnancyStatusActivity extends AppCompatActivity {

    public static final String EXTRA_FEMALE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.EXTRA_FEMALE";

    private ActivityUpdatePregnancyStatusBinding updatePregnancyStatusBinding;
    private UpdatePregnancyStatusViewModel updatePregnancyStatusViewModel;

    private AlertDialog progressDialog;

    /**
     * These static entry points are called by outside listeners with this activity so they can
     * reach the private handlers.
     */
    public static void onBackClicked(UpdatePregnancyStatusActivity updatePregnancyStatusActivity, View view) {
        updatePregnancyStatusActivity.handleBackClicked(view);
    }

    public static void onResourceChanged(UpdatePregnancyStatusActivity updatePregnancyStatusActivity, Resource resource) {
        updatePregnancyStatusActivity.handleResource(resource);
    }

    private void hideDialog() {
        // Dismisses only when a dialog exists, is showing and the activity is not finishing. On
        // success it runs before finish(), so the dialog is still closed.
        if (!(progressDialog == null || !progressDialog.isShowing() || isFinishing())) {
            progressDialog.dismiss();
        }
    }

    private void handleBackClicked(View view) {
        finish();
    }


    private void handleResource(Resource resource) {
        switch (resource.status) {
            case LOADING:
                showDialog();
                break;
            case SUCCESS:
                hideDialog();
                // RESULT_OK is set before finish() so the caller receives it. The analytics call
                // after finish() still runs, because finish() does not end the method.
                setResult(Activity.RESULT_OK);
                finish();
                AnalyticsHelper.saveAnalyticsEventNameData(this, "vaccine_reminder_screen", "feature", "vaccine_reminder_female_update_submit", new ArrayList<>());
                break;
            case ERROR:
                hideDialog();
                // An unauthorized error logs the user out and opens the login screen instead of
                // showing the message.
                if (resource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(this, resource.message);
                }
                break;
        }
    }

    private void showDialog() {
        // A new dialog is built each time LOADING arrives, and the field points to the latest one.
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    private void subscribeCreateProfileObserver() {
        updatePregnancyStatusViewModel.getFemaleLiveData().observe(this, new StateObserver(this));
    }

    private void subscribeIntentClassObserver() {
        updatePregnancyStatusViewModel.getIntentClass().observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> intentClass) {
                // Only a null class finishes the activity; the view model's cancelClicked posts
                // null.
                if (intentClass == null)
                    finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updatePregnancyStatusBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_pregnancy_status);
        updatePregnancyStatusViewModel = new ViewModelProvider(this).get(UpdatePregnancyStatusViewModel.class);
        updatePregnancyStatusBinding.setUpdateViewModel(updatePregnancyStatusViewModel);
        updatePregnancyStatusBinding.backTextView.setOnClickListener(new MultiScreenClickListener(this));
        Intent intent = getIntent();
        Female female = intent.getParcelableExtra(EXTRA_FEMALE);
        if (female != null) {
            // Replaces the view model's blank Female with the one from the intent.
            updatePregnancyStatusViewModel.female = female;
            // Pregnant without LMP selects the week option and resets the week to 1. Pregnant with
            // LMP selects the LMP date option, and not pregnant with a delivery date selects the
            // delivery option. Any other state leaves all three options unchecked.
            if (female.isPregnant() && !female.isLmp()) {
                female.setWeek(1);
                updatePregnancyStatusBinding.pregnancyWeekRadioBtn.setChecked(true);
            } else if (female.isPregnant() && female.isLmp()) {
                updatePregnancyStatusBinding.lastLmpDateRadioBtn.setChecked(true);
            } else if (!female.isPregnant() && female.getDeliveryDate() != null) {
                updatePregnancyStatusBinding.deliveryDateRadioBtn.setChecked(true);
            }
        }
        subscribeCreateProfileObserver();
        subscribeIntentClassObserver();
    }
}
