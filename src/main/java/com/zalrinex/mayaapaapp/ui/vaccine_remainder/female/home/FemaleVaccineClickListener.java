/*
 * Routes view clicks to one of the home activity's static click handlers, chosen by an index fixed
 * at construction, so a single listener class can serve several buttons. Indices 0 to 3 pick back,
 * profile, reload and login, and any other index, such as 4 or -1, falls through to the retry
 * handler.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home;

import android.view.View;

public final class FemaleVaccineClickListener implements View.OnClickListener {
    public final int index;
  public final FemaleVaccineHomeActivity activity;
  public FemaleVaccineClickListener(FemaleVaccineHomeActivity activity, int index) {
      this.index = index;
      this.activity = activity;
  }
  @Override
  public final void onClick(View view) {
    switch(index) {
        case 0: FemaleVaccineHomeActivity.onBackClick(activity, view); break;
        case 1: FemaleVaccineHomeActivity.onProfileClick(activity, view); break;
        case 2: FemaleVaccineHomeActivity.onReloadClick(activity, view); break;
        case 3: FemaleVaccineHomeActivity.onLoginClick(activity, view); break;
        default: FemaleVaccineHomeActivity.onRetryClick(activity, view); break;
    }
  }
}
