/*
 * Shows a paged stream of popular questions in a RecyclerView, loading batches over HTTP with
 * Volley, falling back to a local database copy when offline, and switching the screen between the
 * list, a progress bar and a warning panel. The first load runs once, when the fragment is both
 * visible and created; swipe-to-refresh requests a batch anchored at the first question's id and
 * scrolling to the end requests one anchored at the last question's id, all through
 * loadPopularQuestionStream. The string field operation records which of these is in flight and
 * steers which indicator is shown and cleared and how the adapter receives each batch. A
 * successful first page replaces the cached copy and then starts a second request for dynamic
 * cards, which shares the questionLists and postRequest fields with the question request. Taps on
 * items, comment and re-ask buttons open the answer screen or send signed-out users to login.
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Adapters.QuestionStreamAdapterForDynamicAdd;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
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
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.DynamicCardPojo;
import com.zalrinex.mayaapaapp.models.ModelDynamicCardListNew;
import com.zalrinex.mayaapaapp.models.ModelDynamicCardNew;
import com.zalrinex.mayaapaapp.models.QuestionList;
import com.zalrinex.mayaapaapp.models.QuestionStreamPojo;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the item, comment and re-ask listener handed to the adapter and as the click listener
 * for the warning panel and its retry button, so list and panel events call back into the methods
 * below.
 */
public class PopularFragment extends Fragment implements onItemClickListener,onCommentClickListener,onReaskClickListener,View.OnClickListener {
    DatabaseHandler db;
    UserFunctions userFunctions;
    /**
     * Stored user details read once in onCreate; its "uid" entry is appended to stream URLs for
     * signed-in users, and it is not re-read later in this fragment's life.
     */
    private HashMap<String, String> user;
    SharedPreferences settings;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout relDataView;
    /**
     * Holds the most recently sent request, either the question stream or the dynamic cards,
     * because both methods assign it; onStop and onDetach act only on whichever one it holds.
     */
    StringRequest postRequest;
    QuestionStreamAdapterForDynamicAdd mAdapter;
    public int reaskORcomment = 2;//process 1 for reask 2 for comment
    /**
     * Starts as "load"; swipe-to-refresh sets "refresh" and load-more sets "load_more". Nothing
     * here sets it back, so a later loadNewData runs under whatever mode was last set.
     */
    String operation = "load";
    ProgressBar progressBar;
    RelativeLayout relLoginWarning;
    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle, tvLoginWarningSubtitle, tvLogin;
    PopupWindow popWindow;
    String item = "no_item";
    String type = "none";
    private final String SAVED_ITEMS = "saved_items";
    /**
     * Set by parseConfigData; when true, the failure and no-question panels are overwritten by
     * showServerDownError using the four texts below, which otherwise stay empty.
     */
    boolean is_have_to_show_remote_warning_error = false;
    String remote_warning_error_en_title = "";
    String remote_warning_error_bn_title = "";
    String remote_warning_error_en_subtitle = "";
    String remote_warning_error_bn_subtitle = "";

    FirebaseRemoteConfig mFirebaseRemoteConfig;

    AppEventsLogger logger;
    Tracker t;


    /**
     * Batch built by the latest stream response or cache read; gettDynamicCardData inspects its
     * first element and then replaces it, so its contents depend on which request answered last.
     */
    ArrayList<Object> questionLists;
    /**
     * Cards from the last dynamic-card response, kept so a refresh that removed the leading card
     * item can append them again.
     */
    ArrayList<ModelDynamicCardNew> modelDynamicCardNews;
    FirebaseAnalytics mfirebaseanalytics;
    /**
     * Makes the first load run once, whichever of onCreateView or setUserVisibleHint first sees
     * the fragment visible.
     */
    private boolean isLoadedOnce = false;
    /**
     * Set in onStop when a first load was still pending, so onStart can repeat it.
     */
    private boolean isLoadCancelled = false;

