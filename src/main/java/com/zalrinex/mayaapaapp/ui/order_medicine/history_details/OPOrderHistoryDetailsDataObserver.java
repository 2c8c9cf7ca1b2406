/*
 * Forwards LiveData updates to static handlers on OPOrderHistoryDetailsActivity. One class serves
 * two streams, and the int type fixed at construction picks the stream.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class OPOrderHistoryDetailsDataObserver implements Observer {
    public final int type;
    public final OPOrderHistoryDetailsActivity activity;

    public OPOrderHistoryDetailsDataObserver(OPOrderHistoryDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // The type selects which result handler of the activity is called.
    @Override
    public final void onChanged(Object value) {
        // Type 0 goes to the order-details handler. Every other value, negatives included, goes to
        // the order-action handler. A value that is not a DataResource fails the cast with
        // ClassCastException, while null passes the cast unchanged.
        switch (this.type) {
            case 0:
                OPOrderHistoryDetailsActivity.onOrderDetailsChanged(this.activity, (DataResource) value);
                return;
            default:
                OPOrderHistoryDetailsActivity.onOrderActionChanged(this.activity, (DataResource) value);
                return;
        }
    }
}
