/*
 * Shows the user's saved questions in a pull-to-refresh list. Each load comes from the server
 * through a Volley POST, and the list falls back to a local database copy when the device is
 * offline. onCreate wires the views and adapter, then either calls loadNewData or reads
 * GetMyQuestionsFromCache. loadNewData and the refresh listener build a URL and pass it to
 * loadAnsweredQuestionStream, whose callbacks parse the JSON with Gson, swap the rows into the
 * adapter and, for latest data, replace the cached table. The field operation is shared state, set
 * before a request and read afterwards to decide which spinner to show or stop.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Adapters.QuestionStreamAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.Listeners.onReaskClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.QuestionList;
import com.zalrinex.mayaapaapp.models.QuestionStreamPojo;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Serves as the adapter's listener for row, comment and re-ask taps, and as the click listener for
 * the warning panel and its retry button.
 */
public class MySavedQuestionActivity extends BaseActivity implements onItemClickListener, onCommentClickListener, onReaskClickListener, View.OnClickListener {

    UserFunctions userFunctions;

    /**
     * Read once in onCreate; its "uid" entry becomes the last path segment of every logged-in
     * request URL.
     */
    private HashMap<String, String> user;
    DatabaseHandler db;
    SharedPreferences settings;

    /**
     * Recreated at the start of each request and filled by the response callback; when offline it
     * holds the rows read from the cache.
     */
    ArrayList<QuestionList> questionLists;
    RelativeLayout relDataView, relLoginWarning;
    TextView tvLogin, tvLoginWarningTitle, tvLoginWarningSubtitle;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView imgLoginWarning;

    QuestionStreamAdapter mAdapter;
    ProgressBar progressBar;

    Tracker t;
    FirebaseAnalytics mfirebaseanalytics;
    AppEventsLogger logger;
    /**
     * Set to 1 by a re-ask tap and to 2 by a comment tap; 2 is also the starting value.
     */
    public int reaskORcomment = 2;
    private final String SAVED_ITEMS = "saved_items";

    /**
     * Starts as "load" and becomes "refresh" on the first pull with rows present; nothing here
     * sets it back, so later loads keep the refresh behaviour of stopping the swipe spinner
     * instead of showing the progress bar.
     */
    String operation = "load";

    PopupWindow popWindow;

    String item = "no_item";
    String type = "none";

    /**
     * Holds only the most recent request, so that onStop can cancel it; each new load overwrites
     * it.
     */
    StringRequest postRequest;

    @Override
    public String getFeatureName() {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);


