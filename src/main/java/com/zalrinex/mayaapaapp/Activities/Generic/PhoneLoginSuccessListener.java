/*
 * Accepts a Play services Task success result and passes it, cast to the type each handler
 * expects, to one of three NewPhoneLoginActivity methods.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

/**
 * Routes all three NewPhoneLoginActivity success callbacks to their methods.
 * Type 0 receives a Location, types 1 and 2 an AuthResult.
 */
public final class PhoneLoginSuccessListener implements OnSuccessListener {
    public final int type;
    public final NewPhoneLoginActivity target;

    public PhoneLoginSuccessListener(NewPhoneLoginActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        // The raw listener hands over an Object, so a Location listener given an AuthResult, or
        // the reverse, throws ClassCastException here. Selectors 2 and above all use the sign-in
        // success handler.
        switch (type) {
            case 0:
                NewPhoneLoginActivity.onLocationReceived(this.target, (Location) value);
                return;
            case 1:
                NewPhoneLoginActivity.onApplePendingSuccess(this.target, (AuthResult) value);
                return;
            default:
                NewPhoneLoginActivity.onAppleSignInSuccess(this.target, (AuthResult) value);
                return;
        }
    }
}
