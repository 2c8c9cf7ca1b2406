/*
 * Lets the user create or edit a woman's vaccine-reminder profile through CreateFemaleViewModel
 * and data binding. An incoming Female with a user id is handed to the view model for editing, and
 * the radio buttons are preset from any incoming profile. The activity observes two view-model
 * streams. The first carries save results: it shows or hides a progress dialog, and on success
 * either returns the saved profile to the caller or opens VaccineConfirmationActivity. The second
 * is a one-shot class whose null value closes the screen.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateFemaleProfileBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class CreateFemaleProfileActivity extends BaseActivity {
    /**
     * Used both to receive a profile to edit and to return the saved profile in the result intent.
     */
    public static final String EXTRA_FEMALE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.EXTRA_FEMALE";
    private ActivityCreateFemaleProfileBinding femaleProfileBinding;
    private CreateFemaleViewModel createFemaleViewModel;
    private Female female;
    private AlertDialog progressDialog;
    /**
     * Set to "update" when an edited profile has a user id; onFemaleResource computes its own
     * local value of the same name, and that local value is what analytics record.
     */
    private static String operation = "create";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        femaleProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_female_profile);
        createFemaleViewModel = new ViewModelProvider(this).get(CreateFemaleViewModel.class);
        femaleProfileBinding.setCreateProfileViewModel(createFemaleViewModel);
        // The view model needs this to show its birthday picker; without it onDobClicked does
        // nothing.
        createFemaleViewModel.setFragmentManager(getSupportFragmentManager());
        female = getIntent().getParcelableExtra(EXTRA_FEMALE);
        if (female != null) {
            // A profile without a user id only presets the radio buttons, and the view model keeps
            // its own seeded Female.
            if (female.getUserId() != null) {
                createFemaleViewModel.female = female;
                operation = "update";
            }
            femaleProfileBinding.yesRadioBtn.setChecked(female.isPregnant());
            // Each pair is set from one boolean, so exactly one button of each pair starts
            // checked.
            femaleProfileBinding.noRadioBtn.setChecked(!female.isPregnant());
            femaleProfileBinding.pregnancyWeekRadioBtn.setChecked(!female.isLmp());
            femaleProfileBinding.lastLmpDateRadioBtn.setChecked(female.isLmp());
        }
        subscribeCreateProfileObserver();
        subscribeClassIntent();
    }

    private void subscribeCreateProfileObserver() {
        createFemaleViewModel.getFemaleLiveData().observe(this, this::onFemaleResource);
    }

    private void onFemaleResource(Resource<Female> resource) {
        // Edit mode is judged by whether any profile arrived in the intent, so a profile without a
        // user id still counts as "update" here.
        String operation = female == null ? "create" : "update";
        switch (resource.status) {
            case LOADING:
                showDialog();
                break;
            case SUCCESS:
                hideDialog();
                // A caller that supplied a profile gets the saved one back with RESULT_OK. A new
                // profile instead opens the confirmation screen with it.
                if (female != null) {
                    Intent intent = new Intent();
                    intent.putExtra(CreateFemaleProfileActivity.EXTRA_FEMALE, resource.data);
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    Intent intent = new Intent(this, VaccineConfirmationActivity.class);
                    intent.putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.EXTRA_PROFILE", resource.data);
                    startActivity(intent);
                }
                ArrayList<AnalyticsModel> eventData = new ArrayList<>();
                eventData.add(new AnalyticsModel("opearation_type", operation));
                AnalyticsHelper.saveAnalyticsEventNameData(this, "vaccine_reminder_screen", "feature", "vaccine_reminder_female_profile_submit", eventData);
                // The screen closes after every successful save, in both branches.
                finish();
                break;
            case ERROR:
                hideDialog();
                // Unauthorized errors log out and open the login screen; other errors show the
                // resource message as a toast.
                if (resource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(CreateFemaleProfileActivity.this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(CreateFemaleProfileActivity.this, resource.message);
                }
                break;
        }
    }

    private void showDialog() {
        // A new dialog is built on each LOADING, replacing the reference to any earlier one.
        progressDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build();
        progressDialog.show();
    }

    private void hideDialog() {
        // Skips dismissing when nothing is showing or the activity is already finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    private void subscribeClassIntent() {
        createFemaleViewModel.getIntentClass().observe(this, this::onIntentClass);
    }

    private void onIntentClass(Class clazz) {
        // Only a null class is acted on, closing the screen; cancelClicked in the view model posts
        // null.
        if (clazz == null) finish();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.vaccine_reminder.name();
    }

    /**
     * Static entry points through which CreateProfileObserver reaches the private handlers.
     */
    public static void handleIntentClass(CreateFemaleProfileActivity activity, Class<?> clazz) {
        activity.onIntentClass(clazz);
    }

    public static void handleFemaleResource(CreateFemaleProfileActivity activity, Resource<Female> resource) {
        activity.onFemaleResource(resource);
    }
}
