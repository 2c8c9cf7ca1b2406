/*
 * Callback that reports a comment click by the item's int position.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface onCommentClickListener {

    void onCommentClicked(int position);
}
