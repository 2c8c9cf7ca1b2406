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
  public final void onChanged(Object p0) {
    // 0 is the prescription list, 1 the upload result, any other id the delete result. Values that
    // are not a DataResource throw ClassCastException.
    switch (actionId) {
      case 0: {
        OPPrescriptionUploadActivity.onPrescriptionListChanged(activity, (DataResource)p0);
        break;
      }
      case 1: {
        OPPrescriptionUploadActivity.onUploadResultChanged(activity, (DataResource)p0);
        break;
      }
      default: {
        OPPrescriptionUploadActivity.onPrescriptionDeleteChanged(activity, (DataResource)p0);
        break;
      }
    }
  }
}
