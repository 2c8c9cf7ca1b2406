/*
 * Hosts the premium plan screen. onCreate binds the layout and points toolbar navigation at back
 * handling. It then places MayaPlusFragment or MayaPremiumLandingFragment in
 * fragment_container_view, depending on SubscriptionViewModel.isMoolahPackage(), and records the
 * plan_screen analytics screen name. Toolbar navigation, onClick on imgBack and the system back
 * press all end in finish().
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumPackageActivityBinding;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.ui.packages.MayaPlusFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MayaPremiumPackageActivity extends Hilt_MayaPremiumPackageActivity implements View.OnClickListener {

    /** List position of the package last picked, reported with product analytics. */
    public static int selectedPackagePosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MayaPremiumPackageActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.maya_premium_package_activity);


        binding.toolbar.setNavigationOnClickListener(this::handleBackClick);

        SubscriptionViewModel subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        // The view model's isMoolahPackage() alone decides which fragment is shown.
        Fragment fragment = subscriptionViewModel.isMoolahPackage() ?
            new MayaPlusFragment() : MayaPremiumLandingFragment.newInstance();

        // The call uses replace rather than add, so when onCreate runs again after recreation, the
        // restored fragment is swapped for a new one instead of stacking a second copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_view, fragment).commit();

        // The screen name is recorded on each onCreate, including after recreation.
        AnalyticsHelper.saveAnalyticsScreenName(this, "plan_screen");
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so default back handling, such as popping a fragment
        // back stack, never runs.
        finish();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }
}
