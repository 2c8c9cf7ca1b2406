/*
 * Uses one class to provide the click listeners for five MainActivity actions. The caller's index
 * picks the static handler, which receives the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Forwards clicks to the {@link MainActivity} handler chosen by handlerIndex.
 */
public final class MainClickListener implements View.OnClickListener {

    public final MainActivity target;
    public final int handlerIndex;

    public MainClickListener(MainActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 map one to one onto the first four handlers. Index 4 and any other value
        // reach the last handler.
        switch (handlerIndex) {
            case 0:
                MainActivity.onHomeClick(target, view);
                break;
            case 1:
                MainActivity.onSearchClick(target, view);
                break;
            case 2:
                MainActivity.onProfileClick(target, view);
                break;
            case 3:
                MainActivity.onMenuClick(target, view);
                break;
            default:
                MainActivity.onNotificationClick(target, view);
                break;
        }
    }
}
