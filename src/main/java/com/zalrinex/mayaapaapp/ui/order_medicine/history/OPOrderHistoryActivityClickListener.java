/*
 * Sends a click on the order history screen to the pending or delivered tab handler of
 * OPOrderHistoryActivity, according to the stored action code.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history;

import android.view.View;

public final class OPOrderHistoryActivityClickListener implements View.OnClickListener {
  public final int action;

  public final OPOrderHistoryActivity activity;

  public OPOrderHistoryActivityClickListener(OPOrderHistoryActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only 0 opens the pending tab; every other value opens the delivered tab.
    switch (action) {
      case 0:
        OPOrderHistoryActivity.onPendingTabClick(this.activity, view);
        return;
      default:
        OPOrderHistoryActivity.onDeliveredTabClick(this.activity, view);
        return;
    }
  }
}
