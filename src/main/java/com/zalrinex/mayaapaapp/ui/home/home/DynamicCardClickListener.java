/*
 * Routes a click on one dynamic card control to the adapter's static handler chosen by kind: 0 is
 * save, 1 is cancel, and any other value is the item click. The card position is fixed when the
 * listener is built and is passed on unchanged.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.view.View;

public final class DynamicCardClickListener implements View.OnClickListener {
    public final int kind;
    public final DynamicCardRecyclerAdapter adapter;

    public final int position;

    public DynamicCardClickListener(DynamicCardRecyclerAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DynamicCardRecyclerAdapter.handleSaveClick(this.adapter, this.position, view);
                return;
            case 1:
                DynamicCardRecyclerAdapter.handleCancelClick(this.adapter, this.position, view);
                return;
            default:
                DynamicCardRecyclerAdapter.handleItemClick(this.adapter, this.position, view);
                return;
        }
    }
}
