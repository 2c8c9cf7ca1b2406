/*
 * Observes DataResource LiveData for NewPhoneVerificationActivity and forwards each update to one
 * of three handlers. The index given at construction picks the handler, so one class can be
 * attached to three different LiveData streams of that screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

/**
 * Forwards LiveData updates to the {@link NewPhoneVerificationActivity} handler chosen by handlerIndex.
 */
public final class NewPhoneVerificationObserver implements Observer {

    public final NewPhoneVerificationActivity target;
    public final int handlerIndex;

    public NewPhoneVerificationObserver(NewPhoneVerificationActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch casts to DataResource, so all three observed streams must emit that type.
        // Index 2 and any unlisted value share the last branch.
        switch (handlerIndex) {
            case 0:
                NewPhoneVerificationActivity.handleLoginResult(target, (DataResource) value);
                break;
            case 1:
                NewPhoneVerificationActivity.handleOnlyVerifyResult(target, (DataResource) value);
                break;
            default:
                NewPhoneVerificationActivity.handleSendCodeResult(target, (DataResource) value);
                break;
        }
    }
}
