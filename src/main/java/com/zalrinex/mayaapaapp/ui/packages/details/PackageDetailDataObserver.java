/*
 * Forwards LiveData updates to one of two instance handlers of the package detail activity, chosen
 * by the action code, and casts each value to DataResource.
 */
package com.zalrinex.mayaapaapp.ui.packages.details;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class PackageDetailDataObserver implements Observer {
    public final int action;
    public final PackageDetailActivity activity;

    public PackageDetailDataObserver(PackageDetailActivity packageDetailActivity, int i) {
        this.action = i;
        this.activity = packageDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 delivers the cancel-package result, and every other code, including negative ones,
        // goes to the premium stats handler.
        switch (this.action) {
            case 0:
                this.activity.onCancelPackageResponse((DataResource) obj);
                return;
            default:
                this.activity.onPremiumStatsChanged((DataResource) obj);
                return;
        }
    }
}
