/*
 * Routes clicks on the answer screen's controls to fifteen static AnswerActivity handlers through
 * one listener type. The caller passes a code along with the activity. onClick switches on that
 * code and hands the activity and the clicked view to the chosen handler. Unlike the per-type
 * listeners, the code is not tied to a constructor overload, so the caller must pick the code that
 * matches the button it attaches the listener to.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    // Selects which AnswerActivity handler receives the click.
    public final int id;
    public final AnswerActivity activity;

    /**
     * i is stored as given with no range check; 0 to 13 map to named cases, and any other value,
     * such as 14 or -1, falls through to the close handler.
     */
    public AnswerClickListener(AnswerActivity answerActivity, int i) {
        this.id = i;
        this.activity = answerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AnswerActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                AnswerActivity.onShareClicked(this.activity, view);
                return;
            case 2:
                AnswerActivity.onLikeClicked(this.activity, view);
                return;
            case 3:
                AnswerActivity.onDislikeClicked(this.activity, view);
                return;
            case 4:
                AnswerActivity.onFollowUpClicked(this.activity, view);
                return;
            case 5:
                AnswerActivity.onRateClicked(this.activity, view);
                return;
            case 6:
                AnswerActivity.onReportClicked(this.activity, view);
                return;
            case 7:
                AnswerActivity.onCopyClicked(this.activity, view);
                return;
            case 8:
                AnswerActivity.onPlayAudioClicked(this.activity, view);
                return;
            case 9:
                AnswerActivity.onPauseAudioClicked(this.activity, view);
                return;
            case 10:
                AnswerActivity.onPremiumClicked(this.activity, view);
                return;
            case 11:
                AnswerActivity.onAskAgainClicked(this.activity, view);
                return;
            case 12:
                AnswerActivity.onHelpfulClicked(this.activity, view);
                return;
            case 13:
                AnswerActivity.onSaveClicked(this.activity, view);
                return;
            default:
                AnswerActivity.onCloseClicked(this.activity, view);
                return;
        }
    }
}
