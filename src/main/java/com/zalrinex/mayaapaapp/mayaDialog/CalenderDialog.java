/*
 * A full-width dialog anchored to the bottom of the screen that holds a MaterialCalendarView. The
 * calendar starts on today and allows months from the current one to the same month two years
 * later. Each day the user selects is passed to the OnDateChangeListener given to the constructor.
 * All setup happens in onCreate, after the dialog is shown: the window is styled first, then the
 * content view is set, then the calendar state is configured in a single edit-commit.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.OnDateChangeListener;
import com.zalrinex.mayaapaapp.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

public class CalenderDialog extends Dialog implements View.OnClickListener {

    Context context;

    MaterialCalendarView materialCalendarView;

    Typeface robotoSlabRegular;
    Typeface robotoSlabBold;

    OnDateChangeListener myListener;

    /**
     * Only the context and the listener are kept. The listener is called on every selection, so it
     * must not be null.
     */
    public CalenderDialog(Activity activity, Context context, OnDateChangeListener myListener) {

        super(context);
        this.context = context;
        this.myListener = myListener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Removes the default dialog background so only the layout's own views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(false);

        // The current attributes are copied first so only the size changes; the MATCH_PARENT width
        // stretches the dialog across the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Bottom gravity pins the wrap-content window to the lower edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);

        setContentView(R.layout.calender_dialog);

        robotoSlabRegular = CustomFontHelper.avenirMedium(context);
        robotoSlabBold = CustomFontHelper.avenirHeavy(context);

        materialCalendarView = findViewById(R.id.materialCalendarView);

        // Now is captured once, and the same instance seeds the selected date and both range
        // bounds.
        Calendar calendar = Calendar.getInstance();
        materialCalendarView.setSelectionColor(ContextCompat.getColor(context, R.color.myPrimaryColor));
        materialCalendarView.setSelectedDate(calendar);
        // The bounds use the current year and month, with two added to the year for the maximum.
        // In March of year Y, for example, the range runs from March Y to March Y+2. Weeks begin
        // on Saturday, and month mode shows full month grids.
        materialCalendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SATURDAY)
                .setMinimumDate(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 0))
                .setMaximumDate(CalendarDay.from(calendar.get(Calendar.YEAR) + 2, calendar.get(Calendar.MONTH), 0))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Deselection events are dropped, so the boolean the listener receives is always
                // true.
                if (selected) {
                    myListener.onDateChanged(date, selected);
                }

            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
