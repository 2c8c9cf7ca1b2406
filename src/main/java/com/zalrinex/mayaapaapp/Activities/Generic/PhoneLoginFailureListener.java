/*
 * Receives a failure from a Google Play services Task and hands the exception to one of two
 * NewPhoneLoginActivity handlers picked by a stored selector.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Routes both NewPhoneLoginActivity failure callbacks to their methods.
 */
public final class PhoneLoginFailureListener implements OnFailureListener {
    public final int type;
    public final NewPhoneLoginActivity target;

    public PhoneLoginFailureListener(NewPhoneLoginActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        // Selector 0 calls onApplePendingFailure; every other value calls onAppleSignInFailure.
        switch (type) {
            case 0:
                NewPhoneLoginActivity.onApplePendingFailure(this.target, e);
                return;
            default:
                NewPhoneLoginActivity.onAppleSignInFailure(this.target, e);
                return;
        }
    }
}
