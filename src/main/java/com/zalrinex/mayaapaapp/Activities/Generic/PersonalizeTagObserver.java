/*
 * Observes ApiResponse LiveData for PersonalizeTagInputActivity and sends each emitted response to
 * one of two handlers, picked by the index fixed when the observer is created.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;

/**
 * Forwards LiveData updates to the {@link PersonalizeTagInputActivity} handler chosen by handlerIndex.
 */
public final class PersonalizeTagObserver implements Observer {

    public final PersonalizeTagInputActivity target;
    public final int handlerIndex;

    public PersonalizeTagObserver(PersonalizeTagInputActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onChanged(Object value) {
        // Both branches cast to ApiResponse, so a LiveData of another type throws
        // ClassCastException here. Any index other than 0 uses the second handler.
        switch (handlerIndex) {
            case 0:
                PersonalizeTagInputActivity.handleTagResponse(target, (ApiResponse) value);
                break;
            default:
                PersonalizeTagInputActivity.handleTagUpdateResponse(target, (ApiResponse) value);
                break;
        }
    }
}
