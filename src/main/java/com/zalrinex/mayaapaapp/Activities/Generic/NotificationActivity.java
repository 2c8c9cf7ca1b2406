/*
 * Shows the signed-in user's notifications, fetched by one Retrofit call, and opens a screen
 * chosen by each tapped item's type. onCreate wires the views and picks a start state: a login
 * prompt, a no-connection prompt, or a first load; swipe-to-refresh starts a reload. loadNewData
 * builds the request URL and passes it to loadNotitream, whose callback parses the JSON with Gson
 * and either fills the adapter or shows one of several warning panels that share a single layout.
 * The operation field carries "refresh" from the swipe listener to the callback, where
 * hideOnLoadMoreView stops the swipe spinner and clears the field.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Adapters.NitificationListAdapter;
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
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
import com.zalrinex.mayaapaapp.models.NotificationPOJO;
import com.zalrinex.mayaapaapp.models.Notifications;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The activity is its own click listener for the toolbar, button and panel views, and it is passed
 * to the adapter as the onItemClickListener, so taps on list rows arrive in onItemClick.
 */
public class NotificationActivity extends BaseActivity implements View.OnClickListener, onItemClickListener {

    NitificationListAdapter mAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    TextView toolbarTitle;
    View layoutLoginWarning;
    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle, tvLoginWarningSubtitle, tvLogin;
    ImageView adImage,imgBack;
    LinearLayoutManager linearLayoutManager;
    FloatingActionButton floatingActionButton;
    RelativeLayout relDataView;
    /**
     * Holds "load" at start, "refresh" while a swipe-started load is running, and "" once any
     * response has been handled or a swipe was refused offline.
     */
    String operation = "load";
    int counter = 0;
    AppEventsLogger logger;
    FirebaseAnalytics mfirebaseanalytics;

    StringRequest postRequest, postRequest1;
    /**
     * Kept in a field so onDestroy can cancel an in-flight load; onFailure then sees isCanceled()
     * and returns without touching views.
     */
    Call<String> notificationCall;
    ArrayList<AdDataModel>  alladDataList;
    SharedPreferences settings;
 
