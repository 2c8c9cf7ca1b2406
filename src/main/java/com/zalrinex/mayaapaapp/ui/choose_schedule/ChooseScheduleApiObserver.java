/*
 * Lets one Observer class serve four LiveData streams of ChooseScheduleActivity, with the handler
 * fixed by the type given at construction: 0 goes to dates, 1 to confirmation, 2 to the general
 * response, and anything else to slots.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;

// Forwards an ApiResponse update to the ChooseScheduleActivity handler chosen by type.
public final class ChooseScheduleApiObserver implements Observer {
    public final int type;
    public final ChooseScheduleActivity activity;

    public ChooseScheduleApiObserver(final ChooseScheduleActivity chooseScheduleActivity, final int n) { this.type = n; this.activity = chooseScheduleActivity; }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 0: {
                ChooseScheduleActivity.onScheduleDatesResponse(this.activity, (ApiResponse)o);
                return;
            }
            case 1: {
                ChooseScheduleActivity.onConfirmScheduleResponse(this.activity, (ApiResponse)o);
                return;
            }
            case 2: {
                ChooseScheduleActivity.onGeneralResponse(this.activity, (ApiResponse)o);
                return;
            }
            // Type 3 lands here, and so does any other value outside 0 to 2.
            default: {
                ChooseScheduleActivity.onScheduleSlotsResponse(this.activity, (ApiResponse)o);
                return;
            }
        }
    }
}
