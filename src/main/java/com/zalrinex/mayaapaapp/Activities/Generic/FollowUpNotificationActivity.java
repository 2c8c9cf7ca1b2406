/*
 * Shows the signed-in user's follow-up notifications in a RecyclerView, loaded from the server
 * through a Retrofit call. onCreate wires the views and then picks a start state: a login warning
 * when signed out, an offline warning when there is no network, or loadNewData(true). loadNewData
 * builds the user-specific URL and calls loadNotitream, whose callback parses the JSON with Gson,
 * copies the entries into followUpData and passes them to the adapter before switching to the list
 * or to a warning. The field operation is shared by the swipe listener, hideOnLoadMoreView and the
 * adapter hand-off, and it marks whether a pull-to-refresh is in progress. One warning panel
 * serves as the login, offline, error and empty-list screen, and the click on its button decides
 * whether to reload or redirect based on the state at that moment.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.zalrinex.mayaapaapp.Adapters.FollowUpNotificationListAdapter;
import com.zalrinex.mayaapaapp.FollowFeature.FollowActivity;
import com.zalrinex.mayaapaapp.Helpers.AdHandler;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.AdDataModel;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.FollowupResponseModel;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.usersSharedDara.AdShareData;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FollowUpNotificationActivity extends BaseActivity implements View.OnClickListener, onItemClickListener {
    /**
     * Built in onCreate with this activity among its constructor arguments; loadNotitream swaps
     * each parsed list into it and onItemClick reads items back by position.
     */
    FollowUpNotificationListAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    RelativeLayout relDataView;
    FirebaseAnalytics mfirebaseanalytics;
    StringRequest postRequest1;
    StringRequest postRequest;
    SharedPreferences settings;
    /**
     * Starts as "load", becomes "refresh" when a pull-to-refresh starts a request, and is reset to
     * "" by hideOnLoadMoreView or by an offline refresh.
     */
    String operation = "load";
    /**
     * A single panel reused for four states; each show*Warning method rewrites its image, title,
     * subtitle and the tvLogin button before showing it.
     */
    View layoutLoginWarning;
    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle, tvLoginWarningSubtitle;
    TextView tvLogin;
    AppEventsLogger logger;
    /**
     * Replaced with a new empty list at the start of every loadNotitream call, so it only ever
     * holds the entries from the latest response.
     */
    ArrayList<FollowupResponseModel.data> followUpData;
    Tracker t;

    /**
     * Returns an empty feature name to BaseActivity.
     */
    @Override
    public String getFeatureName() {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Views must all be looked up before the load branch below runs, because the show*Warning and
     * loadNewData paths touch the swipe layout, the progress bar and the warning panel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_notification);
        settings = PreferenceManager.getDefaultSharedPreferences(this);

        /** Analytics */
        t = ((MayaApp) getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.setScreen(getApplicationContext(), "Inbox_Page");

        // Both the panel and its button send clicks to this activity's onClick, which only has a
        // branch for tvLogin, so a tap on the panel outside the button does nothing.
        layoutLoginWarning = findViewById(R.id.layoutLoginWarning);
        layoutLoginWarning.setOnClickListener(this);
        imgLoginWarning = (ImageView) findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = (TextView) findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = (TextView) findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = (TextView) findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Set the color scheme of the SwipeRefreshLayout by providing 4 colors
        swipeRefreshLayout.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.CYAN);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        relDataView = (RelativeLayout) findViewById(R.id.relDataView);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Tells RecyclerView that its size can change with the adapter content, so layout is
        // recalculated each time the list is swapped.
        recyclerView.setHasFixedSize(false);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new FollowUpNotificationListAdapter(this, recyclerView, linearLayoutManager,this,this);
        recyclerView.setAdapter(mAdapter);

        /** Load Data **/
        if (!UsersSharedInfoHelper.isUserLoggedIn(this)) {
            Timber.tag("sdiha").d("showLoginWarning calling");
            showLoginWarning();
        } else {
            if (!InternetChecker.isNetworkAvailable(this)) {
                showNoInternetWarning();
            } else {
                loadNewData(true);
            }
        }
        /**
         * back button
         */
        LinearLayout linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.title_follow_up_activity));

        // When online, the listener marks the request as a refresh so the response can stop the
        // spinner. When offline, it clears the mark, stops the spinner at once and shows a toast,
        // leaving the current view as it is. loadNotitream calls showProgressDialog, which also
        // stops the swipe spinner and shows the central progress bar instead.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (InternetChecker.isNetworkAvailable(FollowUpNotificationActivity.this)) {
                            operation = "refresh";
                            loadNewData(false);
                        } else {
                            operation = "";
                            swipeRefreshLayout.setRefreshing(false);
                            ContentToastHelper.showMayaWarningToast(FollowUpNotificationActivity.this, getString(R.string.check_internet_connection));
                        }
                    }
                }
        );


        // A second screen name is reported here in addition to the one set near the top of
        // onCreate; both calls run on every creation.
        AnalyticsHelper.setScreen(getApplicationContext(), "FollowUpPage");

        ArrayList<AnalyticsModel> array_params = new ArrayList<>();
        // The user id is joined to an empty string, so a null id is reported as the text "null".
        array_params.add(new AnalyticsModel("user_id",""+UsersSharedInfoHelper.getUserId(getApplicationContext())));
        AnalyticsHelper.setAnalytics(this,"Follow Notification Page","Explore","View","Followup Page View","Followup Page View",array_params);
    }

    /**
     * Login is checked again here because this method is also reached from the refresh listener
     * and the tvLogin click, not only from onCreate. The path is the configured follow-up prefix
     * plus the user id and a trailing slash, so a user id of 42 gives the prefix followed by
     * "42/", which BaseUrlChangesHelper then turns into the full server URL. The firstLoad flag is
     * passed through to loadNotitream.
     */
    public void loadNewData(boolean firstLoad) {

        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            String notiUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.follow_up_List + UsersSharedInfoHelper.getUserId(this) + "/");
            Timber.tag("ds3wsrsafk").d(notiUrl);
            loadNotitream(notiUrl, firstLoad);
            Timber.tag("sdfskjaaf").d("calling retrofit");
        } else {
            showLoginWarning();
        }

    }

    /**
     * The generic event is always logged, followed by a premium or free variant. The question id
     * is read from the adapter at the clicked position. FollowActivity opens only when the device
     * is online, but the click analytics event is sent in both cases.
     */
    @Override
    public void onItemClick(int position) {
        logger.logEvent("Notification Follow up");
        if (PremiumSettings.isPremium(this)) {
            logger.logEvent("Paid_Notification Follow up");
        } else {
            logger.logEvent("Free_Notification Follow up");
        }

        String question_id = mAdapter.getItem(position).getQuestion_id();
        //open follow up page
        Timber.tag("sdf345aez").d("noti stream clicked:"+question_id+"Position "+position);
        if (InternetChecker.isNetworkAvailable(FollowUpNotificationActivity.this)) {
            Intent noti_follow_act = new Intent(FollowUpNotificationActivity.this, FollowActivity.class);
            noti_follow_act.putExtra("question_id", question_id);
            startActivity(noti_follow_act);
        } else {
            ContentToastHelper.showMayaWarningToast(FollowUpNotificationActivity.this, getString(R.string.check_internet_connection));
        }

        AnalyticsHelper.setAnalytics(this,"Follow Notification Page","Notification","Click","Follow Notification Click_Inbox","Follow Notification Click_Inbox",null);
    }


    /**
     * Hides the list and the warning panel, shows the progress bar, then sends one request and
     * switches the screen in its callback. The full request URL is used as the client's base, and
     * the access token is passed with the version name and code.
     */
    public void loadNotitream(String requesturi, final boolean isFirstTime) {
        showProgressDialog();

        String versionCode = null,versionName = "7.6.9";
        try {
            versionCode  = "269";
        }catch (Exception e)
        {

        }
        // Collects the request type and URL, and later the response or the error; the list is sent
        // to analytics only from the catch block and from onFailure.
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        followUpData = new ArrayList<>();
        Timber.tag("fsbhjafa").d(requesturi);
        analyticsModels.add(new AnalyticsModel("type","get"));
        analyticsModels.add(new AnalyticsModel("url",""+requesturi));

        Timber.tag("dsds").d("loadNotitream: Version Name: "+versionCode+"\nversionName: "+versionName);
        ApiInterface apiService =
                ApiClient.getClient(requesturi).create(ApiInterface.class);

        // Joining the token to "" means a missing token is sent as the text "null" and not as a
        // null argument.
        Call<String> call = apiService.getArticles(""+UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken),versionName,versionCode);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // This runs first so that a pull-to-refresh spinner stops whatever the outcome,
                // and operation is back to "" before any view is chosen.
                hideOnLoadMoreView();
                progressBar.setVisibility(View.GONE);
                try {
                    // For a non-2xx status Retrofit returns a null body; Gson gives null for a
                    // null string, the getError_code call then throws, and the catch block shows
                    // the failure view.
                    String jsonresponse = response.body();
                    Timber.tag("fsbhjafa").d("response:" + jsonresponse);

                    Gson gson = new GsonBuilder().create();
                    FollowupResponseModel followupResponseModel = gson.fromJson(jsonresponse, FollowupResponseModel.class);
                    analyticsModels.add(new AnalyticsModel("response",""+jsonresponse));
                    Timber.tag("fsbhjafa").d("error_code:" + followupResponseModel.getError_code());
                    // The outcome depends on two fields. If error_code is "0" (any case) and
                    // status is "success", a non-empty list is shown, while an empty list shows
                    // the no-notification panel. If status is "failure", the no-notification panel
                    // is shown. Any other status, or any other error code, shows the failure
                    // panel. A null data list throws on size() and also ends in the failure panel.
                    if (followupResponseModel.getError_code().equalsIgnoreCase("0")) {

                        if (followupResponseModel.getStatus().equals("success")) {
                            int followupDataLength = followupResponseModel.getData().size();

                            if (followupDataLength > 0) {
                                for (int i = 0; i < followupResponseModel.getData().size(); i++) {

                                    // Each parsed entry is rebuilt through the model constructor,
                                    // so the argument order here must match that constructor's
                                    // parameter order.
                                    followUpData.add(new FollowupResponseModel.data(
                                               followupResponseModel.getData().get(i).getFollowup_id(),
                                            followupResponseModel.getData().get(i).getQuestion_id(),
                                            followupResponseModel.getData().get(i).getFollowup_message(),
                                            followupResponseModel.getData().get(i).getExpert_name(),
                                            followupResponseModel.getData().get(i).getExpert_profile_pic(),
                                            followupResponseModel.getData().get(i).getIs_seen(),
                                            followupResponseModel.getData().get(i).getFollowup_time()

                                    ));

                                    // Logs the whole accumulated list on every iteration, so log
                                    // output grows with the square of the entry count.
                                    Timber.tag("fsbhjafa").d("onResponse: "+ followUpData.toString());

                                }

                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                // hideOnLoadMoreView has already reset operation at the top of
                                // onResponse, so the adapter receives an empty string here.
                                mAdapter.swapdataRecords(followUpData, operation);
                                mAdapter.notifyDataSetChanged();
                                showDataView();
                            } else {
                                showNoNotificationWarning();
                            }
                        } else if (followupResponseModel.getStatus().equals("failure")) {
                            showNoNotificationWarning();
                        } else {
                            showDataFailureWaring();
                        }

                    } else {
                        showDataFailureWaring();
                    }
                } catch (Exception e) {
                    // Any parse or view error is reported to analytics with the URL and the
                    // response gathered so far, and then the failure panel replaces the spinner.
                    Timber.tag("fsbhjafa").e("e." + e.toString());
                    analyticsModels.add(new AnalyticsModel("exception",""+e.toString()));
                    AnalyticsHelper.setAnalytics(FollowUpNotificationActivity.this,"Follow Notification Page","Api Call","Error Handling","ApiError","ApiError",analyticsModels);
                    hideOnLoadMoreView();
                    progressBar.setVisibility(View.GONE);
                    showDataFailureWaring();
                }

            }

            // Called for network or conversion failures, where no response exists.
            // showDataFailureWaring hides the progress bar, and the surrounding try drops any
            // error raised while reporting or updating views.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Log error here since request failed
                Timber.tag("fsbhjafa").e(t.toString());
                try {
                    analyticsModels.add(new AnalyticsModel("RestApiError", "" + t.toString()));
                    AnalyticsHelper.setAnalytics(FollowUpNotificationActivity.this, "Follow Notification Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModels);

                    hideOnLoadMoreView();
                    showDataFailureWaring();
                }catch (Exception e)
                {

                }
            }
        });


    }




    /**
     * Stops the swipe spinner only when the request came from a pull-to-refresh, then always
     * clears the mark. For example, a refresh sets "refresh", the response stops the spinner and
     * leaves "", and a later tap on try again goes through loadNewData without touching the
     * spinner.
     */
    public void hideOnLoadMoreView() {
        Timber.tag("ds3wsrsafk").d("operation:" + operation);
        if (operation.equals("refresh"))
            swipeRefreshLayout.setRefreshing(false);
        operation = "";
    }

    /**
     * Sets the panel to its sign-in state; its button then leads to the login screen, because the
     * tvLogin branch of onClick finds the user signed out.
     */
    public void showLoginWarning() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);

        imgLoginWarning.setImageResource(R.drawable.signin);
        tvLoginWarningTitle.setText(getString(R.string.login_warning_title_for_noti));
        tvLoginWarningSubtitle.setText(R.string.login_warning_sub_title_for_noti);
        tvLogin.setText(getString(R.string.login));


        // On API 16 and above the sign-in background is set with setBackground; older devices use
        // the older setBackgroundDrawable with a plain rounded background. If either call throws,
        // the catch block applies the older call.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tvLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_button_back));
            } else {
                tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.default_rounded_button_back));
            }
            tvLogin.setTextColor(ContextCompat.getColor(this, R.color.white));

        } catch (Exception e) {
            tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.default_rounded_button_back));
            tvLogin.setTextColor(ContextCompat.getColor(this, R.color.white));

        }
    }

    /**
     * Shows the offline panel with a try-again button. A tap reloads only if the user is signed in
     * and online; otherwise it leads to login or shows this panel again with a toast.
     */
    public void showNoInternetWarning() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);

        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.no_internet_connected);
        tvLogin.setText(getString(R.string.try_again));
        // The branches differ only in which background setter is used; text colour and drawable
        // are the same on every path, including the catch block.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tvLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));
                tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
            } else {
                tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));
            }

        } catch (Exception e) {
            tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
            tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));

        }
    }

    /**
     * Shows the generic error panel with a try-again button that goes through the same onClick
     * checks as the offline panel. The outer try drops any error raised while updating the views.
     */
    public void showDataFailureWaring() {
        try {
            swipeRefreshLayout.setRefreshing(false);
            relDataView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            layoutLoginWarning.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);

            imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
            tvLoginWarningTitle.setText(getString(R.string.oops));
            tvLoginWarningSubtitle.setText(R.string.some_error_occurred);
            tvLogin.setText(getString(R.string.try_again));
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));
                    tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));
                }

            } catch (Exception e) {
                tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));

            }
        } catch (Exception e) {

        }

    }

    /**
     * Unlike the other warnings, this hides the button, so the empty-list panel offers no retry
     * action of its own; its text and style are still set, as in the other states.
     */
    public void showNoNotificationWarning() {
        /** NO Record found */
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);

        imgLoginWarning.setImageResource(R.drawable.no_notification);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.no_follow_up_notification_found);
        tvLogin.setText(getString(R.string.try_again));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tvLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));
                tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
            } else {
                tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));
            }

        } catch (Exception e) {
            tvLogin.setTextColor(ContextCompat.getColor(this, R.color.black));
            tvLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_back_gray));

        }
    }

    /**
     * Despite its name, no dialog is shown: the list and the panel are hidden, the swipe spinner
     * is stopped and only the central progress bar is visible.
     */
    public void showProgressDialog() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        layoutLoginWarning.setVisibility(View.GONE);

    }

    /**
     * Leaves the swipe spinner alone; stopping it is handled by hideOnLoadMoreView and the warning
     * methods.
     */
    public void showDataView() {
        relDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Cancels the Volley requests held in the two fields when they are set, then drops any error
     * before the superclass call.
     */
    @Override
    public void onStop() {
        try {
            if (postRequest != null) {
                postRequest.cancel();
            }
            if (postRequest1 != null) {
                postRequest1.cancel();
            }
        } catch (Exception e) {

        }

        super.onStop();
    }

    ImageView adImage;
    /**
     * Runs the ad rotation on the main thread, and onDestroy removes any rotation step still
     * waiting in its queue.
     */
    private Handler customHandler = new Handler();
    /**
     * Index of the next ad to load; the click listener uses the ad before it, clamped at zero,
     * which is the one currently on screen.
     */
    int counter = 0;
    ArrayList<AdDataModel> alladDataList;
    /**
     * Each run binds the click to the ad last shown, wraps the index past the end, loads the next
     * image into adImage and reschedules from the load callback. With three ads, runs load ads 0,
     * 1 and 2, leaving the counter at 3. On the fourth run the click is bound to ad 2, the counter
     * wraps to 0 and ad 0 loads again. A null or empty list, or any thrown error, ends the run
     * without rescheduling.
     */
    Runnable updateTimerThread = new Runnable() {
        @Override
        public void run() {
            try {
                if (alladDataList.size() > 0) {
                    adImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Load status "1" means the image loaded, so the click is reported
                                // and the destination opens in a view intent; otherwise the click
                                // is only reported.
                                if (alladDataList.get(Math.max(counter - 1, 0)).getLoad_status().equals("1")) {
                                    AdHandler.allBannerAdHandler(FollowUpNotificationActivity.this, "" + alladDataList.get(Math.max(counter - 1, 0)).getParty(), "" + alladDataList.get(Math.max(counter - 1, 0)).getType(), "" + alladDataList.get(Math.max(counter - 1, 0)).getDestination(), "NotificationFragment", KeyWords.keyOthersAdsCLick);

                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alladDataList.get(Math.max(counter - 1, 0)).getDestination()));
                                    startActivity(intent);
                                } else {
                                    AdHandler.allBannerAdHandler(FollowUpNotificationActivity.this, "" + alladDataList.get(Math.max(counter - 1, 0)).getParty(), "" + alladDataList.get(Math.max(counter - 1, 0)).getType(), "" + alladDataList.get(Math.max(counter - 1, 0)).getDestination(), "NotificationFragment", KeyWords.keyOthersAdsCLick);
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                    if (counter >= alladDataList.size()) {
                        counter = 0;
                    }

                    Ion.with(FollowUpNotificationActivity.this).load("http://ad-images.example/images/ads/" + alladDataList.get(counter).getUrl()).withBitmap().error(R.drawable.welcome).intoImageView(adImage).setCallback(new FutureCallback<ImageView>() {
                        @Override
                        public void onCompleted(Exception e, ImageView result) {
                            try {
                                // A failed load marks the ad "0", shows the fallback drawable and
                                // retries the rotation after 3 seconds. A successful load marks it
                                // "1", reports a view and waits AdShareData.addTime before the
                                // next step.
                                if (e != null) {
                                    alladDataList.get(counter).setLoad_status("0");
                                    customHandler.postDelayed(updateTimerThread, 3000);
                                } else {
                                    alladDataList.get(counter).setLoad_status("1");
                                    customHandler.postDelayed(updateTimerThread, AdShareData.addTime);
                                    AdHandler.allBannerAdHandler(FollowUpNotificationActivity.this, "" + alladDataList.get(counter).getParty(), "" + alladDataList.get(counter).getType(), "" + alladDataList.get(counter).getDestination(), "NotificationFragment", KeyWords.keyOthersAdsView);
                                }
                                // Advanced only after the load callback, so the next run's click
                                // binding at counter minus one points at the image now on screen.
                                counter++;
                            } catch (Exception s) {

                            }
                        }
                    });
                }
            } catch (Exception e) {

            }
        }
    };


    @Override
    public void onDestroy() {
        try {
            // Removes any queued rotation step so that the runnable does not touch views or start
            // activities after this activity is destroyed.
            customHandler.removeCallbacks(updateTimerThread);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Signed-in users go straight to asking a question, and others go to login with an
        // ask-question redirect; the analytics click is sent either way.
        if (v.getId() == R.id.floatingActionButton) {
            if (UsersSharedInfoHelper.isUserLoggedIn(this)) {
                startActivity(new Intent(this, AskQuestionActivity.class));
            } else {
                RedirectUtils.gotoLoginActivity(FollowUpNotificationActivity.this, new RedirectActionOptions(RedirectAction.ask_question, null, false));
            }

            AnalyticsHelper.setAnalytics(this,"Follow Notification Page","Explore","Click","Ask Maya Apa","Ask Maya Apa",null);

        } else if (v.getId() == R.id.tvLogin) {


            // Signed in and online reloads the list with the progress bar. Signed out leads to
            // login with the notification redirect. Signed in but offline shows the offline panel
            // with a toast. The network is checked again in the last branch, not reused from the
            // first.
            if (UsersSharedInfoHelper.isUserLoggedIn(this) && InternetChecker.isNetworkAvailable(this)) {
                loadNewData(true);
            } else if (!UsersSharedInfoHelper.isUserLoggedIn(this)) {
                RedirectUtils.gotoLoginActivity(FollowUpNotificationActivity.this, new RedirectActionOptions(RedirectAction.noti, null, false));

            } else if (!InternetChecker.isNetworkAvailable(this)) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(FollowUpNotificationActivity.this, getString(R.string.check_internet_connection));
            }

        }
    }


}
