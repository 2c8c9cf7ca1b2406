/*
 * Sends a click to one of three static ElteTraCheckoutFragment handlers chosen by kind, passing
 * the fragment and the clicked view each time. Kind 0 goes to clickConfirm, 1 goes to
 * clickAddMore, and any other value goes to clickAppointmentDate.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import android.view.View;

public final class ElteTraCheckoutClickListener implements View.OnClickListener {
  public final int kind;
  public final ElteTraCheckoutFragment fragment;

  public ElteTraCheckoutClickListener(ElteTraCheckoutFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
        case 0: ElteTraCheckoutFragment.clickConfirm(this.fragment, view); break;
        case 1: ElteTraCheckoutFragment.clickAddMore(this.fragment, view); break;
        default: ElteTraCheckoutFragment.clickAppointmentDate(this.fragment, view); break;
    }
  }
}
