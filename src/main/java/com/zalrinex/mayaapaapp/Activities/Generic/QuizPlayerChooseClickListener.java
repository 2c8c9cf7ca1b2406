/*
 * Sends a click on the quiz player choice screen to the single-player handler for code 0, or to
 * the multi-player handler otherwise, passing along the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

public final class QuizPlayerChooseClickListener implements View.OnClickListener {
    // Selects which QuizPlayerChooseActivity handler receives the click.
    public final int id;
    public final QuizPlayerChooseActivity activity;

    /**
     * The code is not range-checked, so 1 or any other non-zero value selects multi-player.
     */
    public QuizPlayerChooseClickListener(QuizPlayerChooseActivity quizPlayerChooseActivity, int i) {
        this.id = i;
        this.activity = quizPlayerChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                QuizPlayerChooseActivity.onSinglePlayerClicked(this.activity, view);
                return;
            default:
                QuizPlayerChooseActivity.onMultiPlayerClicked(this.activity, view);
                return;
        }
    }
}
