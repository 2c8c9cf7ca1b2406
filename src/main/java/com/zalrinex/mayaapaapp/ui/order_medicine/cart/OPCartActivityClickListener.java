/*
 * Routes a click on a cart screen view to one of two static handlers on OPCartActivity, chosen by
 * the action code fixed when the listener is built.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.cart;

import android.view.View;

public final class OPCartActivityClickListener implements View.OnClickListener {
  public final int action;

  public final OPCartActivity activity;

  public OPCartActivityClickListener(OPCartActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only 0 reaches checkout; every other value, including negatives, goes to the back handler.
    switch (action) {
      case 0:
        OPCartActivity.onCheckoutClick(this.activity, view);
        return;
      default:
        OPCartActivity.onBackClick(this.activity, view);
        return;
    }
  }
}
