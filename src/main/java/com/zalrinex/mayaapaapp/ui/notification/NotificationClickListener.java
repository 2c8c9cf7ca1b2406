/*
 * Routes a view click to one of two NotificationActivity handlers, picked by a click type fixed at
 * construction.
 */
package com.zalrinex.mayaapaapp.ui.notification;

import android.view.View;

// Click listeners
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final int clickType;

    public NotificationClickListener(NotificationActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 closes the screen; every other value, not just 1, goes to onAskFabClicked.
        switch (clickType) {
            case 0:
                NotificationActivity.closeScreen(activity, v);
                break;
            default:
                NotificationActivity.onAskFabClicked(activity, v);
                break;
        }
    }
}
