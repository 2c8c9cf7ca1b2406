/*
 * Forwards clicks on a price row's views to static handlers on OPMedicineDetailsPriceAdapter. It
 * passes along the row's view holder, so the handler can tell which row was clicked. The int type
 * picks the handler.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class OPMedicineDetailsPriceClickListener implements View.OnClickListener {
    public final int type;
    public final OPMedicineDetailsPriceAdapter adapter;
    public final BaseRecyclerAdapter.BaseViewHolder holder;

    public OPMedicineDetailsPriceClickListener(BaseRecyclerAdapter.BaseViewHolder holder, OPMedicineDetailsPriceAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * This two-argument form always uses type 0, the item-click handler. Its arguments come in the
     * opposite order to the three-argument constructor.
     */
    public OPMedicineDetailsPriceClickListener(OPMedicineDetailsPriceAdapter adapter, BaseRecyclerAdapter.BaseViewHolder holder) {
        this.type = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    // The type selects which click handler of the adapter is called.
    @Override
    public final void onClick(View view) {
        // Type 0 means item click, 1 means increase, and any other value means decrease.
        // onItemClick takes the adapter first, while the other two handlers take the holder first.
        switch (this.type) {
            case 0:
                OPMedicineDetailsPriceAdapter.onItemClick(this.adapter, this.holder, view);
                return;
            case 1:
                OPMedicineDetailsPriceAdapter.onIncreaseClick(this.holder, this.adapter, view);
                return;
            default:
                OPMedicineDetailsPriceAdapter.onDecreaseClick(this.holder, this.adapter, view);
                return;
        }
    }
}
