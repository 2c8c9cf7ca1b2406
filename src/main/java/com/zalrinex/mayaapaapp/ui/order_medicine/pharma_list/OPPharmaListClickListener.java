package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

import android.view.View;

/**
 * One listener class serves three activity click handlers. The id chosen at construction fixes the
 * target.
 */
public final class OPPharmaListClickListener implements View.OnClickListener {
    // Selects which activity click handler this listener forwards to
    public final int listenerId;
    public final OPPharmaListActivity activity;

    public OPPharmaListClickListener(OPPharmaListActivity activity, int listenerId) {
        this.listenerId = listenerId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                OPPharmaListActivity.onInitViewClick(activity, view);
                return;
            case 1:
                OPPharmaListActivity.onInitButtonClick(activity, view);
                return;
            // Every id other than 0 or 1 goes to onInitItemClick.
            default:
                OPPharmaListActivity.onInitItemClick(activity, view);
                return;
        }
    }
}
