/*
 * Dispatches three PrescriptionActivity click actions through one listener class. The index given
 * at construction chooses the static handler, which receives the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Forwards clicks to the {@link PrescriptionActivity} handler chosen by handlerIndex.
 */
public final class PrescriptionClickListener implements View.OnClickListener {

    public final PrescriptionActivity target;
    public final int handlerIndex;

    public PrescriptionClickListener(PrescriptionActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 pick the first two handlers. Index 2 and every other value pick the
        // third.
        switch (handlerIndex) {
            case 0:
                PrescriptionActivity.handleBackClick(target, view);
                break;
            case 1:
                PrescriptionActivity.handleSaveClick(target, view);
                break;
            default:
                PrescriptionActivity.handleOrderMedicineClick(target, view);
                break;
        }
    }
}
