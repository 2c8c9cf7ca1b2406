/*
 * Shows a paged feed of personalized questions fetched through a Retrofit API. It supports
 * pull-to-refresh, load-more paging and an offline fallback to the last cached response, and one
 * warning panel covers the no-network, error, empty and remote-outage states. onResume starts the
 * first load once, refresh and the retry label reload page 1, and the adapter's load-more callback
 * asks for the next page. The operation string records which action started the current request,
 * so the response handler and hideOnLoadMoreView know whether to stop the swipe spinner or remove
 * the placeholder row. First-page responses are written to the local database as JSON, and
 * GetQuestionsFromCache reads that back when the device is offline.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Adapters.PersonalizedAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelPersonalizeStream;
import com.zalrinex.mayaapaapp.models.PersonalizeStreamPojo;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PersonalizedFragment extends Fragment implements onItemClickListener, onCommentClickListener, View.OnClickListener {
    private static final String TAG = "PersonalizedFragment";
    public int reaskORcomment = 2;
    /**
     * Names the action behind the current request. It starts as load, becomes refresh on
     * pull-to-refresh over a non-empty list, and becomes load_more on paging. The value persists
     * after the request finishes, so a later retry tap runs under whatever action was last set.
     */
    String operation = "load";
    String item = "no_item";
    String type = "none";
    /**
     * Opened in onCreate; it backs the offline cache, which is written after a first-page success
     * and read when offline.
     */
    DatabaseHandler db;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout relLoginWarning;
    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle, tvLoginWarningSubtitle, tvLogin;
    RelativeLayout relDataView;
    private RecyclerView mRecyclerView;
    /**
     * Owns the displayed rows; throughout this class the size of getQuestionList decides whether
     * to keep the list visible or show a warning panel.
     */
    PersonalizedAdapter mAdapter;
    /**
     * Reassigned by every request and by the offline path, so it holds only the latest batch
     * handed to the adapter, not the whole feed.
     */
    ArrayList<ModelPersonalizeStream> personalizeStreamArrayList;
    SharedPreferences settings;
    LinearLayoutManager linearLayoutManager;
    FirebaseAnalytics mfirebaseanalytics;
    Tracker t;
    AppEventsLogger logger;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Filled by parseConfigData from remote config. The four texts are fetched only when this flag
     * is true and otherwise stay empty; showServerDownError shows either the en pair or the bn
     * pair.
     */
    boolean is_have_to_show_remote_warning_error = false;
    String remote_warning_error_en_title = "", remote_warning_error_bn_title = "";
    String remote_warning_error_en_subtitle = "", remote_warning_error_bn_subtitle = "";

    private ApiInterface aIClient;
    /**
     * Read from remote config once in onCreate and passed unchanged with every feed request.
     */
    private String personalizedFeedType;
    /**
     * Guards onResume so the automatic first load, or the cache fallback, runs once per fragment
     * instance; later resumes only log the ad impression.
     */
    private boolean isLoadedOnce = false;

    /**
     * Incremented only inside log statements, as a running count of impression logs for this
     * instance.
     */
    int impression = 0;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Builds the fragment with no arguments; all state is set up in onCreate and onCreateView.
     */
    public static PersonalizedFragment newInstance() {
        PersonalizedFragment fragment = new PersonalizedFragment();
        return fragment;
    }

    /**
     * Prepares the non-view dependencies before onCreateView and onResume run: preferences,
     * analytics handles, the database used for the cache, and the Retrofit interface. Because of
     * this, aIClient exists before any listener or resume can call loadPopularQuestionStream.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The cast requires the hosting activity's Application to be MayaApp and throws otherwise.
        t = ((MayaApp) getActivity().getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(getActivity().getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(getContext());
        db = new DatabaseHandler(requireActivity());
        AnalyticsHelper.setScreen(requireActivity(), "Personalized_Question_Page");

        aIClient = ApiClient.getAiClientRetrofit().create(ApiInterface.class);
        personalizedFeedType = FirebaseRemoteConfig.getInstance().getString("personalized_feed_type");
    }

    /**
     * One-based page number sent with each request. It is reset to 1 when isLatestData is true and
     * incremented only after a success that returns at least one item. For example, the first load
     * asks for page 1 and leaves 2, a load-more asks for 2 and leaves 3, and a refresh asks for 1
     * again.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View view = inflater.inflate(R.layout.answered_fragment, container, false);

        // Remote config must be obtained before parseConfigData reads it. A failure in either step
        // is swallowed, which leaves the outage flag false and the texts empty, so the outage
        // panel is never shown.
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        } catch (Exception e) {

        }

        try {
            parseConfigData();
        } catch (Exception e) {

        }

        // The warning panel and the retry label both send clicks to onClick, which acts only on
        // the tvLogin id.
        relLoginWarning = (RelativeLayout) view.findViewById(R.id.relLoginWarning);
        relLoginWarning.setOnClickListener(this);
        imgLoginWarning = (ImageView) view.findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = (TextView) view.findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = (TextView) view.findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = (TextView) view.findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);
        relDataView = (RelativeLayout) view.findViewById(R.id.relDataView);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(false);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The fragment passes itself as both the item listener and the comment listener, so row
        // taps arrive at onItemClick and comment taps at onCommentClicked.
        mAdapter = new PersonalizedAdapter(getChildFragmentManager(), mRecyclerView, linearLayoutManager, getActivity(), getActivity(), this, this, "Personalized Stream Page");


        mRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(5, 5, 5, 5));


        mRecyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both branches reload page 1 as latest data. With rows on screen, operation
                // becomes refresh so the spinner keeps turning until hideOnLoadMoreView stops it,
                // and the request is skipped when offline. With an empty list the spinner stops at
                // once and the load is tried without a network check, leaving the response handler
                // to show a panel.
                try {

                    if (mAdapter.getQuestionList().size() > 0) {
                        Timber.tag("fsfarads").d("in else");
                        operation = "refresh";
                        if (InternetChecker.isNetworkAvailable(getActivity())) {
                            // A stored user id that is empty is sent as "0"; every load call in
                            // this class repeats the same fallback.
                            String userId = "0";
                            if (!UsersSharedInfoHelper.getUserId(getContext()).isEmpty()) {
                                userId = UsersSharedInfoHelper.getUserId(getContext());
                            }
                            loadPopularQuestionStream(userId, 1, true);
                            Timber.tag("PersonalizedFragment").d("onRefresh: Call new Personalized Stream");
                        } else {
                            hideOnLoadMoreView();
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                        }

                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        String userId = "0";
                        if (!UsersSharedInfoHelper.getUserId(getContext()).isEmpty()) {
                            userId = UsersSharedInfoHelper.getUserId(getContext());
                        }
                        loadPopularQuestionStream(userId, 1, true);
                        Timber.tag("PersonalizedFragment").d("onRefresh: Call new Personalized Stream");
                    }

                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(requireActivity(), getString(R.string.something_went_wrong_please_try_again));
                }

            }

        });
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With rows present, a null entry is appended as a loading row and the next page
                // is requested with isLatestData false, so page keeps its advanced value;
                // hideOnLoadMoreView later strips the null. Posting the insert notification runs
                // it after this callback returns.
                if (mAdapter.getQuestionList().size() > 0) {
                    if (InternetChecker.isNetworkAvailable(getActivity())) {
                        try {
                            Timber.tag("sdfygbha").d("in on loadmore");

                            operation = "load_more";
                            mAdapter.addNullToQuestionList(null);
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Index size minus one is the null row just appended.
                                    mAdapter.notifyItemInserted(mAdapter.getQuestionList().size() - 1);
                                }
                            });

                            String userId = "0";
                            if (!UsersSharedInfoHelper.getUserId(getContext()).isEmpty()) {
                                userId = UsersSharedInfoHelper.getUserId(getContext());
                            }

                            loadPopularQuestionStream(userId, 0, false);
                        } catch (Exception e) {
                            Timber.tag("sdfygbha").d("e:%s", e.toString());

                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                    }
                } else {
                    // With an empty list no placeholder is added and operation is left unchanged,
                    // so the request runs under whatever action came before.
                    String userId = "0";
                    if (!UsersSharedInfoHelper.getUserId(getContext()).isEmpty()) {
                        userId = UsersSharedInfoHelper.getUserId(getContext());
                    }
                    loadPopularQuestionStream(userId, 0, false);
                    Timber.tag("PersonalizedFragment").d("onLoadMore: Call new Personalized Stream");
                }


            }
        });

        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        //log closeup ad impression
        if (UsersSharedInfoHelper.getUserBooleanData(getActivity(), KeyWords.keyIsCloseUpTagId)) {
            // Logged each time the view is created while the user's close-up flag is set; onResume
            // also logs it whenever the first row is fully visible.
            Timber.tag("dsjdjsajkk").d("onCreate_called impression:%s", impression++);
            ArrayList<AnalyticsModel> dataModels = new ArrayList<>();
            dataModels.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getActivity())));
            AnalyticsHelper.setAnalytics(requireActivity(), "Personalized Stream Page", "Ad", "View", "Personalize Page CloseUp Ad Seen", "Personalize Page CloseUp Ad Seen", dataModels);


            Timber.tag("djfashfusaa").d("Personalised stream's closeup impression");
        }


        return view;
    }


    /**
     * Opens the answer screen for the tapped question only when online, passing its id as a string
     * extra. The click analytics event is sent whether or not the screen opened. Any exception,
     * including one from the cast of the adapter item, is printed and the tap is dropped.
     */
    @Override
    public void onItemClick(int position) {
        try {

            String question_id = ((ModelPersonalizeStream) mAdapter.getItem(position)).getQuestion_id();
            Timber.tag("sdf345aez").d("popular stream clicked:%s", question_id);


            if (InternetChecker.isNetworkAvailable(getActivity())) {
                Intent intent = new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra(KeyWords.keyQuestionId, "" + question_id);
                startActivity(intent);
            } else {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
            }

            //send analytics
            ArrayList<AnalyticsModel> dataModels = new ArrayList<>();
            dataModels.add(new AnalyticsModel("id", "" + question_id));
            AnalyticsHelper.setAnalytics(requireActivity(), "Personalized Stream Page", "Answer", "Click", "Personalize Stream Details", "Personalize Stream Details", dataModels);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logged-out users are sent to the phone login screen with a sign-in toast. Logged-in users
     * take the same path as a row tap, so a comment tap opens the answer screen.
     */
    @Override
    public void onCommentClicked(int position) {
        reaskORcomment = 2;
        if (!new UserFunctions().isUserLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), NewPhoneLoginActivity.class).putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE", "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE"));
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.please_sign_in));
        } else {
            onItemClick(position);
        }

    }


    /**
     * Rebuilds the feed from the cached JSON without network access; onResume calls it only when
     * offline on the first load.
     */
    public ArrayList<ModelPersonalizeStream> GetQuestionsFromCache() {
        ArrayList<ModelPersonalizeStream> personalizedQuestionArrayList = new ArrayList<>();

        try {
            Cursor cursor = db.getPersonalizeStream();
            String data = "";
            try {
                // The cursor is walked from the last row to the first, overwriting data each time,
                // so the value kept is the first row's. An empty cursor skips the loop and leaves
                // data empty.
                cursor.moveToLast();
                while (!cursor.isBeforeFirst()) {
                    data = cursor.getString(cursor.getColumnIndex("PERSONALIZE_STREAM_DATA"));
                    cursor.moveToPrevious();
                }
            } finally {
                cursor.close();
            }
            Timber.tag("sdhjnmadsa").d("data:%s", data);
            Gson gson = new GsonBuilder().create();
            // A parse failure, or a pojo without data, throws into the outer catch, which returns
            // whatever items were added so far, possibly none.
            PersonalizeStreamPojo personalizeStreamPojo = gson.fromJson(data, PersonalizeStreamPojo.class);

            //convert the cached response into list items
            for (int i = 0; i < personalizeStreamPojo.data.size(); i++) {
                ModelPersonalizeStream personalizeStream = personalizeStreamPojo.data.get(i);
                //assign a random theme when the stored one is outside 2..4
                int question_theme_type = 0;
                try {
                    question_theme_type = Integer.parseInt(personalizeStream.getQuestion_theme_type());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (question_theme_type > 1 && question_theme_type < 5) {
                    Timber.tag("dsnmads_L").d("in else");
                } else {
                    Random random = new Random();
                    //random number between 1 and 4
                    int theme_id = random.nextInt(4) + 1;
                    Timber.tag("dsnmads_L").d("id:%s", theme_id);
                    personalizeStream.setQuestion_theme_type("" + theme_id);
                }
                personalizedQuestionArrayList.add(personalizeStream);
            }
            return personalizedQuestionArrayList;
        } catch (Exception e) {

        }
        return personalizedQuestionArrayList;
    }


    /**
     * Sends one feed request and updates the list and panels in the callbacks, which Retrofit runs
     * on the main thread. position is forwarded as given: 1 from the first load, refresh and
     * retry, and 0 from load-more. isLatestData resets page and enables caching of the response.
     */
    public void loadPopularQuestionStream(String userId, int position,
                                          final boolean isLatestData) {

        ArrayList<AnalyticsModel> dataModels = new ArrayList<>();
        // Each call gets a fresh list holding only this response's items, which is handed to the
        // adapter together with operation.
        personalizeStreamArrayList = new ArrayList<>();
        Timber.tag("sdhfbassa").d("isLatestData:" + isLatestData + " operation:" + operation);
        // Only the search and load actions hide the list behind the full-screen progress bar;
        // refresh and load_more keep existing rows visible.
        if (operation.equalsIgnoreCase("search")) {
            showProgressDialog();
        }
        if (operation.equalsIgnoreCase("load")) {
            showProgressDialog();
        }
        if (isLatestData) {
            page = 1;
        }
        // dataModels is captured by the callbacks, which add the response JSON, the exception text
        // or the failure text before sending an error event.
        dataModels.add(new AnalyticsModel("url", ""));
        dataModels.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(requireActivity())));

        Log.d(TAG, "loadPopularQuestionStream: " + personalizedFeedType);
        aIClient.getPersonalizedQuestions(userId, position, page, personalizedFeedType).enqueue(new Callback<PersonalizeStreamPojo>() {
            @Override
            public void onResponse(@NonNull Call<PersonalizeStreamPojo> call, @NonNull Response<PersonalizeStreamPojo> response) {
                // The response body, possibly null, is serialized for analytics before any status
                // check.
                dataModels.add(new AnalyticsModel("response", new Gson().toJson(response.body())));
                try {
                    // Both loading indicators are cleared first, so no branch below leaves a
                    // spinner or placeholder row behind.
                    progressBar.setVisibility(View.GONE);
                    hideOnLoadMoreView();
                    if (response.isSuccessful() && response.body() != null) {
                        if ("success".equalsIgnoreCase(response.body().status)) {

                            if (response.body().data != null && response.body().data.size() > 0) {
                                // page advances only here, so a failed or empty response lets the
                                // next load-more ask for the same page again.
                                page++;
                                personalizeStreamArrayList.addAll(response.body().data);
                                mAdapter.swapdataRecords(personalizeStreamArrayList, operation);
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setLoaded();

                                if (mAdapter.getQuestionList().size() > 0) {
                                    showDataView();
                                } else {
                                    showDataFailureWaring();
                                }

                                if (isLatestData) {
                                    // Caching needs more than one item, so a first page with a
                                    // single item leaves the earlier cache in place.
                                    if (response.body().data.size() > 1) {
                                        //cache the latest response in the local database
                                        Timber.tag("sdhfbassa").d("calling saveDataInLocalDatabase");
                                        db.resetPersonalizedStreamTable();
                                        saveDataInLocalDatabase(new Gson().toJson(response.body()));
                                    }
                                }
                            } else {

                                // An empty successful page shows the no-questions panel only
                                // when no earlier pages are on screen.
                                if (mAdapter.getQuestionList().size() > 0) {
                                    showDataView();
                                } else {
                                    showNoQuestionFound();
                                }
                                AnalyticsHelper.setAnalytics(getActivity(), "Personalize Stream Page", "Api Call", "Error Handling", "Personalize Stream Page ApiError", "Personalize Stream Page ApiError", dataModels);
                            }
                        } else {
                            // A body whose status is not success is handled like a failure:
                            // existing rows stay visible, and otherwise the error panel appears.
                            if (mAdapter.getQuestionList().size() > 0) {
                                showDataView();
                            } else {

                                showDataFailureWaring();
                            }
                            AnalyticsHelper.setAnalytics(getActivity(), "Personalize Stream Page", "Api Call", "Error Handling", "Personalize Stream Page ApiError", "Personalize Stream Page ApiError", dataModels);
                        }
                    } else {
                        if (mAdapter.getQuestionList().size() > 0) {
                            showDataView();
                        } else {
                            showDataFailureWaring();
                        }
                        // The error body is parsed with the same pojo, and its detail text is
                        // shown when present. A missing or unparsable body falls back to the
                        // generic message.
                        try {
                            String error = "";
                            if (response.errorBody() != null) {
                                error = response.errorBody().string();
                            }

                            PersonalizeStreamPojo errorResponse = new Gson().fromJson(error, PersonalizeStreamPojo.class);

                            //get error message if exists
                            String errorMessage = getString(R.string.something_went_wrong_please_try_again);
                            if (errorResponse != null && errorResponse.detail != null) {
                                errorMessage = errorResponse.detail;
                            }
                            ContentToastHelper.showMayaErrorToast(getActivity(), errorMessage);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception e) {
                    // The activity check skips the recovery UI when the fragment is no longer
                    // attached.
                    if (getActivity() != null) {
                        hideOnLoadMoreView();
                        progressBar.setVisibility(View.GONE);
                        if (mAdapter.getQuestionList().size() > 0) {
                            showDataView();
                        } else {
                            showDataFailureWaring();
                        }

                        // The list or error panel is chosen first, so the warning panel is visible
                        // exactly when the list was empty. The toast therefore appears only while
                        // older rows are still on screen.
                        if (relLoginWarning.getVisibility() != View.VISIBLE) {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));

                        }
                        dataModels.add(new AnalyticsModel("exception", "" + e.toString()));

                        AnalyticsHelper.setAnalytics(getActivity(), "Personalize Stream Page", "Api Call", "Error Handling", "Personalize Stream Page ApiError", "Personalize Stream Page ApiError", dataModels);

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<PersonalizeStreamPojo> call, @NonNull Throwable t) {
                try {
                    hideOnLoadMoreView();
                    if (mAdapter.getQuestionList().size() > 0) {
                        showDataView();
                    } else {
                        showDataFailureWaring();
                    }
                    if (relLoginWarning.getVisibility() != View.VISIBLE) {
                        ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                    }
                    dataModels.add(new AnalyticsModel("volleyError", "" + t.toString()));

                    AnalyticsHelper.setAnalytics(getActivity(), "Personalize Stream Page", "Api Call", "Error Handling", "Personalize Stream Page ApiError", "Personalize Stream Page ApiError", dataModels);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Stores the serialized response as the offline cache that GetQuestionsFromCache reads.
     */
    public void saveDataInLocalDatabase(String value) {
        db.storePersonalizeStreamResponse(value);
    }

    /**
     * Undoes the loading indicator for the action in operation. refresh stops the swipe spinner,
     * load_more removes the null placeholder row and redraws the list, and load or any other value
     * changes nothing here.
     */
    public void hideOnLoadMoreView() {
        Timber.tag("sfsfsanmnn").d("in hide:%s", operation);
        if (operation.equals("refresh")) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (operation.equals("load_more")) {
            mAdapter.removeNullDataFromQuestionList();
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(TAG).d("onResume: ");
        try {
            // The first resume with a network connection requests page 1. Offline, it shows cached
            // items if there are any, otherwise the no-internet panel with a retry label.
            // isLoadedOnce is set before loading, so a failed first attempt is not repeated on
            // later resumes, and recovery relies on refresh or retry.
            if (!isLoadedOnce) {

                isLoadedOnce = true;
                if (InternetChecker.isNetworkAvailable(getContext())) {
                    String userId = "0";
                    if (!UsersSharedInfoHelper.getUserId(getContext()).isEmpty()) {
                        userId = UsersSharedInfoHelper.getUserId(getContext());
                    }

                    loadPopularQuestionStream(userId, 1, true);
                    Timber.tag(TAG).d("onResume: Call new Personalized Stream");

                } else {
                    personalizeStreamArrayList = new ArrayList<>();
                    personalizeStreamArrayList = GetQuestionsFromCache();
                    if (personalizeStreamArrayList.size() > 0) {
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        showDataView();
                        mAdapter.swapdataRecords(personalizeStreamArrayList, operation);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showNoInternetWarning();
                    }

                }

            }

            try {
                if (getActivity() != null) {
                    if (isLoadedOnce) {
                        if (linearLayoutManager != null) {
                            // The impression counts only when position 0 is fully visible. With an
                            // empty list this call returns -1, so nothing is logged.
                            int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            Timber.tag("dsjdjsaj").d("firstVisibleItem: %s", firstVisibleItem);
                            if (firstVisibleItem == 0 && UsersSharedInfoHelper.getUserBooleanData(getActivity(), KeyWords.keyIsCloseUpTagId)) {
                                Timber.tag("dsjdjsajkk").d("impression:%s", impression++);

                                ArrayList<AnalyticsModel> dataModels = new ArrayList<>();
                                dataModels.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getActivity())));

                                AnalyticsHelper.setAnalytics(requireActivity(), "Personalized Stream Page", "Ad", "View", "Personalize Page CloseUp Ad Seen", "Personalize Page CloseUp Ad Seen", dataModels);
                                Timber.tag("djfashfusaa").d("Personalised stream's closeup impression");
                            }
                        } else {
                            Timber.tag("dsjdjsaj").d("linearLayoutManager is null");
                        }
                    } else {
                        Timber.tag("dsjdjsaj").d("in first else");
                    }
                }
            } catch (Exception e) {
                Timber.tag("dsjdjsaj").d("in exception:%s", e.toString());
            }


        } catch (Exception e) {
            e.printStackTrace();
            Timber.tag(TAG + ": ").d(e);
        }

    }


    /**
     * This and the next three methods share one warning layout, changing its image, texts and
     * whether the retry label shows; each hides the list and the progress bar.
     */
    public void showNoInternetWarning() {

        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);

        tvLoginWarningTitle.setText(MayaApp.getInstance().getString(R.string.oops));
        tvLoginWarningSubtitle.setText(MayaApp.getInstance().getString(R.string.no_internet_connected));
        tvLogin.setText(MayaApp.getInstance().getString(R.string.try_again));

    }

    public void showDataFailureWaring() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
        tvLoginWarningTitle.setText(MayaApp.getInstance().getString(R.string.oops));
        tvLoginWarningSubtitle.setText(MayaApp.getInstance().getString(R.string.some_error_occurred));
        tvLogin.setText(MayaApp.getInstance().getString(R.string.try_again));
        // With the remote flag on, the outage texts replace these generic ones and the retry label
        // is hidden.
        if (is_have_to_show_remote_warning_error) {
            showServerDownError();
        }
    }

    /**
     * Shown after a successful request that returned no items while the list was empty; the retry
     * label stays hidden.
     */
    public void showNoQuestionFound() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        imgLoginWarning.setImageResource(R.drawable.sad_emo);
        tvLoginWarningTitle.setText(MayaApp.getInstance().getString(R.string.oops));
        tvLoginWarningSubtitle.setText(MayaApp.getInstance().getString(R.string.no_question_found));
        tvLogin.setText(MayaApp.getInstance().getString(R.string.try_again));
        tvLogin.setVisibility(View.GONE);
        if (is_have_to_show_remote_warning_error) {
            showServerDownError();
        }
    }

    public void showServerDownError() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);

        // The user's stored language picks the text: the en pair for the English key and the bn
        // pair for any other value. The retry label is hidden in both cases, overriding the
        // VISIBLE set just above.
        if (UsersSharedInfoHelper.getUserLanguageData(getActivity()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            tvLoginWarningTitle.setText(remote_warning_error_en_title);
            tvLoginWarningSubtitle.setText(remote_warning_error_en_subtitle);
            tvLogin.setVisibility(View.GONE);
        } else {
            tvLoginWarningTitle.setText(remote_warning_error_bn_title);
            tvLoginWarningSubtitle.setText(remote_warning_error_bn_subtitle);
            tvLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Called only for the load and search actions; it stops any swipe spinner so only one
     * indicator shows.
     */
    public void showProgressDialog() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        relLoginWarning.setVisibility(View.GONE);

    }


    /**
     * Leaves the swipe spinner alone; hideOnLoadMoreView stops it for refresh.
     */
    public void showDataView() {
        relDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Retry from a warning panel. Offline it redraws the no-internet panel; online it reloads page
     * 1 as latest data, with operation left as it was.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLogin) {
            if (!InternetChecker.isNetworkAvailable(getActivity())) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
            } else {
                String userId = "0";
                if (!UsersSharedInfoHelper.getUserId(getContext()).isEmpty()) {
                    userId = UsersSharedInfoHelper.getUserId(getContext());
                }
                loadPopularQuestionStream(userId, 1, true);
                Timber.tag(TAG).d("onClick: Call new Personalized Stream");
            }
        }
    }

    /**
     * Reads the outage flag and, only when it is true, the four texts; a null config leaves every
     * default in place.
     */
    private void parseConfigData() {
        Timber.tag("sdjknamad").d("mFirebaseRemoteConfig:%s", mFirebaseRemoteConfig);
        if (mFirebaseRemoteConfig != null) {

            is_have_to_show_remote_warning_error = mFirebaseRemoteConfig.getBoolean("is_have_to_show_remote_warning_error");
            if (is_have_to_show_remote_warning_error) {
                remote_warning_error_en_title = mFirebaseRemoteConfig.getString("remote_warning_error_en_title");
                remote_warning_error_bn_title = mFirebaseRemoteConfig.getString("remote_warning_error_bn_title");
                remote_warning_error_en_subtitle = mFirebaseRemoteConfig.getString("remote_warning_error_en_subtitle");
                remote_warning_error_bn_subtitle = mFirebaseRemoteConfig.getString("remote_warning_error_bn_sub_title");

            }
        }
    }
}
