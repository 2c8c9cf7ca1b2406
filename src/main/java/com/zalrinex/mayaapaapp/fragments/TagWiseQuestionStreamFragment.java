/*
 * Shows a paged, pull-to-refresh list of questions for one tag, fetched through a Retrofit call
 * and drawn by a PersonalizedAdapter in a RecyclerView. The tag id and name come in through
 * fragment arguments. onResume starts the first load once, and swipe-to-refresh, scroll-to-end and
 * the retry button each call loadPopularQuestionStream again. The shared operation field records
 * which trigger started the current request, and the callback reads it through hideOnLoadMoreView
 * to stop the matching indicator and hands it to the adapter with the new rows. The show* methods
 * switch the screen between progress bar, data view and a reusable warning panel, and Remote
 * Config can replace the warning text. Analytics events go out for page views, item clicks, ad
 * impressions and API errors.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Adapters.PersonalizedAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelPersonalizeStream;
import com.zalrinex.mayaapaapp.models.PersonalizeStreamPojo;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The fragment is its own item, comment and click listener: it is passed as "this" to the adapter
 * and to the warning panel and retry text.
 */
public class TagWiseQuestionStreamFragment extends Fragment implements onItemClickListener, onCommentClickListener, View.OnClickListener {
    SwipeRefreshLayout swipeRefreshLayout;
    PersonalizedAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;

    StringRequest postRequest;
    ProgressBar progressBar;
    /**
     * Replaced with a fresh list at the start of every request, so it only ever holds the page
     * currently being fetched before it is handed to the adapter.
     */
    private ArrayList<ModelPersonalizeStream> personalizeStreamArrayList;
    SharedPreferences settings;
    DatabaseHandler db;
    Tracker t;

    ImageView imgLoginWarning;
    TextView tvLoginWarningTitle,tvLoginWarningSubtitle,tvLogin;
    private RelativeLayout relDataView;
    private RelativeLayout relLoginWarning;
    String item="no_item";
    String type="none";
    private ApiInterface aiClient;
    /**
     * Filled only by parseConfigData. The four text fields stay empty strings unless this flag is
     * true.
     */
    private boolean is_have_to_show_remote_warning_error = false;
    private String remote_warning_error_en_title = "";
    private String remote_warning_error_bn_title = "";
    private String remote_warning_error_en_subtitle = "";
    private String remote_warning_error_bn_subtitle = "";

