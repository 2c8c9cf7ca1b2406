/*
 * Shows a month-by-month period-tracker calendar in a ViewPager, with a title that follows the
 * month of the selected page. onCreateView inflates the layout and sets the title to the current
 * month. It wires the arrow buttons and the disclaimer text to onClick, then has the static
 * PeriodHomeActivity instance initialise and generate its period data, and only then builds the
 * pager. The arrows move the pager one page either way. Every page change recomputes the title
 * from the page index relative to page 11.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrinex.mayaapaapp.Adapters.CustomCalenderPagerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import timber.log.Timber;

public class PeriodViewFragment extends Fragment implements View.OnClickListener {

    public ViewPager viewPager;
    public CustomCalenderPagerAdapter pagerAdapter;
    public TextView monthTitle;
    public ImageView monthForwardButton;
    public ImageView monthBackButton;
    /**
     * Pattern of an abbreviated month and a four-digit year. It is copied into dateFormat when the
     * view is created and read by the page listener through getDateFormat.
     */
    private final static String DATE_FORMAT = "MMM yyyy";
    private String dateFormat;
    public View rootView;

    public PeriodViewFragment() {
        // Required empty public constructor
    }

    public static PeriodViewFragment newInstance() {
        PeriodViewFragment fragment = new PeriodViewFragment();
        return fragment;
    }

    private void showDisclaimerDialog() {
        // Skipped when the fragment is not attached, since the dialog builder needs a context.
        if (getContext() != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog);
            builder.setTitle(getString(R.string.period_disclaimer_title));
            builder.setMessage(getString(R.string.period_disclaimer));
            builder.setPositiveButton(getString(R.string.ok), PeriodViewFragment::onDisclaimerDialogClick);
            builder.show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgMonthForward) {
            // ViewPager clamps the index to the adapter's range, so forward on the last page or
            // back on the first page changes nothing.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (view.getId() == R.id.imgMonthBack) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (view.getId() == R.id.imgBack) {
        } else if (view.getId() == R.id.high_chance_text_view) {
            showDisclaimerDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.period_view_fragment, container, false);
        viewPager = rootView.findViewById(R.id.viewPager);
        monthTitle = rootView.findViewById(R.id.tvMonthTitle);
        dateFormat = DATE_FORMAT;

        Calendar calendar = Calendar.getInstance();
        // Formats with the device's default locale, so month abbreviations follow the system
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        monthTitle.setText(sdf.format(calendar.getTime()));
        monthBackButton = rootView.findViewById(R.id.imgMonthBack);
        monthBackButton.setOnClickListener(this);
        monthForwardButton = rootView.findViewById(R.id.imgMonthForward);
        monthForwardButton.setOnClickListener(this);

        rootView.findViewById(R.id.high_chance_text_view).setOnClickListener(this);

        // Requires PeriodHomeActivity.activity to be set when this view is created. Both calls run
        // before setUpViewPager, so the period data is prepared before any calendar page is made.
        PeriodHomeActivity.activity.initPeriodData();
        PeriodHomeActivity.activity.generatePeriodData();
        setUpViewPager();

        return rootView;

    }

    public void setUpViewPager() {
        // One page on each side of the current one is retained; pages farther away are released
        // through the adapter.
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new CustomCalenderPagerAdapter(getChildFragmentManager());

        // Builds 24 pages with offsets -12 through 11. The page index equals offset + 12, so index
        // 0 carries -12 and index 23 carries 11.
        for (int i = -12; i < 12; i++) {
            CalenderItemFragmentForPeriodRepresent calenderItemFragmentForRepresent = CalenderItemFragmentForPeriodRepresent.newInstance(i);

            pagerAdapter.addFragment(calenderItemFragmentForRepresent);
        }

        viewPager.setAdapter(pagerAdapter);
        // Page 11 is the start page and the reference for the title. onPageSelected uses position
        // - 11, so page 11 shows the current month, page 14 three months ahead and page 0 eleven
        // months back.
        viewPager.setCurrentItem(11);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Timber.tag("pkmjhnm").d("position:" + position + " i - 4:" + (position - 11));
                // A fresh Calendar on each selection, so the title is relative to the current date
                // at the moment of the swipe.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, position - 11);

                SimpleDateFormat sdf = new SimpleDateFormat(getDateFormat(PeriodViewFragment.this));
                monthTitle.setText(sdf.format(calendar.getTime()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Static handler passed as a method reference for the disclaimer's positive button; it only
     * closes the dialog.
     */
    public static void onDisclaimerDialogClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Static accessor the anonymous page listener uses to read this fragment's pattern. It holds
     * null until onCreateView has run.
     */
    public static String getDateFormat(PeriodViewFragment periodViewFragment) {
        return periodViewFragment.dateFormat;
    }
}
