/*
 * Holds a FollowActivity and an action code fixed at construction, so one listener class can serve
 * several views; each click goes to a static FollowActivity handler with the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.followup.followup;

import android.view.View;

// Routes a click to one of the FollowActivity handlers chosen by action.
public final class FollowActivityClickListener implements View.OnClickListener {
    public final int action;
    public final FollowActivity activity;

    public FollowActivityClickListener(FollowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects navigation; every other value, not just 1, falls through to the
        // enter-chat handler.
        switch (action) {
            case 0:
                FollowActivity.handleNavigationClick(activity, view);
                break;
            default:
                FollowActivity.handleEnterChatClick(activity, view);
                break;
        }
    }
}
