/*
 * Shows a month-by-month period calendar in a ViewPager of 24 pages and predicts future period
 * start dates from the user's stored last period date and cycle length. onCreate builds the
 * prediction list first, through generatePeriodData, and then the pager. The public static
 * activity reference and getBreakDownForSpecificMonth let other classes read the predictions that
 * touch a given month. Arrow taps and swipes each move one page, and every page change rewrites
 * the month title.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Adapters.CustomCalenderPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForPeriodRepresent;
import com.zalrinex.mayaapaapp.models.NextPeriodBreakDownModel;
import com.zalrinex.mayaapaapp.models.PeriodBreakDownModel;
import com.zalrinex.mayaapaapp.models.PeriodCalenderRepresentationModel2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class PeriodCalenderActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.period_tracker.name();
    }

    ImageView imgBack;
    TextView toolbarTitle;
    ViewPager viewPager;
    CustomCalenderPagerAdapter customCalenderPagerAdapter;
    TextView tvMonthTitle;

    ArrayList<NextPeriodBreakDownModel> nextPeriodBreakDownModelArrayList;
    int periodLength;
    ArrayList<PeriodCalenderRepresentationModel2> periodCalenderRepresentationModelArrayList;
    ArrayList<PeriodBreakDownModel> periodBreakDownModelArrayList;
    ImageView imgMonthBack, imgMonthForward;
    /**
     * Set in onCreate and cleared in onDestroy, giving outside code access to the running
     * instance's prediction list.
     */
    public static PeriodCalenderActivity activity;
    private String dateFormat;
    private static final String DATE_FORMAT = "MMM yyyy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.period_calender_activity);
        activity = this;
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Period Calender");

        viewPager = findViewById(R.id.viewPager);
        tvMonthTitle = findViewById(R.id.tvMonthTitle);
        // "MMM yyyy" gives titles such as a three-letter month and a four-digit year.
        dateFormat = DATE_FORMAT;

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        tvMonthTitle.setText(sdf.format(calendar.getTime()));

        imgMonthBack = findViewById(R.id.imgMonthBack);
        imgMonthBack.setOnClickListener(this);
        imgMonthForward = findViewById(R.id.imgMonthForward);
        imgMonthForward.setOnClickListener(this);

        nextPeriodBreakDownModelArrayList = new ArrayList<>();
        periodCalenderRepresentationModelArrayList = new ArrayList<>();
        periodBreakDownModelArrayList = new ArrayList<>();

        generatePeriodData();
        setUpViewPager();
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points at this instance, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    public void setUpViewPager() {
        // Keeps one page on each side alive besides the visible one.
        viewPager.setOffscreenPageLimit(1);
        customCalenderPagerAdapter = new CustomCalenderPagerAdapter(getSupportFragmentManager());

        // One page per month offset, from 12 months back to 11 months ahead
        for (int i = -12; i < 12; i++) {
            customCalenderPagerAdapter.addFragment(CalenderItemFragmentForPeriodRepresent.newInstance(i));
        }
        viewPager.setAdapter(customCalenderPagerAdapter);
        // Page 11 is the one whose title offset below, i - 11, is zero, so it is labelled with the
        // current month.
        viewPager.setCurrentItem(11);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                Timber.tag("pkmjhnm").d("position:" + i + " i - 4:" + (i - 11));
                Calendar calendar = Calendar.getInstance();
                // The title is derived from the page index, not from the fragment: page 12 gives
                // an offset of 1 and shows next month, page 0 gives -11.
                calendar.add(Calendar.MONTH, i - 11);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                tvMonthTitle.setText(sdf.format(calendar.getTime()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgMonthForward) {
            // setCurrentItem ignores indices past either end, so the arrows stop at pages 0 and
            // 23, and each move fires onPageSelected to update the title.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (v.getId() == R.id.imgMonthBack) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        } else if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    public void generatePeriodData() {
        String lastPeriodDateStr = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyLastPeriodDate);

        generatePeriodBreakDown();
    }

    public void generatePeriodBreakDown() {
        // Date is expected as yyyy-MM-dd, while length and cycle come back as ints. Length is kept
        // in periodLength, and cycle drives the prediction step.
        String lastPeriodDateStr = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyLastPeriodDate);
        int length = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodTime);
        int cycle = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodCycle);
        periodLength = length;

        Calendar startCalendar = Calendar.getInstance();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(lastPeriodDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable date leaves the list empty, so every month lookup returns no entries.
        if (date == null) {
            return;
        }
        startCalendar.setTime(date);
        Timber.tag("sdjnda").d("start:" + startCalendar.getTime());
        Calendar firstPeriodCalendar = (Calendar) startCalendar.clone();
        // The first entry is the stored last period date itself, before any cycle is added.
        periodBreakDownModelArrayList.add(new PeriodBreakDownModel(firstPeriodCalendar,((Calendar)firstPeriodCalendar.clone()).getTime()));


        // Add a predicted period start every cycle for roughly the next 750 days
        for (int i = 0; i < 750 / cycle; i++) {
            // startCalendar is advanced in place, so each clone captures the date one more cycle
            // ahead.
            startCalendar.add(Calendar.DATE, cycle);
            Calendar nextPeriodCalendar = (Calendar) startCalendar.clone();
            periodBreakDownModelArrayList.add(new PeriodBreakDownModel(nextPeriodCalendar,nextPeriodCalendar.getTime()));
        }


    }

    public ArrayList<PeriodBreakDownModel> getBreakDownForSpecificMonth(Calendar calendarForThisMonth, int position) {
        ArrayList<PeriodBreakDownModel> thisMonthBreakDownModels = new ArrayList<>();

        for (int i = 0; i < periodBreakDownModelArrayList.size(); i++) {
            Timber.tag("sdjnda").d("size::" + periodBreakDownModelArrayList.size());
            Calendar calendar = (Calendar) periodBreakDownModelArrayList.get(i).getCalendar().clone();
            // Each prediction is treated as a 19-day window, from its start date to 19 days later.
            calendar.add(Calendar.DATE,19);

            // A window counts for a month when its start or its end lies in that month. For
            // example, a start on 25 Jan has its end on 13 Feb, so it is returned for both January
            // and February.
            if (isInTimeRange(position, periodBreakDownModelArrayList.get(i).getCalendar(), calendar, calendarForThisMonth)) {
                thisMonthBreakDownModels.add(periodBreakDownModelArrayList.get(i));
            }

        }

        Timber.tag("poytrtmlt").d("size:" + thisMonthBreakDownModels.size());
        return thisMonthBreakDownModels;
    }

    public boolean isInTimeRange(int position, Calendar startCalendar, Calendar endCalendar, Calendar calendarForThisMonth) {
        // Month and year are both compared, so the same month in another year does not match. A
        // 19-day window is shorter than any month, so it cannot cover a month without its start or
        // end falling inside it.
        if ((startCalendar.get(Calendar.MONTH) == calendarForThisMonth.get(Calendar.MONTH) && startCalendar.get(Calendar.YEAR) == calendarForThisMonth.get(Calendar.YEAR)) || (endCalendar.get(Calendar.MONTH) == calendarForThisMonth.get(Calendar.MONTH) && endCalendar.get(Calendar.YEAR) == calendarForThisMonth.get(Calendar.YEAR))) {
            Timber.tag("poytrtmlt"+position).d("<<BreakDown>> startDate:" + startCalendar.getTime() + " endDate:" + endCalendar.getTime() + " currentMonthDate:" + calendarForThisMonth.getTime());
            return true;
        } else {
            Timber.tag("poytrtmlt"+position).d("<< NO BreakDown>> startDate:" + startCalendar.getTime() + " endDate:" + endCalendar.getTime() + " currentMonthDate:" + calendarForThisMonth.getTime());
            return false;
        }
    }

}
