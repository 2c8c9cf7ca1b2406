/*
 * Click listener that routes a click, by listenerId, to the back, district or area handler on
 * OPPharmaListActivity, passing the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

import android.view.View;

public final class OPPharmaListClickListener implements View.OnClickListener {
    // Selects which activity click handler this listener forwards to
    public final int listenerId;
    /**
     * Because the handlers are static, the activity is passed explicitly, and this listener keeps
     * a reference to it for as long as a view holds the listener.
     */
    public final OPPharmaListActivity activity;

    public OPPharmaListClickListener(OPPharmaListActivity activity, int listenerId) {
        this.listenerId = listenerId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                OPPharmaListActivity.onBackClick(activity, view);
                return;
            case 1:
                OPPharmaListActivity.onDistrictClick(activity, view);
                return;
            // Every id other than 0 or 1 goes to onAreaClick.
            default:
                OPPharmaListActivity.onAreaClick(activity, view);
                return;
        }
    }
}
