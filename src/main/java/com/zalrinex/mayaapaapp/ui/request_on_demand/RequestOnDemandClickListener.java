/*
 * Routes clicks on RequestOnDemandCallActivity views to one of three static handlers, chosen by
 * the action code stored at construction.
 */
package com.zalrinex.mayaapaapp.ui.request_on_demand;

import android.view.View;

public final class RequestOnDemandClickListener implements View.OnClickListener {
    public final int action;
    public final RequestOnDemandCallActivity activity;

    public RequestOnDemandClickListener(RequestOnDemandCallActivity requestOnDemandCallActivity, int action) {
        this.action = action;
        this.activity = requestOnDemandCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to the reschedule handler and 1 to the retry handler. Every other value,
        // including negatives, goes to the back handler.
        switch (this.action) {
            case 0:
                RequestOnDemandCallActivity.onRescheduleClick(this.activity, view);
                return;
            case 1:
                RequestOnDemandCallActivity.onRetryClick(this.activity, view);
                return;
            default:
                RequestOnDemandCallActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
