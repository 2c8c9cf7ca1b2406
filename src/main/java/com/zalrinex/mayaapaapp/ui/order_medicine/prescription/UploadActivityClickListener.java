/*
 * One OnClickListener class serving three buttons of OPPrescriptionUploadActivity; actionId picks
 * the activity's static handler, which gets the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import android.view.View;

public final class UploadActivityClickListener implements View.OnClickListener {
  public final int actionId;

  public final OPPrescriptionUploadActivity activity;

  public UploadActivityClickListener(OPPrescriptionUploadActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (actionId) {
      case 0: {
        OPPrescriptionUploadActivity.onBackButtonClicked(activity, v);
        break;
      }
      case 1: {
        OPPrescriptionUploadActivity.onUploadButtonClicked(activity, v);
        break;
      }
      // Any id other than 0 or 1, not only 2, goes to the save handler.
      default: {
        OPPrescriptionUploadActivity.onSaveButtonClicked(activity, v);
        break;
      }
    }
  }
}
