/*
 * Feeds three LiveData streams into their SearchSuggestionActivity handlers through one Observer
 * type, with the handler chosen by the code given at construction.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.Resource;

import java.util.List;

public final class SearchSuggestionObserver implements Observer {
    // Selects which SearchSuggestionActivity handler receives the value.
    public final int id;
    public final SearchSuggestionActivity activity;

    public SearchSuggestionObserver(SearchSuggestionActivity searchSuggestionActivity, int i) {
        this.id = i;
        this.activity = searchSuggestionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 casts the value to Resource for search results. Code 1 and every other code cast
        // it to List, for recent searches and top categories respectively, so codes 1 and 2 both
        // take lists but go to different handlers.
        switch (this.id) {
            case 0:
                SearchSuggestionActivity.onSearchResultChanged(this.activity, (Resource) obj);
                return;
            case 1:
                SearchSuggestionActivity.onRecentSearchesChanged(this.activity, (List) obj);
                return;
            default:
                SearchSuggestionActivity.onTopSearchCategoriesChanged(this.activity, (List) obj);
                return;
        }
    }
}
