/*
 * Forwards a click inside a cart row to OPCartAdapter's increment, decrement or remove handler,
 * handing over the row's view holder, the adapter and the clicked view; the action code fixed at
 * construction picks which one.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.cart;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class OPCartAdapterClickListener implements View.OnClickListener {
  public final int action;

  public final BaseRecyclerAdapter.BaseViewHolder holder;

  public final OPCartAdapter adapter;

  public OPCartAdapterClickListener(BaseRecyclerAdapter.BaseViewHolder holder, OPCartAdapter adapter, int action) {
    this.action = action;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Codes 0 and 1 map to increment and decrement; any other value, such as 2, reaches remove, so
    // an unexpected code removes rather than failing.
    switch (action) {
      case 0:
        OPCartAdapter.onIncrementClick(this.holder, this.adapter, view);
        return;
      case 1:
        OPCartAdapter.onDecrementClick(this.holder, this.adapter, view);
        return;
      default:
        OPCartAdapter.onRemoveClick(this.holder, this.adapter, view);
        return;
    }
  }
}
