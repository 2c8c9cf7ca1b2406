/*
 * Routes a failed Play services Task to one of two static handlers on AccountKitLoginActivity and
 * passes along the activity stored at construction. The integer fixed when the listener is created
 * is the only thing that decides which handler runs.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards task failures to the {@link AccountKitLoginActivity} handler chosen by handlerIndex.
 */
public final class AccountKitFailureListener implements OnFailureListener {

    public final AccountKitLoginActivity target;
    public final int handlerIndex;

    public AccountKitFailureListener(AccountKitLoginActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only 0 selects the first handler. Every other value, including negative ones, takes the
        // default branch, so listeners built with 1 or with 7 behave the same.
        switch (handlerIndex) {
            case 0:
                AccountKitLoginActivity.onAppleLoginFailure(target, e);
                break;
            default:
                AccountKitLoginActivity.onAppleLoginError(target, e);
                break;
        }
    }
}
