/*
 * Requests the next page when a list backed by a LinearLayoutManager comes to rest near its end.
 * Subclasses supply loadNextPage, isLastPage and isLoading; the listener only checks position and
 * those two flags, so a subclass should report loading from loadNextPage onward to keep a later
 * idle event from requesting the same page again.
 */
package com.zalrinex.mayaapaapp.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public abstract class RecyclerViewPagination extends RecyclerView.OnScrollListener {

    private final static String TAG = "PaginationScrollListene";

    private LinearLayoutManager layoutManager;

    public RecyclerViewPagination(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Checking only when scrolling stops, not in onScrolled, runs the test once per fling
        // rather than on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {


            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // findFirstVisibleItemPosition gives -1 for an empty list; with zero items the sum 0 -
            // 1 + 2 still reaches 0, so a load is requested.
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            Timber.tag(TAG).d("isLoading: %s", isLoading());
            Timber.tag(TAG).d("TotalItemCount: %s", totalItemCount);
            Timber.tag(TAG).d("VisibleItemCount: %s", visibleItemCount);
            Timber.tag(TAG).d("VisibleItemCountPosition: %s", pastVisibleItems);
            Timber.tag(TAG).d("EndWithAuto: %s", false);


            if (isLoading()) {
                return;
            }
            // Disable pagination if there's no more pages
            if (isLastPage()) {
                return;
            }

            // Loads when the last visible item is within two of the end: 10 visible from position
            // 38 of 50 gives 10 + 38 + 2 = 50, which triggers.
            if ((visibleItemCount + pastVisibleItems) + 2 >= totalItemCount) {
                loadNextPage();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    public abstract void loadNextPage();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
