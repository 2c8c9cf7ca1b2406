/*
 * Callback that reports an item click by the item's int position.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface onItemClickListener {

    void onItemClick(int position);
}
