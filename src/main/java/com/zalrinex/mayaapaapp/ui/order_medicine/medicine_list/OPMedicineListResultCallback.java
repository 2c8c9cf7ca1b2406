/*
 * Forwards activity results to OPMedicineListActivity. One class serves two launchers, and the int
 * type picks which launcher's handler runs.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class OPMedicineListResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final OPMedicineListActivity activity;

    public OPMedicineListResultCallback(OPMedicineListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // The type selects which result handler of the activity is called.
    @Override
    public final void onActivityResult(ActivityResult result) {
        // Type 0 goes to the picker-result handler. Every other value goes to the cart-result
        // handler.
        switch (this.type) {
            case 0:
                OPMedicineListActivity.onPickerResult(this.activity, result);
                return;
            default:
                OPMedicineListActivity.onCartResult(this.activity, result);
                return;
        }
    }
}
