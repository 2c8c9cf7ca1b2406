/*
 * Routes clicks on the symptom disclaimer screen to its static handlers, passing the activity and
 * the clicked view. Action 0 calls the back handler, and any other value calls the cancel handler.
 */
package app.symptom.disclaimer;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.symptom.disclaimer.SymptomDisclaimerActivity;

public final class SymptomDisclaimerClickListener implements View.OnClickListener {
    public final int action;
    public final SymptomDisclaimerActivity activity;

    public SymptomDisclaimerClickListener(SymptomDisclaimerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                SymptomDisclaimerActivity.onBackClicked(activity, view);
                break;

            // Any nonzero code, including 1 and unexpected values, runs the cancel handler.
            default:
                SymptomDisclaimerActivity.onCancelClicked(activity, view);
                break;
        }
    }
}
