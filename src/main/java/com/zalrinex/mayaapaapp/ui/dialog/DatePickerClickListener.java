/*
 * Routes a click on the date-picker sheet to one of two static handlers on DatePickerBottomSheet,
 * chosen by an action code fixed at construction. Code 0 submits, and any other code cancels.
 */
package com.zalrinex.mayaapaapp.ui.dialog;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {

    public final int action;

    public final DatePickerBottomSheet sheet;

    public DatePickerClickListener(DatePickerBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DatePickerBottomSheet.onSubmitClick(sheet, v);
                break;
            default:
                DatePickerBottomSheet.onCancelClick(this.sheet, v);
                break;
        }
    }
}
