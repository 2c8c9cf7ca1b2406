/*
 * Passes each observed value to one of three static ElteTraTestFragment handlers, chosen once by
 * the final action, casting it to DataResource for action 0 and to a raw List otherwise.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.lab_test;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

import java.util.List;

// Shared observer; the action index selects which fragment handler receives the value.
public final class LabTestDataObserver implements Observer {
  public final int action;

  public final ElteTraTestFragment fragment;

  public LabTestDataObserver(ElteTraTestFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
      }

  @Override
  public final void onChanged(Object value) {
        // A wrong-typed value throws ClassCastException; actions other than 0 and 1 go to
        // onTestListChanged.
        switch (this.action) {case 0:
        ElteTraTestFragment.onLabTestResultChanged(fragment, (DataResource) value);
      break;case 1:
        ElteTraTestFragment.onCategorySelectionChanged(fragment, (List) value);
      break;default:
        ElteTraTestFragment.onTestListChanged(fragment, (List) value);
      }
      }
}
