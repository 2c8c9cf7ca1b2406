/*
 * Shows where today falls in a predicted menstrual cycle, together with details fetched from a
 * server. onCreateView reads the stored last period date, cycle length and period length, and
 * builds a list of predicted cycle starts. It keeps the starts near the current month, gives today
 * a day number and a type, and shows the next predicted start. That day and a type label are
 * posted to the server, and the reply fills the tip, pregnancy-chance, condition text and images,
 * weight and sleep. Sleep, weight and condition sections open input dialogs, and a finished
 * condition dialog fetches the details again.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DataDecoder;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.Listeners.SleepInputListener;
import com.zalrinex.mayaapaapp.Listeners.WeightInputListener;
import com.zalrinex.mayaapaapp.PojoClasses.ModePojo;
import com.zalrinex.mayaapaapp.PojoClasses.PeriodDetailsPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.mayaDialog.ModeInputDialog;
import com.zalrinex.mayaapaapp.mayaDialog.SleepInputDialog;
import com.zalrinex.mayaapaapp.mayaDialog.WeightInputDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModeInputModel;
import com.zalrinex.mayaapaapp.models.NextPeriodBreakDownModel;
import com.zalrinex.mayaapaapp.models.PeriodBreakDownModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Registers itself as the click listener for the sleep, weight, condition and retry views, and
 * onClick dispatches on the id of the view that was tapped.
 */
