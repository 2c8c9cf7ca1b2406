/*
 * Routes dialog button clicks to one of three activity handlers. Each constructor accepts a single
 * activity type and records the matching selector, and both fields are final. So the cast in
 * onClick always matches the stored target, and no caller can pair a selector with the wrong
 * activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;

/**
 * Dialog click listener; the constructor used decides which activity handler is called.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Held as Object because it may be any of the three activity types; onClick casts it back
     * according to type.
     */
    public final Object target;

    public DialogClickDispatcher(MultiQuizLeaderBoardActivity activity) {
        type = 0;
        this.target = activity;
    }

    public DialogClickDispatcher(NewPhoneVerificationActivity activity) {
        type = 1;
        this.target = activity;
    }

    public DialogClickDispatcher(PackagePurchaseWarningActivity activity) {
        type = 2;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                MultiQuizLeaderBoardActivity.onCancelConfirmed((MultiQuizLeaderBoardActivity) this.target, dialog,
                        which);
                return;
            case 1:
                NewPhoneVerificationActivity.onLeaveConfirmed((NewPhoneVerificationActivity) this.target, dialog, which);
                return;
            default:
                PackagePurchaseWarningActivity.openPlayStoreForUpdate((PackagePurchaseWarningActivity) this.target,
                        dialog, which);
                return;
        }
    }
}
