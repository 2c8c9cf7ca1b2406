/*
 * Shows a paged stream of questions that the server returns for a POST carrying type "answered",
 * with pull-to-refresh, load-more paging and an offline fallback to questions cached in the local
 * database. The first load runs once, from whichever of onCreateView or setUserVisibleHint first
 * sees the fragment visible. The load, refresh and load-more triggers all build a URL and call
 * loadAnsweredQuestionStream, whose Volley callbacks fill the adapter and switch between the list,
 * spinner and warning screens. The shared operation field records which trigger started the
 * request, and the callbacks read it to clear the matching indicator.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Adapters.QuestionStreamAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper;
import com.zalrinex.mayaapaapp.Helpers.ThemeChangeHelper;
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
 * Implements the item, comment and re-ask listener interfaces so that the adapter can report row
 * taps back here, and View.OnClickListener for the retry button on the warning screen.
 */
public class AnsweredFragment extends Fragment implements onItemClickListener, onCommentClickListener, onReaskClickListener, View.OnClickListener {


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Creates the fragment with no arguments bundle, so everything it needs is set up in onCreate
     * and onCreateView.
     */
    public static AnsweredFragment newInstance() {
        AnsweredFragment fragment = new AnsweredFragment();
        return fragment;
    }

    /**
     * Built in onCreateView; receives every page and also owns the null footer row that marks a
     * load-more in progress.
     */
    QuestionStreamAdapter mAdapter;
    /**
     * Holds only the most recent batch, from the server or from the cache, and is replaced on each
     * request rather than added to.
     */
    ArrayList<QuestionList> questionLists;
    SwipeRefreshLayout swipeRefreshLayout;
    PopupWindow popWindow;
    /**
     * User details read from the local database once in onCreate; its "uid" entry becomes the last
     * URL segment for logged-in users.
     */
    private HashMap<String, String> user;
    DatabaseHandler db;
    UserFunctions userFunctions;
    ProgressBar progressBar;
    TextView tvLogin;
    TextView tvWarning;
    RelativeLayout relDataView, relLoginWarning;
    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle;
    TextView tvLoginWarningSubtitle;
    //SharedPreference
    SharedPreferences settings;
    /**
     * Name of a saved-items key; nothing in this class reads it.
     */
    private final String SAVED_ITEMS = "saved_items";
    /**
     * Set by the first of onCreateView or setUserVisibleHint that starts a load, so the initial
     * load is not repeated when the other one runs.
     */
    private boolean isLoadedOnce = false;
    /**
     * Keeps the last request so that onStop and onDetach can cancel it.
     */
    StringRequest postRequest;
    LinearLayout linWarning;
    String themeColor;
    Tracker t;
    AppEventsLogger logger;
    FirebaseAnalytics mfirebaseanalytics;
    /**
     * Label passed to the adapter and to the analytics screen-view call in onResume.
     */
    private String screenName = "Answered Questions Page";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database handler is given the application context rather than the activity, so it
        // does not hold on to the activity.
        db = new DatabaseHandler(getActivity().getApplicationContext());
        userFunctions = new UserFunctions();
        // The user map is read once here, so the uid used in later URLs is the one stored when the
        // fragment was created.
        user = db.getUserDetails();

        settings = PreferenceManager.getDefaultSharedPreferences(getActivity());

        //Google Analytics
        t = ((MayaApp) getActivity().getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);

        // Facebook event logger, used in onItemClick to record opened questions.
        logger = AppEventsLogger.newLogger(getActivity().getApplicationContext());

        // Firebase instance, used in onItemClick to log the opened question id as a bundle
        // parameter.
        mfirebaseanalytics = FirebaseAnalytics.getInstance(getContext());
        // Registers a fixed screen label with the analytics helper; the screenName field is sent
        // separately in onResume.
        AnalyticsHelper.setScreen(requireContext(),"Latest_Question_Page");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * Set to 2 by onCommentClicked and to 1 by onReaskClicked before the same detail screen opens.
     */
    public int reaskORcomment = 2;
    /**
     * One of "load", "refresh" or "load_more", set by the trigger that starts a request;
     * loadAnsweredQuestionStream also checks for "search", which nothing in this class sets.
     */
    String operation = "load";
    String item = "no_item";
    String type = "none";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Allows vector drawables from resources to load on older platform versions, which the
        // warning images may need.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View v = inflater.inflate(R.layout.answered_fragment, container, false);

