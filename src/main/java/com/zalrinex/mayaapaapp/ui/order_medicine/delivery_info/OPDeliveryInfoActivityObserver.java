/*
 * Observes LiveData for OPDeliveryInfoActivity and passes each new value to one of three static
 * handlers, picked by the action code set at construction.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class OPDeliveryInfoActivityObserver implements Observer {
  public final int action;

  public final OPDeliveryInfoActivity activity;

  public OPDeliveryInfoActivityObserver(OPDeliveryInfoActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // The raw value is cast per case: code 0 expects a String, all others a DataResource, so
    // wiring the wrong code to a stream throws ClassCastException.
    switch (action) {
      case 0:
        OPDeliveryInfoActivity.onAddressTypeChanged(this.activity, (String) value);
        return;
      case 1:
        OPDeliveryInfoActivity.onDeleteAddressChanged(this.activity, (DataResource) value);
        return;
      default:
        OPDeliveryInfoActivity.onSavedAddressesChanged(this.activity, (DataResource) value);
        return;
    }
  }
}
