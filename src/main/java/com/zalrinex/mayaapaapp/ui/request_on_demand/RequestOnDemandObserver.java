/*
 * Passes LiveData updates to RequestOnDemandCallActivity, choosing the handler by the type code
 * given at construction. Both paths cast the value to DataResource.
 */
package com.zalrinex.mayaapaapp.ui.request_on_demand;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class RequestOnDemandObserver implements Observer {
    public final int type;
    public final RequestOnDemandCallActivity activity;

    public RequestOnDemandObserver(RequestOnDemandCallActivity requestOnDemandCallActivity, int type) {
        this.type = type;
        this.activity = requestOnDemandCallActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Only code 0 reaches the expert-list handler. Any other code is treated as the
        // cancel-schedule result.
        switch (this.type) {
            case 0:
                RequestOnDemandCallActivity.onExpertListResult(this.activity, (DataResource) value);
                return;
            default:
                RequestOnDemandCallActivity.onCancelScheduleResult(this.activity, (DataResource) value);
                return;
        }
    }
}
