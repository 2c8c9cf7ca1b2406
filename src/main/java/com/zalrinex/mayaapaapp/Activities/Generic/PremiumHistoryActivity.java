/*
 * Shows the signed-in user's plan purchase history in a list with pull-to-refresh and load-more.
 * onCreate reads the user id from the local database and builds the adapter. It then hands the
 * adapter to initializeRecyclerView, which wires the list and starts the first fetch.
 * getHistoryData sends a Volley GET for that user, parses the JSON with Gson, and on a "success"
 * status with rows replaces the adapter data. Other statuses, parse failures and network errors
 * hide the progress bar and show a warning toast. userId is set once in onCreate and read by every
 * request; msisdNumber is overwritten by each parsed response.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Adapters.PremiumHistoryListAdapter;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.HistoryDetails;
import com.zalrinex.mayaapaapp.models.PremiumHistoryPOJO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PremiumHistoryActivity extends BaseActivity implements onItemClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.plan_purchase_history.name();
    }


    DatabaseHandler db;
    UltimateRecyclerView mRecyclerView;
    PremiumHistoryListAdapter adapter;
    /**
     * Stays empty when the stored user details lack a "uid" entry, so the request URL then ends at
     * the bare history path.
     */
    String userId = "";
    String msisdNumber;
    AppEventsLogger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_history_activity);
        ArrayList<HistoryDetails> allcategorieslist = new ArrayList<HistoryDetails>();
        db = new DatabaseHandler(getApplicationContext());
        HashMap<String, String> user = db.getUserDetails();

        // The catch turns any failure here, such as getUserDetails returning null, into an empty
        // userId instead of a crash.
        try {
            userId = user.get("uid");
        }catch (Exception e){

        }

        adapter = new PremiumHistoryListAdapter(allcategorieslist, mRecyclerView, getApplicationContext(), this, 2);
        View customLoading = LayoutInflater.from(this).inflate(R.layout.load_more_item, mRecyclerView);
        adapter.setCustomLoadMoreView(customLoading);
        // Must run after setContentView, because it looks up the list view with findViewById and
        // immediately starts the first fetch.
        initializeRecyclerView(2, adapter, this,false);

        logger = AppEventsLogger.newLogger(PremiumHistoryActivity.this);
        logger.logEvent("Premium History Screen");

    }

    /**
     * Configures the list, registers load-more and pull-to-refresh, then fetches once if the
     * network check passes.
     */
    public void initializeRecyclerView(int pageNoToLoadFrom, final PremiumHistoryListAdapter adapter, final Activity activity, boolean isLoadingFromPullToRefresh) {
        mRecyclerView = (UltimateRecyclerView) findViewById(R.id.dailyQueueRecycleview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        // Turns load-more back on so that reaching the end of the list fires the listener below.
        mRecyclerView.reenableLoadmore();
        mRecyclerView.enableDefaultSwipeRefresh(true);

        mRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Fires when the user scrolls to the end; setData in the response handler replaces
                // the adapter contents rather than appending.
                getHistoryData(mRecyclerView, adapter, itemsCount, 10, 2);

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        mRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-requests the history from offset 0; setRefreshing(false) in
                // the response handler stops the spinner.
                getHistoryData(mRecyclerView, adapter, 0, 10, 0);

            }
        });

        // refresh for very first time

        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {

            getHistoryData(mRecyclerView, adapter, 0, 10, 0);
        } else {

            // Without a network nothing is requested, so the list stays empty until the user pulls
            // to refresh.
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.use_robi_internet));

        }
    }

    @Override
    public void onItemClick(int Position) {

    }



    /**
     * Builds and queues one request; the result comes back asynchronously through the two
     * listeners below.
     */
    public void getHistoryData(final UltimateRecyclerView mRecyclerView, final PremiumHistoryListAdapter adapter, int itemCount, int limit, final int presentmentType) {

        // The URL is the history path with userId appended, passed through BaseUrlChangesHelper to
        // resolve the server base.
        final StringRequest req = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.robiUserHistoryUrlNew + userId), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                PremiumHistoryActivity.this.findViewById(R.id.dailyQueueProgessBar).setVisibility(View.GONE);
                final Gson gson = new GsonBuilder().create();
                try {
                    PremiumHistoryPOJO premiumHistoryPOJO = gson.fromJson(response, PremiumHistoryPOJO.class);
                    msisdNumber = premiumHistoryPOJO.msisdn;
                    // A null status throws here and is handled by the catch below, which shows the
                    // generic warning.
                    if (premiumHistoryPOJO.status.equals("success")) {

                        List<HistoryDetails> dataArray = premiumHistoryPOJO.data;
                        // An empty data list leaves the adapter, the empty view and the refresh
                        // spinner as they were.
                        if (dataArray.size() > 0) {
                            adapter.setData(dataArray);
                            mRecyclerView.hideEmptyView();
                            adapter.notifyDataSetChanged();
                            mRecyclerView.setRefreshing(false);
                        }

                    } else if (premiumHistoryPOJO.status.equals("failure")) {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.no_history_found));

                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        mRecyclerView.setRefreshing(false);

                    }

                } catch (Exception e) {
                    // Malformed JSON or missing fields end up here; hiding the progress bar again
                    // covers failures before the first hide.
                    PremiumHistoryActivity.this.findViewById(R.id.dailyQueueProgessBar).setVisibility(View.GONE);
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PremiumHistoryActivity.this.findViewById(R.id.dailyQueueProgessBar).setVisibility(View.GONE);
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));

            }
        });

        // Caching is off so that every refresh reaches the server instead of returning an earlier
        // history.
        req.setShouldCache(false);
        // Volley's policy gives a 30000 ms first attempt and 1 retry; with multiplier 1.0 the
        // retry timeout grows to 30000 + 30000 × 1.0 = 60000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(req);


    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives null and false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

}
