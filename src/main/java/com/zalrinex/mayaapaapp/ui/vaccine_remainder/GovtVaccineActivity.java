/*
 * Screen that loads a single remote image into its layout's image view, under a toolbar whose
 * navigation button leads to finish. getFeatureName reports the screen as the vaccine reminder
 * feature.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.databinding.ActivityGovtVaccineBinding;

import app.click.dispatch.MultiScreenClickListener;

public class GovtVaccineActivity extends BaseActivity {
    /**
     * Closing the activity returns the user to the previous screen in the back stack.
     */
    private void onNavigateBack(View view) {
        finish ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because both the toolbar and the image view are reached through the
        // returned binding object.
        ActivityGovtVaccineBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_govt_vaccine);
        binding.toolbar.setNavigationOnClickListener(new MultiScreenClickListener(this));
        String imageLink = "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Vaccine%2FEPI_Vaccination_Schedule-1.jpg?alt=media&token=YOUR_ACCESS_TOKEN";
        // Glide ties this request to the activity's lifecycle. The same placeholder drawable shows
        // while the image loads and stays in place if the load fails.
        Glide.with(this)
            .load(imageLink)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .apply(RequestOptions.errorOf(R.drawable.placeholder))
            .into(binding.imageView);
    }

    @Override
    public String getFeatureName() {
        // Returns the enum constant's name, so renaming that constant changes the string reported
        // here.
        return AppFeature.Feature.vaccine_reminder.name();
    }

    // Entry point used by the toolbar navigation click listener
    public static void handleNavigationClick(GovtVaccineActivity activity, View view) {
        activity.onNavigateBack(view);
    }
}
