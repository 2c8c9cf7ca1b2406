/*
 * Shows a list of questions for one search category or query, loading pages through
 * AnswerViewModel and rendering them with QuestionStreamAdapterAfterSearch. onCreate reads the
 * category slug and query type from the intent, wires the views and listeners, starts the first
 * request and subscribes to the view model's search result. Every request goes through
 * loadAnsweredSearchUrl, and the result comes back to handleSearchResult. The shared loadState
 * string ("load", "load_more" or "refresh") is set before each request and read by the result
 * handler and hideOnLoadMoreView to choose which progress indicator to clear. The static activity
 * field points at the live instance and is cleared on destroy.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Adapters.QuestionStreamAdapterAfterSearch;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.QuestionList;
import com.zalrinex.mayaapaapp.models.QuestionStreamData;
import com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class SearchedActivity extends Hilt_SearchedActivity implements onItemClickListener, onCommentClickListener {

    public QuestionStreamAdapterAfterSearch questionAdapter;
    private RecyclerView mRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout backLayout,warningLayout;
    public ProgressBar progressBar;
    public TextView warningText,toolbarTitle;
    public FirebaseRemoteConfig remoteConfig;
    public ArrayList<QuestionList> questionList;
    private AnswerViewModel answerViewModel;
    /**
     * Set to "load", "load_more" or "refresh" just before a request, and read when its result
     * arrives to pick the progress UI to show or clear.
     */
    public String  loadState= "load";
    /**
     * Starts as the intent category's slug, then is replaced in onCreate by the label
     * changeSearchItemToBangla returns; that label is what requests send and what oldest-first
     * checks compare against.
     */
    public String searchType="no_item";
    /**
     * Replaced in onCreate by the intent's "type" extra; the value "query" makes the first page
     * load newest-first whatever the category.
     */
    public String queryType="none";
    /**
     * Latest created instance, cleared in onDestroy only if no newer instance has replaced it.
     */
    public static SearchedActivity activity;


    public int reaskORcomment=2;
    @Override
    public void onCommentClicked(int position) {
        reaskORcomment=2;
        // Signed-out users go to login with a warning toast; signed-in users take the same path as
        // tapping the item.
        if (!new UserFunctions().isUserLoggedIn(getApplicationContext())) {
            RedirectUtils.gotoLoginActivity(this, null);
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_sign_in));

        } else {
            onItemClick(position);
        }

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.searched_activity);


        activity = this;

        answerViewModel = new ViewModelProvider(this).get(AnswerViewModel.class);

        // Kept so getFirebaseRemoteConfig can return it to other code.
        remoteConfig = FirebaseConfigHelper.fatchFirebaseData(activity,
                getApplicationContext());

        // Optional; without it searchType keeps "no_item" and the toolbar title is left unchanged.
        SearchCategory searchItem = getIntent().getParcelableExtra("searchItem");

        if (searchItem != null) {
            searchType = searchItem.getSlug();
        }

        // check where from intenet it comes for query
        queryType = getIntent().getStringExtra("type");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        warningLayout = (LinearLayout) findViewById(R.id.linWarning);
        // Alpha runs 0 to 255, so 30 leaves the warning background about 12% opaque.
        warningLayout.getBackground().setAlpha(30);
        warningText = (TextView) findViewById(R.id.tvWarning);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(false);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);


        // Init adapter and recycler
        questionAdapter = new QuestionStreamAdapterAfterSearch(mRecyclerView, layoutManager, this,
                SearchedActivity.this,this,SearchedActivity.this);

        mRecyclerView.setAdapter(questionAdapter);


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);

        backLayout = findViewById(R.id.linBtnBackImage);

        toolbarTitle = findViewById(R.id.toolbarTitle);

        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));

        if (searchItem != null) {
            toolbarTitle.setText(searchItem.getCategory());
        }
        // Runs after the title is set, so the title shows the category text while requests carry
        // the mapped label.
        searchType= changeSearchItemToBangla(searchType);


        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        questionAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Nothing is requested while the list is empty, since there is no last item to
                // page from.
                if (questionAdapter.getQuestionList().size()>0){
                    loadState = "load_more";

                    if (InternetChecker.isNetworkAvailable(getApplicationContext().getApplicationContext())) {
                        try {
                            // Adds a null row as the loading footer; onItemClick ignores it and
                            // hideOnLoadMoreView removes it.
                            questionAdapter.addNullToQuestionList(null);
                            // The insert notice is posted to run after the current layout pass,
                            // because RecyclerView rejects adapter changes made during scroll or
                            // layout callbacks.
                            getRecyclerView(SearchedActivity.this).post(() -> {
                                questionAdapter.notifyItemInserted(questionAdapter.getQuestionList().size() - 1);

                            });
                            // Index size-2 skips the null footer just added; with 10 questions
                            // plus the footer the size is 11, so item 9, the last real question,
                            // supplies the paging id.
                            String ID = questionAdapter.getItem(questionAdapter.getQuestionList().size()-2).getId();



                            // Oldest-first pages ask for "asc" with flag "1"; all other pages ask
                            // for "desc" with flag "-1".
                            if (searchType.equalsIgnoreCase(getString(R.string.question_type_oldest_first))) {
                                loadAnsweredSearchUrl(ID,"1", "asc",searchType,queryType);
                            } else {
                                loadAnsweredSearchUrl(ID, "-1", "desc",searchType,queryType);
                            }
                        }catch (Exception exception){
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }else {
                        // loadState is already "load_more" here, so this runs the footer cleanup
                        // before the offline toast.
                        hideOnLoadMoreView();
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                    }

                }

            }
        });

        swipeRefreshLayout.setOnRefreshListener(this::refreshQuestions);

        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            // For the first page the id is "0" and the flag "1"; a "query" search is always
            // "desc", otherwise oldest-first selects "asc".
            if(queryType.equals("query")){
                loadAnsweredSearchUrl("0","1", "desc",searchType,queryType);
            }else {
                if (searchType.equalsIgnoreCase(getString(R.string.question_type_oldest_first))) {
                    loadAnsweredSearchUrl("0","1", "asc", searchType, queryType);
                } else {
                    loadAnsweredSearchUrl("0","1", "desc", searchType, queryType);
                }
            }

        } else {
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
        }

        // Subscribing after the first request still gets its result, because LiveData hands its
        // latest value to an observer once that observer becomes active.
        subscribeSearchResultObserver();

    }

    /**
     * Pulls from the top of the list: the first item's id is the cursor and the flag is "-1" in
     * both sort orders. An empty list stops the spinner at once with a "no question found" toast.
     */
    private void refreshQuestions() {
        try {
            if (questionAdapter.getQuestionList().size()>0){
                loadState = "refresh";
                String ID = questionAdapter.getItem(0).getId();
                if (InternetChecker.isNetworkAvailable(getApplicationContext().getApplicationContext())) {
                    if (searchType.equalsIgnoreCase(getString(R.string.question_type_oldest_first))) {
                        loadAnsweredSearchUrl(ID, "-1", "asc",searchType,queryType);
                    } else {
                        loadAnsweredSearchUrl(ID, "-1", "desc",searchType,queryType);
                    }
                }else {
                    // With loadState set to "refresh", this stops the swipe spinner before the
                    // offline toast.
                    hideOnLoadMoreView();
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }

            }else {
                swipeRefreshLayout.setRefreshing(false);
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.no_question_found));
            }
        }catch (Exception e){
        }
    }

    @Override
    public void onItemClick(int position) {
        // Null rows are the load-more footer and do nothing when tapped.
        if (questionAdapter.getItem(position) != null) {
            String ID = questionAdapter.getItem(position).getId();

            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                {
                    Intent intent = new Intent(getApplicationContext(), AnswerActivity.class);
                    // AnswerActivity receives only the question id under KeyWords.keyQuestionId.
                    intent.putExtra(KeyWords.keyQuestionId, ID);
                    startActivity(intent);
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }

        }
    }

    private void handleSearchResult(DataResource<List<QuestionStreamData>> listDataResource){
        // The centre progress bar appears only for the "search" and "load" states; load-more and
        // refresh show their own footer or swipe spinner instead.
        if (listDataResource instanceof DataResource.Loading){
            if(loadState.equalsIgnoreCase("search")){
                progressBar.setVisibility(View.VISIBLE);
            }
            if(loadState.equalsIgnoreCase("load")) {
                progressBar.setVisibility(View.VISIBLE);
            }

        }

        else if(listDataResource instanceof DataResource.Success){
            progressBar.setVisibility(View.GONE);
            hideOnLoadMoreView();

            List<QuestionStreamData> responseData = ((DataResource.Success<List<QuestionStreamData>>) listDataResource).getData();

            if (responseData.size() > 0) {
                for (int i = 0; i < responseData.size(); i++) {
                    // Each response item becomes a QuestionList with a colour derived from its
                    // theme type and a mayaRead flag that is true when any tag has id 144.
                    int colorId = QuestionItemThemeHelper.randomColorIdHelper(responseData.get(i).question_theme_type);
                    boolean mayaRead = false;
                    try {
                        if (responseData.get(i).tags != null) {
                            if (responseData.get(i).tags.size() > 0) {
                                for (int j = 0; j < responseData.get(i).tags.size(); j++) {
                                    if (responseData.get(i).tags.get(j).getId() == 144) {
                                        mayaRead = true;

                                    }
                                }
                            } else {
                                mayaRead = false;

                            }
                        }

                    } catch (Exception e) {
                        // keep whatever was found before the failure
                    }

                    QuestionList question = new QuestionList(responseData.get(i).id

                            , responseData.get(i).body
                            , responseData.get(i).source, responseData.get(i).status
                            , responseData.get(i).user_id
                            , responseData.get(i).type
                            , responseData.get(i).city
                            , responseData.get(i).country,
                            responseData.get(i).is_liked,
                            responseData.get(i).is_premium
                            , responseData.get(i).media_id, responseData.get(i).question_created_at, responseData.get(i).like_count, responseData.get(i).comment_count
                            , colorId
                            , mayaRead
                    );
                    // questionList is replaced with an empty list by loadAnsweredSearchUrl before
                    // every request, so it holds only this response's items.
                    questionList.add(question);

                }


                Timber.tag("dsrieds").d("swaping record");
                // The adapter receives the new items together with loadState and then redraws
                // fully; the warning below depends on the adapter's whole list, not on this
                // response.
                questionAdapter.swapdataRecords(questionList, loadState);
                questionAdapter.notifyDataSetChanged();

                questionAdapter.setLoaded();
                if (questionAdapter.getQuestionList().size() > 0) {
                    warningLayout.setVisibility(View.GONE);
                } else {
                    warningLayout.setVisibility(View.VISIBLE);
                    warningText.setText(getString(R.string.no_question_found));
                }

            } else {
                // An empty response shows the warning only when nothing is listed yet, so earlier
                // pages stay visible after a last empty page.
                if (questionAdapter.getQuestionList().size()==0) {
                    warningLayout.setVisibility(View.VISIBLE);
                    warningText.setText(getString(R.string.no_question_found));
                }
                questionAdapter.setLoaded();
                progressBar.setVisibility(View.GONE);
                hideOnLoadMoreView();
            }
        }

        else if(listDataResource instanceof DataResource.Error){
            // On failure, already listed questions stay visible and only an empty list shows the
            // error text; the toast appears in both cases.
            questionAdapter.setLoaded();
            progressBar.setVisibility(View.GONE);
            if (questionAdapter.getQuestionList().size() > 0) {
                warningLayout.setVisibility(View.GONE);
            } else {
                warningLayout.setVisibility(View.VISIBLE);
                warningText.setText(getString(R.string.something_went_wrong_please_try_again));
            }
            hideOnLoadMoreView();
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }
    }


    private void subscribeSearchResultObserver(){
        answerViewModel.getSearchResult().observe(this, this::handleSearchResult);
    }

    /**
     * Compares the value case-insensitively against localized category and question-type strings
     * and returns a fixed English label for the first match. For example, a value equal to the
     * oldest-first string becomes "Oldest first"; any unmatched value, such as the default
     * "no_item", is returned unchanged.
     */
    public String changeSearchItemToBangla(String
                                                   value) {
        // for diseaseTypes
        if (value.equalsIgnoreCase(getString(R.string.disease_type_all))) {
            value = "All";
        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_general_health))) {
            value = "General Health";

        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_sex_education))) {
            value = "Sex Education";
        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_pregnancy))) {
            value = "Pregnancy";
        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_lifestyle))) {
            value = "Lifestyle";
        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_parenting_children))) {
            value = "Parenting Children";
        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_social_issues))) {
            value = "Social Issues";
        } else if (value.equalsIgnoreCase(getString(R.string.disease_type_others))) {
            value = "Others";

        }
        //for Question type
        else if (value.equalsIgnoreCase(getString(R.string.question_type_answered))) {
            value = "Answered";

        } else if (value.equalsIgnoreCase(getString(R.string.question_type_un_answered))) {
            value = "Unanswered";

        } else if (value.equalsIgnoreCase(getString(R.string.question_type_newest_first))) {
            value = "Newest first";

        } else if (value.equalsIgnoreCase(getString(R.string.question_type_oldest_first))) {
            value = "Oldest first";

        } else if (value.equalsIgnoreCase(getString(R.string.question_type_specifiq_date))) {
            value = "Specific date";

        }
        return value;
    }

    @Override
    public String getFeatureName() {
        // Returns the name of the search feature constant.
        return AppFeature.Feature.search.name();
    }

    /**
     * Static accessor used by the load-more listener to post the footer insert notice on this
     * instance's list.
     */
    public static RecyclerView getRecyclerView(SearchedActivity searchedActivity) {
        return searchedActivity.mRecyclerView;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return remoteConfig;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }

    public void hideOnLoadMoreView() {

        // Each branch undoes the indicator its state started: the swipe spinner for a refresh, the
        // null footer rows for a load-more.
        if (loadState.equals("refresh")){
            swipeRefreshLayout.setRefreshing(false);

        }

        if(loadState.equals("load_more")) {
            questionAdapter.removeNullDataFromQuestionList();
            questionAdapter.removeNullDataFromQuestionList();
            questionAdapter.notifyDataSetChanged();
        }



    }

    /**
     * Resets questionList and forwards the arguments to the view model; queryITem is passed before
     * type, the reverse of this method's parameter order.
     */
    public void loadAnsweredSearchUrl(String timeStamp, String isSubSequest, String sort,String type,String queryITem ) {
        questionList = new ArrayList<>();
        answerViewModel.searchQuestions(timeStamp, isSubSequest, sort, queryITem, type);
    }

    // Entry point the shared ActivityObserverRouter calls.
    public static void handleSearchResult(SearchedActivity activity, DataResource<List<QuestionStreamData>> listDataResource) {
        // Resolves to the private one-argument overload, which is reachable because this is the
        // same class.
        activity.handleSearchResult(listDataResource);
    }
}
