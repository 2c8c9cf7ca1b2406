/*
 * Takes the result of a successful Task, casts it to the type the chosen handler expects, and
 * hands it to one of three static methods on AccountKitLoginActivity together with the stored
 * activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

/**
 * Forwards task results to the {@link AccountKitLoginActivity} handler chosen by handlerIndex.
 */
public final class AccountKitSuccessListener implements OnSuccessListener {

    public final AccountKitLoginActivity target;
    public final int handlerIndex;

    public AccountKitSuccessListener(AccountKitLoginActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onSuccess(Object result) {
        // Index 0 treats the result as a Location and index 1 as an AuthResult. Any other value
        // goes to the default branch, which also expects an AuthResult. If the Task yields a type
        // other than the one the chosen branch casts to, the cast throws ClassCastException inside
        // the callback.
        switch (handlerIndex) {
            case 0:
                AccountKitLoginActivity.onLocationReceived(target, (Location) result);
                break;
            case 1:
                AccountKitLoginActivity.onPendingAppleLoginSuccess(target, (AuthResult) result);
                break;
            default:
                AccountKitLoginActivity.onAppleLoginSuccess(target, (AuthResult) result);
                break;
        }
    }
}
