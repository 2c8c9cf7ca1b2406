/*
 * Forwards LiveData updates to a static response handler of the package details activity, chosen
 * by the action code, and casts each value to DataResource.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class PackageDetailsDataObserver implements Observer {
    public final int action;
    public final PackageDetailsActivity activity;

    public PackageDetailsDataObserver(PackageDetailsActivity packageDetailsActivity, int i) {
        this.action = i;
        this.activity = packageDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Action 0 handles the multi-source response and any other code goes to
        // onOlWelContentResponse; a value that is not a DataResource fails with
        // ClassCastException.
        switch (this.action) {
            case 0:
                PackageDetailsActivity.onMultiSourceResponse(this.activity, (DataResource) obj);
                return;
            default:
                PackageDetailsActivity.onOlWelContentResponse(this.activity, (DataResource) obj);
                return;
        }
    }
}
