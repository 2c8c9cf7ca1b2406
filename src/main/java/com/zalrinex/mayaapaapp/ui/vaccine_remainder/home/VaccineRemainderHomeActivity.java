/*
 * Shows the vaccine reminder home screen: it binds a VaccineViewModel to the layout, hides the
 * female and baby entries whose sub-features are disabled, and records the screen name for
 * analytics. Navigation follows the view model's intent-class value, observed through a
 * StateObserver, while the static methods at the end forward to the private helpers that start the
 * chosen activity or finish this one.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineRemainderHomeBinding;
import com.zalrinex.mayaapaapp.ui.onboarding.StateObserver;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.VaccineViewModel;

import app.click.dispatch.MultiScreenClickListener;

public class VaccineRemainderHomeActivity extends BaseActivity {
    /**
     * Created in onCreate and shared with the layout binding; it must exist before
     * subscribeIntentNavigate runs.
     */
    private VaccineViewModel babyVaccineViewModel;

    private void finishActivity(View view) {
        finish();
    }

    private void startIntentActivity(Class destination) {
        // Starts the destination class as a new activity from this one, with no extras.
        startActivity(new Intent(this, destination));
    }

    private void subscribeIntentNavigate() {
        // Passing this activity as the owner ties the observation to its lifecycle.
        babyVaccineViewModel.getIntentClass().observe(this, new StateObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVaccineRemainderHomeBinding binding = DataBindingUtil
                .setContentView(this, R.layout.activity_vaccine_remainder_home);
        binding.toolbar.setNavigationOnClickListener(new MultiScreenClickListener(this));

        // Setup viewmodel for vaccines
        babyVaccineViewModel = new ViewModelProvider(this).get(VaccineViewModel.class);
        // The provider is scoped to this activity, so the same view model is returned across
        // configuration changes.
        binding.setVaccineViewModel(babyVaccineViewModel);
        // Subscribe to the view model events
        subscribeIntentNavigate();
        FeatureManager featureManager = FeatureManager.INSTANCE;

        // Each entry is checked on its own, so either, both or neither may stay visible.
        if (!featureManager.isSubFeatureEnabled(
                AppFeature.Feature.vaccine_reminder.name(),
                AppFeature.Feature.female.name()
        )) {
            binding.femaleTextView.setVisibility(View.GONE);
        }
        if (!featureManager.isSubFeatureEnabled(
                AppFeature.Feature.vaccine_reminder.name(),
                AppFeature.Feature.baby.name()
        )) {
            binding.babyTextView.setVisibility(View.GONE);
        }

        AnalyticsHelper.saveAnalyticsScreenName(this, "vaccine_reminder_screen");
    }

    @Override
    public String getFeatureName() {
        // Names vaccine_reminder as this screen's feature for the base activity.
        return AppFeature.Feature.vaccine_reminder.name();
    }

    // Entry points for the toolbar click listener and the intent class observer
    public static void onToolbarNavigationClicked(VaccineRemainderHomeActivity activity, View view) {
        // The view argument is ignored; the activity simply finishes.
        activity.finishActivity(view);
    }

    public static void onIntentClassChanged(VaccineRemainderHomeActivity activity, Class destination) {
        activity.startIntentActivity(destination);
    }

    // Entry point the shared StateObserver calls.
    public static void startIntentActivity(VaccineRemainderHomeActivity activity, Class destination) {
        // Behaves like onIntentClassChanged, forwarding to the private one-argument overload.
        activity.startIntentActivity(destination);
    }
}
