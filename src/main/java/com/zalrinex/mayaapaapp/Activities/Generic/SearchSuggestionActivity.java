/*
 * Drives a search screen where the view model feeds three LiveData streams (search results, recent
 * searches and popular categories) that the activity renders into two RecyclerViews and a chip
 * group. Taps log an analytics event, then open AnswerActivity for one question or
 * SearchedActivity for a query or tag list. onCreate must build the binding and the view model
 * before initRecyclerView and the observers run, because every callback reads those fields. The
 * adapters must also exist before any observer fires. onResume reloads recent searches each time
 * the screen returns to the foreground.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.SearchQuestionRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivitySearchSuggestionBinding;
import com.zalrinex.mayaapaapp.databinding.ChipItemBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse;
import com.zalrinex.mayaapaapp.ui.search_suggested.RecentSearchRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.search_suggested.SearchSuggestedViewModel;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchSuggestionActivity extends BaseActivity {

    /**
     * Tag that all Timber log calls in this activity use.
     */
    private static final String TAG = "SearchSuggestionActivit";
    private SearchSuggestedViewModel searchSuggestedViewModel;
    private ActivitySearchSuggestionBinding searchSuggestionBinding;

    /**
     * Both adapters are created in initRecyclerView and filled only by the observers, so they must
     * exist before the first LiveData emission.
     */
    private SearchQuestionRecyclerAdapter searchQuestionRecyclerAdapter;
    private RecentSearchRecyclerAdapter searchRecyclerAdapter;

    /**
     * Turns off nested scrolling on the outer scroll view and on both lists, and wires each list
     * to its adapter and click listener.
     */
    private void initRecyclerView() {
        searchSuggestionBinding.nestedScrollView.setNestedScrollingEnabled(false);
        searchRecyclerAdapter = new RecentSearchRecyclerAdapter();

        searchSuggestionBinding.recentListView.setHasFixedSize(true);
        searchSuggestionBinding.recentListView.setNestedScrollingEnabled(false);
        searchSuggestionBinding.recentListView.setAdapter(searchRecyclerAdapter);

        searchRecyclerAdapter.setItemClickedListener(onRecentSearchItemClickedListener());

        searchQuestionRecyclerAdapter = new SearchQuestionRecyclerAdapter();
        searchSuggestionBinding.searchResultRecyclerView.setHasFixedSize(true);
        searchSuggestionBinding.searchResultRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(20, 20, 10, 10));
        searchSuggestionBinding.searchResultRecyclerView.setNestedScrollingEnabled(false);
        searchSuggestionBinding.searchResultRecyclerView.setAdapter(searchQuestionRecyclerAdapter);
        searchQuestionRecyclerAdapter.setItemClickedListener(onSearchItemClickedListener());
    }

    /**
     * Logs the tapped term, then puts it back into the search view. Passing true to setQuery also
     * submits it, so the search view's submit handling runs just as if the user had typed the
     * term.
     */
    private BaseRecyclerAdapter.RecyclerItemClickedListener<String> onRecentSearchItemClickedListener() {
        return (view, item, position) -> {
            ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
            analyticsModels.add(new AnalyticsModel("search_term", item));
            AnalyticsHelper.saveAnalyticsEventNameData(this, "search_screen", "feature", "search_recent_search_tap", analyticsModels);

            searchSuggestionBinding.searchView.setQuery(item, true);
        };
    }

    private BaseRecyclerAdapter.RecyclerItemClickedListener<SearchQuestionResponse.SearchItem> onSearchItemClickedListener() {
        return (view, item, position) -> {
            // The query is saved before either branch, so the typed text, not the tapped row's
            // content, is stored as a recent search on both paths.
            hideSoftKeyboard();
            searchSuggestedViewModel.saveRecentSearch(searchSuggestionBinding.searchView.getQuery().toString());
            // The last row opens the full result list when more results are available
            if (searchQuestionRecyclerAdapter.isHasMore() && position == searchQuestionRecyclerAdapter.getItemCount() - 1) {
                // Example: with hasMore set and 6 rows, a tap at position 5 lands here. The query
                // text fills two fields of the SearchCategory, and type "query" tells
                // SearchedActivity this is free text rather than a chip's "tag".
                Intent intent = new Intent(this, SearchedActivity.class);
                String query = searchSuggestionBinding.searchView.getQuery().toString();
                intent.putExtra("searchItem", new SearchCategory(0, query, query, null));
                intent.putExtra("type", "query");
                startActivity(intent);
                // Returning here skips trackSearch and the result-tap analytics event for this
                // row.
                return;
            }
            Intent intent = new Intent(this, AnswerActivity.class);
            // The numeric id is concatenated into a String for the extra.
            intent.putExtra(KeyWords.keyQuestionId, "" + item.getId());
            startActivity(intent);
            // The tap is tracked and logged after the answer screen is started, with the current
            // query text as the search term.
            searchSuggestedViewModel.trackSearch(item);
            ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
            analyticsModels.add(new AnalyticsModel("search_term", "" + searchSuggestionBinding.searchView.getQuery().toString()));
            AnalyticsHelper.saveAnalyticsEventNameData(this, "search_screen", "feature", "search_result_tap", analyticsModels);
        };
    }

    private void subscribeRecentSearchesObserver() {
        // Only a non-empty list changes anything. An empty emission leaves the section's views as
        // they were, so the section stays hidden until some recent search exists.
        searchSuggestedViewModel.getRecentSearches().observe(this, recentSearches -> {
            Timber.tag(TAG).d("subscribeRecentSearchesObserver: %s", recentSearches);
            if (recentSearches.size() > 0) {
                searchRecyclerAdapter.addItems(recentSearches);
                searchSuggestionBinding.lblRecentSearchTextView.setVisibility(View.VISIBLE);
                searchSuggestionBinding.recentDivider.setVisibility(View.VISIBLE);
                searchSuggestionBinding.recentListView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void subscribeSearchResultObserver() {
        searchSuggestedViewModel.getSearchResult().observe(this, resource -> {
            // LOADING hides the list and shows the loader. SUCCESS hides the loader, hands the
            // data to the adapter and shows the list. ERROR either logs the user out or shows an
            // error toast.
            switch (resource.status) {
                case LOADING:
                    searchSuggestionBinding.noSearchTextView.setVisibility(View.GONE);
                    searchSuggestionBinding.loaderGifImageView.setVisibility(View.VISIBLE);
                    searchSuggestionBinding.searchResultRecyclerView.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    searchSuggestionBinding.loaderGifImageView.setVisibility(View.GONE);
                    // The third argument is true only when results came back. For example, 0
                    // results passes false and shows the "no result" text, while the list itself
                    // is still made visible.
                    searchQuestionRecyclerAdapter.addSearchedData(resource.data, "" + searchSuggestionBinding.searchView.getQuery().toString(), !resource.data.isEmpty());
                    if (!resource.data.isEmpty()) {
                        searchSuggestionBinding.noSearchTextView.setVisibility(View.GONE);
                    } else {
                        searchSuggestionBinding.noSearchTextView.setVisibility(View.VISIBLE);
                        searchSuggestionBinding.noSearchTextView.setText(getString(R.string.no_search_result_found));
                    }
                    searchSuggestionBinding.searchResultRecyclerView.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    // An unauthorized response sends the user to login instead of showing a toast.
                    if (resource.isUnauthorized())
                        AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                    else {
                        searchSuggestionBinding.loaderGifImageView.setVisibility(View.GONE);
                        ContentToastHelper.showMayaErrorToast(this, resource.message);
                    }

                    // Runs on both error paths, so a failed search never shows the empty-result
                    // message.
                    searchSuggestionBinding.noSearchTextView.setVisibility(View.GONE);
                    break;
            }
            Timber.tag(TAG).d("onChanged: %s", resource.status);
            Timber.tag(TAG).d("onChanged: %s", resource.data);
        });
    }

    /**
     * Renders one chip per popular category, and an empty list leaves any existing chips alone.
     */
    private void subscribeTopSearchCategoriesObserver() {
        searchSuggestedViewModel.getTopSearchCategories().observe(this, categories -> {
            Timber.tag(TAG).d("subscribeTopSearchCategoriesObserver: %s", categories.size());
            if (categories.size() > 0) {
                // Clearing first means a repeat emission replaces the chips instead of adding a
                // second set.
                searchSuggestionBinding.complementChipGroup.removeAllViews();
                for (SearchCategory category : categories) {
                    ChipItemBinding chipItemBinding = ChipItemBinding.inflate(getLayoutInflater());
                    chipItemBinding.setTag(category.getCategory());
                    // Each lambda captures its own loop category, so every chip opens the search
                    // for the category it shows.
                    chipItemBinding.chip.setOnClickListener(view -> openSearchedActivity(category, "tag"));
                    searchSuggestionBinding.complementChipGroup.addView(chipItemBinding.getRoot());
                }
                searchSuggestionBinding.lblPopularSearchTextView.setVisibility(View.VISIBLE);
                searchSuggestionBinding.popularDivider.setVisibility(View.VISIBLE);
                searchSuggestionBinding.complementChipGroup.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Uses the search view's window token, which is why it can be called from a row tap while
     * focus is elsewhere. The null check avoids a crash if the service is unavailable.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchSuggestionBinding.searchView.getWindowToken(), 0);
        }
    }

    @Override
    public String getFeatureName() {
        // Returns the enum constant's name as the feature identifier BaseActivity asks for.
        return AppFeature.Feature.search.name();
    }

    /**
     * Focus is requested before showSoftInput, because the input method only opens for the view
     * that currently has focus.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling and closes this activity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and the view model are assigned here, and every later step in onCreate and
        // every callback depends on them.
        searchSuggestionBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_suggestion);
        searchSuggestedViewModel = new ViewModelProvider(this).get(SearchSuggestedViewModel.class);
        searchSuggestionBinding.setViewModel(searchSuggestedViewModel);
        AnalyticsHelper.saveAnalyticsScreenName(this, "search_screen");

        setSupportActionBar(searchSuggestionBinding.toolbar);
        searchSuggestionBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The keyboard is requested at once so the user can start typing on entry.
        showSoftKeyboard(searchSuggestionBinding.searchView);

        // The animated loader is loaded once from the app's assets. After that only its visibility
        // changes, driven by the search result observer.
        Glide.with(this)
                .load("file:///android_asset/loader.gif")
                .into(searchSuggestionBinding.loaderGifImageView);

        // Adapters are built before the observers subscribe, so an emission that arrives right
        // away has somewhere to go.
        initRecyclerView();
        subscribeSearchResultObserver();
        subscribeRecentSearchesObserver();
        subscribeTopSearchCategoriesObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a search saved just before opening a result shows up when the
        // user comes back.
        searchSuggestedViewModel.fetchRecentSearch();
    }

    /**
     * The tap is logged before the network check, so it is counted even when offline. Without a
     * connection only a warning toast appears and nothing is started.
     */
    public void openSearchedActivity(SearchCategory category, String type) {
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("search_term", category.getSlug()));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "search_screen", "feature", "search_tag_tap", analyticsModels);

        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("searchItem", category);
            Intent intent = new Intent(this, SearchedActivity.class);
            intent.putExtra("searchItem", category);
            intent.putExtra("type", type);
            startActivity(intent);
        } else
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
    }

    // Entry point the shared ViewClickDispatcher calls for a popular-search chip.
    public static void onCategoryClick(SearchSuggestionActivity activity, SearchCategory category, View view) {
        // Chips always pass "tag" as the type, unlike the free-text path that passes "query".
        activity.openSearchedActivity(category, "tag");
    }
}
