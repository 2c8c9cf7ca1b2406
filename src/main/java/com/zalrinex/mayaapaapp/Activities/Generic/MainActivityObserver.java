/*
 * Forwards LiveData values to one of six MainActivity handlers from a single Observer type. The
 * caller supplies a code along with the activity. onChanged casts the value to the type the chosen
 * handler expects, so the code must match the LiveData being observed, or the cast throws
 * ClassCastException.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.ShowPopupUI;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;

import java.util.List;

public final class MainActivityObserver implements Observer {
    // Selects which MainActivity handler receives the value.
    public final int id;
    public final MainActivity activity;

    /**
     * Codes 0, 1, 2 and 4 expect an ApiResponse, 3 expects a ShowPopupUI, and 5 or any other value
     * expects a List.
     */
    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                MainActivity.onUserInfoResponse(this.activity, (ApiResponse) obj);
                return;
            case 1:
                MainActivity.onNotificationCountResponse(this.activity, (ApiResponse) obj);
                return;
            case 2:
                MainActivity.onPremiumStatusResponse(this.activity, (ApiResponse) obj);
                return;
            case 3:
                MainActivity.onShowPopupUi(this.activity, (ShowPopupUI) obj);
                return;
            case 4:
                MainActivity.onAppVersionResponse(this.activity, (ApiResponse) obj);
                return;
            default:
                MainActivity.onListLoaded(this.activity, (List) obj);
                return;
        }
    }
}
