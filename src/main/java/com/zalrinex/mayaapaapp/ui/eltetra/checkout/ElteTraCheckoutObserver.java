/*
 * Relays each observed value to one of three ElteTraCheckoutFragment methods picked by kind. Kind
 * 0 builds the form and kind 1 checks the prescription, both from a DataResource. Any other kind
 * passes TestPricing to observePrices. A value of the wrong type for its kind throws
 * ClassCastException.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestPricing;
import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class ElteTraCheckoutObserver implements Observer {
  public final int kind;
  public final ElteTraCheckoutFragment fragment;

  public ElteTraCheckoutObserver(ElteTraCheckoutFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.kind) {
        case 0: ElteTraCheckoutFragment.createForm(this.fragment, (DataResource)value); break;
        case 1: ElteTraCheckoutFragment.checkPrescription(this.fragment, (DataResource)value); break;
        default: ElteTraCheckoutFragment.observePrices(this.fragment, (TestPricing)value); break;
    }
  }
}
