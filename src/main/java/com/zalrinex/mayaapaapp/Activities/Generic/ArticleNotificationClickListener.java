/*
 * Adapts a View click to one of two static handlers on ArticleDetailsActivityFromNotification,
 * with the activity and a selector fixed when the listener is built.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Routes both ArticleDetailsActivityFromNotification view clicks to their methods.
 */
public final class ArticleNotificationClickListener implements View.OnClickListener {
    public final int type;
    public final ArticleDetailsActivityFromNotification target;

    public ArticleNotificationClickListener(ArticleDetailsActivityFromNotification target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects the back handler; every other selector value, not just 1, falls to the
        // try-again handler.
        switch (type) {
            case 0:
                ArticleDetailsActivityFromNotification.onBackClicked(this.target, v);
                return;
            default:
                ArticleDetailsActivityFromNotification.onTryAgainClicked(this.target, v);
                return;
        }
    }
}
