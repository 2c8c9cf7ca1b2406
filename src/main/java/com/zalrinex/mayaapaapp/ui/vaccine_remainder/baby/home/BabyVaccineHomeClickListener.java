/*
 * Routes clicks on the baby vaccine home screen to one of the activity's static handlers, chosen
 * by an integer id fixed at construction, so one listener class can serve several views.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home;

import android.view.View;

public final class BabyVaccineHomeClickListener implements View.OnClickListener {
    public final int listenerId;
    public final BabyVaccineRemainderHomeActivity activity;

    public BabyVaccineHomeClickListener(BabyVaccineRemainderHomeActivity babyVaccineRemainderHomeActivity, int listenerId) {
        this.listenerId = listenerId;
        this.activity = babyVaccineRemainderHomeActivity;
    }

    // The id picks which of the activity's click handlers runs
    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                BabyVaccineRemainderHomeActivity.onRetryFetchClicked(this.activity, view);
                return;
            case 1:
                BabyVaccineRemainderHomeActivity.onLoginClicked(this.activity, view);
                return;
            case 2:
                BabyVaccineRemainderHomeActivity.onErrorRetryClicked(this.activity, view);
                return;
            case 3:
                BabyVaccineRemainderHomeActivity.handleBackClick(this.activity, view);
                return;
            // Ids 0 to 3 go to retry, login, error retry and back; any other id opens the babies
            // dialog, and the activity passes 4 for the baby name and avatar views.
            default:
                BabyVaccineRemainderHomeActivity.onBabiesClicked(this.activity, view);
                return;
        }
    }
}
