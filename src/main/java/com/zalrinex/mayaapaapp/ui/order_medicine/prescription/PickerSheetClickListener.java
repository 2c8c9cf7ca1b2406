package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import android.view.View;

public final class PickerSheetClickListener implements View.OnClickListener {
  public final int actionId;

  public final OPPrescriptionPickerBottomSheet sheet;

  public PickerSheetClickListener(OPPrescriptionPickerBottomSheet sheet, int actionId) {
    this.actionId = actionId;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View v) {
    // 0 opens the image picker; any other id, not just 1, goes to the Maya prescription option.
    switch (actionId) {
      case 0: {
        OPPrescriptionPickerBottomSheet.onImagePickerClick(sheet, v);
        break;
      }
      default: {
        OPPrescriptionPickerBottomSheet.onMayaPrescriptionClick(sheet, v);
        break;
      }
    }
  }
}
