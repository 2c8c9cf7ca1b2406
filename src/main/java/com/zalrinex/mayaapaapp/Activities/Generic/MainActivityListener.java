/*
 * Serves MainActivity as both its bottom navigation listener and the localize dialog's change
 * listener. Each callback is forwarded to a static MainActivity method together with the stored
 * activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrinex.mayaapaapp.ui.localize.LocalizeChangedDialog;

public final class MainActivityListener implements BottomNavigationView.OnNavigationItemSelectedListener,
        LocalizeChangedDialog.OnLocalizeChangedListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public void onDismiss() {
        MainActivity.onLocalizeDialogDismissed(this.activity);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The handler's boolean goes back to the navigation view unchanged; under the listener's
        // contract, true shows the item as selected.
        return MainActivity.handleNavigationItemSelected(this.activity, menuItem);
    }
}