    /**
     * Nothing extra is saved, so a recreated fragment starts with isLoadedOnce false and loads
     * again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    public static PopularFragment newInstance(){
        PopularFragment popularFragment =new PopularFragment();
        return popularFragment;
    }

    public PopularFragment() {
        // Required empty public constructor

    }

    /**
     * Runs before onCreateView, which relies on db, userFunctions and user being set here for
     * every URL it builds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(getActivity().getApplicationContext());
        userFunctions = new UserFunctions();
        user = db.getUserDetails();
        settings = PreferenceManager.getDefaultSharedPreferences(getActivity());


        // Obtain the shared Tracker instance.
        MayaApp application = (MayaApp) getActivity().getApplication();
        t = application.getTracker(MayaApp.TrackerName.APP_TRACKER);

        //Facebook Logger
        logger = AppEventsLogger.newLogger(getActivity().getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(getContext());
        String screenName = "Popular_Question_Page";
        AnalyticsHelper.setScreen(requireActivity(),screenName);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Inflates the layout, wires the list, adapter, swipe and load-more listeners, and starts the
     * first load if the fragment is already visible; setUserVisibleHint covers visibility that
     * arrives after resume.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        final View view = inflater.inflate(R.layout.answered_fragment, container, false);

        // Remote config and its warning texts are read before any view is looked up; an exception
        // is dropped, leaving the warning flag false and the texts empty.
        try{
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        }
        catch (Exception e){}
        try
        {
            parseConfigData();
        }
        catch (Exception e){}

        relLoginWarning = view.findViewById(R.id.relLoginWarning);
        relLoginWarning.setOnClickListener(this);
        imgLoginWarning = view.findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = view.findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = view.findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = view.findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);
        relDataView = view.findViewById(R.id.relDataView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(
                Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        progressBar = view.findViewById(R.id.progressBar);
        RecyclerView recyclerView;


        recyclerView = view.findViewById(R.id.recyclerview);

        recyclerView.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // The fragment itself is passed three times, as item, comment and re-ask listener.
        mAdapter = new QuestionStreamAdapterForDynamicAdd(getChildFragmentManager(),recyclerView, mLayoutManager,getActivity(),getActivity(),this,this,this,"Popular Questions Page");
        recyclerView.setAdapter(mAdapter);

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // anything other than a question at the top shifts the first question down by one
                            int  firstQuestionItemPosition=0;
                            if(!(mAdapter.getItem(0) instanceof QuestionList)){
                                firstQuestionItemPosition=1;
                            }

                            // A non-question item with nothing after it leaves no question id to
                            // anchor on, so the spinner is stopped and a first page is requested
                            // instead. Example: a list holding only one card container has size 1,
                            // below 2.
                            if(firstQuestionItemPosition == 1 && mAdapter.getQuestionList().size()<2){
                                Timber.tag("fsfarads").d("in if");
                                swipeRefreshLayout.setRefreshing(false);
                                loadNewData();
                            }
                            else if (mAdapter.getQuestionList().size() > 0) {
                                Timber.tag("fsfarads").d("in else");
                                operation = "refresh";


                                String last_time = null;

                                Timber.tag("sdhjbads").d("firstQuestionItemPosition1:"+firstQuestionItemPosition);
                                // Despite its name, last_time holds the id of the first question,
                                // which anchors the refresh request.
                                last_time = ((QuestionList) mAdapter.getItem(firstQuestionItemPosition)).getId();

                                // The mode is set to refresh before this check so that
                                // hideOnLoadMoreView stops the swipe spinner when offline.
                                if (!InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {
                                    hideOnLoadMoreView();
                                    ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));

                                    return;
                                }
                                if (userFunctions.isUserLoggedIn(getActivity().getApplicationContext())) {

                                    String api_url = ConfigUrl.questionStreamUrl+last_time+"/10/1/desc/popular/" + user.get("uid");
                                    api_url = BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),api_url);
                                    // When a non-question item led the list, isRefreshedCalled is
                                    // true, so the response removes that item and appends the
                                    // cards after the new questions; signed-out refreshes always
                                    // pass false.
                                    if(firstQuestionItemPosition==1){
                                        loadPopularQuestionStream(api_url, true,true);

                                    }
                                    else{
                                        loadPopularQuestionStream(api_url, true,false);

                                    }

                                } else {
                                    String api_url = ConfigUrl.questionStreamUrl+last_time+"/10/1/desc/popular/" + "0";
                                    api_url = BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),api_url);
                                    loadPopularQuestionStream(api_url, true,false);
                                }
                            } else {
                                // An empty adapter has nothing to refresh against, so the spinner
                                // stops and a first-page load runs.
                                swipeRefreshLayout.setRefreshing(false);
                                loadNewData();
                            }
                        }
                        catch (Exception e){
                            // Any exception in this handler, such as a cast failure on the anchor
                            // item, ends in a generic warning toast.
                            ContentToastHelper.showMayaWarningToast(requireActivity(),getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }
        );

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Called by the adapter when the list needs more items; an empty adapter falls back to
            // a first-page load.
            @Override
            public void onLoadMore() {

                if (mAdapter.getQuestionList().size() > 0) {
                    // When offline, hideOnLoadMoreView acts on the previous operation, because
                    // operation is set to load_more only after this check.
                    if (!InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
                        return;
                    }
                    try {
                        //Add null , so the adapter will check view_type and show progress bar at bottom
                        Timber.tag("sdfygbha").d("in on loadmore");
                        operation = "load_more";
                        mAdapter.addNullToQuestionList(null);
                        // Inserted at the last index, so the null placeholder sits after every
                        // real item.
                        mAdapter.notifyItemInserted(mAdapter.getQuestionList().size() - 1);

                        String last_time = null;
                        // The null now occupies size - 1, so size - 2 is the last real item, whose
                        // id anchors the next page; with 10 items plus the null, index 9 is used.
                        last_time = ((QuestionList) mAdapter.getItem(mAdapter.getQuestionList().size() - 2)).getId();

                        if (userFunctions.isUserLoggedIn(getActivity().getApplicationContext())) {
                            String api_url = ConfigUrl.questionStreamUrl+last_time+"/10/-1/desc/popular/" + user.get("uid");
                            api_url = BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),api_url);
                            // Load-more passes isLatestData false, so its results never replace
                            // the cached copy.
                            loadPopularQuestionStream(api_url, false,false);

                        } else {
                            String api_url = ConfigUrl.questionStreamUrl+last_time+"/10/-1/desc/popular/" + "0";
                            api_url = BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),api_url);
                            loadPopularQuestionStream(api_url, false,false);
                        }
                    } catch (Exception e) {
                        Timber.tag("sdfygbha").d("e:"+e.toString());
                        ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.something_went_wrong_please_try_again));
                    }
                } else {
                    loadNewData();
                }
            }
        });


        // getUserVisibleHint defaults to true for fragments not driven by a pager, so such a
        // fragment starts its first load here.
        if (getUserVisibleHint() && !isLoadedOnce) {
            isLoadedOnce = true;

            if (InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {
                Timber.tag("dsjkanmfa_popular").d("1:"+operation);
                loadNewData();
            } else {
                Timber.tag("dsjkanmfa_popular").d("2:");
                // Offline first view: cached popular questions are shown if any exist, otherwise
                // the no-internet panel with its retry button.
                questionLists = new ArrayList<>();
                if ((questionLists = GetQuestionsFromCache()).size() > 0) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    showDataView();
                    mAdapter.swapdataRecords(questionLists, operation);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (questionLists.size() <= 0) {
                        showNoInternetWarning();
                    }
                }
            }
        }
        recyclerView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }
        );


        return view;
    }
    /**
     * Handles visibility that arrives after the fragment has resumed, running the same one-time
     * first load or cache fallback as onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.tag("dsjkanmfa_popular").d("3 isVisibleToUser:"+isVisibleToUser+"isResumed():"+isResumed());
        if (isVisibleToUser && isResumed()  && !isLoadedOnce) {
            isLoadedOnce = true;
            if (InternetChecker.isNetworkAvailable(getActivity().getApplicationContext())) {
                Timber.tag("dsjkanmfa_popular").d("4:");
                loadNewData();
            } else {
                Timber.tag("dsjkanmfa_popular").d("5:");
                questionLists = new ArrayList<>();
                if ((questionLists = GetQuestionsFromCache()).size() > 0) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    showDataView();
                    mAdapter.swapdataRecords(questionLists, operation);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (questionLists.size() <= 0) {
                        showNoInternetWarning();
                    }
                }
            }

        }
    }
    /**
     * Requests the first page anchored at "0" with isLatestData true, so a large enough result
     * replaces the cache. Signed-in users get their uid appended; the signed-out URL ends at
     * popular with no user segment, whereas refresh and load-more append "0".
     */
    private void loadNewData(){
        if (userFunctions.isUserLoggedIn(getActivity().getApplicationContext())) {
            String api_url = ConfigUrl.questionStreamUrl+"0/10/1/desc/popular/" + user.get("uid");
            api_url = BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),api_url);
            loadPopularQuestionStream(api_url, true,false);

        }
        else{
            String api_url = ConfigUrl.questionStreamUrl+"0/10/1/desc/popular";
            api_url = BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),api_url);
            loadPopularQuestionStream(api_url, true,false);
        }
    }
    /**
     * Only question rows open the answer screen; other view types are ignored. Both analytics
     * events are logged before the network check, so an offline tap is still counted.
     */
    @Override
    public void onItemClick(int position) {
        if (mAdapter.getItem(position) instanceof QuestionList) {

            final String questionID = ((QuestionList) mAdapter.getItem(position)).getId();
            logger.logEvent("AnswerDetailsPopular");

            Bundle logEvent = new Bundle();
            logEvent.putString("question", questionID);
            mfirebaseanalytics.logEvent("AnswerDetailsPopular", logEvent);

            if (!InternetChecker.isNetworkAvailable(getActivity())) {
                ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
                return;
            }
            Intent intent = new Intent(getActivity(), AnswerActivity.class);
            intent.putExtra(KeyWords.keyQuestionId, questionID);
            startActivity(intent);
        }
    }

    @Override
    public void onCommentClicked(int position) {

        // reaskORcomment records which button was tapped, yet both paths open the same answer
        // screen through onItemClick.
        reaskORcomment = 2;
        if (new UserFunctions().isUserLoggedIn(getActivity())) {
            onItemClick(position);
        }else{
            RedirectUtils.gotoLoginActivity(getActivity(),null);
            ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.please_sign_in));
        }


    }
    @Override
    public void onReaskClicked(int position) {


        // Same flow as onCommentClicked, differing only in storing 1 in reaskORcomment.
        reaskORcomment = 1;
        if (new UserFunctions().isUserLoggedIn(getActivity())) {
            onItemClick(position);
        }else{
            RedirectUtils.gotoLoginActivity(getActivity(),null);
            ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.please_sign_in));
        }

    }


    /**
     * Rebuilds question entries from the cached popular table, walking from the last row back to
     * the first, so the list comes out in reverse cursor order. For an empty cursor moveToLast
     * leaves the position at -1, isBeforeFirst is true at once and an empty list is returned.
     */
    public ArrayList<Object> GetQuestionsFromCache() {
        ArrayList<Object> questionLists = new ArrayList<>();
        Cursor cursor_latestQuestion = db.getPopularQuestion();
        cursor_latestQuestion.moveToLast();
        while (!cursor_latestQuestion.isBeforeFirst()) {

            String theme_type = cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("theme_type"));
            // The stored theme text is parsed to an integer and then passed through
            // randomColorIdHelper, as the network path does; the last constructor flag is not
            // cached and is always false here.
            int themeId = ValidateHelper.validateStringDataToInteger(theme_type);
            themeId = QuestionItemThemeHelper.randomColorIdHelper(themeId);
            questionLists.add(new QuestionList(
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("id")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("body")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("source")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("status")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("user_id")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("type")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("city")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("country")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("is_liked")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("is_premium")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("media_id")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("question_created_at")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("like_count")),
                    cursor_latestQuestion.getString(cursor_latestQuestion.getColumnIndex("comment_count")),themeId,false
            ));
            cursor_latestQuestion.moveToPrevious();
        }
        // The cursor is closed once every row has been read, before the list is returned.
        cursor_latestQuestion.close();

        return questionLists;
    }
    /**
     * Sends one POST for a batch of questions and applies the result to the adapter. isLatestData
     * marks a first page or refresh, whose result may replace the cache and start the dynamic-card
     * request; isRefreshedCalled marks a refresh whose list began with a non-question item that
     * must be swapped out.
     */
    public void loadPopularQuestionStream(String url, final boolean isLatestData, final boolean isRefreshedCalled) {

        // The shared batch list is emptied before sending, so until this response arrives it holds
        // nothing.
        questionLists = new ArrayList<>();

        Timber.tag("sdhjbads").d("isLatestData:"+isLatestData+" operation:"+operation);
        // Only "load" and "search" replace the screen with the progress bar; refresh and load-more
        // keep the list visible and rely on their own indicators.
        if (operation.equalsIgnoreCase("search")) {
            showProgressDialog();
        }
        if (operation.equalsIgnoreCase("load")) {
            showProgressDialog();
        }
        Timber.tag("sdhjbads").d(url);


        postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Both the progress bar and the refresh or load-more indicator are cleared
                        // first, whatever the outcome below.
                        progressBar.setVisibility(View.GONE);
                        hideOnLoadMoreView();
                        try {
                            Timber.tag("sdhjbads").d("server_data" + response);
                            Gson gson = new GsonBuilder().create();
                            QuestionStreamPojo pojo = gson.fromJson(response, QuestionStreamPojo.class);
                            // A null status, or a null pojo from an empty body, throws and is
                            // handled by the catch below.
                            if (pojo.status.equals("success")) {
                                if (pojo.data.size() > 0) {


                                    if(isRefreshedCalled)
                                    {
                                        // Drops the leading non-question item before the new batch
                                        // is swapped in; the cards are appended again after the
                                        // swap.
                                        mAdapter.removeFirstItem(0);

                                    }
                                    for (int i = 0; i < pojo.data.size(); i++) {
                                        // Theme id is derived per question from the server's theme
                                        // type.
                                        int themeId = QuestionItemThemeHelper.randomColorIdHelper(pojo.data.get(i).question_theme_type);
                                        boolean isHavingPRoFeaturedTags=false;
                                        try
                                        {
                                            // The flag becomes true when any tag's id equals
                                            // "144"; a null tag list leaves it false, and a null
                                            // id throws into the inner catch, which stops the scan
                                            // and keeps the value found so far.
                                            if(pojo.data.get(i).tags!=null && pojo.data.get(i).tags .size()>0){
                                                try
                                                {
                                                    for(int t=0;t<pojo.data.get(i).tags .size();t++){
                                                        if(pojo.data.get(i).tags .get(t).id .equals("144")){
                                                            isHavingPRoFeaturedTags=true;

                                                        }
                                                    }
                                                }
                                                catch (Exception e)
                                                {
                                                }
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                        }


                                        questionLists.add(new QuestionList(
                                                pojo.data.get(i).id,
                                                pojo.data.get(i).body,
                                                pojo.data.get(i).source,
                                                pojo.data.get(i).status,
                                                pojo.data.get(i).user_id,
                                                pojo.data.get(i).type,
                                                pojo.data.get(i).city,
                                                pojo.data.get(i).country,
                                                pojo.data.get(i).is_liked,
                                                pojo.data.get(i).is_premium,
                                                pojo.data.get(i).media_id,
                                                pojo.data.get(i).question_created_at,
                                                pojo.data.get(i).like_count,
                                                pojo.data.get(i).comment_count,
                                                themeId,isHavingPRoFeaturedTags));
                                    }
                                    // The batch goes to the adapter with the current operation,
                                    // and setLoaded follows every applied batch.
                                    mAdapter.swapdataRecords(questionLists, operation);
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.setLoaded();
                                    if(isRefreshedCalled)
                                    {
                                        // The dynamic card list is appended to the list already
                                        // handed to the adapter, before the cache check below.
                                        // This is why saveDataInLocalDatabase stores only the
                                        // question entries.
                                        questionLists.add(new ModelDynamicCardListNew(modelDynamicCardNews));
                                        mAdapter.loadDynamicData(questionLists,operation);

                                    }

                                    // The list stays visible whenever the adapter holds anything;
                                    // only an empty adapter shows the failure panel.
                                    if (mAdapter.getQuestionList().size() > 0) {showDataView();} else {showDataFailureWaring();}
                                    // Only a first page or refresh with more than 3 entries
                                    // replaces the cache. Example: a first load of 10 questions
                                    // resets the table and stores them; a refresh bringing 2
                                    // questions plus the appended card container has 3 entries and
                                    // leaves the cache as it was.
                                    if (isLatestData && questionLists.size()>3) {

                                        //to RMV SAVED ITEM FROM AD AND SAVE ONLY QUESTION LIST
                                        db.resetPopularQuestionTable();
                                        saveDataInLocalDatabase(questionLists);
                                        try{


                                            Timber.tag("sdhjbads").d("1");

                                            // A refresh has already appended the known cards, so
                                            // only a non-refresh load requests them; it starts
                                            // after the batch is in questionLists, which
                                            // gettDynamicCardData inspects.
                                            if(!isRefreshedCalled){
                                                gettDynamicCardData();
                                            }



                                        }
                                        catch (Exception e){
                                            Timber.tag("sdhjbads").d("e:"+e.toString());
                                        }

                                    }
                                } else {
                                // An empty page keeps any existing list; with nothing shown, the
                                // no-question panel appears.
                                if (mAdapter.getQuestionList().size() > 0) {showDataView();} else {showNoQuestionFound();}
                                }
                            } else {
                                if (mAdapter.getQuestionList().size() > 0) {showDataView();} else {showDataFailureWaring();}
                            }
                        } catch (Exception e) {
                            // Parsing, casting and adapter exceptions from the response handling
                            // above all land here.
                            Timber.tag("sdhjbads").d("try catch error:"+e.toString());

                            hideOnLoadMoreView();
                            progressBar.setVisibility(View.GONE);
                            if (mAdapter.getQuestionList().size() > 0) {showDataView();} else {showDataFailureWaring();}
                            // showDataFailureWaring makes the warning panel visible, so this toast
                            // appears only when existing items kept the list on screen.
                            if (relLoginWarning.getVisibility()!=View.VISIBLE) {
                                ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.something_went_wrong_please_try_again));
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors switch to the failure panel regardless of what
                        // the adapter already holds.
                        Timber.tag("sdhjbads").d("volley error:"+error.toString());
                        try {
                            hideOnLoadMoreView();
                            showDataFailureWaring();
                            if (relLoginWarning.getVisibility()!=View.VISIBLE) {
                                try
                                {
                                    ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.something_went_wrong_please_try_again));
                                }
                                catch (Exception x)
                                {}
                            }
                        } catch (Exception e) {
                        }
                    }
                }
        ) {

            // Form body sent with the POST: a fixed type value and an auth value.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("type", "answered");
                params.put("auth", "YOUR_API_AUTH_KEY");

                Timber.tag("sdhjbads").d("params:"+params.keySet().toString());
                return params;
            }
        };


        // Bypasses Volley's response cache, so each call reaches the network.
        postRequest.setShouldCache(false);
        int socketTimeout = 30000;//30 seconds
        // One retry with multiplier 1: Volley adds timeout times multiplier to the timeout, so the
        // second attempt waits up to 60000 ms.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        postRequest.setRetryPolicy(policy);
        // Queued on the application-wide Volley queue, whose callbacks run on the main thread and
        // may touch views.
        MayaApp.getInstance().addToRequestQueue(postRequest);


    }

    /**
     * Keeps only question entries and hands them to the database in one call; callers reset the
     * table first, so the cache then holds just this batch.
     */
    public void saveDataInLocalDatabase(ArrayList<Object> questionLists) {

        ArrayList<QuestionList> questionListsiN = new ArrayList<>();
        // Only question entries are stored. With 10 questions plus the appended dynamic card list
        // (11 entries), or with 10 questions alone, exactly the 10 questions are stored.
        for (int i = 0; i < questionLists.size(); i++) {


            if (questionLists.get(i) instanceof QuestionList) {
                questionListsiN.add((QuestionList) questionLists.get(i));
            }
        }
        db.storePopularQuestion(questionListsiN);
    }

    /**
     * Clears the indicator that matches operation: the swipe spinner for refresh, the null
     * placeholder row for load_more; for "load" it does nothing, since callers hide the progress
     * bar themselves.
     */
    public void hideOnLoadMoreView() {

        if (operation.equals("refresh")) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (operation.equals("load_more")) {

            mAdapter.removeNullDataFromQuestionList();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Repeats a first load that onStop interrupted.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isLoadCancelled) {
            isLoadCancelled = false;
            loadNewData();
        }
    }

    /**
     * A first load still pending when the fragment stops is flagged for a retry in onStart, then
     * the request is cancelled and Volley delivers neither response nor error for it. Because
     * gettDynamicCardData reuses postRequest, only the most recently sent request is checked and
     * cancelled.
     */
    @Override
    public void onStop() {
        try{
            if(postRequest!=null) {
                if (!postRequest.hasHadResponseDelivered() && operation.equals("load")) {
                    isLoadCancelled = true;
                }
                postRequest.cancel();
            }
        }
        catch (Exception e){}
        super.onStop();
    }

    /**
     * Cancels the most recent request again; cancelling an already cancelled Volley request has no
     * further effect.
     */
    @Override
    public void onDetach() {
        try{
            if(postRequest!=null) {
                postRequest.cancel();
            }
        }
         catch (Exception e){}
        super.onDetach();
    }


    /**
     * Replaces the list with the warning panel showing the no-internet image and a retry button,
     * whose taps reach onClick.
     */
    public void showNoInternetWarning(){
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
     * Generic failure panel with retry; when remote config enables it, showServerDownError then
     * overwrites the texts and hides retry.
     */
    public void showDataFailureWaring(){
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.some_error_occurred);
        tvLogin.setText(getString(R.string.try_again));
        if(is_have_to_show_remote_warning_error)
        {
            showServerDownError();
        }

    }
    /**
     * No-question panel with the retry button hidden, overwritten by the server-down texts when
     * remote config enables them.
     */
    public void showNoQuestionFound(){
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        imgLoginWarning.setImageResource(R.drawable.sad_emo);
        tvLoginWarningTitle.setText(getString(R.string.oops));
        tvLoginWarningSubtitle.setText(R.string.no_question_found);
        tvLogin.setText(getString(R.string.try_again));
        tvLogin.setVisibility(View.GONE);
        if(is_have_to_show_remote_warning_error)
        {
            showServerDownError();
        }

    }
    /**
     * Uses the English texts when the stored language equals keyLanguageEng and the bn texts for
     * any other value; the retry button ends up hidden either way.
     */
    public void showServerDownError()
    {
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
        if(UsersSharedInfoHelper.getUserLanguageData(getActivity()).equalsIgnoreCase(KeyWords.keyLanguageEng))
        {
            tvLoginWarningTitle.setText(remote_warning_error_en_title);
            tvLoginWarningSubtitle.setText(remote_warning_error_en_subtitle);
            tvLogin.setVisibility(View.GONE);
        }
        else
        {
            tvLoginWarningTitle.setText(remote_warning_error_bn_title);
            tvLoginWarningSubtitle.setText(remote_warning_error_bn_subtitle);
            tvLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the progress bar, used when operation is "load" or "search".
     */
    public void showProgressDialog(){
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Shows the list and hides the progress bar and warning panel; the swipe spinner is left
     * unchanged.
     */
    public void showDataView(){
        relDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Only relLoginWarning and tvLogin register this listener in this class, and a tap on
     * relLoginWarning matches neither branch. The floating action button branch opens the ask
     * screen, or sends signed-out users to login with an ask-question redirect.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()== R.id.floatingActionButton){
            if(UsersSharedInfoHelper.isUserLoggedIn(getActivity())){
                Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
                startActivity(intent);
            }else{
                RedirectUtils.gotoLoginActivity(getActivity(),new RedirectActionOptions(RedirectAction.ask_question,null,false));
            }
        }else if(view.getId()== R.id.tvLogin){
            // Retry checks connectivity first, then repeats the first-page load.
            if (!InternetChecker.isNetworkAvailable(getActivity())) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
                return;
            }
            loadNewData();
        }
    }


    /**
     * Reads the values remote config currently holds, as no fetch is started here. The four texts
     * are read only when the flag is true, otherwise they keep their empty defaults; the bn
     * subtitle key is spelled with sub_title.
     */
    private void parseConfigData() {
        Timber.tag("sdjknamad").d("mFirebaseRemoteConfig:"+mFirebaseRemoteConfig);
        if(mFirebaseRemoteConfig!=null)
        {
            is_have_to_show_remote_warning_error=mFirebaseRemoteConfig.getBoolean("is_have_to_show_remote_warning_error");
            if(is_have_to_show_remote_warning_error)
            {
                remote_warning_error_en_title=mFirebaseRemoteConfig.getString("remote_warning_error_en_title");
                remote_warning_error_bn_title=mFirebaseRemoteConfig.getString("remote_warning_error_bn_title");

                remote_warning_error_en_subtitle=mFirebaseRemoteConfig.getString("remote_warning_error_en_subtitle");
                remote_warning_error_bn_subtitle=mFirebaseRemoteConfig.getString("remote_warning_error_bn_sub_title");

            }




        }
    }
    /**
     * Fetches dynamic cards for the stored user id with a GET carrying an access-token header, and
     * when the latest question batch is present hands the adapter a one-entry list holding all
     * cards. It assigns postRequest, so it replaces the question request as the one onStop and
     * onDetach cancel.
     */
    public void gettDynamicCardData() {

        String url =  ConfigUrl.dynamic_dard_data+  UsersSharedInfoHelper.getUserId(requireActivity());


        Timber.tag("jknsdsds").d(BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),url));
        postRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(requireActivity(),url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Clears the same indicators as the question response, based on whatever
                        // operation is current.
                        progressBar.setVisibility(View.GONE);
                        hideOnLoadMoreView();
                        try {
                            Timber.tag("jknsdsds").d("server_data" + response);
                            Gson gson = new GsonBuilder().create();
                            DynamicCardPojo pojo = gson.fromJson(response, DynamicCardPojo.class);
                            if (pojo.status.equals("success")) {

                                Timber.tag("jknsdsds").d("@1");


                                if (pojo.data.size() > 0) {
                                    Timber.tag("jknsdsds").d("@2");

                                    // Cards are added only while questionLists still starts with a
                                    // question, that is, holds a just-loaded batch; an empty list
                                    // throws here and the catch drops the response.
                                    if(questionLists.get(0) instanceof QuestionList){

                                        // questionLists is replaced by a list holding only the
                                        // card container, which is what loadDynamicData receives;
                                        // the question batch is no longer kept in the field.
                                        questionLists = new ArrayList<>();

                                        Timber.tag("jknsdsds").d("@3");

                                        // Kept in the field so a later refresh can append the same
                                        // cards again.
                                        modelDynamicCardNews = new ArrayList<>();

                                        for ( int i = 0; i<pojo.data.size(); i++) {
                                            Timber.tag("dsjfhbn").d("imgUrl:"+pojo.data.get(i).image_url);

                                            modelDynamicCardNews.add(new ModelDynamicCardNew(
                                                    pojo.data.get(i).id,
                                                    pojo.data.get(i).title,
                                                    pojo.data.get(i).subtitle,
                                                    pojo.data.get(i).action_text,
                                                    pojo.data.get(i).type,
                                                    pojo.data.get(i).status,

                                                    pojo.data.get(i).question_id,
                                                    pojo.data.get(i).article_id,
                                                    pojo.data.get(i).activity_name,
                                                    pojo.data.get(i).fragment_name,
                                                    pojo.data.get(i).image_url,
                                                    pojo.data.get(i).page_url,
                                                    pojo.data.get(i).open_page,
                                                    pojo.data.get(i).for_data,
                                                    pojo.data.get(i).update_type,
                                                    pojo.data.get(i).time,
                                                    pojo.data.get(i).created_at,
                                                    pojo.data.get(i).card_type,
                                                    pojo.data.get(i).action_data));

                                        }
                                        Timber.tag("jknsdsds").d("modelDynamicCardNewsSize:"+modelDynamicCardNews.size());

                                        questionLists.add(new ModelDynamicCardListNew(modelDynamicCardNews));

                                        mAdapter.loadDynamicData(questionLists,operation);

                                    }


                                }
                            }
                        } catch (Exception e) {
                            Timber.tag("jknsdsds").d("try catch error:"+e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Failures here are only logged; the question list stays as it was.
                        Timber.tag("jknsdsds").d("volley error:"+error.toString());
                    }
                }
        ) {

            // No body parameters; Volley uses getParams only for methods with a body, so a GET
            // ignores them.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                Timber.tag("jknsdsds").d("params:"+params.toString());
                return params;
            }
            // Each call sends the stored access token, concatenated with an empty string so a null
            // token becomes the text "null", plus a fixed client version header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Timber.tag("sdfsdfyhgbna").d("hey");
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(requireActivity(), KeyWords.keyAccessToken));
                try {
                    String version = "7.6.9";
                    headers.put("CURRENT_VERSION", version);
                }
                catch (Exception e){}

                return headers;
            }
        };


        postRequest.setShouldCache(false);
        int socketTimeout = 30000;//30 seconds
        // Same 30 s timeout and single retry as the question request.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        postRequest.setRetryPolicy(policy);
        MayaApp.getInstance().addToRequestQueue(postRequest);


    }
}
