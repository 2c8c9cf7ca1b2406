package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;

import com.zalrinex.mayaapaapp.Listeners.DobTakingListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Asks for a date of birth. The listener gets it as "Month day, year" (e.g. "March 5, 1990"), the
 * form CustomGenderAndDobDialog reports, or "cancel" when the dialog is closed without a date. The
 * caller dismisses the dialog.
 */
public class DobTakingDialogBox extends DatePickerDialog {

    public DobTakingDialogBox(Activity activity, Context context, final DobTakingListener listener) {
        super(context, null, Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        getDatePicker().setMaxDate(System.currentTimeMillis());
        setOnDateSetListener((view, year, month, day) -> listener.onDobGiven(
                new DateFormatSymbols(Locale.ENGLISH).getMonths()[month] + " " + day + ", " + year));
        setOnCancelListener(dialog -> listener.onDobGiven("cancel"));
    }
}
