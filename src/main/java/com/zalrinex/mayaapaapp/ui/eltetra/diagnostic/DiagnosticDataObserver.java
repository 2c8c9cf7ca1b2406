/*
 * Passes each observed value, cast to DataResource, to one of three static
 * ElteTraDiagnosticFragment handlers fixed by the final action.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.diagnostic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

// Shared observer; the action index selects which fragment handler receives the value.
public final class DiagnosticDataObserver implements Observer {
  public final int action;

  public final ElteTraDiagnosticFragment fragment;

  public DiagnosticDataObserver(ElteTraDiagnosticFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
      }

  @Override
  public final void onChanged(Object value) {
        // A value of another type fails the cast with ClassCastException, while null passes
        // through; actions other than 0 and 1 reach onCityDialogResource.
        switch (this.action) {case 0:
        ElteTraDiagnosticFragment.onLabListResource(fragment, (DataResource) value);
      break;case 1:
        ElteTraDiagnosticFragment.onCityListResource(fragment, (DataResource) value);
      break;default:
        ElteTraDiagnosticFragment.onCityDialogResource(fragment, (DataResource) value);
      }
      }
}
