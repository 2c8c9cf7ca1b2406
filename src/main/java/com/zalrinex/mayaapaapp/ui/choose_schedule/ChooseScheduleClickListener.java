/*
 * Lets one OnClickListener class serve four ChooseScheduleActivity buttons, with the handler fixed
 * by the type given at construction. Type 0 calls onChooseDateClick, 1 calls onBackClick, 2 calls
 * onCancelClick, and any other value calls onConfirmClick.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import android.view.View;

// Forwards a click to the ChooseScheduleActivity handler chosen by type.
public final class ChooseScheduleClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ChooseScheduleActivity activity;

    public ChooseScheduleClickListener(final ChooseScheduleActivity chooseScheduleActivity, final int n) { this.type = n; this.activity = chooseScheduleActivity; }

    @Override
    public final void onClick(final View view) {
        // The clicked view goes on to the handler unchanged, and only the type decides which
        // handler runs.
        switch (this.type) {
            case 0: {
                ChooseScheduleActivity.onChooseDateClick(this.activity, view);
                return;
            }
            case 1: {
                ChooseScheduleActivity.onBackClick(this.activity, view);
                return;
            }
            case 2: {
                ChooseScheduleActivity.onCancelClick(this.activity, view);
                return;
            }
            // Catches type 3 and also any unexpected code, so a wrong type triggers confirmation
            // instead of failing.
            default: {
                ChooseScheduleActivity.onConfirmClick(this.activity, view);
                return;
            }
        }
    }
}
