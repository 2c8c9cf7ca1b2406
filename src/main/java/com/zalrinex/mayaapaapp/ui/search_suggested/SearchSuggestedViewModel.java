/*
 * Holds recent searches, top search categories and search results for a search screen, all taken
 * from a SearchRepository built from the Application. Recent searches and top categories are
 * MediatorLiveData that pass on each value from the repository's LiveData. Top categories are
 * fetched at construction; recent searches are fetched only when fetchRecentSearch is called. Each
 * text change in a SearchView triggers the repository's instant search, whose results come out of
 * getSearchResult, and onCleared clears the repository's disposables.
 */
package com.zalrinex.mayaapaapp.ui.search_suggested;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.SearchRepository;
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse;

import java.util.List;

public class SearchSuggestedViewModel extends AndroidViewModel {

    private final SearchRepository searchRepository;
    private final MediatorLiveData<List<String>> recentSearches;
    private final MediatorLiveData<List<SearchCategory>> topSearchCategories;


    public SearchSuggestedViewModel(@NonNull Application application) {
        super(application);
        this.searchRepository = new SearchRepository(application);
        recentSearches = new MediatorLiveData<>();
        topSearchCategories = new MediatorLiveData<>();
        fetchTopSearchCategories();
    }

    public void fetchRecentSearch() {
        // The mediator only listens to its source while it has an active observer, so recent
        // searches arrive once the screen observes getRecentSearches.
        recentSearches.addSource(searchRepository.getRecentSearches(), recentSearches::setValue);
    }

    public void fetchTopSearchCategories() {
        topSearchCategories.addSource(searchRepository.getToSearchCategories(), topSearchCategories::setValue);
    }

    public LiveData<List<String>> getRecentSearches() {
        return recentSearches;
    }

    public LiveData<Resource<List<SearchQuestionResponse.SearchItem>>> getSearchResult() {
        // Returns the repository's own LiveData unchanged; instantSearch calls from the query
        // listener are what push new results into it.
        return searchRepository.getSearchResult();
    }

    public LiveData<List<SearchCategory>> getTopSearchCategories() {
        return topSearchCategories;
    }

    public SearchView.OnQueryTextListener onQueryTextListener() {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including cleared text, is sent to instantSearch, and returning
                // true marks the change as handled.
                searchRepository.instantSearch(newText);
                return true;
            }
        };
    }

    public void saveRecentSearch(String searchText) {

        searchRepository.saveRecentSearch(searchText);
    }

    public void trackSearch(SearchQuestionResponse.SearchItem searchItem) {
        // Only the item's id is passed on for tracking.
        searchRepository.trackSearch(searchItem.getId());
    }


    @Override
    protected void onCleared() {
        searchRepository.clearDisposable();
    }
}