        //register the listener for login warning
        relLoginWarning = (RelativeLayout) v.findViewById(R.id.relLoginWarning);
        // Clicks on the warning container reach onClick, but onClick acts only on the floating
        // button and tvLogin ids, so the container itself does nothing there.
        relLoginWarning.setOnClickListener(this);

        imgLoginWarning = (ImageView) v.findViewById(R.id.imgLoginWarning);

        tvLoginWarningTitle = (TextView) v.findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = (TextView) v.findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = (TextView) v.findViewById(R.id.tvLogin);
        // tvLogin is the "try again" button on the warning screens; onClick checks the network and
        // reloads.
        tvLogin.setOnClickListener(this);

        relDataView = (RelativeLayout) v.findViewById(R.id.relDataView);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);

        linWarning = (LinearLayout) v.findViewById(R.id.linWarning);
        // Background alpha is on a 0 to 255 scale, so 30 leaves the warning strip about 12%
        // opaque.
        linWarning.getBackground().setAlpha(30);

        tvWarning = (TextView) v.findViewById(R.id.tvWarning);
        tvWarning.setAlpha(0.2f);

        themeColor = ThemeChangeHelper.getThemePrimaryColor(getActivity());

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);
        // Rows vary in size with their content, so the list is not declared fixed size.
        recyclerView.setHasFixedSize(false);
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // The fragment is passed three times, once for each row-event listener interface it
        // implements.
        mAdapter = new QuestionStreamAdapter(recyclerView, mLinearLayoutManager, getActivity(), getActivity(), this, this, this,screenName);
        recyclerView.setAdapter(mAdapter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh needs an existing first item as its anchor; with an empty list
                // it falls back to a full first-page load.
                if (mAdapter.getQuestionList().size() > 0) {

                    operation = "refresh";
                    // Uses the newest item's id as the anchor. For example, if the top question
                    // has id 812, the path begins "812/10/1/…", while load-more uses "-1" in the
                    // third segment.
                    String nextPageItem = mAdapter.getItem(0).getId();
// loading latest question stream from remote

                    //check the internet connection
                    if (InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {


                        if (userFunctions.isUserLoggedIn(getActivity().getApplicationContext())) {
                            String url = BaseUrlChangesHelper.getServerBaseUrl(requireContext(), ConfigUrl.questionStreamUrl + nextPageItem + "/10/1/desc/default/" + user.get("uid"));
                            Timber.tag("sdkjhfsljfj").d("onRefresh: " + url);
                            // isLatestData is true, so a successful refresh clears the cache table
                            // and stores only the returned questions.
                            loadAnsweredQuestionStream(url, true);

                        } else {
                            String url = BaseUrlChangesHelper.getServerBaseUrl(requireContext(), ConfigUrl.questionStreamUrl + nextPageItem + "/10/1/desc/default/0");

                            loadAnsweredQuestionStream(url, true);

                        }


                    } else {
                        // With operation set to "refresh", this stops the swipe spinner that the
                        // gesture started.
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));

                    }

                } else {
                    // The refresh spinner is stopped here because loadNewData shows its own centre
                    // progress bar.
                    swipeRefreshLayout.setRefreshing(false);
                    loadNewData();
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Loading more data whenever list reaches the bottom

                if (mAdapter.getQuestionList().size() > 0) {

                    // Load-more never begins on an empty list; it starts a fresh load instead, as
                    // refresh does.
                    if (InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {

                        try {


                            operation = "load_more";
                            // Appends a null row as the loading footer, which hideOnLoadMoreView
                            // removes once the response or error arrives.
                            mAdapter.addNullToQuestionList(null);
                            mAdapter.notifyItemInserted(mAdapter.getQuestionList().size() - 1);
                            // The null footer is now last, so the oldest real item is at size
                            // minus 2. For example, with 10 questions the list holds 11 entries
                            // and the anchor is index 9.
                            String nextPageItem = mAdapter.getItem(mAdapter.getQuestionList().size() - 2).getId();

                            if (userFunctions.isUserLoggedIn(getActivity().getApplicationContext())) {
                                String url = BaseUrlChangesHelper.getServerBaseUrl(requireContext(), ConfigUrl.questionStreamUrl + nextPageItem + "/10/-1/desc/default/" + user.get("uid"));
                                Timber.tag("skdjfsafd").d(url);
                                // isLatestData is false, so older pages are shown but never
                                // written to the cache.
                                loadAnsweredQuestionStream(url, false);

                            } else {
                                String url = BaseUrlChangesHelper.getServerBaseUrl(requireContext(), ConfigUrl.questionStreamUrl + nextPageItem + "/10/-1/desc/default/0");
                                Timber.tag("skdjfsafd").d(url);
                                loadAnsweredQuestionStream(url, false);

                            }

                        } catch (Exception e) {

                            // Covers failures while building the anchor or URL; the null footer
                            // added above stays in the list on this path.
                            ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        }

                    } else {
                        // With operation "load_more", this removes the footer row that was just
                        // added.
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                    }

                } else {
                    loadNewData();
                }

            }
        });


        // A fragment that is already visible when its view is created loads here; otherwise
        // setUserVisibleHint does it once the fragment becomes visible.
        if (getUserVisibleHint() && !isLoadedOnce) {
            isLoadedOnce = true;
            if (InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {
                Timber.tag("dsjkanmfa_Latest").d("1:" + operation);
                loadNewData();
            } else {

                Timber.tag("dsjkanmfa_Latest").d("2:");
                // Offline: shows the cached questions if there are any, and otherwise the
                // no-internet screen with a retry button.
                questionLists = new ArrayList<QuestionList>();
                questionLists = GetQuestionsFromCache();
                if (questionLists.size() > 0) {
                    linWarning.setVisibility(View.GONE);
                    showDataView();
                    // operation is still "load" at this point, so the adapter receives the cached
                    // list as a first load.
                    mAdapter.swapdataRecords(questionLists, operation);
                    mAdapter.notifyDataSetChanged();
                } else if (questionLists.size() <= 0) {
                    showNoInternetWarning();

                }
            }
        }


        // Empty click listener on the list; row taps reach the fragment through the adapter
        // callbacks instead.
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        Timber.tag("dsjkanmfa_Latest").d("3 isVisibleToUser:" + isVisibleToUser + "isResumed():" + isResumed());
        // isResumed ensures onCreateView has run, so the views and the adapter used below already
        // exist when a tab switch makes the fragment visible.
        if (isVisibleToUser && isResumed() && !isLoadedOnce) {
            isLoadedOnce = true;
            if (InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {

                Timber.tag("dsjkanmfa_Latest").d("4:");
                loadNewData();
            } else {
                Timber.tag("dsjkanmfa_Latest").d("5:");
                questionLists = new ArrayList<QuestionList>();
                questionLists = GetQuestionsFromCache();
                if (questionLists.size() > 0) {
                    linWarning.setVisibility(View.GONE);
                    showDataView();
                    mAdapter.swapdataRecords(questionLists, operation);
                    mAdapter.notifyDataSetChanged();
                } else if (questionLists.size() <= 0) {
                    showNoInternetWarning();
                }
            }
        }
    }


    /**
     * Resets operation to "load" so the centre spinner shows and the response replaces the list;
     * the anchor "0" asks for the first page.
     */
    private void loadNewData() {
        operation = "load";
        if (userFunctions.isUserLoggedIn(getActivity().getApplicationContext())) {
            final String url = BaseUrlChangesHelper.getServerBaseUrl(requireContext(), ConfigUrl.questionStreamUrl + "0/10/1/desc/default/" + user.get("uid"));
            // A first load is always treated as latest data, so it replaces the cached questions.
            loadAnsweredQuestionStream(url, true);

        } else {
            final String url = BaseUrlChangesHelper.getServerBaseUrl(requireContext(), ConfigUrl.questionStreamUrl + "0/10/1/desc/default/0");
            loadAnsweredQuestionStream(url, true);

        }

    }


    //onClick method will be called by  OnItemClickListener Interface
    @Override
    public void onItemClick(int position) {

        // The id is read and both analytics events are logged before the network check, so a tap
        // is recorded even when the detail screen cannot open.
        String selectedItemCheck = mAdapter.getItem(position).getId();
        logger.logEvent("AnswerDetailsAnswered");
        Bundle bundle = new Bundle();
        bundle.putString("question",selectedItemCheck);
        mfirebaseanalytics.logEvent("AnswerDetailsAnswered",bundle);
        // The detail screen needs the network, so without a connection only a warning toast is
        // shown.
        if (InternetChecker.isNetworkAvailable(getActivity())) {

            // launching the AnswerActivity (Details Page)
            Intent intent = new Intent(getActivity(), AnswerActivity.class);

            // sending the selected question ID to Detail page
            intent.putExtra(KeyWords.keyQuestionId, selectedItemCheck);
            startActivity(intent);

        } else {
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
        }


    }

    //Comment click listener for a question item
    @Override
    public void onCommentClicked(int position) {
        // Marks the tap as a comment; logged-in users reach the same detail screen as a plain row
        // tap.
        reaskORcomment = 2;

        // Signed-out users are sent to login with no redirect options, and a sign-in toast is
        // shown.
        if (!new UserFunctions().isUserLoggedIn(getActivity())) {
            RedirectUtils.gotoLoginActivity(getActivity(), null);
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.please_sign_in));

        } else {
            onItemClick(position);
        }
    }

    //Reask click listener for a question item
    @Override
    public void onReaskClicked(int position) {
        // Marks the tap as a re-ask; as with comments, logged-in users go to the detail screen.
        reaskORcomment = 1;

        if (!new UserFunctions().isUserLoggedIn(getActivity())) {
            RedirectUtils.gotoLoginActivity(getActivity(), null);
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.please_sign_in));

        } else {
            onItemClick(position);
        }

    }


    /**
     * Rebuilds questions from the cached table. The cursor is read from its last row back to its
     * first, so the returned list is in the reverse of the cursor's order.
     */
    public ArrayList<QuestionList> GetQuestionsFromCache() {
        ArrayList<QuestionList> questions = new ArrayList<>();
        Cursor cursor = db.getLatestLatestQuestion();

        /** Read the cached questions from the last row back to the first **/
        cursor.moveToLast();

        // On an empty cursor moveToLast fails and isBeforeFirst is true, so the loop is skipped
        // and an empty list is returned.
        while (!cursor.isBeforeFirst()) {


            // theme_type is stored as text and converted to an int before it is passed to the
            // colour helper, as is done for server data.
            int questionThemeId = ValidateHelper.validateStringDataToInteger(cursor.getString(cursor.getColumnIndex("theme_type")));
            int randomNumber = QuestionItemThemeHelper.randomColorIdHelper(questionThemeId);
            // Cached rows carry no tags, so they are never marked votable.
            boolean isVotable = false;


            QuestionList p = new QuestionList(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("body")),
                    cursor.getString(cursor.getColumnIndex("source")),
                    cursor.getString(cursor.getColumnIndex("status")),
                    cursor.getString(cursor.getColumnIndex("user_id")),
                    cursor.getString(cursor.getColumnIndex("type")),
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("country")),
                    cursor.getString(cursor.getColumnIndex("is_liked")),
                    cursor.getString(cursor.getColumnIndex("is_premium")),
                    cursor.getString(cursor.getColumnIndex("media_id")),
                    cursor.getString(cursor.getColumnIndex("question_created_at")),
                    cursor.getString(cursor.getColumnIndex("like_count")),
                    cursor.getString(cursor.getColumnIndex("comment_count")),
                    randomNumber,
                    isVotable);


            questions.add(p);
            cursor.moveToPrevious();
        }
        // Closed once all rows are read, so the cursor is not leaked on the offline path.
        cursor.close();

        return questions;
    }


    /**
     * Sends the POST and applies the result. isLatestData decides whether a successful page
     * replaces the cache, and the operation field decides which spinner is shown now and which
     * indicator is cleared on reply.
     */
    public void loadAnsweredQuestionStream(String serverURL, final boolean isLatestData) {
        Timber.tag("rsbntk").d(serverURL);

        // A new list per call, so each response fills it only with its own page before it is
        // handed to the adapter.
        questionLists = new ArrayList<>();

        // Only "search" and "load" hide the list behind the centre spinner; refresh and load-more
        // keep the list on screen and use their own indicators.
        if (operation.equalsIgnoreCase("search")) {
            showProgressDialog();
        }

        if (operation.equalsIgnoreCase("load")) {
            showProgressDialog();
        }


        Timber.tag("rsbntk").d(serverURL);
        // The URL carries the paging anchor and user id; the POST body from getParams adds the
        // type and auth fields.
        postRequest = new StringRequest(com.android.volley.Request.Method.POST, serverURL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The spinner and load-more indicators are cleared before parsing, so they
                        // are gone on both the success and the exception path.
                        progressBar.setVisibility(View.GONE);
                        hideOnLoadMoreView();
                        try {


                            Timber.tag("rsbntk").d(response);


                            Gson gson = new GsonBuilder().create();
                            // A null or malformed body either throws here or leaves feedTopicList
                            // null, so the status check below throws; both cases end in the catch
                            // block.
                            QuestionStreamPojo feedTopicList = gson.fromJson(response, QuestionStreamPojo.class);


                            // Any status other than "success" keeps the current list if it has
                            // rows, and otherwise shows the failure screen.
                            if (feedTopicList.status.equals("success")) {

                                if (feedTopicList.data.size() > 0) {

                                    for (int i = 0; i < feedTopicList.data.size(); i++) {


                                        //check random question theme to disturb designs of questions

                                        int randomNumber = QuestionItemThemeHelper.randomColorIdHelper(feedTopicList.data.get(i).question_theme_type);


                                        // a question carrying tag "144" is votable
                                        boolean isVotable = false;
                                        // Missing tags or a tag without an id end up here, and the
                                        // question stays non-votable rather than failing the whole
                                        // page.
                                        try {
                                            if (feedTopicList.data.get(i).tags != null && feedTopicList.data.get(i).tags.size() > 0) {


                                                for (int k = 0; k < feedTopicList.data.get(i).tags.size(); k++) {
                                                    // The loop does not stop at the first match; any
                                                    // matching tag leaves isVotable true.
                                                    if (feedTopicList.data.get(i).tags.get(k).id.equals("144")) {
                                                        isVotable = true;
                                                    }

                                                }

                                            }
                                        } catch (Exception e) {
                                        }


                                        QuestionList p = new QuestionList(
                                                feedTopicList.data.get(i).id,
                                                feedTopicList.data.get(i).body,
                                                feedTopicList.data.get(i).source,
                                                feedTopicList.data.get(i).status,
                                                feedTopicList.data.get(i).user_id,
                                                feedTopicList.data.get(i).type,
                                                feedTopicList.data.get(i).city,
                                                feedTopicList.data.get(i).country,
                                                feedTopicList.data.get(i).is_liked,
                                                feedTopicList.data.get(i).is_premium,
                                                feedTopicList.data.get(i).media_id,
                                                feedTopicList.data.get(i).question_created_at,
                                                feedTopicList.data.get(i).like_count,
                                                feedTopicList.data.get(i).comment_count,
                                                randomNumber,
                                                isVotable);
                                        questionLists.add(p);

                                    }


                                    // The adapter gets the new page together with the operation,
                                    // which tells it how to merge the page with the rows already
                                    // shown.
                                    mAdapter.swapdataRecords(questionLists, operation);
                                    mAdapter.notifyDataSetChanged();
                                    // setLoaded is called after every page, including empty ones,
                                    // so the adapter can ask for more pages again.
                                    mAdapter.setLoaded();

                                    if (mAdapter.getQuestionList().size() > 0) {
                                        showDataView();
                                    } else {
                                        // Reached when a non-empty page still leaves the adapter
                                        // empty.
                                        showDataFailureWaring();
                                    }


                                    if (isLatestData) {
                                        // The table is cleared before storing, so the cache holds
                                        // only this response's questions and not the whole list on
                                        // screen.
                                        db.reseLatestQuestionTable();
                                        saveDataInLocalDatabase(questionLists);
                                    }
                                } else {
                                    // An empty page keeps questions already shown, and shows the
                                    // no-question screen only when the adapter is empty.
                                    mAdapter.setLoaded();
                                    if (mAdapter.getQuestionList().size() > 0) {
                                        showDataView();
                                    } else {
                                        showNoQuestionFound();
                                    }
                                }


                            } else {

                                // The server answered but did not report success; rows already
                                // shown stay visible.
                                if (mAdapter.getQuestionList().size() > 0) {
                                    showDataView();


                                } else {
                                    showDataFailureWaring();


                                }
                            }


                        } catch (Exception e) {
                            // The footer and spinner are cleared again here, because the exception
                            // may come from the adapter update after the first cleanup.
                            Timber.tag("rsbntk").d("Exception error:" + e.toString());
                            hideOnLoadMoreView();
                            progressBar.setVisibility(View.GONE);

                            if (mAdapter.getQuestionList().size() > 0) {
                                showDataView();
                            } else {
                                showDataFailureWaring();
                            }

                            // showDataFailureWaring makes the warning visible, so the toast
                            // appears only when rows are still shown, where no failure screen is
                            // explaining the error.
                            if (relLoginWarning.getVisibility() != View.VISIBLE) {


                                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));

                            }
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.tag("rsbntk").d("volley error:" + error.toString());
                        // The empty catch ignores failures such as the fragment no longer being
                        // attached, which makes getString throw.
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
                        } catch (Exception e) {

                        }

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to post url

                Map<String, String> params = new HashMap<>();
                params.put("type", "answered");
                params.put("auth", "API_AUTH_KEY");
                Timber.tag("rsbntk").d("params type:" + params.get("type"));


                return params;

            }

        };


        // Responses are not cached by Volley, so every refresh or page fetch goes to the server.
        postRequest.setShouldCache(false);
        // Each attempt waits up to 30000 ms, using Volley's default retry count and backoff
        // multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(retryPolicy);


        // Adding request to request queue
        MayaApp.getInstance().addToRequestQueue(postRequest);


    }

    public void saveDataInLocalDatabase(ArrayList<QuestionList> questions) {
        // Writes the given page into the table that GetQuestionsFromCache reads when offline.
        db.storeLatestQuestion(questions);

    }


    /**
     * Clears only the indicator that matches the current operation; a plain "load" is cleared by
     * the callers hiding the progress bar.
     */
    public void hideOnLoadMoreView() {

        if (operation.equals("refresh")) {
            swipeRefreshLayout.setRefreshing(false);

        }
        if (operation.equals("load_more")) {
            // Removes the null footer added by onLoadMore before real rows or an error screen are
            // shown.
            mAdapter.removeNullDataFromQuestionList();
            mAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row on return to the screen, so rows reflect any changes made while
        // another screen was open.
        mAdapter.notifyDataSetChanged();
        // Logs a screen view on each resume, not only on the first display.
        AnalyticsHelper.saveAnalyticsScreenName(getContext(),screenName,"ScreenView",null);
    }


    @Override
    public void onStop() {
        // A cancelled Volley request does not deliver its response, so callbacks cannot touch the
        // views after the fragment stops.
        try {
            if (postRequest != null) {
                postRequest.cancel();
            }
        } catch (Exception e) {

        }
        super.onStop();


    }

    @Override
    public void onDetach() {
        // Cancels again on detach, for a request started after onStop.
        try {
            if (postRequest != null) {
                postRequest.cancel();
            }
        } catch (Exception e) {

        }
        super.onDetach();


    }

    /**
     * The retry button stays visible here, and its click goes through onClick, which rechecks the
     * network before loading.
     */
    public void showNoInternetWarning() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.no_internet_connection);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.no_internet_connected);
        tvLogin.setText(getString(R.string.try_again));
    }

    /**
     * Shown when a response fails or has no usable rows and nothing is on screen; it offers the
     * same retry button.
     */
    public void showDataFailureWaring() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.some_error_occurred);
        tvLogin.setText(getString(R.string.try_again));
    }

    /**
     * The retry button is hidden, since an empty answer is a valid result and not an error.
     */
    public void showNoQuestionFound() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        imgLoginWarning.setImageResource(R.drawable.sad_emo);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.no_question_found);
        tvLogin.setText(getString(R.string.try_again));
    }

    /**
     * Also stops any refresh spinner, so only the centre progress bar shows during a first load or
     * search.
     */
    public void showProgressDialog() {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Leaves the swipe spinner as it is; hideOnLoadMoreView or the warning screens stop it.
     */
    public void showDataView() {
        relDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Only the floating button and tvLogin ids are handled; any other clicked view does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.floatingActionButton) {

            // Signed-out users go to login with an ask_question redirect, so the ask screen can
            // follow once they sign in.
            if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {

                startActivity(new Intent(getActivity(), AskQuestionActivity.class));

            } else {
                //if user is not logged in so send user to login
                RedirectUtils.gotoLoginActivity(getActivity(),new RedirectActionOptions(RedirectAction.ask_question, null, false));
            }
        } else if (view.getId() == R.id.tvLogin) {
            // The retry button reloads only when the network is available, and otherwise shows the
            // no-internet screen again with a toast.
            if (!InternetChecker.isNetworkAvailable(getActivity())) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
            } else {
                loadNewData();
            }

        }

    }

}
