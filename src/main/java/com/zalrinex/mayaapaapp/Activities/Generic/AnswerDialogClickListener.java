/*
 * Routes a click inside an EasyDialog shown for AnswerActivity to its positive or negative
 * handler. The handler gets the activity, the view and the same dialog instance the listener was
 * built with.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

import com.michael.easydialog.EasyDialog;

public final class AnswerDialogClickListener implements View.OnClickListener {
    // Selects which AnswerActivity dialog handler receives the click.
    public final int id;
    public final AnswerActivity activity;
    public final EasyDialog dialog;

    public AnswerDialogClickListener(AnswerActivity answerActivity, EasyDialog easyDialog, int i) {
        this.id = i;
        this.activity = answerActivity;
        this.dialog = easyDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AnswerActivity.onDialogPositiveClicked(this.activity, this.dialog, view);
                return;
            // Any code other than 0 selects the negative handler.
            default:
                AnswerActivity.onDialogNegativeClicked(this.activity, this.dialog, view);
                return;
        }
    }
}
