/*
 * Sends each click to one of two static ElteTraTestFragment handlers, with the fragment and the
 * clicked view, fixed by the final action.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.lab_test;

import android.view.View;

// Shared click listener; the action index selects which fragment handler runs.
public final class LabTestClickListener implements View.OnClickListener {
  public final int action;

  public final ElteTraTestFragment fragment;

  public LabTestClickListener(ElteTraTestFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
      }

  @Override
  public final void onClick(View view) {
        // Only 0 runs onCheckoutClicked; every other value runs onFilterClicked.
        switch (this.action) {case 0:
        ElteTraTestFragment.onCheckoutClicked(fragment, view);
      break;default:
        ElteTraTestFragment.onFilterClicked(fragment, view);
      }
      }
}
