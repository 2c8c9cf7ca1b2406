/*
 * Forwards a View click, together with the stored NewPhoneLoginActivity, to that activity's
 * navigation or account-kit static handler.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Routes both NewPhoneLoginActivity view clicks to their methods.
 */
public final class PhoneLoginClickListener implements View.OnClickListener {
    public final int type;
    public final NewPhoneLoginActivity target;

    public PhoneLoginClickListener(NewPhoneLoginActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 reaches the navigation handler; every other selector reaches the account-kit
        // handler.
        switch (type) {
            case 0:
                NewPhoneLoginActivity.onNavigationClick(this.target, v);
                return;
            default:
                NewPhoneLoginActivity.onAccountKitClick(this.target, v);
                return;
        }
    }
}
