/*
 * Routes a click on the delivery info screen to OPDeliveryInfoActivity's place-order or go-back
 * handler, chosen by the stored action code.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import android.view.View;

public final class OPDeliveryInfoActivityClickListener implements View.OnClickListener {
  public final int action;

  public final OPDeliveryInfoActivity activity;

  public OPDeliveryInfoActivityClickListener(OPDeliveryInfoActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only 0 places the order; every other value goes back.
    switch (action) {
      case 0:
        OPDeliveryInfoActivity.onPlaceOrderClicked(this.activity, view);
        return;
      default:
        OPDeliveryInfoActivity.onGoBackClicked(this.activity, view);
        return;
    }
  }
}
