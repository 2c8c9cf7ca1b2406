/*
 * Forwards a click on a delivery address row to OPDeliveryAddressAdapter's item or delete handler,
 * passing the adapter, the row's view holder and the view; the action code fixed at construction
 * decides which.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class OPDeliveryAddressClickListener implements View.OnClickListener {
  public final int action;

  public final OPDeliveryAddressAdapter adapter;

  public final BaseRecyclerAdapter.BaseViewHolder holder;

  public OPDeliveryAddressClickListener(OPDeliveryAddressAdapter adapter, BaseRecyclerAdapter.BaseViewHolder holder, int action) {
    this.action = action;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only 0 selects the row; any other value reaches delete, so an unexpected code deletes an
    // address.
    switch (action) {
      case 0:
        OPDeliveryAddressAdapter.onItemClick(this.adapter, this.holder, view);
        return;
      default:
        OPDeliveryAddressAdapter.onDeleteClick(this.adapter, this.holder, view);
        return;
    }
  }
}
