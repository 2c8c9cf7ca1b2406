/*
 * Forwards Observer updates to one of two static handlers on PeriodDetailsFragment, chosen by the
 * kind passed at construction.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class PeriodDetailsObserver implements Observer {
    public final int kind;
    public final PeriodDetailsFragment fragment;
    @Override
    public final void onChanged(Object o) {
        // Kind 0 casts the value to DataResource; any other kind casts it to ApiResponse, so each
        // kind must observe a matching source.
        switch (this.kind) {
            case 0:
                PeriodDetailsFragment.handlePeriodDetailsResource(this.fragment, (DataResource) o);
                return;
            default:
                PeriodDetailsFragment.handleModeListResponse(this.fragment, (ApiResponse) o);
        }
    }

    public PeriodDetailsObserver(PeriodDetailsFragment periodDetailsFragment, int i) {
        this.kind = i;
        this.fragment = periodDetailsFragment;
    }
}
