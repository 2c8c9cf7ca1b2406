/*
 * Shows the static services screen: it inflates the layout, logs the "services_screen" analytics
 * name and makes the toolbar's navigation button close the activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MayaServicesActivity extends Hilt_MayaServicesActivity {

    /**
     * The toolbar's back arrow simply finishes the activity.
     */
    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maya_services);
        AnalyticsHelper.saveAnalyticsScreenName(this, "services_screen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }
}
