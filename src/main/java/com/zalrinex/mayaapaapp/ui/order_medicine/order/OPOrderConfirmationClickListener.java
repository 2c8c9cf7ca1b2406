/*
 * Click listener for a row of OPOrderConfirmationAdapter. listenerId picks one of three static
 * adapter handlers, and each handler receives the row's view holder, the adapter and the clicked
 * view.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class OPOrderConfirmationClickListener implements View.OnClickListener {
    // Selects which adapter click handler this listener forwards to
    public final int listenerId;
    public final BaseRecyclerAdapter.BaseViewHolder viewHolder;
    public final OPOrderConfirmationAdapter adapter;

    public OPOrderConfirmationClickListener(BaseRecyclerAdapter.BaseViewHolder viewHolder, OPOrderConfirmationAdapter adapter, int listenerId) {
        this.listenerId = listenerId;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 goes to the prescription handler and id 1 to count-up. Every other id falls to the
        // default, so 2, and also a mistaken 7, both reach onCountDownClick.
        switch (this.listenerId) {
            case 0:
                OPOrderConfirmationAdapter.onPrescriptionClick(viewHolder, adapter, view);
                return;
            case 1:
                OPOrderConfirmationAdapter.onCountUpClick(viewHolder, adapter, view);
                return;
            default:
                OPOrderConfirmationAdapter.onCountDownClick(viewHolder, adapter, view);
                return;
        }
    }
}
