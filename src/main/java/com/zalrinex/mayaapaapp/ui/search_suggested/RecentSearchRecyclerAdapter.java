/*
 * Binds each recent search query string into a row_item_recent_search row, using
 * BaseRecyclerAdapter's item list and view holders.
 */
package com.zalrinex.mayaapaapp.ui.search_suggested;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemRecentSearchBinding;

public class RecentSearchRecyclerAdapter extends BaseRecyclerAdapter<String, RowItemRecentSearchBinding> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_recent_search;
    }

    @Override
    public void onBindViewHolder(
            @NonNull BaseViewHolder<RowItemRecentSearchBinding> holder, int position) {
        try {
            // A null item leaves the row's query binding unset, and any exception thrown while
            // binding is printed and skipped rather than crashing the list.
            if (getItem(position) != null)
                holder.getBinding().setQuery(getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each holder is marked not recyclable, so rows are not reused for other positions.
        holder.setIsRecyclable(false);
    }
}