    AppEventsLogger logger;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Starts as "load", so the first request shows the full-screen progress bar. The refresh and
     * load-more listeners overwrite it, and nothing shown sets it back, so later retries run under
     * the last value set.
     */
    private String operation = "load";
    private String screenName;
    /**
     * Makes onResume do the first fetch and the page-view analytics only once per fragment
     * instance, not on every return to the screen.
     */
    private boolean isLoadedOnce = false;
    /**
     * Stays 0 when the fragment has no arguments, and then 0 is the tag sent to the API.
     */
    private int tagId = 0;
    FirebaseAnalytics mfirebaseanalytics;
    private int impression = 0;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a new fragment and stores "tag_id" and "tag_name" in its arguments, which onCreate
     * and onCreateView read back under the same keys.
     */
    public TagWiseQuestionStreamFragment newInstance(int id, String name) {
        TagWiseQuestionStreamFragment fragment = new TagWiseQuestionStreamFragment();
        Timber.d("sdfsafa: tagID in newInstance:%s", id);
        Bundle args=new Bundle();
        args.putInt("tag_id", id);
        args.putString("tag_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker, the event logger, the analytics instance and the database handler all need
        // the hosting activity, so they are set up here rather than in a constructor.
        settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        MayaApp application = (MayaApp) getActivity().getApplication();
        t = application.getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(getActivity().getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(getContext());
        db = new DatabaseHandler(requireActivity());
        AnalyticsHelper.setScreen(requireActivity(),"Tag_Wise_Question_Page");
        // Example: tag_name "Health" gives "Health Tag Screen". With no arguments at all it gives
        // "Tag_Wise_Question_Page". If arguments exist but hold no tag_name, the Bundle returns
        // null and the result is "null Tag Screen".
        screenName = getArguments() != null ? getArguments().getString("tag_name") + " Tag Screen" : "Tag_Wise_Question_Page";
        // loadPopularQuestionStream depends on this client. It is created in onCreate, which
        // always runs before onResume, so the first load can use it.
        aiClient = ApiClient.getAiClientRetrofit().create(ApiInterface.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View view = inflater.inflate(R.layout.answered_fragment, container, false);

        // The Remote Config instance must be in place before parseConfigData runs. If getInstance
        // throws, the field stays null and parseConfigData keeps its defaults.
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        } catch (Exception e) {
            Timber.tag("TagWiseQuestionStream").d(e,"Exception");
        }
        // Any exception while reading the tag id or the config is logged and swallowed, leaving
        // tagId at 0 or the warning flag false.
        try {
            if (getArguments() != null) {
                tagId = getArguments().getInt("tag_id");
            }
            parseConfigData();
        } catch (Exception e) {
            Timber.d(e,"sdfsafa: Exception");
        }
        Timber.tag("sdfsafa").d("tagID in newInstance:%s", tagId);
        relLoginWarning = view.findViewById(R.id.relLoginWarning);
        // The whole warning panel is wired to onClick, but onClick only acts on the floating
        // button and tvLogin ids, so a tap elsewhere on the panel does nothing.
        relLoginWarning.setOnClickListener(this);
        imgLoginWarning = view.findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = view.findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = view.findViewById(R.id.tvLoginWarningSubtitle);

        tvLogin=view.findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);

        relDataView = view.findViewById(R.id.relDataView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        progressBar =  view.findViewById(R.id.progressBar);

        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(false);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The final argument is the screen label, built the same way as screenName but with the
        // fallback "Tag wise Stream".
        mAdapter = new PersonalizedAdapter(getChildFragmentManager(),mRecyclerView,linearLayoutManager,getActivity(),getActivity(),this,this,getArguments()!= null? getArguments().getString("tag_name") + " Tag Screen" : "Tag wise Stream");
        mRecyclerView.setAdapter(mAdapter);

        // When rows are already shown, this refetches page 1 as latest data under "refresh", so
        // hideOnLoadMoreView later stops the spinner. Offline, it stops the spinner at once and
        // shows a toast. Logged-out users are sent as user id "0".
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                if (mAdapter.getQuestionList().size()>0) {
                    Timber.tag("sdfsafa").d("in else");
                    operation = "refresh";
                    if (InternetChecker.isNetworkAvailable(getActivity()))
                        loadPopularQuestionStream(UsersSharedInfoHelper.isUserLoggedIn(getContext()) ? UsersSharedInfoHelper.getUserId(getContext()) : "0", tagId, 1, true);
                    else {
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
                    }
                }else {
                    // With an empty list, operation is not switched to "refresh", so
                    // hideOnLoadMoreView would not stop the spinner. It is stopped here before the
                    // refetch instead.
                    swipeRefreshLayout.setRefreshing(false);
                    loadPopularQuestionStream(UsersSharedInfoHelper.isUserLoggedIn(getContext()) ? UsersSharedInfoHelper.getUserId(getContext()) : "0", tagId, 1, true);
                }
            }catch (Exception e){
                ContentToastHelper.showMayaWarningToast(requireActivity(),getString(R.string.something_went_wrong_please_try_again));
            }
        });

