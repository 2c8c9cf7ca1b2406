/*
 * Runs the period tracker screen. On start it does one of four things: shows a no-internet
 * warning, shows a login warning, fetches the user's saved period settings from the server, or
 * goes straight to a three-page ViewPager of calendar, details and blog fragments tied to a bottom
 * navigation bar. The settings are the last period date, the period length and the cycle length,
 * kept through UsersSharedInfoHelper. getUsersPeriodInfo refreshes them and then either builds the
 * pager or hands off to LastPeriodInputActivity when they are incomplete. Each show method sets
 * all three of the warning section, progress bar and data view, so exactly one state is on screen.
 * initPeriodData must run before generatePeriodBreakDown, which projects future period starts that
 * getBreakDownForSpecificMonth filters by month.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.UsersPeriodInfoPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.fragments.BlogFragment;
import com.zalrinex.mayaapaapp.fragments.PeriodDetailsFragment;
import com.zalrinex.mayaapaapp.fragments.PeriodViewFragment;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.NextPeriodBreakDownModel;
import com.zalrinex.mayaapaapp.models.PeriodBreakDownModel;
import com.zalrinex.mayaapaapp.models.PeriodCalenderRepresentationModel2;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PeriodHomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These three lists are created together by initPeriodData. Only periodBreakDownModelArrayList
     * is filled here, by generatePeriodBreakDown, and it is read by getBreakDownForSpecificMonth.
     */
    ArrayList<NextPeriodBreakDownModel> nextPeriodBreakDownModelArrayList;
    ArrayList<PeriodCalenderRepresentationModel2> periodCalenderRepresentationModelArrayList;
    ArrayList<PeriodBreakDownModel> periodBreakDownModelArrayList;
    TextView tvLoginWarningSubtitle;
    RelativeLayout relWarningSection, relDataView;
    /**
     * Copy of the stored period length, set only when generatePeriodBreakDown runs.
     */
    int periodLength;
    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle;
    TextView tvLogin;
    ProgressBar progressBar;
    /**
     * Holds the request built by the latest getUsersPeriodInfo call; each call replaces it.
     */
    StringRequest postRequest;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    TextView toolbarTitle;
    ImageView imgBack, imgEditPeriod;
    /**
     * Public static reference, reassigned to the newest instance on every onCreate.
     */
    public static PeriodHomeActivity activity;
    BottomNavigationView bottomNavigationView;
    public ViewPager pager;
    PagerAdapter pagerAdapter;

    /**
     * Written by the adapter's getItem with the fragment it has just created. It is the most
     * recently built page, not necessarily the one on screen.
     */
    Fragment selectedFragment = null;

    /**
     * Tracks the pager's current page through onPageSelected; it starts at 0, the calendar page.
     */
    int selectedPagePosition =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.period_home_activity);
        activity = this;
        // Kept for showLoginWarning, which reads its localized title and subtitle texts from this
        // Remote Config instance.
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(this, getApplicationContext());
        relWarningSection = findViewById(R.id.relWarningSection);
        relDataView = findViewById(R.id.relDataView);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.period_tracker_title));



        tvLogin = findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar);
        imgLoginWarning = findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = findViewById(R.id.tvLoginWarningSubtitle);
        imgEditPeriod = findViewById(R.id.imgEditPeriod);
        imgEditPeriod.setOnClickListener(this);

        bottomNavigationView = findViewById(R.id.navigation);
        // Each menu item maps to the fixed pager index that ScreenSlidePagerAdapter.getItem also
        // uses. Returning true lets the tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        Timber.tag("sdsa").d("called");
                        switch (item.getItemId()) {
                            case R.id.actionCalenderView:
                                pager.setCurrentItem(0);
                                break;
                            case R.id.actionSelectedPeriodView:
                                pager.setCurrentItem(1);
                                break;
                            case R.id.actionPeriodBlog:
                                pager.setCurrentItem(2);
                                break;
                        }
                        return true;
                    }
                });
        // The branch order matters: connectivity is checked first, so an offline user sees the
        // no-internet warning even when logged out. A logged-out user gets the warning section
        // without the texts that showLoginWarning would set. An empty stored date, or a zero
        // length or cycle, triggers a server fetch; otherwise the pager is built from local data
        // with no network call.
        if (!InternetChecker.isNetworkAvailable(getApplicationContext())) {
            showNoInternetWarning();
        } else if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            relDataView.setVisibility(View.GONE);
            relWarningSection.setVisibility(View.VISIBLE);
        } else {
            if (ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyLastPeriodDate)).equals("") ||
                    ValidateHelper.validateIntegerData(UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodTime)) == 0 ||
                    ValidateHelper.validateIntegerData(UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodCycle)) == 0) {
                getUsersPeriodInfo();
            } else {
                initView();

            }


        }
        // The screen view and the analytics event are logged on every create, whichever branch
        // above ran.
        AnalyticsHelper.setScreen(getApplicationContext(), "Period_Tracker_Home_Page");
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext())));
        AnalyticsHelper.setAnalytics(getApplicationContext(),"Period Home", "Explore", "View", "Period Home Page View", "Period Home Page View", analyticsModelArrayList);
    }

    /**
     * Builds the pager. It is reached only once the stored settings are complete, either directly
     * from onCreate or after a successful fetch.
     */
    public void initView() {
        pager = findViewById(R.id.pager);
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so moving between tabs does not
        // destroy and recreate fragments.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Timber.tag("sjkasdakk").d("position:" + position);
               selectedPagePosition =position;
               // Keeps the bottom navigation highlight in step with swipes. This relies on the
               // menu item order matching pager positions 0 to 2.
               bottomNavigationView.getMenu().getItem(position).setChecked(true);

            }

        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        } else if (view.getId() == R.id.imgEditPeriod) {
            startActivity(new Intent(PeriodHomeActivity.this, LastPeriodInputActivity.class).putExtra(KeyWords.keyIsPeriodGiven,true));
        } else if (view.getId() == R.id.tvLogin) {
            if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                RedirectUtils.gotoLoginActivity(this,new RedirectActionOptions(RedirectAction.period_tracker,null,false));
            } else {
                if (!InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                } else {
                    getUsersPeriodInfo();
                }
            }
        }
    }

    /**
     * Builds the period breakdown by delegating to generatePeriodBreakDown.
     */
    public void generatePeriodData() {

        UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyLastPeriodDate);
        generatePeriodBreakDown();

    }

    /**
     * Reads the stored settings and appends the last period start, plus projected future starts,
     * to periodBreakDownModelArrayList, which initPeriodData must have created first. Entries are
     * only appended, so a second call without reinitializing duplicates every date.
     */
    public void generatePeriodBreakDown() {

        String getLastPeriod = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyLastPeriodDate);
        int periodTime = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodTime);
        int periodCycleTime = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodCycle);

        periodLength = periodTime;
        Calendar calendar = Calendar.getInstance();


        // The stored last period date is parsed as year-month-day with dashes, the same form the
        // server response stores.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(getLastPeriod);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(date);

        Calendar startingCalendar = (Calendar) calendar.clone();

        Timber.tag("sdjnda").d("start:" + startingCalendar.getTime());


        // The first entry is the last period itself. Clones are needed because calendar is
        // advanced in the loop, and each entry must keep its own instant rather than share one
        // mutable object.
        periodBreakDownModelArrayList.add(new PeriodBreakDownModel((Calendar) calendar.clone(), ((Calendar) calendar.clone()).getTime()));

        // Project upcoming period start dates over roughly two years
        for (int i = 0; i < 750 / periodCycleTime; i++) {

            // Integer division sets the number of steps. A 28-day cycle gives 750/28 = 26 steps,
            // so the list holds 27 entries and the last one starts 728 days after the last period.
            // The cycle must be non-zero; onCreate and the response handler both route a zero
            // cycle away from initView.
            calendar.add(Calendar.DAY_OF_MONTH, periodCycleTime);

            Calendar clonedCalendar = (Calendar) calendar.clone();

            periodBreakDownModelArrayList.add(new PeriodBreakDownModel(clonedCalendar, clonedCalendar.getTime()));

        }
    }

    /**
     * For each projected start, builds a 20-day window (the start plus 19 days) and keeps the
     * entry if that window starts or ends in the month and year of date; position is used only in
     * log tags. Example: a start on the 25th of a 31-day month ends on the 13th of the next month,
     * so that entry is returned for both months.
     */
    public ArrayList<PeriodBreakDownModel> getBreakDownForSpecificMonth(Calendar date, int position) {

        ArrayList<PeriodBreakDownModel> breakDownModelArrayList = new ArrayList<>();
        for (int i = 0; i < periodBreakDownModelArrayList.size(); i++) {
            Timber.tag("sdjnda").d("size::" + periodBreakDownModelArrayList.size());
            Calendar calendarStart = (Calendar) periodBreakDownModelArrayList.get(i).getCalendar().clone();
            Calendar calendarEnd = (Calendar) calendarStart.clone();
            calendarEnd.add(Calendar.DAY_OF_MONTH, 19);

            if (isInTimeRange(position, periodBreakDownModelArrayList.get(i).getCalendar(), calendarEnd, date)) {
                breakDownModelArrayList.add(periodBreakDownModelArrayList.get(i));
            }
        }
        Timber.tag("poytrtmlt").d("size:" + breakDownModelArrayList.size());
        return breakDownModelArrayList;
    }

    /**
     * Compares only the month and year fields and ignores days. A window spans 20 days and every
     * month has at least 28, so a window cannot cover a whole month without its start or end
     * landing in it. This check therefore catches every overlap.
     */
    public boolean isInTimeRange(int i, Calendar startDate, Calendar endDate, Calendar currentMonth) {

        if ((startDate.get(Calendar.MONTH) == (currentMonth.get(Calendar.MONTH)) && startDate.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR)) ||
                (endDate.get(Calendar.MONTH) == (currentMonth.get(Calendar.MONTH)) && endDate.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR))) {
            Timber.tag("poytrtmlt" + i).d("<<BreakDown>> startDate:" + startDate.getTime() + " endDate:" + endDate.getTime() + " currentMonthDate:" + currentMonth.getTime());
            return true;
        } else {
            Timber.tag("poytrtmlt" + i).d("<< NO BreakDown>> startDate:" + startDate.getTime() + " endDate:" + endDate.getTime() + " currentMonthDate:" + currentMonth.getTime());
            return false;
        }

    }


    /**
     * Creates fresh, empty lists. It must precede generatePeriodBreakDown, and calling it again
     * discards any breakdown already built.
     */
    public void initPeriodData() {
        nextPeriodBreakDownModelArrayList = new ArrayList<>();
        periodCalenderRepresentationModelArrayList = new ArrayList<>();
        periodBreakDownModelArrayList = new ArrayList<>();
    }

    /**
     * Shows only the spinner and hides both the warning section and the data view while the fetch
     * is in flight.
     */
    public void showProgressDialog() {
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        relWarningSection.setVisibility(View.GONE);
    }

    /**
     * Positions 0, 1 and 2 map to the calendar, details and blog fragments. getCount's value of 3
     * must match these cases and the bottom navigation items. Each getItem call builds a new
     * fragment instance.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    selectedFragment = PeriodViewFragment.newInstance();
                    break;
                case 1:
                    selectedFragment = PeriodDetailsFragment.newInstance();
                    break;
                case 2:
                    selectedFragment = BlogFragment.getPeriodInstance();
                    break;

            }
            return selectedFragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }


    /**
     * Fetches the saved settings with a GET to the server base URL, followed by the
     * getUsersPeriodData path and the user id. The spinner stays up until one of the handlers
     * below replaces it.
     */
    public void getUsersPeriodInfo() {
        showProgressDialog();
        Timber.tag("dsjkdjksakj").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ":" + ConfigUrl.getUsersPeriodData + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        postRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.getUsersPeriodData + UsersSharedInfoHelper.getUserId(getApplicationContext())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsjkdjksakj").d(response);
                        try {
                            final GsonBuilder builder = new GsonBuilder();
                            final Gson gson = builder.create();
                            final UsersPeriodInfoPojo usersPeriodInfoPojo = gson.fromJson(response, UsersPeriodInfoPojo.class);
                            // The exact-case status "success" stores the three values and then
                            // reads them back through the same checks as onCreate, because the
                            // parsed values may be empty or convert to zero. Any exception, such
                            // as a null status or null period_data, falls to the catch and shows
                            // the failure warning.
                            if (usersPeriodInfoPojo.status.equals("success")) {
                                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyLastPeriodDate, usersPeriodInfoPojo.period_data.last_period_date);
                                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyPeriodTime, ValidateHelper.validateStringDataToInteger(usersPeriodInfoPojo.period_data.period_length).intValue());
                                UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyPeriodCycle, ValidateHelper.validateStringDataToInteger(usersPeriodInfoPojo.period_data.period_cycle).intValue());
                                // Login state is read again after the response arrives; a
                                // logged-out user gets showLoginWarning instead of the data view.
                                if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                                    if (ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyLastPeriodDate)).equals("") ||
                                            ValidateHelper.validateIntegerData(UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodTime)) == 0 ||
                                            ValidateHelper.validateIntegerData(UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyPeriodCycle)) == 0) {
                                        finish();
                                        startActivity(new Intent(getApplicationContext(), LastPeriodInputActivity.class));
                                    } else {
                                        progressBar.setVisibility(View.GONE);
                                        relWarningSection.setVisibility(View.GONE);
                                        relDataView.setVisibility(View.VISIBLE);
                                        initView();
                                    }
                                } else {
                                    showLoginWarning();
                                }
                            } else if (usersPeriodInfoPojo.status.equalsIgnoreCase("fail")) {
                                Timber.tag("PeriodHome").d("onResponse: failed");
                                finish();
                                startActivity(new Intent(getApplicationContext(), LastPeriodInputActivity.class));
                            } else {
                                showDataFailureWaring();
                            }
                        } catch (Exception e) {
                            showDataFailureWaring();
                            Timber.tag("dsjkdjksakj3").d(e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.tag("dsjkdjksakj1").d(error.toString());
                        // Network errors, including a timeout after the retries run out, show the
                        // failure warning, whose Try again button leads back here through onClick.
                        showDataFailureWaring();
                    }
                }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {

                Timber.tag("dsjkdjksakj1").d("hey: access token attached");
                Map<String, String> headers = new HashMap<String, String>();
                // Adds the stored access token as the ACCESS-TOKEN header. Concatenating with an
                // empty string turns a null token into the text "null" rather than a null value.
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }

        };
        // Caching is off, so every call reaches the server. Each attempt waits up to 30 seconds,
        // with Volley's default retry count and backoff multiplier.
        postRequest.setShouldCache(false);
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        // Queued on the app-wide queue from MayaApp. Volley delivers both listeners on the main
        // thread, so they can update views directly.
        MayaApp.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Sets up the warning section for a logged-out user. It takes the English Remote Config keys
     * when the stored language equals keyLanguageEng, and the bn keys for any other value.
     */
    public void showLoginWarning() {
        progressBar.setVisibility(View.GONE);
        relDataView.setVisibility(View.GONE);
        relWarningSection.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.signin);
        if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            tvLoginWarningTitle.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_title_for_noti_en")));
            tvLoginWarningSubtitle.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_sub_title_for_noti_en")));
        } else {
            tvLoginWarningTitle.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_title_for_noti_bn")));
            tvLoginWarningSubtitle.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_sub_title_for_noti_bn")));
        }

        tvLogin.setText(getString(R.string.login));
    }

    /**
     * Sets up the offline state and relabels tvLogin as Try again, so a tap rechecks the
     * connection and refetches through onClick.
     */
    public void showNoInternetWarning() {
        Timber.tag("sdfdsafa").d("showNoInternetWarning");
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relWarningSection.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.no_internet_connected);
        tvLogin.setText(getString(R.string.try_again));
    }

    /**
     * Sets up the failure state. Any exception while updating views is swallowed, so this never
     * throws back into the response callbacks. tvLogin's visibility is left as it was before.
     */
    public void showDataFailureWaring() {
        Timber.tag("sdfdsafa").d("showDataFailureWaring");
        try {
            progressBar.setVisibility(View.GONE);
            relWarningSection.setVisibility(View.VISIBLE);
            relDataView.setVisibility(View.GONE);
            tvLoginWarningTitle.setText(getString(R.string.oops));
            imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
            tvLoginWarningSubtitle.setText(getString(R.string.some_error_occurred));
            tvLogin.setText(getString(R.string.try_again));
        } catch (Exception e) {

        }
    }
}
