/*
 * Sends a View click to the yes or no handler of MultiQuizLeaderBoardActivity, depending on a
 * selector fixed at construction together with the activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Routes both MultiQuizLeaderBoardActivity view clicks to their methods.
 */
public final class LeaderBoardClickListener implements View.OnClickListener {
    public final int type;
    public final MultiQuizLeaderBoardActivity target;

    public LeaderBoardClickListener(MultiQuizLeaderBoardActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // 0 picks yes; 1 and any other value pick no.
        switch (type) {
            case 0:
                MultiQuizLeaderBoardActivity.onYesButtonClick(this.target, v);
                return;
            default:
                MultiQuizLeaderBoardActivity.onNoButtonClick(this.target, v);
                return;
        }
    }
}
