/*
 * Click listener that forwards a view click to one of two static handlers on the dialog it holds,
 * chosen by the index given at construction.
 */
package listeners;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details.FemaleVaccineDetailsDialog;

public final class VaccineDetailsClickListener implements View.OnClickListener {
    public final FemaleVaccineDetailsDialog dialog;

    public VaccineDetailsClickListener(FemaleVaccineDetailsDialog femaleVaccineDetailsDialog, int index) {
        this.index = index;
        this.dialog = femaleVaccineDetailsDialog;
    }
    // selects which dialog handler this listener forwards to
    public final int index;


    @Override
    public final void onClick(View view) {
        // Index 0 routes to the close handler; every other value, including negatives, falls to
        // the action handler.
        switch (index) {
            case 0: {
             FemaleVaccineDetailsDialog.onCloseClick(dialog, view);
                break;

            }

            default:
                FemaleVaccineDetailsDialog.onActionClick(dialog, view);
        }
    }
}
