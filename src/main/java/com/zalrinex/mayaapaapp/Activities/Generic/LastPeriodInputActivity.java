/*
 * Lets the user pick the date of their last period from a swipeable month calendar and passes it
 * on to the average period and cycle input screen. onCreate binds the views, titles the header
 * with the current month and builds the pager. setUpViewPager fills the pager with five
 * date-picking month pages and keeps the month title in step with the selected page. The arrows
 * move one page, and tvNext reads the picked date from the visible page's fragment before starting
 * the next screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Adapters.CustomCalenderPagerAdapter;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForDatePicking;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import timber.log.Timber;

public class LastPeriodInputActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.period_tracker.name();
    }

    /**
     * Holds the most recently created instance until that instance is destroyed.
     */
    public static LastPeriodInputActivity activity;
    private static final String DATE_FORMAT = "MMM yyyy";
    CustomCalenderPagerAdapter customCalenderPagerAdapter;
    ViewPager viewPager;
    ImageView imgMonthBack, imgMonthForward;
    LinearLayout linBtnBackImage;
    TextView tvMonthTitle, tvNext;
    TextView toolbarTitle;
    ImageView imgEditPeriod;
    private String dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_period_input_activity);
        activity = LastPeriodInputActivity.this;
        imgEditPeriod = findViewById(R.id.imgEditPeriod);
        imgEditPeriod.setOnClickListener(this);
        imgEditPeriod.setVisibility(View.GONE);
        linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.calendar_title));
        viewPager = findViewById(R.id.viewPager);
        tvMonthTitle = findViewById(R.id.tvMonthTitle);
        dateFormat = DATE_FORMAT;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        tvMonthTitle.setText(sdf.format(calendar.getTime()));
        imgMonthBack = findViewById(R.id.imgMonthBack);
        imgMonthBack.setOnClickListener(this);
        imgMonthForward = findViewById(R.id.imgMonthForward);
        imgMonthForward.setOnClickListener(this);
        tvNext = findViewById(R.id.tvNext);
        tvNext.setOnClickListener(this);
        linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);
        setUpViewPager();
    }

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points to this instance, so destroying an older
        // instance does not wipe out a newer one that has already replaced it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    public void setUpViewPager() {
        viewPager.setOffscreenPageLimit(0);
        customCalenderPagerAdapter = new CustomCalenderPagerAdapter(getSupportFragmentManager());
        // Adds five pages in order, passing -5 through -1 to the fragment factory, so they occupy
        // positions 0 to 4.
        for (int i = -5; i < 0; i++) {
            customCalenderPagerAdapter.addFragment(CalenderItemFragmentForDatePicking.newInstance(i));
        }
        viewPager.setAdapter(customCalenderPagerAdapter);
        // Opens on the last page, position 4, which the title logic below treats as the current
        // month.
        viewPager.setCurrentItem(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                Calendar calendar = Calendar.getInstance();
                // The title month is offset from today by position minus 4. Position 4 gives the
                // current month, and position 2 in June gives April.
                calendar.add(Calendar.MONTH, i - 4);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                String monthTitle = sdf.format(calendar.getTime());
                Timber.tag("sdnamhtydads").d("position:" + i + " i - 4:" + (i - 4) + " monthTitle:" + monthTitle);
                tvMonthTitle.setText(sdf.format(calendar.getTime()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgMonthForward) {
            // ViewPager clamps the target to the adapter's range, so forward on the last page and
            // back on the first page leave the pager where it is.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (v.getId() == R.id.imgMonthBack) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (v.getId() == R.id.tvNext) {
            // Asks the fragment at the visible position for its picked date. An empty string means
            // nothing was chosen on that month.
            CalenderItemFragmentForDatePicking f = (CalenderItemFragmentForDatePicking) customCalenderPagerAdapter.getItem(viewPager.getCurrentItem());
            String selectedDate = f.getSelectedDate();
            if(!selectedDate.equals("")){
                Timber.tag("sdnamhtydads").d("visible selected date:"+selectedDate);
                // Forwards the keyIsPeriodGiven flag from this screen's own intent along with the
                // date, defaulting to false when the flag was not supplied.
                startActivity(new Intent(LastPeriodInputActivity.this, AveragePeriodTimeAndCycleInputActivity.class).putExtra(KeyWords.keyLastPeriodDate, selectedDate).putExtra(KeyWords.keyIsPeriodGiven,getIntent().getBooleanExtra(KeyWords.keyIsPeriodGiven,false)));
            }else{
                Timber.tag("sdnamhtydads").d("nothingSelected:"+selectedDate);
                ContentToastHelper.showMayaErrorToast(getApplicationContext(),getString(R.string.select_last_period_date));
            }
        } else if (v.getId() == R.id.imgBack) {
            finish();
        } else if (v.getId() == R.id.linBtnBackImage) {
            finish();
        }
    }
}
