/*
 * Implements the TabLayoutMediator tab setup callback for four screens that use ViewPagerAdapter.
 * The index given at construction picks a static helper. Each tab is handed to that helper with
 * its position and the stored adapter, so the helper can read what it needs from the adapter.
 * TabLayoutMediator calls onConfigureTab for each page position, starting at 0.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.ui.packages.MayaPlusFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.BabyVaccineRemainderHomeActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineHomeActivity;

/**
 * Configures the tabs of a {@link ViewPagerAdapter} using the screen chosen by handlerIndex.
 */
public final class ViewPagerTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Stored here because the callback supplies only the tab and its position. Without it, the
     * helpers would have no access to the adapter's pages.
     */
    public final ViewPagerAdapter adapter;
    public final int handlerIndex;

    public ViewPagerTabConfigurator(ViewPagerAdapter adapter, int handlerIndex) {
        this.adapter = adapter;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Indices 0 to 2 pick the first three screens' helpers. Index 3 and any other value use
        // the FemaleVaccineHomeActivity helper. For a three-page adapter, the chosen helper runs
        // with positions 0, 1 and 2.
        switch (handlerIndex) {
            case 0:
                BlogActivity.applyTabTitle(adapter, tab, position);
                break;
            case 1:
                MayaPlusFragment.configureTab(adapter, tab, position);
                break;
            case 2:
                BabyVaccineRemainderHomeActivity.setTabTitle(adapter, tab, position);
                break;
            default:
                FemaleVaccineHomeActivity.configureTab(adapter, tab, position);
                break;
        }
    }
}