public class PeriodDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated once in onCreateView, and every findViewById lookup in this class runs on it.
     */
    View rootView;

   RelativeLayout relLoginWarning;

   ImageView imgLoginWarning,imgMentalCondition1,imgMentalCondition2,imgPhysicalCondition1,imgPhysicalCondition2;

   TextView tvLoginWarningTitle,tvLoginWarningSubtitle,tvLogin,tvOvulationChance,tvPeriodDays,tvNextPeriod,tvMentalCondition1,tvMentalCondition2,tvPhysicalCondition1,tvPhysicalCondition2,tvWeight;

   TextView tvNextPeriodTitle,tvOvulationChanceTitle,tvMentalConditionTitle1,tvMentalConditionTitle2,tvPhysicalConditionTitle1,tvPhysicalConditionTitle2,tvSleepTime,tvTip;

   ProgressBar progressBar;
   HorizontalScrollView scrollMenAndPhysicalCondition;

    LinearLayout linSleep,linWeight;

    RelativeLayout relMentalConditionSection,relPhysicalConditionSection,relTipsSection;

    ScrollView scrollDataView;

    /**
     * The three dialogs are kept in fields so that the listener each one calls back can dismiss
     * the same dialog that invoked it.
     */
    SleepInputDialog sleepInputDialog;
    WeightInputDialog weightInputDialog;
    ModeInputDialog modeInputDialog;

    /**
     * Number of days a period lasts. It is read from preferences in onCreateView before
     * getDayMarker runs, because getDayMarker adds it to each cycle start to find where the period
     * days end.
     */
    int periodLength;

    /**
     * Captured when the fragment object is constructed, not when its view is created. onCreateView
     * works on a clone, so every calculation treats that moment as now.
     */
    private Calendar currentDate =Calendar.getInstance();

    /**
     * Result of getDayMarker. It is null until getDayMarker runs. Afterwards it is still null only
     * if every kept start found today inside its window but in neither the period range nor the
     * unsafe range.
     */
    TodaysPeriodStatus todaysPeriodStatus;

    /**
     * Takes no arguments and sets no bundle, so every instance starts with the same default state.
     */
    public static PeriodDetailsFragment newInstance(){
        return new PeriodDetailsFragment();
    }

    /**
     * Every predicted cycle start in ascending order, filled by generatePeriodBreakDown. The
     * stored date comes first, followed by one entry for each further cycle length.
     */
    ArrayList<PeriodBreakDownModel> periodBreakDownModelArrayList;

    ArrayList<NextPeriodBreakDownModel> nextPeriodBreakDownModelArrayList;
    /**
     * Both values are sent with each details request and passed to the condition dialog. dayType
     * stays "unknown" unless today gets type 1, 2 or 3. day is the one-based day number text taken
     * from todaysPeriodStatus.
     */
    String dayType="unknown",day;

    /**
     * Builds the whole screen, and the order of the steps matters. The cycle list must exist
     * before it is filtered for the month, and periodLength must be read before getDayMarker uses
     * it. The server request starts last, after day and dayType are set, so that it carries
     * today's classification.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView =inflater.inflate(R.layout.todays_period_status_fragment,container,false);

        // Works on a copy so that the date arithmetic below never shifts currentDate itself.
        Calendar recentDateCalender =(Calendar)currentDate.clone();

        nextPeriodBreakDownModelArrayList=new ArrayList<>();

        generatePeriodBreakDown();

        // Keeps only the starts whose own date, or the date 19 days after it, falls in today's
        // month. getDayMarker examines just these starts.
        breakDownModelArrayList=getBreakDownForSpecificMonth(recentDateCalender);

        periodLength= UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.keyPeriodTime);

        relTipsSection =rootView.findViewById(R.id.relTipsSection);

        scrollMenAndPhysicalCondition =rootView.findViewById(R.id.scrollMenAndPhysicalCondition);

        tvPeriodDays=rootView.findViewById(R.id.tvPeriodDays);

        tvNextPeriodTitle=rootView.findViewById(R.id.tvNextPeriodTitle);
        tvNextPeriod=rootView.findViewById(R.id.tvNextPeriod);

        tvOvulationChanceTitle=rootView.findViewById(R.id.tvOvulationChanceTitle);

        tvOvulationChance=rootView.findViewById(R.id.tvOvulationChance);

        tvMentalConditionTitle1=rootView.findViewById(R.id.tvMentalConditionTitle1);
        tvMentalConditionTitle2=rootView.findViewById(R.id.tvMentalConditionTitle2);
        tvMentalCondition1=rootView.findViewById(R.id.tvMentalCondition1);
        tvMentalCondition2=rootView.findViewById(R.id.tvMentalCondition2);

        tvPhysicalConditionTitle1=rootView.findViewById(R.id.tvPhysicalConditionTitle1);
        tvPhysicalConditionTitle2=rootView.findViewById(R.id.tvPhysicalConditionTitle2);
        tvPhysicalCondition1=rootView.findViewById(R.id.tvPhysicalCondition1);
        tvPhysicalCondition2=rootView.findViewById(R.id.tvPhysicalCondition2);

        imgMentalCondition1=rootView.findViewById(R.id.imgMentalCondition1);
        imgMentalCondition2=rootView.findViewById(R.id.imgMentalCondition2);
        imgPhysicalCondition1=rootView.findViewById(R.id.imgPhysicalCondition1);
        imgPhysicalCondition2=rootView.findViewById(R.id.imgPhysicalCondition2);

        linSleep=rootView.findViewById(R.id.linSleep);
        linSleep.setOnClickListener(this);

        relMentalConditionSection =rootView.findViewById(R.id.relMentalConditionSection);
        relMentalConditionSection.setOnClickListener(this);

        relPhysicalConditionSection =rootView.findViewById(R.id.relPhysicalConditionSection);

        relPhysicalConditionSection.setOnClickListener(this);

        tvSleepTime =rootView.findViewById(R.id.tvSleepTime);
        // A stored sleep value is shown at once. A non-empty sleep value in the server reply
        // replaces it later.
        if(!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyUserSleepTime)).equals("")){
            tvSleepTime.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyUserSleepTime)));
        }

        tvWeight =rootView.findViewById(R.id.tvWeight);
        // A stored weight is shown at once. The server reply replaces it only when the reply's
        // weight is non-zero.
        if(!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyUserWeight)).equals("")){
            tvWeight.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyUserWeight)));
        }


        linWeight =rootView.findViewById(R.id.linWeight);
        linWeight.setOnClickListener(this);

        tvTip=rootView.findViewById(R.id.tvTip);

        relLoginWarning=rootView.findViewById(R.id.relLoginWarning);
        relLoginWarning.setOnClickListener(this);

        imgLoginWarning=rootView.findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle=rootView.findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle=rootView.findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin=rootView.findViewById(R.id.tvLogin);
        // This is the retry text inside the warning panel, and tapping it makes onClick send a new
        // details request.
        tvLogin.setOnClickListener(this);

        scrollDataView=rootView.findViewById(R.id.scrollDataView);

        progressBar=rootView.findViewById(R.id.progressBar);

        // Any exception in this block is swallowed and leaves dayType as "unknown" and day unset.
        // The details request below still runs either way.
        try {
            // Gets the first predicted start that is strictly after now. If no start is later, the
            // last entry of the list is used instead.
            Calendar nextPeriodCalender=getNextPeriodStartDate((Calendar) recentDateCalender.clone());

            // The pattern is a two-digit day, an abbreviated month name and a four-digit year. It
            // uses the device's default locale, so the month name follows that locale.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            String nextPeriodDate = dateFormat.format(nextPeriodCalender.getTime());

            // Sets todaysPeriodStatus from breakDownModelArrayList, which must already be filtered
            // to the current month at this point.
            getDayMarker(recentDateCalender);

            if(todaysPeriodStatus!=null){
                if(!todaysPeriodStatus.getDay().equals("")&&!todaysPeriodStatus.equals("0.0")){
                    tvPeriodDays.setText(getString(R.string.day)+": "+todaysPeriodStatus.getDay());
                }
            }
            // The day label is hidden no matter what text the lines above set.
            tvPeriodDays.setVisibility(View.GONE);

            tvNextPeriod.setText(""+nextPeriodDate);

            // Type codes come from getDayMarker: 1 inside the period days, 2 inside the unsafe
            // range, and 3 on the day whose day-of-month matches the start plus 10 days. Type 0
            // keeps "unknown".
            if(todaysPeriodStatus.getType()==1){
                //period day
                dayType="period_day";
            }else if(todaysPeriodStatus.getType()==3){
                //pregnancy high day
                dayType="pregnancy_high_day";
            }else if(todaysPeriodStatus.getType()==2){
                //unsafe day
                dayType="unsafe_day";
            }

            // Day text is the one-based count, so the fourth day of the cycle gives "4".
            day=todaysPeriodStatus.getDay();


        }catch (Exception e){

        }

        // The loading state shows before the connectivity check. Both branches then replace it:
        // the request does so when its reply arrives, and the warning does so at once.
        showProgressDialog();

        if(InternetChecker.isNetworkAvailable(getActivity())){

            getPeriodDetailsFromServer(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getPeriodDetails),""+day,dayType);

        }else{

            showNoInternetWarning();

        }

        // Records the screen name and a view event carrying the user id each time the view is
        // created.
        AnalyticsHelper.setScreen(getActivity(),"Period_Details_Page");
        ArrayList<AnalyticsModel> analyticsModelArrayList=new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
        AnalyticsHelper.setAnalytics(getActivity(),"Period Details","Explore","View","Period Details View","Period Details View",analyticsModelArrayList);

        return rootView;
    }

    @Override
    public void onClick(View view) {

        // A fresh list is built for each tap, so one event's user id never carries over into
        // another event.
        ArrayList<AnalyticsModel> analyticsModelArrayList=new ArrayList<>();

        if(view.getId()==R.id.tvLogin){

            // Without a connection, the warning is shown again and a toast is added. With a
            // connection, a new request is sent, and the warning stays on screen until the reply
            // switches the view.
            if(!InternetChecker.isNetworkAvailable(getActivity())){

                showNoInternetWarning();

                ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));

            }else{

                getPeriodDetailsFromServer(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getPeriodDetails),""+day,dayType);

            }

        }else if(view.getId()==R.id.linSleep){

            showSleepInputDialog();

            analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
            AnalyticsHelper.setAnalytics(getActivity(),"Period Details","Engagement","Click","Period Sleep Input","Period Sleep Input",analyticsModelArrayList);

        }else if(view.getId()==R.id.linWeight){

            showWeightInputDialog();

            analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
            AnalyticsHelper.setAnalytics(getActivity(),"Period Details","Engagement","Click","Period Weight Input","Period Weight Input",analyticsModelArrayList);

        }else if(view.getId()==R.id.relMentalConditionSection){

            // The label is URL-encoded and sent as the mode_type query value of the mode list
            // request.
            checkModeList("Mental Health");

            analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
            AnalyticsHelper.setAnalytics(getActivity(),"Period Details","Engagement","Click","Period Mental Health Input","Period Mental Health Input",analyticsModelArrayList);

        }else if(view.getId()==R.id.relPhysicalConditionSection){

            checkModeList("Physical Health");

            analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
            AnalyticsHelper.setAnalytics(getActivity(),"Period Details","Engagement","Click","Period Physical Health Input","Period Physical Health Input",analyticsModelArrayList);

        }

    }

    /**
     * Builds periodBreakDownModelArrayList from the stored last period date and the stored cycle
     * length. With a 28-day cycle the loop runs 750/28 = 26 times. That gives 27 entries spanning
     * 728 days after the stored date.
     */
    public void generatePeriodBreakDown(){

        periodBreakDownModelArrayList=new ArrayList<>();

        String lastPeriodEndDate= UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyLastPeriodDate);

        UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.keyPeriodTime);

        int periodCycleLength= UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.keyPeriodCycle);

        Calendar originalDate=Calendar.getInstance();

        // The text is parsed as yyyy-MM-dd in the default time zone, so each start is at local
        // midnight. The strict before and after checks elsewhere compare these midnights against
        // the current time of day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(lastPeriodEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        originalDate.setTime(date);

        Timber.tag("sdjnda").d("start:"+originalDate.getTime());

        Calendar periodStartDate=(Calendar)originalDate.clone();

        // This is a separate clone, so advancing it does not move the first entry, which holds
        // periodStartDate.
        Calendar nextPeriodStartDate=(Calendar)periodStartDate.clone();

        periodBreakDownModelArrayList.add(new PeriodBreakDownModel(periodStartDate,periodStartDate.getTime()));

        // predicted cycle starts covering roughly the next 750 days
        for(int i=0;i<750/periodCycleLength;i++){

            // Each pass advances the running date by one cycle and then stores a clone of it,
            // because the running Calendar keeps changing on later passes.
            nextPeriodStartDate.add(Calendar.DATE,periodCycleLength);

            Calendar calenderPeriodDaysInstance=(Calendar)nextPeriodStartDate.clone();

            periodBreakDownModelArrayList.add(new PeriodBreakDownModel(calenderPeriodDaysInstance,calenderPeriodDaysInstance.getTime()));

        }

    }

    ArrayList<PeriodBreakDownModel> breakDownModelArrayList;

    /**
     * Returns, in list order, each start whose own month, or the month of the start plus 19 days,
     * equals the month of currentMonthDate. For example, a start on the 20th ends its span early
     * in the next month, so it is kept for both months.
     */
    public ArrayList<PeriodBreakDownModel> getBreakDownForSpecificMonth(Calendar currentMonthDate){

        ArrayList<PeriodBreakDownModel> periodBreakDownModels=new ArrayList<>();

        for(int i=0;i<periodBreakDownModelArrayList.size();i++){

            Timber.tag("sdjnda").d("size::"+periodBreakDownModelArrayList.size());

            // Cloned before the 19 days are added so that the stored start does not move.
            Calendar endDate=(Calendar)periodBreakDownModelArrayList.get(i).getCalendar().clone();

            endDate.add(Calendar.DATE,19);

            if(isInTimeRange(periodBreakDownModelArrayList.get(i).getCalendar(),endDate,currentMonthDate)){

                periodBreakDownModels.add(periodBreakDownModelArrayList.get(i));

            }

        }

        Timber.tag("poytrtmlt").d("size:"+periodBreakDownModels.size());

        return periodBreakDownModels;

    }

    /**
     * True when startDate or endDate falls in the same month and year as currentMonthDate. Days
     * are not compared, so only these two endpoints count.
     */
    public boolean isInTimeRange(Calendar startDate,Calendar endDate,Calendar currentMonthDate){

        if(((startDate.get(Calendar.MONTH)==currentMonthDate.get(Calendar.MONTH))&&(startDate.get(Calendar.YEAR)==currentMonthDate.get(Calendar.YEAR)))||((endDate.get(Calendar.MONTH)==currentMonthDate.get(Calendar.MONTH))&&(endDate.get(Calendar.YEAR)==currentMonthDate.get(Calendar.YEAR)))){

            Timber.tag("poytrtmlt").d("<<BreakDown>> startDate:"+startDate.getTime()+" endDate:"+endDate.getTime()+" currentMonthDate:"+currentMonthDate.getTime());

            return true;

        }

        Timber.tag("poytrtmlt").d("<< NO BreakDown>> startDate:"+startDate.getTime()+" endDate:"+endDate.getTime()+" currentMonthDate:"+currentMonthDate.getTime());

        return false;
    }

    /**
     * Classifies recentDateCalender against every cycle start kept for this month. A start whose
     * window holds the date may overwrite todaysPeriodStatus; the others set type 0 only while it
     * is still null. An empty list gives day "1" with type 0.
     */
    public void getDayMarker(Calendar recentDateCalender){

        // Reset so that a status from an earlier call cannot leak into this one. The loop relies
        // on null to tell whether any start has set a status yet.
        todaysPeriodStatus=null;

        Timber.tag("sdshjajjjaa").d("size:"+breakDownModelArrayList.size());

        long thisMonthPeriodDays=0;

        long currentDaysOfPeriod=0;

        // The else near the end of this method pairs with this size check, not with any if inside
        // the loop.
        if(breakDownModelArrayList.size()>0)
        for(int k=0;k<breakDownModelArrayList.size();k++){

            Timber.tag("sdshjajjjaa").d("calling...:"+k);

            Calendar breakDownCalender=(Calendar)breakDownModelArrayList.get(k).getCalendar().clone();

            Timber.tag("sdnajndsa").d("breakDownCalender: "+breakDownCalender.getTime());

            Calendar recentDateCalenderInstance=(Calendar)recentDateCalender.clone();

            Timber.tag("sdnajndsa").d("1recentDateCalender: "+recentDateCalenderInstance.getTime());


            Calendar calenderPeriodDaysInstance=(Calendar)breakDownCalender.clone();
            Timber.tag("sdnajndsa").d("2calenderPeriodDaysInstance: "+calenderPeriodDaysInstance.getTime());

            // The period range ends at the start plus periodLength days. With periodLength 5 and a
            // start at midnight on day 1, today counts as a period day through the end of day 5.
            calenderPeriodDaysInstance.add(Calendar.DATE,periodLength);

            Timber.tag("sdnajndsa").d("3periodLastDate: "+calenderPeriodDaysInstance.getTime());

            Calendar eleventhDayOfPeriodCycleInstance=(Calendar)breakDownCalender.clone();

            Calendar unsafePeriodStartInstance=(Calendar)breakDownCalender.clone();

            Calendar unsafePeriodEndInstance=(Calendar)breakDownCalender.clone();


            // The unsafe range depends on the stored cycle length. A 28-day cycle, or any
            // non-positive value, uses 9 to 15 days after the start. Other lengths center the
            // range on half the cycle: 30 gives 15, so the range runs from 10 to 19 days after the
            // start.
            if(UsersSharedInfoHelper.getUserIntData(getActivity(),KeyWords.keyPeriodCycle)>0){

                if(UsersSharedInfoHelper.getUserIntData(getActivity(),KeyWords.keyPeriodCycle)==28){

                    unsafePeriodStartInstance.add(Calendar.DATE,9);
                    unsafePeriodEndInstance.add(Calendar.DATE,15);
                    eleventhDayOfPeriodCycleInstance.add(Calendar.DATE,10);

                }else{

                    // Integer division, so a 31-day cycle also gives 15 and the same range as a
                    // 30-day cycle.
                    int dat=UsersSharedInfoHelper.getUserIntData(getActivity(),KeyWords.keyPeriodCycle)/2;

                    int start=dat-5;
                    int end=dat+4;

                    unsafePeriodStartInstance.add(Calendar.DATE,start);
                    unsafePeriodEndInstance.add(Calendar.DATE,end);
                    eleventhDayOfPeriodCycleInstance.add(Calendar.DATE,10);

                }

            }else{

                unsafePeriodStartInstance.add(Calendar.DATE,9);
                unsafePeriodEndInstance.add(Calendar.DATE,15);
                eleventhDayOfPeriodCycleInstance.add(Calendar.DATE,10);

            }

             // Whole days from this start to today. Adding one turns this count into the day
             // number for types 1 to 3, so the start day itself is day 1.
             thisMonthPeriodDays=daysBetween(breakDownCalender,recentDateCalenderInstance);

            // Counts from what getLastPeriodStartDate returns, which is the latest list entry
            // before today.
            currentDaysOfPeriod=daysBetween(getLastPeriodStartDate(recentDateCalenderInstance),recentDateCalenderInstance);

            Timber.tag("sdshjajjjaa").d("11....thisMonthPeriodDays:"+thisMonthPeriodDays+" currentDaysOfPeriod:"+currentDaysOfPeriod);

            // The outer window runs from this start to the unsafe end, and both bounds are
            // exclusive by time. With a 28-day cycle and a 5-day period, days 1 to 5 get type 1
            // and day 11 gets type 3. Days 10 and 12 to 15 get type 2, and days 6 to 9 match
            // neither inner branch and set nothing.
            if((recentDateCalenderInstance.after(breakDownCalender)&&recentDateCalenderInstance.before(unsafePeriodEndInstance))){

                Timber.tag("sdshjajjjaa").d("in 1");

                Timber.tag("sdshjajjjaa").d("recentDateCalenderTime:"+recentDateCalenderInstance.getTime()+" eleventhDayOfPeriodCycleInstance:"+eleventhDayOfPeriodCycleInstance.getTime());

                // The period range is checked first, so if periodLength reaches past the unsafe
                // start, the overlapping days are typed 1.
                if(recentDateCalenderInstance.after(breakDownCalender)&&recentDateCalenderInstance.before(calenderPeriodDaysInstance)){

                    todaysPeriodStatus =new TodaysPeriodStatus(""+(thisMonthPeriodDays+1),1);

                }else if(recentDateCalenderInstance.after(unsafePeriodStartInstance)&&recentDateCalenderInstance.before(unsafePeriodEndInstance)){

                    // Only the day-of-month field is compared with the start plus 10 days, not the
                    // month or the year.
                    if(recentDateCalenderInstance.get(Calendar.DATE)!=eleventhDayOfPeriodCycleInstance.get(Calendar.DATE)){

                        todaysPeriodStatus =new TodaysPeriodStatus(""+(thisMonthPeriodDays+1),2);

                    }else{

                        todaysPeriodStatus =new TodaysPeriodStatus(""+(thisMonthPeriodDays+1),3);

                    }

                }

            }else{

                Timber.tag("sdshjajjjaa").d("in 2");

                // Outside the window the shown day counts from the start returned by
                // getLastPeriodStartDate, unless another start already set the status.
                if(todaysPeriodStatus==null){
                    todaysPeriodStatus =new TodaysPeriodStatus(""+(currentDaysOfPeriod+1),0);
                }

            }
        }else{

            Timber.tag("sdshjajjjaa").d("returning11:"+0);

            todaysPeriodStatus =new TodaysPeriodStatus(""+(1),0);

        }

        Timber.tag("sdshjajjjaa").d("222 currentDaysOfPeriod:"+currentDaysOfPeriod);

    }


    public void getDayMarkerOld(Calendar recentDateCalender){

        todaysPeriodStatus=null;

        Timber.tag("sdshjajjjaa").d("size:"+breakDownModelArrayList.size());

        long thisMonthPeriodDays=0;

        long currentDaysOfPeriod=0;

        if(breakDownModelArrayList.size()>0)
            for(int k=0;k<breakDownModelArrayList.size();k++){

                Timber.tag("sdshjajjjaa").d("calling...:"+k);

                Calendar recentDateCalenderInstance=(Calendar)recentDateCalender.clone();

                Calendar breakDownCalender=(Calendar)breakDownModelArrayList.get(k).getCalendar().clone();

                Calendar calenderPeriodDaysInstance=(Calendar)breakDownCalender.clone();
                calenderPeriodDaysInstance.add(Calendar.DATE,periodLength);

                Calendar unsafePeriodEndInstance=(Calendar)breakDownCalender.clone();
                unsafePeriodEndInstance.add(Calendar.DATE,15);

                Timber.tag("sdshjajjjaa").d("breakDownCalender:"+breakDownCalender.getTime()+"recentDateCalenderTime:"+recentDateCalenderInstance.getTime()+"calenderPeriodDaysInstance:"+calenderPeriodDaysInstance.getTime()+" unsafePeriodEndInstance:"+unsafePeriodEndInstance.getTime());

                Calendar eleventhDayOfPeriodCycleInstance=(Calendar)breakDownCalender.clone();
                eleventhDayOfPeriodCycleInstance.add(Calendar.DATE,10);

                thisMonthPeriodDays=daysBetween(breakDownCalender,recentDateCalenderInstance);

                currentDaysOfPeriod=daysBetween(getLastPeriodStartDate(recentDateCalenderInstance),recentDateCalenderInstance);

                Timber.tag("sdshjajjjaa").d("11....thisMonthPeriodDays:"+thisMonthPeriodDays+" currentDaysOfPeriod:"+currentDaysOfPeriod);

                if((recentDateCalenderInstance.after(breakDownCalender)&&recentDateCalenderInstance.before(unsafePeriodEndInstance))){

                    Timber.tag("sdshjajjjaa").d("in 1");

                    Timber.tag("sdshjajjjaa").d("recentDateCalenderTime:"+recentDateCalenderInstance.getTime()+" eleventhDayOfPeriodCycleInstance:"+eleventhDayOfPeriodCycleInstance.getTime());

                    if(recentDateCalenderInstance.after(breakDownCalender)&&recentDateCalenderInstance.before(calenderPeriodDaysInstance)){

                        todaysPeriodStatus =new TodaysPeriodStatus(""+(thisMonthPeriodDays+1),1);

                    }else if(recentDateCalenderInstance.after(calenderPeriodDaysInstance)&&recentDateCalenderInstance.before(unsafePeriodEndInstance)){

                        Timber.tag("sdshjajjjaa").d("recentDateCalenderTime:"+recentDateCalenderInstance.getTime()+" eleventhDayOfPeriodCycleInstance:"+eleventhDayOfPeriodCycleInstance.getTime());

                        if(recentDateCalenderInstance.get(Calendar.DATE)!=eleventhDayOfPeriodCycleInstance.get(Calendar.DATE)){

                            Timber.tag("sdshjajjjaa").d("returning:2");

                            todaysPeriodStatus =new TodaysPeriodStatus(""+(thisMonthPeriodDays+1),2);

                        }else{

                            Timber.tag("sdshjajjjaa").d("returning:3");

                            todaysPeriodStatus =new TodaysPeriodStatus(""+(thisMonthPeriodDays+1),3);

                        }

                    }else{

                        Timber.tag("sdshjajjjaa").d("returning:0");

                        todaysPeriodStatus =new TodaysPeriodStatus(""+(currentDaysOfPeriod+1),0);

                    }

                }else{

                    Timber.tag("sdshjajjjaa").d("in 2");

                    todaysPeriodStatus =new TodaysPeriodStatus(""+(currentDaysOfPeriod+1),0);

                }
            }else{

            Timber.tag("sdshjajjjaa").d("returning11:"+0);

            todaysPeriodStatus =new TodaysPeriodStatus(""+(1),0);

        }

        Timber.tag("sdshjajjjaa").d("222 currentDaysOfPeriod:"+currentDaysOfPeriod);

    }

    /**
     * Both times are copied onto fresh Calendars in the default zone and cut to midnight, so only
     * calendar days count and the inputs stay unchanged. The absolute value makes argument order
     * irrelevant. From 23:00 on one day to 01:00 two days later gives 2, and swapping the
     * arguments also gives 2.
     */
    public static long daysBetween(Calendar start,Calendar end){

        Calendar newStart=Calendar.getInstance();
        newStart.setTimeInMillis(start.getTimeInMillis());
        newStart.set(Calendar.HOUR_OF_DAY, 0);
        newStart.set(Calendar.MINUTE, 0);
        newStart.set(Calendar.SECOND, 0);
        newStart.set(Calendar.MILLISECOND, 0);

        Timber.tag("dshjbnad").d("newStart:"+newStart.getTime());

        Calendar newEnd=Calendar.getInstance();
        newEnd.setTimeInMillis(end.getTimeInMillis());
        newEnd.set(Calendar.HOUR_OF_DAY, 0);
        newEnd.set(Calendar.MINUTE, 0);
        newEnd.set(Calendar.SECOND, 0);
        newEnd.set(Calendar.MILLISECOND, 0);

        Timber.tag("dshjbnad").d("newEnd:"+newEnd.getTime());

        long diff=newEnd.getTimeInMillis()-
                newStart.getTimeInMillis();

        // Rounded to whole days, so an hour gained or lost to daylight saving does not change it.
        long t=Math.round((double)Math.abs(diff)/TimeUnit.DAYS.toMillis(1));

        Timber.tag("dshjbnad").d("newEnd:"+newEnd.getTime()+" t:"+t);

        return  t;

    }

    /**
     * Returns the latest entry in the ascending list that is before the given date. If no entry
     * is earlier, the first entry is returned, and an empty list gives null.
     */
    public Calendar getLastPeriodStartDate(Calendar recentDateCalender){

        Calendar resultDate = null;

        for(int i=periodBreakDownModelArrayList.size()-1;i>=0;i--){

            resultDate=(Calendar)periodBreakDownModelArrayList.get(i).getCalendar().clone();

            if(resultDate.before(recentDateCalender)){

                return resultDate;

            }

        }

        return resultDate;
    }

    /**
     * Scans the ascending list from the front and returns a copy of the first start strictly after
     * the given time. If no start is later, the last entry comes back, and an empty list gives
     * null.
     */
    public Calendar getNextPeriodStartDate(Calendar recentDateCalender){

        Calendar resultDate = null;

        for(int i=0;i<periodBreakDownModelArrayList.size();i++){

            resultDate=(Calendar)periodBreakDownModelArrayList.get(i).getCalendar().clone();

            if(resultDate.after(recentDateCalender)){

                return resultDate;

            }

        }

        return resultDate;
    }

    /**
     * Shared by the current request's callbacks and getParams. It is recreated on each call, so if
     * a new request starts before the previous reply arrives, both requests append to the newer
     * list.
     */
    ArrayList<AnalyticsModel> analyticsModelArrayList;

    /**
     * Posts user_id, day, language and day_type as form fields and drives the view from the reply.
     * A "success" status with data fills the sections from the first element. "success" with no
     * data, or "fail", shows the data view with those sections hidden. Any other status, a parse
     * error or a network error shows the failure warning with retry. Only the errors send the
     * collected analytics.
     */
    public void getPeriodDetailsFromServer(String url,String day,String dayType){

        analyticsModelArrayList=new ArrayList<>();

        analyticsModelArrayList.add(new AnalyticsModel("type","post"));
        analyticsModelArrayList.add(new AnalyticsModel("url",""+ BaseUrlChangesHelper.getServerBaseUrl(getActivity(),ConfigUrl.getPeriodDetails)));


        Timber.tag("dshjjhhjad").d(url);

        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Timber.tag("dshjjhhjad").d("response:"+response);

                analyticsModelArrayList.add(new AnalyticsModel("response",""+response));

                // The spinner is hidden first so it goes away on every outcome, including the ones
                // that then show the warning.
                progressBar.setVisibility(View.GONE);

                try{

                    Gson gson = new GsonBuilder().create();

                    // If the reply cannot be parsed, or the parsed reply has no status, the code
                    // ends in the catch below, which shows the failure warning.
                    PeriodDetailsPojo periodDetailsPojo = gson.fromJson(response, PeriodDetailsPojo.class);

                    if(periodDetailsPojo.status.equals("success")){

                        if(periodDetailsPojo.data.size()>0){

                            showDataView();
                            scrollMenAndPhysicalCondition.setVisibility(View.VISIBLE);

                            // Each text field is decoded and rendered as HTML when present. An
                            // empty or missing one hides its view; a filled one is made visible
                            // again.
                            if(!ValidateHelper.validateStringData(periodDetailsPojo.data.get(0).tips).equals("")){

                                tvTip.setText(Html.fromHtml(DataDecoder.getDecodedData(""+periodDetailsPojo.data.get(0).tips)));
                                relTipsSection.setVisibility(View.VISIBLE);

                            }else{
                                relTipsSection.setVisibility(View.GONE);
                            }

                            if(!ValidateHelper.validateStringData(periodDetailsPojo.data.get(0).pregnancy_possibility).equals("")){

                                tvOvulationChance.setText(Html.fromHtml(""+DataDecoder.getDecodedData(periodDetailsPojo.data.get(0).pregnancy_possibility)));
                                tvOvulationChance.setVisibility(View.VISIBLE);
                                tvOvulationChanceTitle.setVisibility(View.VISIBLE);

                                // URLEncoder.encode declares UnsupportedEncodingException, which
                                // the outer catch covers. The encoded value is used only in the
                                // log.
                                Timber.tag("dshjjhhjad").d("originalData: "+periodDetailsPojo.data.get(0).pregnancy_possibility+" encodedData"+ URLEncoder.encode(""+periodDetailsPojo.data.get(0).pregnancy_possibility,"utf-8"));

                            }else{
                                tvOvulationChance.setVisibility(View.GONE);
                                tvOvulationChanceTitle.setVisibility(View.GONE);
                            }

                            if(!ValidateHelper.validateStringData(periodDetailsPojo.data.get(0).mh1).equals("")){

                                tvMentalCondition1.setText(Html.fromHtml(""+DataDecoder.getDecodedData(periodDetailsPojo.data.get(0).mh1)));
                                tvMentalCondition1.setVisibility(View.VISIBLE);

                            }else{
                                tvMentalCondition1.setVisibility(View.GONE);
                            }

                            if(!ValidateHelper.validateStringData(periodDetailsPojo.data.get(0).mh2).equals("")){

                                tvMentalCondition2.setText(Html.fromHtml(""+DataDecoder.getDecodedData(""+periodDetailsPojo.data.get(0).mh2)));
                                tvMentalCondition2.setVisibility(View.VISIBLE);

                            }else{
                                tvMentalCondition2.setVisibility(View.GONE);
                            }

                            if(!ValidateHelper.validateStringData(periodDetailsPojo.data.get(0).ph1).equals("")){

                                tvPhysicalCondition1.setText(Html.fromHtml(DataDecoder.getDecodedData(""+periodDetailsPojo.data.get(0).ph1)));
                                tvPhysicalCondition1.setVisibility(View.VISIBLE);

                            }else{
                                tvPhysicalCondition1.setVisibility(View.GONE);
                            }

                            if(!ValidateHelper.validateStringData(periodDetailsPojo.data.get(0).ph2).equals("")){

                                tvPhysicalCondition2.setText(Html.fromHtml(DataDecoder.getDecodedData(""+periodDetailsPojo.data.get(0).ph2)));
                                tvPhysicalCondition2.setVisibility(View.VISIBLE);

                            }else{
                                tvPhysicalCondition2.setVisibility(View.GONE);
                            }

                            // Image URLs are passed on exactly as received, without the decoding
                            // the text fields get. showEmoji may hide the image again if loading
                            // it fails.
                            if((periodDetailsPojo.data.get(0).image_mh1!=null)&&!periodDetailsPojo.data.get(0).image_mh1.equals("")){

                                imgMentalCondition1.setVisibility(View.VISIBLE);

                                showEmoji(imgMentalCondition1,""+periodDetailsPojo.data.get(0).image_mh1);

                            }else{
                                imgMentalCondition1.setVisibility(View.GONE);
                            }

                            if((periodDetailsPojo.data.get(0).image_mh2!=null)&&!periodDetailsPojo.data.get(0).image_mh2.equals("")){
                                imgMentalCondition2.setVisibility(View.VISIBLE);

                                showEmoji(imgMentalCondition2,""+periodDetailsPojo.data.get(0).image_mh2);

                            }else{
                                imgMentalCondition2.setVisibility(View.GONE);
                            }

                            if((periodDetailsPojo.data.get(0).image_ph1!=null)&&!periodDetailsPojo.data.get(0).image_ph1.equals("")){

                                imgPhysicalCondition1.setVisibility(View.VISIBLE);

                                showEmoji(imgPhysicalCondition1,""+periodDetailsPojo.data.get(0).image_ph1);

                            }else{
                                imgPhysicalCondition1.setVisibility(View.GONE);
                            }

                            if((periodDetailsPojo.data.get(0).image_ph2!=null)&&!periodDetailsPojo.data.get(0).image_ph2.equals("")){

                                imgPhysicalCondition2.setVisibility(View.VISIBLE);

                                showEmoji(imgPhysicalCondition2,""+periodDetailsPojo.data.get(0).image_ph2);

                            }else{
                                imgPhysicalCondition2.setVisibility(View.GONE);
                            }

                            // A zero weight leaves the current text in place, such as the stored
                            // weight that onCreateView set.
                            if(periodDetailsPojo.data.get(0).weight!=0.0){

                                tvWeight.setText(""+periodDetailsPojo.data.get(0).weight+" "+getString(R.string.kg));

                            }

                            // An empty or missing sleep value likewise keeps the current text.
                            if(periodDetailsPojo.data.get(0).sleep!=null&&!periodDetailsPojo.data.get(0).sleep.equals("")){

                                tvSleepTime.setText(""+periodDetailsPojo.data.get(0).sleep+" "+getString(R.string.hour));

                            }


                        }
                        else{

                            // Success with an empty data list shows the data view with the
                            // sections hidden.
                            showDataView();

                            tvOvulationChance.setVisibility(View.GONE);
                            tvOvulationChanceTitle.setVisibility(View.GONE);

                            scrollMenAndPhysicalCondition.setVisibility(View.GONE);
                            relTipsSection.setVisibility(View.GONE);

                        }

                    }else if(periodDetailsPojo.status.equals("fail")){

                        showDataView();

                        Timber.tag("dshjjhhjad").d("caled...jjjd");

                        tvOvulationChance.setVisibility(View.GONE);
                        tvOvulationChanceTitle.setVisibility(View.GONE);

                        scrollMenAndPhysicalCondition.setVisibility(View.GONE);
                        relTipsSection.setVisibility(View.GONE);

                    }
                    else{

                        // Reached for any status other than success or fail.
                        showDataFailureWaring();

                    }

                }catch (Exception e){

                    Timber.tag("dshjjhhjad").d("e:"+e.toString());

                    progressBar.setVisibility(View.GONE);

                    showDataFailureWaring();

                    analyticsModelArrayList.add(new AnalyticsModel("exception",""+e.toString()));
                    AnalyticsHelper.setAnalytics(getActivity(),"Blog Page","Api Call","Error Handling","ApiError","ApiError",analyticsModelArrayList);

                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Timber.tag("dshjjhhjad").d("error:"+error.toString());

                // A network failure or a timeout after the retry is shown the same way as an
                // unusable reply, so the user can tap retry.
                showDataFailureWaring();

                progressBar.setVisibility(View.GONE);

                analyticsModelArrayList.add(new AnalyticsModel("volleyError",""+error.toString()));
                AnalyticsHelper.setAnalytics(getActivity(),"Blog Page","Api Call","Error Handling","ApiError","ApiError",analyticsModelArrayList);

            }

        }){
            // Volley reads these fields when it builds the form body. day and dayType here are the
            // method's arguments, captured by the anonymous class, not the fragment's fields.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id",""+UsersSharedInfoHelper.getUserId(getContext()));
                params.put("day",""+day);
                params.put("language",""+UsersSharedInfoHelper.getUserLanguageData(getContext()));
                params.put("day_type",""+dayType);

                analyticsModelArrayList.add(new AnalyticsModel("params",""+params.toString()));

                Timber.tag("dshjjhhjad").d("params:"+params.toString());

                return params;
            }
        };

        // Caching is off so each request gets a fresh reply. The retry policy allows one retry,
        // and its timeout grows to 30000 + 30000 × 1.0 = 60000 ms.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Warning state for no connection: the data scroll and the spinner are hidden, and the panel
     * is shown with a no-connection image and retry text.
     */
    public void showNoInternetWarning(){

        scrollDataView.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);

        relLoginWarning.setVisibility(View.VISIBLE);

        tvLogin.setVisibility(View.VISIBLE);

        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);
        tvLoginWarningTitle.setText(MayaApp.getInstance().getString(R.string.oops));

        tvLoginWarningSubtitle.setText(MayaApp.getInstance().getString(R.string.no_internet_connected));
        tvLogin.setText(MayaApp.getInstance().getString(R.string.try_again));

    }

    /**
     * Same layout as the no-connection warning but with an error image and message. Tapping retry
     * goes through the same onClick branch.
     */
    public void showDataFailureWaring(){

        scrollDataView.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);

        relLoginWarning.setVisibility(View.VISIBLE);

        tvLogin.setVisibility(View.VISIBLE);

        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
        tvLoginWarningTitle.setText(MayaApp.getInstance().getString(R.string.oops));

        tvLoginWarningSubtitle.setText(MayaApp.getInstance().getString(R.string.some_error_occurred));
        tvLogin.setText(MayaApp.getInstance().getString(R.string.try_again));

    }

    /**
     * Loading state. Each call to this method, showDataView or one of the two warnings leaves
     * exactly one of the data scroll, the spinner and the warning panel visible.
     */
    public void showProgressDialog(){

        scrollDataView.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);

        relLoginWarning.setVisibility(View.GONE);

    }

    public void showDataView(){

        scrollDataView.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.GONE);

        relLoginWarning.setVisibility(View.GONE);

    }

    /**
     * Loads an image URL into the view with Glide, tied to the activity. The listener only toggles
     * visibility, and returning false lets Glide still handle the target itself. Any exception
     * thrown while starting the load hides the view.
     */
    public void showEmoji(ImageView imageView,String url){

        try{

            Timber.tag("hsdhfbhsd").d(url);

            Glide.with(getActivity()).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");

                    imageView.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    Timber.tag("hsdhfbhsd").d("imageLoadingDone:");

                    imageView.setVisibility(View.VISIBLE);

                    return false;
                }
            }).into(imageView);

        }catch ( Exception e){

            Timber.tag("hsdhfbhsd").d("err"+e.toString());

            imageView.setVisibility(View.GONE);

        }

    }

    /**
     * The dialog reports through onSleepGiven. "cancel" in any letter case means no value was
     * given. Any other text is shown with the hour unit.
     */
    public void showSleepInputDialog(){

        sleepInputDialog=new SleepInputDialog(getActivity(), getActivity(), new SleepInputListener() {
            @Override
            public void onSleepGiven(String sleep) {

                sleepInputDialog.dismiss();

                if(!sleep.equalsIgnoreCase("cancel")){

                    changeSleepView(sleep);

                }

            }
        });
        sleepInputDialog.show();

        sleepInputDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Only the label changes. The given text is shown followed by a space and the localized hour
     * unit.
     */
    public void changeSleepView(String sleepHour){

        tvSleepTime.setText(""+sleepHour+" "+getString(R.string.hour));

    }

    /**
     * Same flow as the sleep dialog, except that the given weight is shown with the kilogram unit.
     */
    public void showWeightInputDialog(){

        weightInputDialog=new WeightInputDialog(getActivity(), getActivity(), new WeightInputListener() {
            @Override
            public void onWeightGiven(String weight) {

                weightInputDialog.dismiss();

                if(!weight.equalsIgnoreCase("cancel")){

                    changeWeightView(weight);

                }

            }
        });
        weightInputDialog.show();

        weightInputDialog.setCanceledOnTouchOutside(false);

    }

    public void changeWeightView(String weight){

        tvWeight.setText(""+weight+" "+getString(R.string.kg));

    }

    /**
     * Fetches the selectable conditions for one mode type and then opens the selection dialog. A
     * progress dialog shows until the reply or the error arrives. The GET URL is the mode list
     * base followed by the user language and the encoded mode type as query values, and the access
     * token goes in a header. When the dialog reports "done", the details are fetched again.
     */
    public void checkModeList(String modeType){

        ProgressDialog progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.show();

        String encoded_Text = "";
        try {
            // URLEncoder turns the space in "Mental Health" into a plus sign.
            encoded_Text = URLEncoder.encode(modeType, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getModeList+"language=")+UsersSharedInfoHelper.getUserLanguageData(getActivity())+"&mode_type="+encoded_Text);

        StringRequest stringRequest=new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getModeList)+"language="+UsersSharedInfoHelper.getUserLanguageData(getActivity())+"&mode_type="+encoded_Text, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Timber.tag("fasfsraa").d("response:"+response);

                if(progressDialog!=null){
                    progressDialog.dismiss();
                }

                try {
                    Gson gson = new GsonBuilder().create();

                    ModePojo modePojo = gson.fromJson(response, ModePojo.class);

                    // The status is compared ignoring case here, unlike in the details request.
                    if(modePojo.status.equalsIgnoreCase("success")){

                        ArrayList<ModeInputModel> modeInputModels =new ArrayList<>();

                        for(int i=0;i<modePojo.data.size();i++){

                            // Each mode becomes a model holding its id as text, its name, its
                            // image URL and 0 as the last argument.
                            modeInputModels.add(new ModeInputModel(""+modePojo.data.get(i).id,modePojo.data.get(i).mode_name,modePojo.data.get(i).mode_image_url,0));

                        }

                        // The dialog also receives day and dayType, the same values sent with the
                        // details request.
                        modeInputDialog =new ModeInputDialog(getActivity(), getActivity(), new ModeInputListener() {
                            @Override
                            public void onModeGiven(String mode) {

                                modeInputDialog.dismiss();

                                if(!mode.equalsIgnoreCase("cancel")){

                                    // Only "done" triggers a reload. Any other text that is not
                                    // cancel just closes the dialog.
                                    if(mode.equalsIgnoreCase("done")){

                                        showProgressDialog();

                                        if(InternetChecker.isNetworkAvailable(getActivity())){

                                            getPeriodDetailsFromServer(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getPeriodDetails),""+day,dayType);

                                        }else{

                                           showNoInternetWarning();

                                        }

                                    }

                                }

                            }
                        },modeInputModels,day,dayType);
                        modeInputDialog.show();

                        modeInputDialog.setCanceledOnTouchOutside(false);

                    }else{

                        ContentToastHelper.showMayaErrorToast(getActivity(),MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));

                    }


                }catch (Exception e){

                    // The toast itself may throw, and this inner try keeps that exception from
                    // leaving the callback.
                    try {

                        Timber.tag("fasfsraa").d("e:%s",e.toString());

                        ContentToastHelper.showMayaErrorToast(getActivity(),MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));

                    }catch (Exception e2){

                    }

                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError e) {

                Timber.tag("fasfsraa").d("e:"+e.toString());

                ContentToastHelper.showMayaErrorToast(getActivity(),MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));

                if(progressDialog!=null){
                    progressDialog.dismiss();
                }

            }

        }){

            // Only this request sends the access token. The details POST sends user_id in its body
            // and adds no headers.
            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> params = new HashMap<String, String>();

                params.put("ACCESS-TOKEN", ""+UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken));

                return params;
            }

        };
        // Uses the same policy as the details request: caching off, and one retry whose timeout
        // grows to 60000 ms.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Holds a day number as text and a type code. The code is 0 when today lies outside the window
     * of the start being examined, 1 for a period day, 2 for the unsafe range, and 3 for the one
     * day matching the start plus 10. As a non-static inner class, each instance keeps a reference
     * to the fragment.
     */
    public class TodaysPeriodStatus{

        public String day;

        public int type;

        public TodaysPeriodStatus(String day, int type) {
            this.day = day;
            this.type = type;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
