/*
 * Routes view clicks on the package details screen to one of two static handlers of the activity,
 * chosen by the action code given at construction.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import android.view.View;

public final class PackageDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final PackageDetailsActivity activity;

    public PackageDetailsClickListener(PackageDetailsActivity packageDetailsActivity, int i) {
        this.action = i;
        this.activity = packageDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 means navigate back; every other code, not just 1, goes to the purchase handler.
        switch (this.action) {
            case 0:
                PackageDetailsActivity.onNavigateBackClicked(this.activity, view);
                return;
            default:
                PackageDetailsActivity.onPurchaseClicked(this.activity, view);
                return;
        }
    }
}
