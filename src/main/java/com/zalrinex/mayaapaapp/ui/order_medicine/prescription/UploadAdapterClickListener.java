/*
 * Click listener for OPPrescriptionUploadAdapter rows; it holds the row's view holder and the
 * adapter, and sends each click to the zoom, select or delete handler chosen by actionId.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class UploadAdapterClickListener implements View.OnClickListener {
  public final int actionId;

  /**
   * The holder captured when the listener was made is passed to the handler, which receives it
   * with the adapter and the clicked view.
   */
  public final BaseRecyclerAdapter.BaseViewHolder holder;

  public final OPPrescriptionUploadAdapter adapter;

  public UploadAdapterClickListener(BaseRecyclerAdapter.BaseViewHolder holder,
      OPPrescriptionUploadAdapter adapter, int actionId) {
    this.actionId = actionId;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    switch (actionId) {
      case 0: {
        OPPrescriptionUploadAdapter.onZoomClick(holder, adapter, v);
        break;
      }
      case 1: {
        OPPrescriptionUploadAdapter.onSelectClick(holder, adapter, v);
        break;
      }
      // Every id other than 0 and 1, not only 2, is routed to onDeleteClick.
      default: {
        OPPrescriptionUploadAdapter.onDeleteClick(holder, adapter, v);
        break;
      }
    }
  }
}
