/*
 * Gives a single object the three listener interfaces, so the booking dialog, the date adapter and
 * the slot adapter can all take the same instance type.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import com.zalrinex.mayaapaapp.Adapters.ScheduleDateRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.SlotRecyclerAdapter;
import com.zalrinex.mayaapaapp.mayaDialog.DialogBookingSuccess;
import com.zalrinex.mayaapaapp.models.ScheduleDate;
import com.zalrinex.mayaapaapp.models.Slot;

// Forwards dialog and adapter callbacks to ChooseScheduleActivity; the int argument is not used.
public final class ChooseScheduleCallbacks implements DialogBookingSuccess.OnDismissListener, SlotRecyclerAdapter.OnSlotSelectedListener, ScheduleDateRecyclerAdapter.OnScheduleSelectListener {
    public final ChooseScheduleActivity activity;

    public ChooseScheduleCallbacks(final ChooseScheduleActivity chooseScheduleActivity, final int n) { this.activity = chooseScheduleActivity; }

    @Override
    public void onDismiss() {
        ChooseScheduleActivity.onBookingDialogDismissed(this.activity);
    }

    @Override
    public void onScheduleSelected(ScheduleDate it) {
        ChooseScheduleActivity.onScheduleDateChosen(this.activity, it);
    }

    @Override
    public void onSlotSelected(Slot it) {
        ChooseScheduleActivity.onSlotChosen(this.activity, it);
    }
}
