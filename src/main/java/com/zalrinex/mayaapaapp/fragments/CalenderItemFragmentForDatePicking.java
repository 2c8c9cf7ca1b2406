/*
 * Shows one month of a date-picking calendar. newInstance stores a month offset under "traveler",
 * and onCreateView passes the offset plus one, together with this fragment as listener, to
 * CalendarViewForDatePicking. onChanged stores whatever date string the view reports, so the host
 * can read it through getSelectedDate, which returns an empty string until the view first calls
 * back.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.interfaces.DateSelectChangeListener;
import com.zalrinex.mayaapaapp.view.CalendarViewForDatePicking;

import java.util.Calendar;

import timber.log.Timber;

public class CalenderItemFragmentForDatePicking extends Fragment implements DateSelectChangeListener {
    //Declare variables
    public View rootView;
    private Calendar currentDate = Calendar.getInstance();
    public String selectedDate="";

    // fragment creation
    public static CalenderItemFragmentForDatePicking newInstance(int data) {
        // Logs the offset that is stored in the bundle just below.
        Timber.tag("dsbfhja").d("data:" + data + "");
        CalenderItemFragmentForDatePicking f = new CalenderItemFragmentForDatePicking();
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
        Timber.tag("sdnamhtydads").d("selectedData:" + selectedDate+" data:"+date);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Load layout xml
        rootView = inflater.inflate(R.layout.calender_item_fragment, container, false);
        //Read the month offset from the arguments
        Timber.tag("sdnamhtydads").d(":::"+(getArguments().getInt("traveler")+1));
        // Requires creation through newInstance: without arguments getArguments() is null and this
        // line throws. An offset of 2 adds 3 months here.
        currentDate.add(Calendar.MONTH,getArguments().getInt("traveler")+1);
        Timber.tag("sdnamhtydads").d("monthinFragment:::"+currentDate.getTime());

        CalendarViewForDatePicking calender_view=rootView.findViewById(R.id.calendar_view);
        // The same offset plus one goes to the view, so offset 0 passes 1.
        calender_view.initiateCalender(getArguments().getInt("traveler")+1,this);
        return rootView;
    }
}
