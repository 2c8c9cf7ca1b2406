/*
 * Forwards clicks inside a medicine list row to static handlers on OPMedicineListAdapter, passing
 * along the row's view holder. The int type picks which action runs.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class OPMedicineListItemClickListener implements View.OnClickListener {
    public final int type;
    public final OPMedicineListAdapter adapter;
    public final BaseRecyclerAdapter.BaseViewHolder holder;

    public OPMedicineListItemClickListener(BaseRecyclerAdapter.BaseViewHolder holder, OPMedicineListAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    // The type selects which click handler of the adapter is called.
    @Override
    public final void onClick(View view) {
        // Type 0 is item click, 1 is add, and 2 is increase. Every other value, negatives
        // included, runs the decrease handler.
        switch (this.type) {
            case 0:
                OPMedicineListAdapter.onItemClick(this.holder, this.adapter, view);
                return;
            case 1:
                OPMedicineListAdapter.onAddClick(this.holder, this.adapter, view);
                return;
            case 2:
                OPMedicineListAdapter.onIncreaseClick(this.holder, this.adapter, view);
                return;
            default:
                OPMedicineListAdapter.onDecreaseClick(this.holder, this.adapter, view);
                return;
        }
    }
}
