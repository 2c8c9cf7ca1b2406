/*
 * A calendar view for picking one day. It shows a month shifted from the current one by an offset
 * in a 42-cell grid, and the cells outside that month are left blank. initiateCalender moves the
 * month, counts its days and builds the grid. It also stores the listener that the adapter's tap
 * handlers call with the chosen date as yyyy-MM-dd. Selection state lives in the cell models and
 * in selectedPosition/selectedDate, which taps keep up to date.
 */
package com.zalrinex.mayaapaapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.interfaces.DateSelectChangeListener;
import com.zalrinex.mayaapaapp.models.LastPeriodDatePickModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class CalendarViewForDatePicking extends LinearLayout {
    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";

    // date format
    private String dateFormat;

    // current displayed month
    private Calendar currentDate = Calendar.getInstance();

    //event handling
    private ImageView btnPrev;
    private ImageView btnNext;
    private GridView grid;

    /**
     * Grid position of the last tapped cell, or -1 before any tap. The tap handler uses it to
     * clear the previous selection.
     */
    public int selectedPosition = -1;
    /**
     * Last tapped date in yyyy-MM-dd form; empty until the first tap.
     */
    public String selectedDate = "";

    /**
     * Set by initiateCalender and read by updateCalendar. While it is 0 the grid holds only blank
     * padding cells.
     */
    public int daysInMonth = 0;

    public CalendarViewForDatePicking(Context context) {
        super(context);
        initControl(context);
    }

    public CalendarViewForDatePicking(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }


    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates control_calendar with this view as parent, so the findViewById call below can
        // find the grid.
        inflater.inflate(R.layout.control_calendar, this);

        grid = findViewById(R.id.calendar_grid);
    }


    public void initiateCalender(int monthOffSet, DateSelectChangeListener dateSelectChangeListener) {
        // The offset is added to currentDate, which keeps its value between calls, so offsets add
        // up: calling with 1 twice shows the month two ahead of the starting one.
        currentDate.add(Calendar.MONTH, monthOffSet);
        // Days in the shifted month, from 28 to 31; February of a leap year gives 29.
        daysInMonth = currentDate.getActualMaximum(Calendar.DATE);
        updateCalendar();
        // The tap handlers read this field when a cell is tapped, so it only needs to be set
        // before the first tap.
        listener = dateSelectChangeListener;
    }


    public DateSelectChangeListener listener;


    /* fill the grid with the days of the current month */
    public void updateCalendar() {
        ArrayList<LastPeriodDatePickModel> cells = new ArrayList<>();

        // Works on a clone so that stepping day by day through the grid never moves currentDate.
        Calendar firstMonthCalendar = (Calendar) currentDate.clone();

        //NOT HAVE TO SHOW
        firstMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // determine the cell for current month's beginning
        int monthBeginningCell = firstMonthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the first column is Sunday. A
        // month starting on a Wednesday (4) gets 3 leading cells, and the calendar is moved back 3
        // days to the first of them.
        firstMonthCalendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        for (int i = 0; i < monthBeginningCell; i++) {
            // Each cell gets its own clone, because firstMonthCalendar keeps moving forward after
            // the cell is stored.
            cells.add(new LastPeriodDatePickModel(false, false, firstMonthCalendar.getTime(), (Calendar) firstMonthCalendar.clone()));
            firstMonthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        //HAVE TO SHOW
        for (int i = 0; i < daysInMonth; i++) {
            // Cells for the month's own days are flagged to be shown; they start unselected.
            cells.add(new LastPeriodDatePickModel(true, false, firstMonthCalendar.getTime(), (Calendar) firstMonthCalendar.clone()));
            firstMonthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        //NOT HAVE TO SHOW
        while (cells.size() < DAYS_COUNT) {
            // Pads up to 42 cells. For example, 3 leading cells plus 31 days is 34, so 8 cells of
            // the next month follow. The largest case, 6 + 31 = 37, still fits.
            cells.add(new LastPeriodDatePickModel(false, false, firstMonthCalendar.getTime(), (Calendar) firstMonthCalendar.clone()));
            firstMonthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // update grid
        grid.setAdapter(new CalendarAdapter(getContext(), cells));
    }

    /**
     * Renders the 42 cell models and handles taps that select a date.
     */
    public class CalendarAdapter extends ArrayAdapter<LastPeriodDatePickModel> {
        private LayoutInflater inflater;

        public CalendarAdapter(Context context, ArrayList<LastPeriodDatePickModel> days) {
            super(context, R.layout.control_calendar_day, days);
            inflater = LayoutInflater.from(context);
        }


        @NotNull
        @Override
        public View getView(final int position, View view, @NotNull ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);
                // On first inflation, stores the layout's original text colours in the tag so that
                // a reused view can get them back after it was painted green for today.
                view.setTag(((TextView) view.findViewById(R.id.tvDay)).getTextColors());
            }
            TextView tvDay = view.findViewById(R.id.tvDay);

            final LastPeriodDatePickModel item = getItem(position);

            final Date itemDate = getItem(position).getDate();
            // Day, month and year come from the deprecated Date getters in the default time zone.
            // Both sides use years since 1900, so the comparison with today still holds.
            int day = itemDate.getDate();
            int month = itemDate.getMonth();
            int year = itemDate.getYear();
            Date todayDate = new Date();

            if (month == todayDate.getMonth() && year == todayDate.getYear() && day == todayDate.getDate()) {
                tvDay.setTypeface(null, Typeface.BOLD);
                tvDay.setTextColor(getResources().getColor(R.color.green_500));
            } else {
                tvDay.setTypeface(null, Typeface.NORMAL);
                tvDay.setTextColor((ColorStateList) view.getTag());
            }

            // The background is set again from the model on every bind, because a reused view
            // keeps whatever it last showed.
            if (item.isSelected) {
                tvDay.setBackgroundResource(R.drawable.selected_date_background);

            } else {
                tvDay.setBackgroundResource(R.drawable.transparent_date_background);
            }

            // Padding cells from other months show no number and are disabled.
            if (item.isHaveToShow) {
                tvDay.setText(String.valueOf(item.getDate().getDate()));
                tvDay.setEnabled(true);
                tvDay.setClickable(true);
            } else {
                tvDay.setText("");
                tvDay.setEnabled(false);
                tvDay.setClickable(false);

            }
            tvDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Timber.tag("dsfgvafsdf").d("clickedklout position:" + position + " date:" + itemDate.getDate());
                    // Tapping a selected cell clears its selection, but its date is still
                    // formatted and sent to the listener below.
                    if (item.isSelected) {
                        item.setSelected(false);
                    } else {

                        item.setSelected(true);
                    }
                    // Deselects the model of the cell tapped before, so a new tap leaves only one
                    // cell marked.
                    if (selectedPosition > -1 && selectedPosition != position) {
                        getItem(selectedPosition).setSelected(false);
                    }

                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Month and day are padded to two digits, so day 5 of month 3 becomes
                    // year-03-05.
                    selectedDate = sdf.format(item.getDate());
                    listener.onChanged(selectedDate);

                    // Redraws the grid with the changed flags. selectedPosition is updated only
                    // after that, so the check above compares against the previous tap.
                    notifyDataSetChanged();
                    selectedPosition = position;
                }
            });
            return view;
        }
    }
}
