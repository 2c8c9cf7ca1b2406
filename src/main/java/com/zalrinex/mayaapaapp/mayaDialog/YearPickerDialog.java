/*
 * Shows a year picker in a dialog and reports the chosen year through the
 * DatePickerDialog.OnDateSetListener passed to setListener. onCreate applies the frameless theme,
 * onCreateDialog builds the AlertDialog around the inflated NumberPicker, and onResume then
 * resizes the shown window. The listener is read only when the positive button is tapped, so it
 * can be set any time before that. With none set, that button just closes the dialog.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.R;

import java.util.Calendar;

public class YearPickerDialog extends DialogFragment {

    private static final int MAX_YEAR = 2099;
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception here, such as from a null dialog or window, is caught and ignored, and the
        // dialog keeps its default size.
        try {
            // Without a context there is nothing to measure, so the window keeps its default
            // width.
            if (getContext() == null) return;
            int percentage;

            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

            // dialog takes 70% of the screen width
            percentage = (int) (screenWidth * .7);

            // The width is in pixels, for example about 756 for a 1080-pixel-wide screen, with the
            // (int) cast dropping any fraction.
            params.width = percentage;
            params.gravity = Gravity.CENTER_VERTICAL;
            getDialog().getWindow().setAttributes(params);
            super.onResume();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_App_MaterialAlertDialog);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ThemeOverlay_App_MaterialAlertDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();

        Calendar cal = Calendar.getInstance();

        //inflate your layout
        final View dialogView = inflater.inflate(R.layout.dialog_year_picker, null);

//get the picker from the layout we just inflated
        final NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.picker_year);
        int tYear = cal.get(Calendar.YEAR);
        // The range is 1950 through the year on the device clock, so no future year can be chosen;
        // a clock reading of year Y allows 1950 to Y.
        yearPicker.setMinValue(1950);
        yearPicker.setMaxValue(tYear);
        //set the current year
        yearPicker.setValue(tYear);

        //Now build the dialog
        builder.setView(dialogView)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            // Only the year carries meaning. The view is null and month and day
                            // are always 0, so the listener has to ignore them.
                            listener.onDateSet(null, yearPicker.getValue(), 0, 0);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // This cancels rather than dismisses, so any cancel listener on the dialog
                        // runs, and the date listener is not called.
                        YearPickerDialog.this.getDialog().cancel();
                    }
                });
        AlertDialog customDialog = builder.create();
        return customDialog;
    }
}
