/*
 * Routes one click to one of the confirmation activity's static handlers, chosen by the integer
 * code fixed at construction, so one listener class can serve several views.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation;

import android.view.View;

public final class VaccineConfirmationClickHandler implements View.OnClickListener {
    public final int clickAction;
    public final VaccineConfirmationActivity activity;

    public VaccineConfirmationClickHandler(VaccineConfirmationActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to retry, login, retry-fetch and save; any other value, negative or
        // above 3, falls to the no-vaccine handler.
        switch (clickAction) {
            case 0: {
                VaccineConfirmationActivity.onRetryClicked(activity, view);
                break;
            }
            case 1: {
                VaccineConfirmationActivity.onLoginClicked(activity, view);
                break;
            }
            case 2: {
                VaccineConfirmationActivity.onRetryFetchClicked(activity, view);
                break;
            }
            case 3: {
                VaccineConfirmationActivity.onSaveClicked(activity, view);
                break;
            }
            default: {
                VaccineConfirmationActivity.onNoVaccineClicked(activity, view);
                break;
            }
        }
    }
}
