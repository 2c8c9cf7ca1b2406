/*
 * Sends clicks from the medicine list screen's buttons to static handlers on
 * OPMedicineListActivity. One class serves all these buttons, and the int type chosen at
 * construction picks the handler.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import android.view.View;

public final class OPMedicineListClickListener implements View.OnClickListener {
    public final int type;
    public final OPMedicineListActivity activity;

    public OPMedicineListClickListener(OPMedicineListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // The type selects which click handler of the activity is called.
    @Override
    public final void onClick(View view) {
        // Types 0 to 5 map, in order, to back, cart, search, filter, upload prescription and clear
        // search. Any other value runs the proceed handler, so types 6, 9 and -1 all call
        // onProceedClick.
        switch (this.type) {
            case 0:
                OPMedicineListActivity.onBackClick(this.activity, view);
                return;
            case 1:
                OPMedicineListActivity.onCartClick(this.activity, view);
                return;
            case 2:
                OPMedicineListActivity.onSearchClick(this.activity, view);
                return;
            case 3:
                OPMedicineListActivity.onFilterClick(this.activity, view);
                return;
            case 4:
                OPMedicineListActivity.onUploadPrescriptionClick(this.activity, view);
                return;
            case 5:
                OPMedicineListActivity.onClearSearchClick(this.activity, view);
                return;
            default:
                OPMedicineListActivity.onProceedClick(this.activity, view);
                return;
        }
    }
}
