/*
 * Shows one month of the period calendar. newInstance stores a month offset under "traveler", and
 * onCreateView writes the raw offset into tvTest and passes the offset plus one, with this
 * fragment as listener, to CalendarViewForPeriodRepresentation. onChanged keeps the last reported
 * date string for getSelectedDate, which returns an empty string until the first callback.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.interfaces.DateSelectChangeListener;
import com.zalrinex.mayaapaapp.view.CalendarViewForPeriodRepresentation;

import java.util.Calendar;

import timber.log.Timber;

public class CalenderItemFragmentForPeriodRepresent extends Fragment implements DateSelectChangeListener {
    // declare variables
    public View rootView;
    private Calendar currentDate = Calendar.getInstance();
    public String selectedDate="";

    // fragment creation
    public static CalenderItemFragmentForPeriodRepresent newInstance(int data) {
        // Logs the offset that is stored in the bundle just below.
        Timber.tag("dsndkjsalnn").d("data:" + data + "");
        CalenderItemFragmentForPeriodRepresent f = new CalenderItemFragmentForPeriodRepresent();
        Bundle bundle = new Bundle();
        bundle.putInt("traveler", data);
        f.setArguments(bundle);
        return f;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    @Override
    public void onChanged(String date) {
        selectedDate=date;
        Timber.tag("fdsadfaads").d("selectedData:" + selectedDate+" data:"+date);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.calender_itemfragment_for_period_representation, container, false);
        TextView tvTest = rootView.findViewById(R.id.tvTest);
        // The string on the left turns "+1" into text concatenation, so an offset of 2 logs "21"
        // rather than 3.
        Timber.tag("pkmjhnmk").d(""+getArguments().getInt("traveler")+1);
        // Shows the offset itself, without the plus one used for the calendar.
        tvTest.setText("" + getArguments().getInt("traveler"));
        // Requires creation through newInstance, because a null getArguments() throws here. An
        // offset of 2 adds 3 months.
        currentDate.add(Calendar.MONTH,getArguments().getInt("traveler")+1);
        CalendarViewForPeriodRepresentation calender_view=rootView.findViewById(R.id.calendar_view);
        // Unlike the log line above, this addition is numeric, so offset 2 passes 3 to the view.
        calender_view.initiateCalender(getArguments().getInt("traveler")+1,this);
        return rootView;
    }
}
