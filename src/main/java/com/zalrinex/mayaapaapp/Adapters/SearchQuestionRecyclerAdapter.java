/*
 * Shows keyword search results on top of BaseRecyclerAdapter, adding each batch through
 * addSearchedData. When more results exist, an empty placeholder item is added and shown as a
 * see-more row that quotes the keyword, while the other rows show each item's body.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ListItemSearchByKeywordBinding;
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse;

import java.util.List;

public class SearchQuestionRecyclerAdapter extends BaseRecyclerAdapter<SearchQuestionResponse.SearchItem, ListItemSearchByKeywordBinding> {
    /**
     * Holds the keyword from the latest addSearchedData call and is used only for the see-more
     * text.
     */
    private String keyword = "";
    private boolean hasMore = false;

    /**
     * Adds the placeholder to the caller's own list before passing it on, so that list must be
     * modifiable. Each call overwrites both keyword and hasMore.
     */
    public void addSearchedData(List<SearchQuestionResponse.SearchItem> items, String keyword, boolean hasMore) {
        this.keyword = keyword;
        this.hasMore = hasMore;
        if (hasMore) items.add(new SearchQuestionResponse.SearchItem());
        super.addItems(items);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_search_by_keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseViewHolder<ListItemSearchByKeywordBinding> holder, int position) {
        SearchQuestionResponse.SearchItem searchItem = null;
        // If getItem throws, the stack trace is printed and the row's views are left as they were.
        try {
            searchItem = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context context = holder.itemView.getContext();
        if (searchItem != null) {
            // When more results exist, the last position renders as the see-more row, using the
            // keyword from the latest addSearchedData call.
            if (hasMore && position == getItemCount() - 1) {
                holder.getBinding().tvSeeMore.setVisibility(View.VISIBLE);
                holder.getBinding().tvBody.setVisibility(View.GONE);
                holder.getBinding().imageView1.setVisibility(View.GONE);
                holder.getBinding().divider.setVisibility(View.GONE);
                // The keyword is placed right after the resource text and followed by a closing
                // quote, so the keyword fever gives the resource text, then fever'.
                holder.getBinding().tvSeeMore.setText(String.format("%s%s'",context.getString(R.string.see_more_for_this_keyword),keyword));
            } else {
                holder.getBinding().tvSeeMore.setVisibility(View.GONE);
                holder.getBinding().tvBody.setVisibility(View.VISIBLE);
                holder.getBinding().imageView1.setVisibility(View.VISIBLE);
                holder.getBinding().divider.setVisibility(View.VISIBLE);
                holder.getBinding().tvBody.setText(searchItem.getBody());
            }
        }

        // Marks this holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);
    }
}
