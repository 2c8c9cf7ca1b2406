/*
 * Observer whose callbackId picks one of three static callbacks on OPOrderConfirmationActivity;
 * each callback receives the activity and the changed value.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

import java.util.List;

public final class OPOrderConfirmationObserver implements Observer {
    // Selects which activity callback this observer forwards to
    public final int callbackId;
    public final OPOrderConfirmationActivity activity;

    public OPOrderConfirmationObserver(OPOrderConfirmationActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast depends on the id. Ids 0 and 1 treat the value as a DataResource, and any other
        // id treats it as a List. If an observer is registered with an id that does not match its
        // data, the cast throws ClassCastException.
        switch (this.callbackId) {
            case 0:
                OPOrderConfirmationActivity.onOrderResponseChanged(activity, (DataResource) value);
                return;
            case 1:
                OPOrderConfirmationActivity.onDeliveryOptionsChanged(activity, (DataResource) value);
                return;
            default:
                OPOrderConfirmationActivity.onUiDataChanged(activity, (List) value);
                return;
        }
    }
}
