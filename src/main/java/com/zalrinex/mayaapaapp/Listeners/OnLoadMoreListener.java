/*
 * Callback with no arguments that asks the implementer to load more items.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface OnLoadMoreListener {

    void onLoadMore();
}
