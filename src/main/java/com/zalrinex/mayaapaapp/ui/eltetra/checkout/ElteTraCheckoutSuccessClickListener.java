/*
 * Forwards a click to ElteTraCheckoutSuccessFragment along with the fragment and the clicked view.
 * Kind 0 calls clickBack and every other kind calls clickHistory, so only two values are told
 * apart.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import android.view.View;

public final class ElteTraCheckoutSuccessClickListener implements View.OnClickListener {
  public final int kind;
  public final ElteTraCheckoutSuccessFragment fragment;

  public ElteTraCheckoutSuccessClickListener(ElteTraCheckoutSuccessFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
        case 0: ElteTraCheckoutSuccessFragment.clickBack(this.fragment, view); break;
        default: ElteTraCheckoutSuccessFragment.clickHistory(this.fragment, view); break;
    }
  }
}
