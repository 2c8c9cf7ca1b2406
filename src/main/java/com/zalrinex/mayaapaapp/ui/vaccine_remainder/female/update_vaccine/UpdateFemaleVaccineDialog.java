/*
 * A dialog for editing one vaccine passed in through its arguments. Checking the vaccine's box
 * opens a date picker. The picked date is stored on that same vaccine object, and unchecking the
 * box clears it. Save hands the edited object to the registered listener and closes the dialog.
 * Every change is written back into the binding so the layout shows the current given date.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.DatePickerListener;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.databinding.DialogUpdateFemaleVaccineBinding;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

public class UpdateFemaleVaccineDialog extends DialogFragment {
    public static final String EXTRA_FEMALE_VACCINE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine.EXTRA_FEMALE_VACCINE";

    private DialogUpdateFemaleVaccineBinding femaleVaccineBinding;
    /**
     * Optional callback. When it is null, Save still dismisses the dialog but reports nothing.
     */
    private OnDateSaveClickedListener onDateSaveClickedListener;
    /**
     * The vaccine read from the arguments. The checkbox and date handlers change it in place, so
     * Save passes on that same edited instance.
     */
    private FemaleVaccine femaleVaccine;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        femaleVaccineBinding = DialogUpdateFemaleVaccineBinding.inflate(inflater);
        return femaleVaccineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null) {
            // Sets the dialog width to 90% of the screen width, for example 1080 px gives 972. The
            // height wraps its content.
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The click and check listeners are attached only when the arguments hold a vaccine.
        // Without one, the buttons have no handlers.
        if (getArguments() != null) {
            femaleVaccine = getArguments().getParcelable(EXTRA_FEMALE_VACCINE);
            if (femaleVaccine != null) {
                femaleVaccineBinding.setVaccine(femaleVaccine);
                femaleVaccineBinding.saveBtn.setOnClickListener(v -> {
                    if (onDateSaveClickedListener != null) {
                        onDateSaveClickedListener.onDateSaveClicked(femaleVaccine);
                    }
                    dismiss();
                });
                femaleVaccineBinding.closeImageView.setOnClickListener(v -> dismiss());
                femaleVaccineBinding.vaccineNameCheckBox.setOnCheckedChangeListener(this::onVaccineCheckChanged);
            }

        }
    }

    /**
     * Checking the box opens the picker. Unchecking clears the given date and rebinds, so the
     * displayed date disappears.
     */
    private void onVaccineCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // show date picker
            showDatePicker();
        } else {
            femaleVaccine.setGivenDate(null);
            femaleVaccineBinding.setVaccine(femaleVaccine);
        }
    }

    /**
     * Static bridge that forwards a picked date to the given dialog's private handler. This lets
     * outside code deliver the result without touching private members.
     */
    public static void onDateSet(UpdateFemaleVaccineDialog dialog, DatePicker view, int year, int month, int dayOfMonth) {
        dialog.onDateSet(view, year, month, dayOfMonth);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so one is added. Parts are not zero-padded: month 0
        // and day 5 give the suffix "-1-5".
        String selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        femaleVaccine.setGivenDate(selectedDate);
        femaleVaccineBinding.setVaccine(femaleVaccine);
    }

    private void showDatePicker() {
        int year = MayaCalendar.getCurrentYear();
        int month = MayaCalendar.getCurrentMonth();
        int day = MayaCalendar.getCurrentDay();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerListener(this),
                year, month, day);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        // set min date of the ideal date
        String idealDate;
        // If the ideal date can't be read or converted, the exception is printed and the picker
        // keeps no lower bound.
        try {
            idealDate = femaleVaccine.getIdealDate(UsersSharedInfoHelper.getUserLanguageData(getActivity()));
            datePickerDialog.getDatePicker().setMinDate(MayaCalendar.getIdealDateTimestamp(idealDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelling the picker unchecks the box. That runs onVaccineCheckChanged with false,
        // which clears any given date.
        datePickerDialog.setOnCancelListener(dialog -> femaleVaccineBinding.vaccineNameCheckBox.setChecked(false));

        datePickerDialog.show();
    }

    public void setOnDateSaveClickedListener(OnDateSaveClickedListener onDateSaveClickedListener) {
        this.onDateSaveClickedListener = onDateSaveClickedListener;
    }

    public interface OnDateSaveClickedListener {
        void onDateSaveClicked(FemaleVaccine femaleVaccine);
    }
}
