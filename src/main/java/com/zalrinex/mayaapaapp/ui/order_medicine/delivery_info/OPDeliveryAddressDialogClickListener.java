/*
 * Sends a click inside the delivery address dialog to its close, confirm or keep-location handler,
 * chosen by the action code given at construction.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import android.view.View;

public final class OPDeliveryAddressDialogClickListener implements View.OnClickListener {
  public final int action;

  public final OPDeliveryAddressDialog dialog;

  public OPDeliveryAddressDialogClickListener(OPDeliveryAddressDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // 0 closes and 1 confirms; any other value, for example 2, falls through to keep-location.
    switch (action) {
      case 0:
        OPDeliveryAddressDialog.onCloseClicked(this.dialog, view);
        return;
      case 1:
        OPDeliveryAddressDialog.onConfirmClicked(this.dialog, view);
        return;
      default:
        OPDeliveryAddressDialog.onKeepLocationClicked(this.dialog, view);
        return;
    }
  }
}