        // The same handler supplies the user details and backs the saved-question cache table.
        db = new DatabaseHandler(this);
        userFunctions = new UserFunctions();
        user = db.getUserDetails();
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        t = ((MayaApp) getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(this);
        mfirebaseanalytics = FirebaseAnalytics.getInstance(this);
        // Reports the screen name once per creation, not on every resume.
        AnalyticsHelper.setScreen(getApplicationContext(), "Saved_Question_Page");

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //set onclick listener to back button click
        LinearLayout linBtnBackImage = findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //find title of the screen and set it
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.profile_saved_question));

        relLoginWarning = (RelativeLayout) findViewById(R.id.relLoginWarning);
        relLoginWarning.setOnClickListener(this);
        imgLoginWarning = (ImageView) findViewById(R.id.imgLoginWarning);

        tvLoginWarningTitle = (TextView) findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = (TextView) findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = (TextView) findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);

        relDataView = (RelativeLayout) findViewById(R.id.relDataView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Setting refresh indicator colors
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(false);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // This activity is passed five times, once for each listener role the adapter takes,
        // together with the page label the adapter receives.
        mAdapter = new QuestionStreamAdapter(recyclerView, mLayoutManager, this, this, this, this, this, "Own Questions Page");
        // The save option is hidden because every row on this screen already comes from the saved
        // list.
        mAdapter.setHaveToHideSaveOption(true);
        recyclerView.setAdapter(mAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With rows present, a pull asks for 10 items starting from the first row's id;
                // with an empty list it falls back to the full 50-item load.
                if (mAdapter.getQuestionList().size() > 0) {

                    operation = "refresh";
                    // The first row's id becomes the starting point in the URL path.
                    String lastItemId = mAdapter.getItem(0).getId();
                    //load saved questions for this user, starting from the first item in the list.
                    if (InternetChecker.isNetworkAvailable(MySavedQuestionActivity.this)) {
                        if (userFunctions.isUserLoggedIn(getApplicationContext())) {
                            // Produces the base URL plus mySavedQuestionUrl, then id,
                            // "/10/1/desc/" and uid; for a first id of 57 and uid 9 the path ends
                            // in "57/10/1/desc/9". Logged-out users get 0 in place of the uid.
                            String serverUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.mySavedQuestionUrl + lastItemId + "/10/1/desc/" + user.get("uid"));
                            loadAnsweredQuestionStream(serverUrl, true);
                        } else {
                            String serverUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.mySavedQuestionUrl + lastItemId + "/10/1/desc/0");
                            loadAnsweredQuestionStream(serverUrl, true);
                        }
                    } else {
                        // operation is already "refresh" here, so this call only stops the swipe
                        // spinner.
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(MySavedQuestionActivity.this, getString(R.string.check_internet_connection));
                    }

                } else {
                    // The spinner is stopped immediately because this path goes through
                    // loadNewData, which shows the progress bar only while operation is still
                    // "load".
                    swipeRefreshLayout.setRefreshing(false);
                    loadNewData();
                }

            }
        });

        //load more data listener, does nothing on this page
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        // At startup an online device fetches from the server; an offline one shows the cached
        // rows, or the no-internet panel when the cache is empty.
        if (InternetChecker.isNetworkAvailable(this)) {
            loadNewData();
        } else {
            // This empty list is replaced at once by the list the cache read returns.
            questionLists = new ArrayList<>();
            questionLists = GetMyQuestionsFromCache();
            if (questionLists.size() > 0) {
                showDataView();
                // Cached rows go through swapdataRecords, while server rows go through
                // swapdataRecords2.
                mAdapter.swapdataRecords(questionLists, operation);
                mAdapter.notifyDataSetChanged();
            } else {
                showNoInternetWarning();
            }
        }

        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }


    /**
     * Always requests 50 items starting from id 0, so the path ends in "0/50/1/desc/" plus the
     * uid, or 0 when logged out. It passes true, so a successful response replaces the whole cache
     * table.
     */
    private void loadNewData() {

        if (userFunctions.isUserLoggedIn(MySavedQuestionActivity.this)) {
            // user is already logged in
            String serverUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.mySavedQuestionUrl + "0/50/1/desc/" + user.get("uid"));
            loadAnsweredQuestionStream(serverUrl, true);
        } else {
            String serverUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.mySavedQuestionUrl + "0/50/1/desc/0");
            loadAnsweredQuestionStream(serverUrl, true);
        }
    }

    @Override
    public void onItemClick(int position) {

        // The position indexes the adapter's current list, not questionLists, which may have been
        // rebuilt since.
        String questionId = mAdapter.getItem(position).getId();

        // The same event name goes to both analytics loggers; only the Firebase event carries the
        // question id.
        logger.logEvent("AnswerDetailsSaved");
        Bundle params = new Bundle();
        params.putString("question", questionId);
        mfirebaseanalytics.logEvent("AnswerDetailsSaved", params);

        // The answer screen opens only with a network connection; offline, the tap just shows a
        // toast.
        if (InternetChecker.isNetworkAvailable(MySavedQuestionActivity.this)) {
            Intent i = new Intent(MySavedQuestionActivity.this, AnswerActivity.class);
            i.putExtra(KeyWords.keyQuestionId, questionId);
            startActivity(i);
        } else {
            ContentToastHelper.showMayaWarningToast(MySavedQuestionActivity.this, getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onCommentClicked(int position) {
        // Records the comment choice, then requires sign-in. Signed-in users reach the same answer
        // screen as a plain row tap.
        reaskORcomment = 2;

        // Builds a fresh UserFunctions for the check instead of using the userFunctions field.
        if (!new UserFunctions().isUserLoggedIn(this)) {
            RedirectUtils.gotoLoginActivity(this, null);
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_sign_in));
        } else {
            onItemClick(position);
        }
    }

    @Override
    public void onReaskClicked(int position) {
        // Same flow as onCommentClicked, but records 1 for a re-ask.
        reaskORcomment = 1;

        if (!new UserFunctions().isUserLoggedIn(this)) {
            RedirectUtils.gotoLoginActivity(this, null);
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_sign_in));
        } else {
            onItemClick(position);
        }

    }

    /**
     * Walks the saved-question cursor from its last row back to its first, so the list reverses
     * the table order: stored rows A, B, C come back as C, B, A. The image flag is always false
     * because tags are not cached.
     */
    public ArrayList<QuestionList> GetMyQuestionsFromCache() {
        ArrayList<QuestionList> li = new ArrayList<QuestionList>();
        QuestionList tmpInfo;

        Cursor cur = db.getSavedQuestion();
        // On an empty cursor the position stays before the first row, so the loop never runs and
        // an empty list is returned.
        cur.moveToLast();

        while (!cur.isBeforeFirst()) {

            // The stored theme_type text is converted to an integer before it is mapped to a
            // colour theme id.
            int theme_id = QuestionItemThemeHelper.randomColorIdHelper(ValidateHelper.validateStringDataToInteger(cur.getString(cur.getColumnIndex("theme_type"))));
            tmpInfo = new QuestionList(cur.getString(cur.getColumnIndex("id")),
                    cur.getString(cur.getColumnIndex("body")),
                    cur.getString(cur.getColumnIndex("source")),
                    cur.getString(cur.getColumnIndex("status")),
                    cur.getString(cur.getColumnIndex("user_id")),
                    cur.getString(cur.getColumnIndex("type")),
                    cur.getString(cur.getColumnIndex("city")),
                    cur.getString(cur.getColumnIndex("country")),
                    cur.getString(cur.getColumnIndex("is_liked")),
                    cur.getString(cur.getColumnIndex("is_premium")),
                    cur.getString(cur.getColumnIndex("media_id")),
                    cur.getString(cur.getColumnIndex("question_created_at")),
                    cur.getString(cur.getColumnIndex("like_count")),
                    cur.getString(cur.getColumnIndex("comment_count")),
                    theme_id,
                    false);

            li.add(tmpInfo);
            // Moving back from row 0 lands before the first row, which ends the loop.
            cur.moveToPrevious();
        }
        // The cursor is closed here, so callers receive only the list.
        cur.close();
        return li;
    }

    /**
     * Posts to urlStr and, on a success response with data, builds QuestionList rows, swaps them
     * into the adapter and picks the data view or the empty panel. isLatestData decides whether
     * the cache table is replaced; both callers pass true. An error_code other than zero logs the
     * user out, and a parse exception or network error shows the failure panel.
     */
    public void loadAnsweredQuestionStream(String urlStr, final boolean isLatestData) {
        // Reset before the request so the callback fills a fresh list instead of appending to the
        // previous one.
        questionLists = new ArrayList<>();
        // Collects type, url and then the response or error text; it is sent to analytics only on
        // the failure paths.
        final ArrayList<AnalyticsModel> search_items_analytics = new ArrayList<>();

        // The progress bar appears only for "search" and "load"; a refresh relies on the swipe
        // spinner instead.
        if (operation.equalsIgnoreCase("search"))
            progressBar.setVisibility(View.VISIBLE);

        if (operation.equalsIgnoreCase("load"))
            progressBar.setVisibility(View.VISIBLE);

        search_items_analytics.add(new AnalyticsModel("type", "post"));
        search_items_analytics.add(new AnalyticsModel("url", "" + urlStr));
        Timber.tag("dfewds20").d(urlStr);


        // The POST body and headers come from the getParams and getHeaders overrides below.
        postRequest = new StringRequest(Request.Method.POST, urlStr,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        search_items_analytics.add(new AnalyticsModel("response", "" + response));

                        // Both spinners are stopped before parsing, so they clear even when
                        // parsing throws.
                        progressBar.setVisibility(View.GONE);
                        hideOnLoadMoreView();
                        try {

                            Timber.tag("dfewds20").d(response);

                            // Malformed JSON or a missing field such as data throws into the catch
                            // below, which leads to the failure panel.
                            QuestionStreamPojo questionStreamPojo = new GsonBuilder().create().fromJson(response, QuestionStreamPojo.class);

                            // Any error_code other than zero logs the user out of the app instead
                            // of showing data.
                            if (questionStreamPojo.error_code == 0) {
                                if (questionStreamPojo.status.equals("success")) {
                                    // When the list is empty, nothing below runs, so the adapter
                                    // and the cache keep their previous content.
                                    if (questionStreamPojo.data.size() > 0) {
                                        for (int i = 0; i < questionStreamPojo.data.size(); i++) {
                                            // The theme comes from the server's
                                            // question_theme_type, mapped the same way the cache
                                            // path maps theme_type.
                                            int theme_id = QuestionItemThemeHelper.randomColorIdHelper(questionStreamPojo.data.get(i).question_theme_type);

                                            // check whether the question carries tag "144"

                                            boolean itemImage = false;
                                            // The flag becomes true when any tag id equals "144".
                                            // An exception such as a null tag id is swallowed,
                                            // leaving the flag as it stood.
                                            try {
                                                if (questionStreamPojo.data.get(i).tags != null && questionStreamPojo.data.get(i).tags.size() > 0) {
                                                    for (int k = 0; k < questionStreamPojo.data.get(i).tags.size(); k++) {
                                                        if (questionStreamPojo.data.get(i).tags.get(k).id.equals("144")) {
                                                            itemImage = true;
                                                        }
                                                    }
                                                }

                                            } catch (Exception e2) {
                                            }

                                            QuestionList newItems = new QuestionList(
                                                    questionStreamPojo.data.get(i).id,
                                                    questionStreamPojo.data.get(i).body,
                                                    questionStreamPojo.data.get(i).source,
                                                    questionStreamPojo.data.get(i).status,
                                                    questionStreamPojo.data.get(i).user_id,
                                                    questionStreamPojo.data.get(i).type,
                                                    questionStreamPojo.data.get(i).city,
                                                    questionStreamPojo.data.get(i).country,
                                                    questionStreamPojo.data.get(i).is_liked,
                                                    questionStreamPojo.data.get(i).is_premium,
                                                    questionStreamPojo.data.get(i).media_id,
                                                    questionStreamPojo.data.get(i).question_created_at,
                                                    questionStreamPojo.data.get(i).like_count,
                                                    questionStreamPojo.data.get(i).comment_count,
                                                    theme_id,
                                                    itemImage);


                                            questionLists.add(newItems);
                                            Timber.tag("dfewds20").d("lastItemId in response:" + questionStreamPojo.data.get(i).id);
                                        }


                                        // Swaps the new rows in according to operation, then
                                        // notifies and clears the adapter's loading state.
                                        mAdapter.swapdataRecords2(questionLists, operation);
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.setLoaded();

                                        // Checks the adapter's list after the swap, not the
                                        // response size, to choose between the data view and the
                                        // empty panel.
                                        if (mAdapter.getQuestionList().size() > 0) {
                                            showDataView();
                                        } else {
                                            showNoQuestionFound();
                                        }

                                        // Clears the table and stores exactly this response, so
                                        // the cache mirrors the last fetch; a 10-item refresh
                                        // leaves 10 cached rows.
                                        if (isLatestData) {
                                            db.resetSavedQuestionTable();
                                            saveDataInLocalDatabase(questionLists);
                                        }


                                    }   // if data size > 0 end

                                } else {
                                    // if status is not success then show the no saved questions warning.
                                    if (mAdapter.getQuestionList().size() > 0) {
                                        showDataView();
                                    } else {
                                        showNoQuestionFound();
                                    }
                                }
                            } else {
                                // The user is logged out without any panel or toast on this
                                // screen.
                                AuthenticateHelper.justLogoutUserFromApp(MySavedQuestionActivity.this);
                            }

                        } catch (Exception e) {
                            // A parsing failure is reported to analytics with everything collected
                            // so far, including the raw response.
                            search_items_analytics.add(new AnalyticsModel("exception", "" + e.toString()));
                            AnalyticsHelper.setAnalytics(MySavedQuestionActivity.this, "Profile Page", "Api Call", "Error Handling", "MySavedQuestion", "ApiError", search_items_analytics);

                            progressBar.setVisibility(View.GONE);
                            if (mAdapter.getQuestionList().size() > 0) {
                                showDataView();
                            } else {
                                showDataFailureWaring();
                            }

                            // showDataFailureWaring makes the panel visible, so the toast appears
                            // only when existing rows are still shown.
                            if (relLoginWarning.getVisibility() != View.VISIBLE)
                                ContentToastHelper.showMayaWarningToast(MySavedQuestionActivity.this, getString(R.string.something_went_wrong_please_try_again));

                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures, including a timeout after the retry, follow the same
                        // display rules as a parse failure.
                        search_items_analytics.add(new AnalyticsModel("volleyError", "" + error.toString()));
                        AnalyticsHelper.setAnalytics(MySavedQuestionActivity.this, "Profile Page", "Api Call", "Error Handling", "MySavedQuestion", "ApiError", search_items_analytics);

                        hideOnLoadMoreView();
                        progressBar.setVisibility(View.GONE);
                        if (mAdapter.getQuestionList().size() > 0) {
                            showDataView();
                        } else {
                            showDataFailureWaring();
                        }

                        if (relLoginWarning.getVisibility() != View.VISIBLE)
                            ContentToastHelper.showMayaWarningToast(MySavedQuestionActivity.this, getString(R.string.something_went_wrong_please_try_again));

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Every request sends this fixed auth field in the POST body.
                params.put("auth", "API_AUTH_KEY_PLACEHOLDER");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("sdfsdfyhgbna").d("hey:");
                Map<String, String> params = new HashMap<String, String>();
                // String concatenation turns a missing token into the text "null" instead of a
                // null header value.
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(MySavedQuestionActivity.this, KeyWords.keyAccessToken));
                //note: add more if more headers required in future
                return params;
            }
        };
        // Response caching is off, so every load and refresh reaches the server.
        postRequest.setShouldCache(false);
        // Allows a 30-second timeout and one retry; the 1.0 backoff multiplier keeps the retry at
        // 30 seconds, so the worst case is about a minute.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30 * 1000,
                1,
                1.0f);
        postRequest.setRetryPolicy(policy);

        // Goes on the app-wide request queue; Volley delivers the callbacks on the main thread, so
        // they can update views directly.
        MayaApp.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Hides the list and shows the shared panel with the retry button; a tap on tvLogin reaches
     * onClick, which tries again.
     */
    public void showNoInternetWarning() {
        swipeRefreshLayout.setRefreshing(false);

        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(getString(R.string.no_internet_connected));
        tvLogin.setText(getString(R.string.try_again));
        // API 16 and above use setBackground, older versions use setBackgroundDrawable, and any
        // exception falls back to the older call.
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
     * Uses the same panel layout as the no-internet warning, with the error image and message.
     */
    public void showDataFailureWaring() {
        swipeRefreshLayout.setRefreshing(false);

        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(getString(R.string.some_error_occurred));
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
     * The empty-state panel hides the retry button, so this state offers no button to reload.
     */
    public void showNoQuestionFound() {
        swipeRefreshLayout.setRefreshing(false);

        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        imgLoginWarning.setImageResource(R.drawable.sad_emo);
        tvLoginWarningTitle.setText(getString(R.string.no_question_saved_title));
        tvLoginWarningSubtitle.setText(getString(R.string.no_question_saved_subtitle));
        tvLogin.setText(getString(R.string.try_again));
        tvLogin.setVisibility(View.GONE);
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
     * Hides both the list and the panel, leaving only the progress bar.
     */
    public void showProgressDialog() {
        swipeRefreshLayout.setRefreshing(false);

        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Does not stop the swipe spinner; hideOnLoadMoreView or the panel methods do that.
     */
    public void showDataView() {
        relDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Only appends rows; the caller clears the table first so no duplicates build up.
     */
    public void saveDataInLocalDatabase(ArrayList<QuestionList> questionLists) {
        db.storeSavedQuestion(questionLists);
    }

    /**
     * Stops whichever loading indicator the current operation uses. For "load" and "search" it
     * does nothing, because those callers hide the progress bar themselves.
     */
    public void hideOnLoadMoreView() {
        if (operation.equals("refresh")) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (operation.equals("load_more")) {
            mAdapter.removeNullDataFromQuestionList();
            mAdapter.removeNullDataFromQuestionList();
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Callback carrying like and dislike counts; this class does not implement it.
     */
    public interface OnMatricsUpdatedListener {
        void onMatricsUpdated(int likeCount, int disLikeCount);
    }


    /**
     * Handles the ask button, which opens the ask screen or login, and the panel's retry button;
     * other views registered here, such as relLoginWarning, fall through with no action.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.floatingActionButton) {
            if (UsersSharedInfoHelper.isUserLoggedIn(this)) {
                startActivity(new Intent(this, AskQuestionActivity.class));
            } else {
                // The redirect options make login continue to the ask-question flow.
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.ask_question, null, false));
            }

        } else if (v.getId() == R.id.tvLogin) {
            // Retry offline shows the panel again with a toast; online it runs the full 50-item
            // load.
            if (!InternetChecker.isNetworkAvailable(MySavedQuestionActivity.this)) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(MySavedQuestionActivity.this, getString(R.string.check_internet_connection));
            } else {
                loadNewData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows on return, for example after the answer screen.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Cancelling stops Volley from delivering the response, so callbacks do not touch views
        // after the activity stops; exceptions from cancel are ignored.
        try {
            if (postRequest != null) {
                postRequest.cancel();
            }

        } catch (Exception e) {
        }
        super.onStop();
    }
}
