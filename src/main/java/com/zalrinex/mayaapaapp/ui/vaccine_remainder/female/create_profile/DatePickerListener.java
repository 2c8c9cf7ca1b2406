/*
 * Date-set callback shared by two owners. The constructor used fixes the type, and onDateSet casts
 * the owner back and forwards the year, zero-based month and day to that owner's static handler.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine.UpdateFemaleVaccineDialog;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    /**
     * Held as Object; only type tells which cast is valid.
     */
    public final Object owner;

    public DatePickerListener(CreateFemaleViewModel viewModel) {
        type = 0;
        this.owner = viewModel;
    }
    public DatePickerListener(UpdateFemaleVaccineDialog dialog) {
        type = 1;
        this.owner = dialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (type) {
            case 0:
                CreateFemaleViewModel.handleLmpDateSet((CreateFemaleViewModel) owner, view, year, month, dayOfMonth);
                return;
            default:
                UpdateFemaleVaccineDialog.onDateSet((UpdateFemaleVaccineDialog) owner, view, year, month, dayOfMonth);
                return;
        }
    }
}
