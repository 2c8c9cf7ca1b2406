/*
 * Forwards LiveData values to one of two static handlers on PersonalizedFragment, so a single
 * Observer class serves two streams with different value types.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;

public final class PersonalizedStateObserver implements Observer {

    // 0: toast message, otherwise like response.
    public final int kind;
    public final PersonalizedFragment fragment;

    public PersonalizedStateObserver(PersonalizedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast must match the stream: kind 0 expects String values and any other kind expects
        // ApiResponse, so a mismatch throws ClassCastException on delivery.
        switch (kind) {
            case 0:
                PersonalizedFragment.handleCardSaveToast(fragment, (String) value);
                return;
            default:
                PersonalizedFragment.handleLikeResponse(fragment, (ApiResponse) value);
                return;
        }
    }
}
