/*
 * Adapts a DatePickerDialog callback to one of the view model's static date handlers. The view
 * model creates it with type 0 for the delivery picker and type 1 for the LMP picker.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class PregnancyDatePickerListener implements DatePickerDialog.OnDateSetListener {
    // 0 = delivery date, anything else = LMP date
    public final int pickerType;
    public final UpdatePregnancyStatusViewModel viewModel;

    public PregnancyDatePickerListener(UpdatePregnancyStatusViewModel updatePregnancyStatusViewModel, int pickerType) {
        this.pickerType = pickerType;
        this.viewModel = updatePregnancyStatusViewModel;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Any type other than 0 falls through to the LMP handler. The date is passed on unchanged,
        // so the month is still zero-based at this point.
        switch (pickerType) {
            case 0:
                UpdatePregnancyStatusViewModel.onDeliveryDateSet(viewModel, datePicker, year, month, dayOfMonth);
                return;
            default:
                UpdatePregnancyStatusViewModel.onLmpDateSet(viewModel, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