    /**
     * Replaced with a new list on every load, so the results of one response are never added to
     * those of an earlier one.
     */
    ArrayList<Notifications> notifications;
    Tracker t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        MayaApp application = (MayaApp) getApplication();
        t = application.getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.nav_notification));
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));
        layoutLoginWarning = findViewById(R.id.layoutLoginWarning);
        layoutLoginWarning.setOnClickListener(this);
        imgLoginWarning = findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);


        floatingActionButton = findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(this);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        progressBar = findViewById(R.id.progressBar);
        relDataView = findViewById(R.id.relDataView);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(false);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The activity is passed twice: once as the first argument and once as the trailing
        // onItemClickListener.
        mAdapter = new NitificationListAdapter(this, recyclerView, linearLayoutManager, getApplicationContext(), this);
        recyclerView.setAdapter(mAdapter);


        // The login check comes before the network check, so a signed-out user who is offline sees
        // the login prompt rather than the no-connection prompt.
        if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            Timber.tag("sdiha").d("showLoginWarning calling");

            showLoginWarning();
        } else {
            if (!InternetChecker.isNetworkAvailable(getApplicationContext())) {
                showNoInternetWarning();
            } else {
                loadNewData(true);
            }
        }
 

        // When offline, no callback will ever stop the spinner, so the listener stops it here and
        // resets operation itself.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    operation = "refresh";
                    // false is passed here, but loadNotitream calls showProgressDialog in every
                    // case, so the full-screen progress bar appears on a refresh as well.
                    loadNewData(false);
 
                } else {
                    operation = "";
                    swipeRefreshLayout.setRefreshing(false);
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            }
        });


        AnalyticsHelper.setScreen(getApplicationContext(), "Notification_Page");

    }





    /**
     * Checks login again because tvLogin also calls this method. With user id 42, the path becomes
     * ConfigUrl.notiUrl + "42/0/0/50" before BaseUrlChangesHelper resolves it against the server
     * base; the last three segments are always the same.
     */
    public void loadNewData(boolean showLoader) {
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {

            String url = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.notiUrl + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "/0/0/50");
            Timber.tag("ds3wsrsafk").d(url);

            loadNotitream(url, showLoader);
 
            Timber.tag("sdfskjaaf").d("calling retrofit");

        } else {
            showLoginWarning();
        }
    }


    @Override
    public void onItemClick(int position) {

        // Every tap logs a plain event with the item's type, then one Paid_ or Free_ variant
        // chosen by the premium flag, before any navigation happens.
        logger.logEvent("Notification " + mAdapter.getItem(position).getType());
        Timber.tag("sdfamfa").d("type:" + mAdapter.getItem(position).getType());
        if (PremiumSettings.isPremium(getApplicationContext())) {
            logger.logEvent("Paid_Notification " + mAdapter.getItem(position).getType());
        } else {
            logger.logEvent("Free_Notification " + mAdapter.getItem(position).getType());

        }
        // The branches compare getType() case-insensitively, so "PROMO" and "promo" take the same
        // branch. getType() must not be null, because the first equalsIgnoreCase is called on it.
        // Pre-Literacy and Post-Literacy open the test screen, promo opens the offer-code screen,
        // Follow Up opens FollowActivity, system only records the click, and every other type
        // opens the answers screen.
        if (mAdapter.getItem(position).getType().equalsIgnoreCase("Pre-Literacy") || mAdapter.getItem(position).getType().equalsIgnoreCase("Post-Literacy")) {

            ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
            analyticsModels.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
            analyticsModels.add(new AnalyticsModel("question_id", "" + mAdapter.getItem(position).getQ_id()));


            Bundle params = new Bundle();
            // This target reads the id under the literal key "question_id", while the answers
            // branch below uses KeyWords.keyQuestionId. Each key has to match what its target
            // activity expects.
            params.putString("question_id", mAdapter.getItem(position).getQ_id());
            Intent in = new Intent(getApplicationContext(), PrePostTestActivity.class);
            in.putExtras(params);
            startActivity(in);


            // The label is built from the raw type string, so it keeps whatever case the server
            // sent.
            AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Notification", "Click", mAdapter.getItem(position).getType() + " Notification Click", mAdapter.getItem(position).getType() + " Notification Click", null);


        } else if (mAdapter.getItem(position).getType().equalsIgnoreCase("promo")) {

            Bundle bundle = new Bundle();
            // Only action_data is forwarded to the promo screen. The question id is not passed on
            // this branch.
            bundle.putString("action_data", mAdapter.getItem(position).getAction_data());
            Intent mayaPremiumIntent = new Intent(getApplicationContext(), MayaPremiumPromoOfferCodeActivity.class);
            mayaPremiumIntent.putExtras(bundle);
            startActivity(mayaPremiumIntent);


            AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Notification", "Click", "Promo Notification Click", "Promo Notification Click", null);

        }
        else if (mAdapter.getItem(position).getType().equalsIgnoreCase("Follow Up")) {

             if (mAdapter.getItem(position).getType() != null ) {

                if (mAdapter.getItem(position).getType().equalsIgnoreCase("Follow Up")) {
                    Bundle bundle = new Bundle();

                    bundle.putString("question_id", mAdapter.getItem(position).getQ_id());

                    Intent in = new Intent(getApplicationContext(), FollowActivity.class);
                    in.putExtras(bundle);
                    startActivity(in);

                }
            }


            AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Notification", "Click", "Follow Up Notification Click", "Follow Up Notification Click", null);


        }
        else {
            // System notifications only record the click; others open the question's answers
            if (!mAdapter.getItem(position).getType().equalsIgnoreCase("system")) {
                String qstId = mAdapter.getItem(position).getQ_id();
                // This is the only branch that checks the network before navigating. Offline, it
                // shows a toast instead, but the click is still recorded below.
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), AnswerActivity.class);
                    intent.putExtra(KeyWords.keyQuestionId, qstId);
                    startActivity(intent);
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Notification", "Click", mAdapter.getItem(position).getType() + " Notification Click", mAdapter.getItem(position).getType() + " Notification Click", null);
            } else {
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Notification", "Click", "System Notification Click", "System Notification Click", null);
            }
        }


    }


    /**
     * Switches to the progress panel, then sends the request asynchronously. The Retrofit base URL
     * is url + "/" + language + "/", and Retrofit requires a base URL that ends in "/". For
     * example, ".../42/0/0/50" with language "en" gives ".../42/0/0/50/en/". The access token and
     * two fixed version strings go to getArticles.
     */
    public void loadNotitream(String url, boolean showLoader) {
        // showProgressDialog also stops the swipe spinner, so on a pull-to-refresh the centred
        // progress bar replaces it at once.
        showProgressDialog();


        String appVersion, version;
        try {
            appVersion = "7.6.9";
            version = "269";

        } catch (Exception e) {
            appVersion = null;
            version = null;
        }
        ArrayList<AnalyticsModel> analyticsModels;
        analyticsModels = new ArrayList<>();

        // Cleared before the call, so the list passed to the adapter holds only this response's
        // items.
        notifications = new ArrayList<>();


        Timber.tag("sdfrfa").d(url + "/" + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()) + "/");
        analyticsModels.add(new AnalyticsModel("type", "get"));
        // These request details are sent to analytics only on the error paths, in the catch block
        // and in onFailure. A successful load never reports them.
        analyticsModels.add(new AnalyticsModel("url", url + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "/"));

        // Retrofit on Android runs these callbacks on the main thread, which is why they can
        // update views directly.
        notificationCall = ApiClient.getClient(url + "/" + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()) + "/").create(ApiInterface.class)
                .getArticles("" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken), appVersion, version);
        notificationCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Runs before parsing, so the swipe spinner stops and operation resets whatever
                // the outcome of the parse below.
                hideOnLoadMoreView();
                progressBar.setVisibility(View.GONE);

                try {
                    Timber.tag("sdfrfa").d("response:" + response.body());

                    Gson gson;

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gson = gsonBuilder.create();

                    // For a non-2xx reply, body() is null and Gson returns null for null input.
                    // The next line then throws, and the catch block shows the failure panel.
                    // Malformed JSON or missing fields end up in the same place.
                    NotificationPOJO responseList = gson.fromJson(response.body(), NotificationPOJO.class);


                    analyticsModels.add(new AnalyticsModel("response", "" + response.body()));

                    // Any non-zero error_code logs the user out locally before the failure panel
                    // appears, so the next tap on tvLogin leads to the login screen.
                    if (responseList.error_code == 0) {


                        // A "success" status with items fills the list. A "success" status with an
                        // empty list, or a "failure" status, shows the no-notification panel. Any
                        // other status string shows the generic failure panel.
                        if (responseList.status.equals("success")) {

                            if (responseList.data.size() > 0) {

                                for (int i = 0; i < responseList.data.size(); i++) {

                                    // Copies each parsed item into a Notifications object in
                                    // server order, so the adapter's row positions match the
                                    // response order.
                                    Notifications notificationOBJ = new Notifications(responseList.data.get(i).id, responseList.data.get(i).user_id, responseList.data.get(i).question_id, responseList.data.get(i).count, responseList.data.get(i).title, responseList.data.get(i).detail, responseList.data.get(i).created_at, responseList.data.get(i).read, responseList.data.get(i).read, responseList.data.get(i).type, responseList.data.get(i).action_data);

                                    notifications.add(notificationOBJ);

                                    Timber.tag("sdfrfa").d("type:" + responseList.data.get(i).type + " data:" + responseList.data.get(i).action_data);

                                }


                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);


                                // The adapter receives both the new list and the current operation
                                // value; notifyDataSetChanged then redraws every row.
                                mAdapter.swapdataRecords(notifications, operation);
                                mAdapter.notifyDataSetChanged();

                                showDataView();
 
                            } else {
                                showNoNotificationWarning();
                            }
 
                        } else if (responseList.status.equals("failure")) {
                            showNoNotificationWarning();
 
                        } else {
                            showDataFailureWaring();
 
                        }
                    } else {
                        AuthenticateHelper.justLogoutUserFromApp(getApplicationContext());
                        showDataFailureWaring();
 
                    }
 

                } catch (Exception e) {
                    // Any exception thrown while parsing or updating views lands here. It is
                    // reported with the request details and the raw response body collected above.
                    Timber.tag("sdfrfa").e("e." + e.toString());


                    analyticsModels.add(new AnalyticsModel("exception", "" + e.toString()));

                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModels);


                    hideOnLoadMoreView();
                    progressBar.setVisibility(View.GONE);

 
                    showDataFailureWaring();
                 
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled by onDestroy also arrives here; returning early keeps it away
                // from the views of a finished activity.
                if (call.isCanceled()) {
                    return;
                }
                Timber.tag("sdfrfa").e(t.toString());
                // Any exception raised while reporting or updating the UI is absorbed here, so a
                // network failure can never crash the screen.
                try {

                    analyticsModels.add(new AnalyticsModel("RestApiError", "" + t.toString()));
                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModels);

 
                    hideOnLoadMoreView();
                    showDataFailureWaring();

                } catch (Exception e) {
                }


            }
        });
    }

    /**
     * Only a swipe-started load needs its spinner stopped here. Every other load already hid it in
     * showProgressDialog.
     */
    public void hideOnLoadMoreView() {
        Timber.tag("ds3wsrsafk").d("operation:" + operation);
         if (operation.equals("refresh")) {
            swipeRefreshLayout.setRefreshing(false);
        }

        operation = "";
    }

    /**
     * The four warning panels all reuse layoutLoginWarning and differ only in image, texts and
     * tvLogin visibility. tvLogin's action is decided in onClick from the current login and
     * network state, not from which panel is showing.
     */
    public void showLoginWarning() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);

        imgLoginWarning.setImageResource(R.drawable.signin);
        tvLoginWarningTitle.setText(getString(R.string.login_warning_title_for_noti));
        tvLoginWarningSubtitle.setText(getString(R.string.login_warning_sub_title_for_noti));
        tvLogin.setText(getString(R.string.login));

    }

    /**
     * The button reads "try again", but tapping it reruns the full check in onClick, so it loads
     * only if the user is still signed in and a connection is now available.
     */
    public void showNoInternetWarning() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.VISIBLE);

        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(getString(R.string.no_internet_connected));
        tvLogin.setText(getString(R.string.try_again));

    }

    /**
     * Wrapped in try because it is also called from the network callbacks, where any exception is
     * swallowed rather than allowed to crash the screen.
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
            tvLoginWarningSubtitle.setText(getString(R.string.some_error_occurred));
            tvLogin.setText(getString(R.string.try_again));
        } catch (Exception e) {
        }
    }

    /**
     * tvLogin is hidden here, so an empty result offers no retry button. Its text is still set,
     * and it is reused when a later panel makes the button visible again.
     */
    public void showNoNotificationWarning() {

        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutLoginWarning.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        imgLoginWarning.setImageResource(R.drawable.no_notification);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(getString(R.string.no_notification_found));
        tvLogin.setText(getString(R.string.try_again));

    }

 

     /**
      * Hides both the data view and the warning panel, so only the centred progress bar is visible
      * while a request is running.
      */
     public void showProgressDialog() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        layoutLoginWarning.setVisibility(View.GONE);
    }

 

    /**
     * Does not change the swipe spinner; on a refresh, hideOnLoadMoreView has already stopped it
     * earlier in the callback.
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

    @Override
    public void onStop() {
        // Only the two Volley request fields are cancelled on stop. The Retrofit call keeps
        // running until onDestroy, so a load started before the screen was hidden can still fill
        // the list.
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

    @Override
    public void onDestroy() {
        try {
            // Cancelling here makes the callback take the early return in onFailure instead of
            // updating views after the activity is destroyed.
            if (notificationCall != null) {
                notificationCall.cancel();
            }
            if (postRequest != null) {
                postRequest.cancel();
            }
            if (postRequest1 != null) {
                postRequest1.cancel();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A signed-in user goes straight to AskQuestionActivity. Anyone else goes to login with
        // ask_question as the follow-up action. The click is recorded in both cases.
        if (v.getId() == R.id.floatingActionButton) {
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                Intent intent = new Intent(getApplicationContext(), AskQuestionActivity.class);
                startActivity(intent);
            } else {
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.ask_question, null, false));
            }


            AnalyticsHelper.setAnalytics(getApplicationContext(), "Notification Page", "Explore", "Click", "Ask Maya Apa", "Ask Maya Apa", null);

        } else if (v.getId() == R.id.imgBack) {
             finish();

        }
        else if (v.getId() == R.id.tvLogin) {
            // The conditions are checked in order. Signed in and online reloads with the loader.
            // Signed out goes to login with noti as the follow-up action. Signed in but offline
            // refreshes the no-connection panel and also shows a toast.
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()) && InternetChecker.isNetworkAvailable(getApplicationContext())) {
                loadNewData(true);
            } else if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.noti, null, false));
            } else if (!InternetChecker.isNetworkAvailable(getApplicationContext())) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));

            }
        }

    }

    @Override
    public String getFeatureName() {
        return "";
    }
}
