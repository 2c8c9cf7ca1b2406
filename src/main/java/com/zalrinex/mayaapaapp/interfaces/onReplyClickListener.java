package com.zalrinex.mayaapaapp.interfaces;

public interface onReplyClickListener {
    /**
     * Receives the order id of the reply that was clicked.
     */
    void onReplyClick(String orderId);
}
