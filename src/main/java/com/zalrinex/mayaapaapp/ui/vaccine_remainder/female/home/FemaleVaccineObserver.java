/*
 * Routes LiveData updates to one of the home activity's static handlers, chosen by the index given
 * at construction, so one observer class can watch several streams. Index 0 treats the value as a
 * vaccine-update Resource and index 1 as a Class for tab navigation. Any other index treats it as
 * a profile Resource.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.Resource;

public final class FemaleVaccineObserver implements Observer {
    public final int index;
  public final FemaleVaccineHomeActivity activity;


    public FemaleVaccineObserver(FemaleVaccineHomeActivity activity, int index) {
      this.index = index;
      this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
      // The casts are unchecked, so an observer must be attached only to a stream whose values
      // match its index, or a ClassCastException is thrown.
      switch(index) {
          case 0: FemaleVaccineHomeActivity.onUpdateVaccineResult(activity, (Resource)value); break;
          case 1: FemaleVaccineHomeActivity.onTabNavigate(activity, (Class)value); break;

          default: FemaleVaccineHomeActivity.onProfileResource(activity, (Resource) value); break;
      }
  }
}
