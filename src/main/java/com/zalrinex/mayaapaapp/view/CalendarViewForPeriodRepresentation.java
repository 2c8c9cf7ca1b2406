/*
 * A month calendar that colours days by cycle phase. It builds the same 42-cell grid as the date
 * picker for a month shifted by an offset. For that month it gets a list of cycle breakdowns from
 * the static PeriodHomeActivity.activity. getDayMarker turns each in-month day into a code: 1 for
 * a period day, 2 for the window around ovulation, 3 for the ovulation day and 0 otherwise.
 * initiateCalender must run first, because it sets monthOffset, daysInMonth and periodTime before
 * the grid is built.
 */
package com.zalrinex.mayaapaapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.interfaces.DateSelectChangeListener;
import com.zalrinex.mayaapaapp.models.LastPeriodDatePickModel;
import com.zalrinex.mayaapaapp.models.PeriodBreakDownModel;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public class CalendarViewForPeriodRepresentation extends LinearLayout {
    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";

    // date format
    private String dateFormat;

    // current displayed month
    private Calendar currentDate = Calendar.getInstance();

    //event handling
    private GridView grid;

    /**
     * Days in the shown month, set by initiateCalender. While it is 0 the grid holds only padding
     * cells.
     */
    public int daysInMonth = 0;
    public Context context;
    /**
     * Number of days added to a cycle's start to get the end of its period range in getDayMarker.
     */
    public int periodTime;
    /**
     * Replaced on every updateCalendar call. getDayMarker walks it in order and needs it to be
     * non-null.
     */
    public ArrayList<PeriodBreakDownModel> breakDowns;


    public CalendarViewForPeriodRepresentation(Context context) {
        super(context);
        initControl(context);
    }

    public CalendarViewForPeriodRepresentation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);
        grid = findViewById(R.id.calendar_grid);
        this.context = context;

    }

    public DateSelectChangeListener listener;

    public void initiateCalender(int monthOffSet, DateSelectChangeListener dateSelectChangeListener) {
        currentDate.add(Calendar.MONTH, monthOffSet);
        // Stored before updateCalendar, which passes it on when it fetches the breakdowns.
        this.monthOffset = monthOffSet;
        daysInMonth = currentDate.getActualMaximum(Calendar.DATE);
        // Read once here. getDayMarker, by contrast, reads the cycle length again for every
        // breakdown.
        periodTime = UsersSharedInfoHelper.getUserIntData(context, KeyWords.keyPeriodTime);
        updateCalendar();
        listener = dateSelectChangeListener;
    }

    /**
     * Stays -100 until initiateCalender replaces it with the real offset.
     */
    public int monthOffset = -100;

    /* fill the grid with the days of the current month */
    public void updateCalendar() {
        ArrayList<LastPeriodDatePickModel> cells = new ArrayList<>();

        Calendar firstMonthCalendar = (Calendar) currentDate.clone();

        firstMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // Fetched while firstMonthCalendar still points at the 1st of the shown month, before it
        // is moved back to the grid's first cell.
        breakDowns = PeriodHomeActivity.activity.
                getBreakDownForSpecificMonth(firstMonthCalendar, monthOffset);

        // determine the cell for current month's beginning
        int monthBeginningCell = firstMonthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK minus 1 gives the number of leading cells before the 1st, with Sunday as the
        // first column.
        firstMonthCalendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        for (int i = 0; i < monthBeginningCell; i++) {
            Calendar clone = (Calendar) firstMonthCalendar.clone();
            cells.add(new LastPeriodDatePickModel(false, false, clone.getTime(), clone));
            firstMonthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }


        //HAVE TO SHOW
        for (int i = 0; i < daysInMonth; i++) {
            // The same clone supplies both the Date and the Calendar, so getDate and getCalendar
            // on a cell always agree.
            Calendar clone = (Calendar) firstMonthCalendar.clone();
            cells.add(new LastPeriodDatePickModel(true, false, clone.getTime(), clone));
            firstMonthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        //NOT HAVE TO SHOW
        while (cells.size() < DAYS_COUNT) {
            Calendar clone = (Calendar) firstMonthCalendar.clone();
            // Fills the grid with days of the next month until it has 42 cells.
            cells.add(new LastPeriodDatePickModel(false, false, clone.getTime(), clone));
            firstMonthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // update grid
        grid.setAdapter(new CalendarAdapter(getContext(), cells));
    }

    /**
     * Returns the code of the first breakdown whose ranges contain the day, checking the period
     * range before the ovulation window. Comparisons use Calendar.after and before, which are
     * strict and compare full timestamps, time of day included.
     */
    public int getDayMarker(Calendar calendar) {
        if (breakDowns.size() > 0) {
            for (int i = 0; i < breakDowns.size(); i++) {
                Calendar cycleStartDate = (Calendar) breakDowns.get(i).getCalendar().clone();
                Calendar markerDate = (Calendar) calendar.clone();
                Calendar cycleEndDate = (Calendar) cycleStartDate.clone();
                cycleEndDate.add(Calendar.DAY_OF_MONTH, periodTime);
                // Cycle length is read again from the stored user data on each loop pass.
                int userPeriodCycle = UsersSharedInfoHelper.getUserIntData(context,
                        KeyWords.keyPeriodCycle);
                Calendar cycleLastDay = (Calendar) cycleStartDate.clone();
                // The cycle's start plus the cycle length, meaning the next expected start. The
                // ovulation window is counted back from this day.
                cycleLastDay.add(Calendar.DAY_OF_MONTH, userPeriodCycle);
                Calendar safeDateEnd = (Calendar) cycleLastDay.clone();
                Calendar safeDateStart = (Calendar) cycleLastDay.clone();
                Calendar ovulationDay = (Calendar) cycleLastDay.clone();
                if (userPeriodCycle > 0) {
                    // For cycles of 21 to 35 days, ovulation is the next start minus 14. With 28
                    // days, ovulation falls on start+14 and the window lies strictly between
                    // start+11 and start+16.
                    if (userPeriodCycle >= 21 && userPeriodCycle <= 35) {
                        ovulationDay.add(Calendar.DAY_OF_MONTH, -14);
                        safeDateEnd.add(Calendar.DAY_OF_MONTH, -12);
                        int firstSafePragnencyDay = -17;
                        if (userPeriodCycle == 21 || userPeriodCycle == 22) {
                            // Short cycles start the window one day later. With 21 days, the
                            // window lies between start+5 and start+9.
                            firstSafePragnencyDay = -16;
                        }

                        safeDateStart.add(Calendar.DAY_OF_MONTH, firstSafePragnencyDay);
                    } else {
                        // Integer division rounds down: a 37-day cycle gives 18.
                        int cycleHalf = UsersSharedInfoHelper.getUserIntData(context,
                                KeyWords.keyPeriodCycle) / 2;

                        // Cycles outside 21–35 count from the cycle's start. Example with 40
                        // days: half is 20, so the window lies between start+15 and start+24, with
                        // ovulation at start+20.
                        safeDateStart.add(Calendar.DAY_OF_MONTH, cycleHalf - 5 - userPeriodCycle);
                        safeDateEnd.add(Calendar.DAY_OF_MONTH, cycleHalf + 4 - userPeriodCycle);
                        ovulationDay.add(Calendar.DAY_OF_MONTH, cycleHalf - userPeriodCycle);
                    }
                } else {
                    // With a stored cycle length of 0, cycleLastDay equals the cycle start, so the
                    // window lies between start+10 and start+14, with ovulation at start+13.
                    safeDateStart.add(Calendar.DAY_OF_MONTH, 10);
                    safeDateEnd.add(Calendar.DAY_OF_MONTH, 14);
                    ovulationDay.add(Calendar.DAY_OF_MONTH, 13);
                }


                // Checked first, so a day that falls both in the period range and in the window is
                // marked as a period day.
                if (markerDate.after(cycleStartDate) && markerDate.before(cycleEndDate)) {
                    return 1;

                } else if (markerDate.after(safeDateStart) && markerDate.before(safeDateEnd)) {
                    // Only the day-of-month number is compared. The window spans at most 9 days,
                    // so only the ovulation day can match it.
                    if (markerDate.get(Calendar.DAY_OF_MONTH) == ovulationDay.get(Calendar.DAY_OF_MONTH)) {
                        return 3;
                    }
                    return 2;

                }
            }
        }
        // Also returned when the list is empty or no breakdown contains the day.
        return 0;
    }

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
            }

            TextView tvDay = view.findViewById(R.id.tvDay);

            final LastPeriodDatePickModel item = getItem(position);


            // Reset on every bind, because a reused view still carries the background from its
            // last cell.
            tvDay.setBackgroundResource(R.drawable.transparent_date_background);

            if (item.isHaveToShow()) {

                // Markers are only worked out for days of the shown month; padding cells keep the
                // transparent background.
                int marker = getDayMarker(item.getCalendar());
                if (marker == 1) {
                    tvDay.setBackgroundResource(R.drawable.period_date_background);

                } else if (marker == 2) {
                    tvDay.setBackgroundResource(R.drawable.unsafe_date_background);
                } else if (marker == 3) {
                    tvDay.setBackgroundResource(R.drawable.high_chance_to_pragnency);

                }
                // Date.getDate gives the day of the month shown in the cell.
                tvDay.setText(String.valueOf(item.getDate().getDate()));
                tvDay.setEnabled(true);


            } else {
                tvDay.setText("");
                tvDay.setEnabled(false);

            }


            return view;
        }
    }
}
