/*
 * One click listener class serves six PatientInfoActivity controls. The selector passed at
 * construction stays fixed, and each click forwards the activity and the clicked view to the
 * matching static handler.
 */
package com.zalrinex.mayaapaapp.ui.patient_info;

import android.view.View;

public final class PatientInfoClickListener implements View.OnClickListener {
    public final int selector;
    public final PatientInfoActivity activity;

    /**
     * Each instance dispatches to one handler only, so every control needs its own listener built
     * with its own selector.
     */
    public PatientInfoClickListener(PatientInfoActivity patientInfoActivity, int selector) {
        this.selector = selector;
        this.activity = patientInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 through 4 map to navigation, attachment, gender, submit and year.
        switch (this.selector) {
            case 0:
                PatientInfoActivity.onNavigationClick(this.activity, view);
                // Each case returns at once, so exactly one handler runs per click.
                return;
            case 1:
                PatientInfoActivity.onAddAttachmentClick(this.activity, view);
                return;
            case 2:
                PatientInfoActivity.onGenderClick(this.activity, view);
                return;
            case 3:
                PatientInfoActivity.onSubmitClick(this.activity, view);
                return;
            case 4:
                PatientInfoActivity.onYearClick(this.activity, view);
                return;
            // Any other value, including 5 or a negative number, goes to the disclaimer.
            default:
                PatientInfoActivity.onDisclaimerClick(this.activity, view);
                return;
        }
    }
}
