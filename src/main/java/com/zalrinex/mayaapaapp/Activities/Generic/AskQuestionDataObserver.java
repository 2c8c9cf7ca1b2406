/*
 * Turns an androidx Observer change notification into a call on one of two static
 * AskQuestionActivity handlers, chosen by the selector stored at construction.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

/**
 * Routes both AskQuestionActivity data updates to their methods.
 */
public final class AskQuestionDataObserver implements Observer {
    public final int type;
    public final AskQuestionActivity target;

    public AskQuestionDataObserver(AskQuestionActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 reaches the package handler and any other value reaches the premium-status
        // handler; both casts need a DataResource or null, and any other class throws
        // ClassCastException.
        switch (type) {
            case 0:
                AskQuestionActivity.onPackagesLoaded(this.target, (DataResource) value);
                return;
            default:
                AskQuestionActivity.onPremiumStatusChanged(this.target, (DataResource) value);
                return;
        }
    }
}
