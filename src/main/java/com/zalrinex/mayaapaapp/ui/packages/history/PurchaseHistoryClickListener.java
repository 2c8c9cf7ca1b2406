/*
 * One click listener class serves two controls of the purchase-history screen and chooses its
 * action from the integer given at construction.
 */
package com.zalrinex.mayaapaapp.ui.packages.history;

import android.view.View;

public final class PurchaseHistoryClickListener implements View.OnClickListener {
  public final int $id;

  public final PurchaseHistoryActivity activity;

  public PurchaseHistoryClickListener(PurchaseHistoryActivity activity, int id) {
    this.$id = id;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // An id of 0 finishes the activity from the toolbar; any other value, not only 1, opens the
    // packages screen.
    switch ($id) {
      case 0:
        PurchaseHistoryActivity.finishFromToolbar(activity,
            view);
        break;
      default:
        PurchaseHistoryActivity.openPackages(activity,
            view);
        break;
    }
  }
}
