/*
 * Click listener for one row of the purchase-history list. It keeps the adapter and that row's
 * view holder, so the adapter's static handlers know which row was tapped.
 */
package com.zalrinex.mayaapaapp.ui.packages.history;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class PurchasedHistoryItemClickListener implements View.OnClickListener {
  public final int $id;

  public final PurchasedHistoryRecyclerAdapter adapter;

  public final BaseRecyclerAdapter.BaseViewHolder holder;

  public PurchasedHistoryItemClickListener(PurchasedHistoryRecyclerAdapter adapter,
      BaseRecyclerAdapter.BaseViewHolder holder, int id) {
    this.$id = id;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // An id of 0 runs onSeeDetailsClick; any other id runs onRenewClick. Both receive the adapter,
    // the holder and the clicked view.
    switch ($id) {
      case 0:
        PurchasedHistoryRecyclerAdapter.onSeeDetailsClick(adapter,
            holder, view);
        break;
      default:
        PurchasedHistoryRecyclerAdapter.onRenewClick(adapter,
            holder, view);
        break;
    }
  }
}
