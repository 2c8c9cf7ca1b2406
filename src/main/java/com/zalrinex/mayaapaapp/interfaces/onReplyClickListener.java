package com.zalrinex.mayaapaapp.interfaces;

public interface onReplyClickListener {
    /**
     * Receives the comment id of the reply that was clicked.
     */
    void onReplyClick(String commentId);
}
