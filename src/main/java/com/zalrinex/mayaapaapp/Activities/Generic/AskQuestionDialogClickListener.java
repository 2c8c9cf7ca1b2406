/*
 * Passes a dialog button click, with its dialog and button code, to one of two static
 * AskQuestionActivity confirmation handlers picked by a stored selector.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;

/**
 * Routes both AskQuestionActivity dialog confirmations to their methods.
 */
public final class AskQuestionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AskQuestionActivity target;

    public AskQuestionDialogClickListener(AskQuestionActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selector 0 means the cancel was confirmed; any other value, not only 1, runs the
        // install-confirmed handler.
        switch (type) {
            case 0:
                AskQuestionActivity.onCancelConfirmed(this.target, dialog, which);
                return;
            default:
                AskQuestionActivity.onInstallConfirmed(this.target, dialog, which);
                return;
        }
    }
}
