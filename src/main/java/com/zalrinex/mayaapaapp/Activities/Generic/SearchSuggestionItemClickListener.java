/*
 * Adapts two list handlers of SearchSuggestionActivity to BaseRecyclerAdapter's item click
 * callback. onItemClicked receives the clicked view, the item and its position, and forwards all
 * three with the stored activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse;

public final class SearchSuggestionItemClickListener implements BaseRecyclerAdapter.RecyclerItemClickedListener {
    // Selects which SearchSuggestionActivity handler receives the item click.
    public final int id;
    public final SearchSuggestionActivity activity;

    public SearchSuggestionItemClickListener(SearchSuggestionActivity searchSuggestionActivity, int i) {
        this.id = i;
        this.activity = searchSuggestionActivity;
    }

    @Override
    public final void onItemClicked(View view, Object obj, int i) {
        // How the item is cast depends on the code: 0 treats it as a String recent-search entry,
        // and any other code treats it as a SearchQuestionResponse.SearchItem. A mismatch with the
        // adapter's items throws ClassCastException.
        switch (this.id) {
            case 0:
                SearchSuggestionActivity.onRecentSearchItemClicked(this.activity, view, (String) obj, i);
                return;
            default:
                SearchSuggestionActivity.onSearchItemClicked(this.activity, view, (SearchQuestionResponse.SearchItem) obj, i);
                return;
        }
    }
}
