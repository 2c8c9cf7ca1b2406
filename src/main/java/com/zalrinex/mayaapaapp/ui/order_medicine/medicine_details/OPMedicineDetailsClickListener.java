package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details;

import android.view.View;

/**
 * Type 0 is close, 1 is confirm, and any other value is the add-prescription button.
 */
public final class OPMedicineDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final OPMedicineDetailsBottomSheet bottomSheet;

    public OPMedicineDetailsClickListener(OPMedicineDetailsBottomSheet bottomSheet, int type) {
        this.type = type;
        this.bottomSheet = bottomSheet;
    }

    // The type selects which click handler of the bottom sheet is called.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OPMedicineDetailsBottomSheet.onCloseButtonClick(this.bottomSheet, view);
                return;
            case 1:
                OPMedicineDetailsBottomSheet.onConfirmButtonClick(this.bottomSheet, view);
                return;
            // Unlisted types, negatives included, run the add-prescription handler.
            default:
                OPMedicineDetailsBottomSheet.onAddPrescriptionButtonClick(this.bottomSheet, view);
                return;
        }
    }
}
