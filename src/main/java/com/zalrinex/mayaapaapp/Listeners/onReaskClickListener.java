/*
 * Callback that reports a reask click by the item's int position.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface onReaskClickListener {

    void onReaskClicked(int position);
}
