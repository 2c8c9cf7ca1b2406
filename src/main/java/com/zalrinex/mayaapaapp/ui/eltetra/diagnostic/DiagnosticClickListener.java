/*
 * Forwards each click to one of two static ElteTraDiagnosticFragment handlers with the fragment
 * and the clicked view, chosen once by the final action field.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.diagnostic;

import android.view.View;

// Shared click listener; the action index selects which fragment handler runs.
public final class DiagnosticClickListener implements View.OnClickListener {
  public final int action;

  public final ElteTraDiagnosticFragment fragment;

  public DiagnosticClickListener(ElteTraDiagnosticFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
      }

  @Override
  public final void onClick(View view) {
        // Only 0 selects onCityClicked; any other value, for example 1 or 5, runs onAreaClicked.
        switch (this.action) {case 0:
        ElteTraDiagnosticFragment.onCityClicked(fragment, view);
      break;default:
        ElteTraDiagnosticFragment.onAreaClicked(fragment, view);
      }
      }
}
