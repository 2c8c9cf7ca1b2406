/*
 * Dispatches clicks from the article screen's controls to PwwArticleActivity's static handlers by
 * action code.
 */
package com.zalrinex.mayaapaapp.ui.pww_article;

import android.view.View;

public final class PwwArticleClickListener implements View.OnClickListener {
    // 0 retries loading, 1 opens the ask screen, anything else closes the activity.
    private final int action;
    private final PwwArticleActivity activity;

    /**
     * onCreate builds action 1 for both ask buttons and action 2 for the toolbar navigation, while
     * showError builds action 0 for its retry button.
     */
    public PwwArticleClickListener(PwwArticleActivity pwwArticleActivity, int action) {
        this.action = action;
        this.activity = pwwArticleActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            PwwArticleActivity.handleRetryClick(this.activity, view);
        } else if (this.action != 1) {
            PwwArticleActivity.handleCloseClick(this.activity, view);
        } else {
            PwwArticleActivity.handleAskClick(this.activity, view);
        }
    }
}