        // >>> Set Listeners for MAdapter >>>
        mAdapter.setOnLoadMoreListener(() -> {
            if (mAdapter.getQuestionList().size()>0) {
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    try {
                        Timber.tag("sdfsafa").d("in on loadmore");
                        operation = "load_more";
                        mAdapter.addNullToQuestionList(null);
                        mAdapter.notifyItemInserted(mAdapter.getQuestionList().size() - 1);
                        loadPopularQuestionStream(UsersSharedInfoHelper.isUserLoggedIn(getContext()) ? UsersSharedInfoHelper.getUserId(getContext()) : "0", tagId, 0, false);

                    } catch (Exception e) {
                        Timber.tag("sdfygbha").d(e,"exception:");
                        ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.something_went_wrong_please_try_again));
                    }
                } else {
                    // Offline, there is no request. Because operation may still hold "load_more"
                    // from an earlier call, any leftover null row is cleared here.
                    hideOnLoadMoreView();
                    ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
                }
            }else {
                // An empty list means nothing has loaded yet, so this refetches page 1 under
                // whatever operation is current.
                loadPopularQuestionStream(UsersSharedInfoHelper.isUserLoggedIn(getContext()) ? UsersSharedInfoHelper.getUserId(getContext()) : "0", tagId, 1, true);
            }
        });

        // When the stored flag for keyIsCloseUpTagId is true, an ad-view event is logged each time
        // the view is created, tagged with the user id.
        if (UsersSharedInfoHelper.getUserBooleanData(getContext(),KeyWords.keyIsCloseUpTagId)) {
            Timber.tag("dsjdjsajkk").d("onCreate_called impression:%s", impression++);
            ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
            analyticsModelArrayList.add(new AnalyticsModel("user_id", ""+UsersSharedInfoHelper.getUserId(getActivity())));
            AnalyticsHelper.setAnalytics(requireActivity(),"Personalized Stream Page", "Ad","View", "Personalize Page CloseUp Ad Seen","Personalize Page CloseUp Ad Seen", analyticsModelArrayList);
        }

        return view;
    }

    @Override
    public void onItemClick(int pos) {
        try {
            // The row at pos is cast to ModelPersonalizeStream. A null load-more row, or a row of
            // another type, throws here and is caught below, so nothing opens and no click event
            // is sent.
            String streamQuestionId=((ModelPersonalizeStream) mAdapter.getItem(pos)).getQuestion_id();
            Timber.tag("sdfsafa").d("popular stream clicked:%s", streamQuestionId);
            if (InternetChecker.isNetworkAvailable(getActivity())) {
                Intent intent = new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra(KeyWords.keyQuestionId, "" + streamQuestionId);
                startActivity(intent);
            } else {
                ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
            }
            // The click event is sent whether or not the answer screen was opened, so offline taps
            // are counted too.
            ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
            analyticsModelArrayList.add(new AnalyticsModel("id", ""+streamQuestionId));
            analyticsModelArrayList.add(new AnalyticsModel("tag_id", ""+tagId));
            AnalyticsHelper.setAnalytics(requireActivity(),"TagWise Stream Page", "Answer","Click", "TagWise Stream Details","TagWise Stream Details", analyticsModelArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommentClicked(int pos) {
        // A logged-out user goes to phone login with the type extras and a sign-in toast. A
        // logged-in user gets the same answer screen as a plain item tap.
        if(!new UserFunctions().isUserLoggedIn(getActivity())){
            startActivity(new Intent(getActivity(),NewPhoneLoginActivity.class)
                    .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE","com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE"));
            ContentToastHelper.showMayaWarningToast(getActivity(),
                    getString(R.string.please_sign_in));
        }else{
            onItemClick(pos);
        }
    }

    /**
     * Sends one asynchronous request for a page of the tag's questions. Every outcome, whether a
     * good page, an empty page, a bad status, an HTTP error or a failure, ends in either the data
     * view or a warning panel. The analytics list is final so the callbacks can add the URL, the
     * body, or the error before logging.
     */
    private void loadPopularQuestionStream(String userID, int tagID, int pageNumber, boolean isLatestData) {
        final ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        personalizeStreamArrayList = new ArrayList<>();
        Timber.d("isLatestData:" + isLatestData + " operation:" + operation);
        // Only "search" and "load" get the full-screen progress bar. "refresh" and "load_more"
        // already show their own indicator.
        if (operation.equalsIgnoreCase("search")){
            showProgressDialog();
        }
        if (operation.equalsIgnoreCase("load")){
            showProgressDialog();
        }
        // The analytics user id comes from getUserId even for logged-out users, while the request
        // itself uses "0" for them.
        analyticsModelArrayList.add(new AnalyticsModel("user_id", ""+ UsersSharedInfoHelper.getUserId(requireActivity())));
        aiClient.getTagQuestions(userID,tagID,pageNumber).enqueue(new Callback<PersonalizeStreamPojo>() {
            @Override
            public void onResponse(Call<PersonalizeStreamPojo> call, Response<PersonalizeStreamPojo> response) {
                try {
                    analyticsModelArrayList.add(new AnalyticsModel("url", call.request().url().toString()));
                    // Gson writes a null body as the text "null", so error events for empty
                    // responses still carry a response field.
                    analyticsModelArrayList.add(new AnalyticsModel("response", new Gson().toJson(response.body())));
                    // Both indicators are cleared before any branching, so each path below starts
                    // with no spinner showing.
                    progressBar.setVisibility(View.GONE);
                    hideOnLoadMoreView();
                    // Worked cases: a successful response with status "success" and 10 items swaps
                    // them in and shows the data view. A "success" with empty data while 20 rows
                    // are shown keeps the data view and logs an API error. A non-success status
                    // only switches the view and logs nothing. A failed HTTP code or null body
                    // also logs an error.
                    if(response.isSuccessful() && response.body() != null) {
                        String status = response.body().status;
                        if ("success".equalsIgnoreCase(status)) {
                            // A "success" status with a null or empty data list counts as "no
                            // question found" when nothing is on screen, and is logged as an API error.
                            if(response.body().data!=null && response.body().data.size()>0){
                                personalizeStreamArrayList.addAll(response.body().data);
                                // The current operation goes to the adapter with the page, so one
                                // callback serves first load, refresh and load-more. setLoaded
                                // follows the swap.
                                mAdapter.swapdataRecords(personalizeStreamArrayList, operation);
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setLoaded();
                                // The check runs after the swap, on the adapter's list rather than
                                // on the page just received.
                                if (mAdapter.getQuestionList().size() > 0) {
                                    showDataView();
                                } else {
                                    showDataFailureWaring();
                                }
                            }else {
                                if (mAdapter.getQuestionList().size() > 0) {
                                    showDataView();
                                } else {
                                    showNoQuestionFound();
                                }
                                AnalyticsHelper.setAnalytics(getActivity(),"TagWise Stream Page", "Api Call" ,"Error Handling", "TagWise Stream Page ApiError","TagWise Stream Page ApiError", analyticsModelArrayList);
                            }
                        } else {
                            if (mAdapter.getQuestionList().size() > 0) {
                                showDataView();
                            } else {
                                showDataFailureWaring();
                            }
                        }
                    }else {
                        if(mAdapter.getQuestionList().size()>0){
                            showDataView();
                        }else {
                            showDataFailureWaring();
                        }
                        AnalyticsHelper.setAnalytics(getActivity(),"TagWise Stream Page", "Api Call" ,"Error Handling", "TagWise Stream Page ApiError","TagWise Stream Page ApiError", analyticsModelArrayList);
                    }
                }catch (Exception e){
                    hideOnLoadMoreView();
                    progressBar.setVisibility(View.GONE);
                    if(mAdapter.getQuestionList().size()>0){
                        showDataView();
                    }else {
                        showDataFailureWaring();
                    }
                    if(relLoginWarning.getVisibility()!= View.VISIBLE){
                        ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.something_went_wrong_please_try_again));
                    }
                    analyticsModelArrayList.add(new AnalyticsModel("exception", ""+e.toString()));
                    AnalyticsHelper.setAnalytics(getActivity(),"TagWise Stream Page", "Api Call" ,"Error Handling", "TagWise Stream Page ApiError","TagWise Stream Page ApiError", analyticsModelArrayList);
                }
            }

            @Override
            public void onFailure(Call<PersonalizeStreamPojo> call, Throwable t) {
                try {
                    hideOnLoadMoreView();
                    if(mAdapter.getQuestionList().size()>0){
                        showDataView();
                    }else {
                        showDataFailureWaring();
                    }
                    if(relLoginWarning.getVisibility()!= View.VISIBLE){
                        ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.something_went_wrong_please_try_again));
                    }
                    analyticsModelArrayList.add(new AnalyticsModel("volleyError", ""+t.getMessage()));
                    AnalyticsHelper.setAnalytics(getActivity(),"TagWise Stream Page", "Api Call" ,"Error Handling", "TagWise Stream Page ApiError","TagWise Stream Page ApiError", analyticsModelArrayList);
                } catch (Exception e) { }
            }
        });

    }

    /**
     * Stops only the indicator that matches operation. "refresh" ends the swipe spinner, and
     * "load_more" removes the null footer row and redraws. For "load" it does nothing, because the
     * show* methods hide the progress bar.
     */
    public void hideOnLoadMoreView() {
        Timber.d("sfsfsanmnn: in hide:"+operation);
        if(operation.equals("refresh"))
            swipeRefreshLayout.setRefreshing(false);
        if(operation.equals("load_more")) {
            mAdapter.removeNullDataFromQuestionList();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isLoadedOnce) {
            isLoadedOnce=true;
            if (InternetChecker.isNetworkAvailable(getContext())) {
                loadPopularQuestionStream(UsersSharedInfoHelper.isUserLoggedIn(getContext()) ? UsersSharedInfoHelper.getUserId(getContext()) : "0", tagId, 1, true);
                Log.d("sfnsnafjaa","loadingTagId2:"+tagId);
            }else {
                showNoInternetWarning();
            }
            ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
            analyticsModelArrayList.add(new AnalyticsModel("user_id", ""+ UsersSharedInfoHelper.getUserId(requireActivity())));
            analyticsModelArrayList.add(new AnalyticsModel("tag_id", ""+tagId));
            analyticsModelArrayList.add(new AnalyticsModel("user_language", ""+UsersSharedInfoHelper.getUserLanguageData(requireActivity())));
            AnalyticsHelper.setAnalytics(getActivity(), "TagWise Stream Page","Question","Browse", "TagWise Question Stream","TagWise Question Stream", analyticsModelArrayList);
            AnalyticsHelper.saveAnalyticsScreenName(getActivity(), screenName,"ScreenView",null);
        }

        try {
            if(getActivity() != null){
                if (isLoadedOnce && linearLayoutManager != null) {
                    // Returns -1 when no row is fully visible, for example on an empty list. Since
                    // -1 is below 1, that case counts as being at the top, just like position 0.
                    // Position 3 would not count.
                    int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    Timber.tag("dsjdjsaj").d("firstVisibleItem: %s", firstVisibleItem);
                    if (firstVisibleItem < 1 && UsersSharedInfoHelper.getUserBooleanData(getActivity(), KeyWords.keyIsCloseUpTagId)) {
                        Timber.tag("dsjdjsajkk").d("impression:%s", impression++);
                        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                        analyticsModelArrayList.add(new AnalyticsModel("user_id", ""+UsersSharedInfoHelper.getUserId(getActivity())));

                        // Tag id 144 logs its impression under a separate page and event name.
                        // Every other tag uses the TagWise names.
                        if (tagId != 144 ) {
                            AnalyticsHelper.setAnalytics(requireActivity(),"TagWise Stream Page", "Ad","View", "TagWise Page CloseUp Ad Seen","TagWise Page CloseUp Ad Seen", analyticsModelArrayList);
                            Timber.tag("djfashfusaa").d("Tag stream's closeup impression");
                        }else {
                            AnalyticsHelper.setAnalytics(requireActivity(),"Romantic Relation Page", "Ad","View", "Romantic Relation CloseUp Ad Seen","Romantic Relation CloseUp Ad Seen", analyticsModelArrayList);
                            Timber.tag("djfashfusaa").d("Romantic Relation stream's closeup impression");

                        }
                    }
                } else {
                    Timber.tag("dsjdjsaj").d("in first else");
                }
            }
        } catch (Exception e) {
            Timber.tag("dsjdjsaj").d(e,"in exception:");
        }

    }

    /**
     * Reuses the login-warning panel as an offline screen, with tvLogin turned into a retry button
     * that onClick routes back to loadPopularQuestionStream.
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
     * Shows a generic error with a retry button. When the Remote Config flag is on,
     * showServerDownError immediately overwrites this with the configured text and hides the retry
     * button.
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

        if (is_have_to_show_remote_warning_error){
            showServerDownError();
        }

    }

    /**
     * Same panel with a sad image and no retry button. tvLogin is hidden both before and after its
     * text is set, so it stays hidden.
     */
    private void showNoQuestionFound() {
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

        if (is_have_to_show_remote_warning_error){
            showServerDownError();
        }
    }

    /**
     * Sets every view again on its own rather than relying on the caller. English users get the
     * _en texts and all other languages get the _bn texts. The retry button is hidden in both
     * cases.
     */
    private void showServerDownError(){
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        imgLoginWarning.setImageResource(R.drawable.something_went_wrong);

        // Any language value other than keyLanguageEng falls to the _bn texts.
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

    public void showProgressDialog(){
        // Stops the swipe spinner so it does not run alongside the full-screen progress bar.
        swipeRefreshLayout.setRefreshing(false);
        relDataView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        relLoginWarning.setVisibility(View.GONE);
    }

    /**
     * Does not touch the swipe spinner. On refresh, hideOnLoadMoreView has already stopped it
     * before this runs.
     */
    public void showDataView(){
        relDataView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        relLoginWarning.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        // The floating button opens the ask screen for logged-in users and otherwise goes to login
        // with an "ask" redirect. tvLogin acts as retry: offline it re-shows the offline panel
        // with a toast, and online it refetches page 1 under the current operation.
        int id = view.getId();
        if(id==R.id.floatingActionButton){
            if(UsersSharedInfoHelper.isUserLoggedIn(getActivity()))
                startActivity(new Intent(getActivity(), AskQuestionActivity.class));
            else
                RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.ask,null, false));
        }
        else if(id== R.id.tvLogin){
            if(!InternetChecker.isNetworkAvailable(getActivity())){
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(getActivity(),getString(R.string.check_internet_connection));
            }else {
                loadPopularQuestionStream(UsersSharedInfoHelper.isUserLoggedIn(getContext()) ? UsersSharedInfoHelper.getUserId(getContext()) : "0", tagId, 1, true);
            }
        }
    }



    /**
     * Reads whatever Remote Config values are active when the view is created. Nothing here
     * fetches or activates new values. The four strings are read only when the flag is true, so
     * with the flag off they stay empty and showServerDownError is never reached.
     */
    private void parseConfigData(){
        Timber.tag("sdjknamad").d("mFirebaseRemoteConfig:%s", mFirebaseRemoteConfig);
        if (mFirebaseRemoteConfig!=null) {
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
