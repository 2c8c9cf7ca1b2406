/*
 * LiveData Observer shared by three OPPrescriptionUploadActivity streams; actionId decides whether
 * a new value goes to the prescription list, upload result or delete handler.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class UploadActivityObserver implements Observer {
  public final int actionId;

  public final OPPrescriptionUploadActivity activity;

  public UploadActivityObserver(OPPrescriptionUploadActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (actionId) {
      case 0: {
        // The raw Observer type means value is cast to DataResource here; a value of any other
        // type throws ClassCastException.
        OPPrescriptionUploadActivity.onPrescriptionListChanged(activity, (DataResource)value);
        break;
      }
      case 1: {
        OPPrescriptionUploadActivity.onUploadResultChanged(activity, (DataResource)value);
        break;
      }
      // Ids other than 0 and 1 all go to the delete handler.
      default: {
        OPPrescriptionUploadActivity.onPrescriptionDeleteChanged(activity, (DataResource)value);
        break;
      }
    }
  }
}
