/*
 * Routes clicks to one of the handler methods of a DueDateResultActivity, picked by the integer
 * action fixed at construction, so one listener class can serve the toolbar, the buttons and the
 * text labels.
 */
package com.zalrinex.mayaapaapp.ui.due_date_result;

import android.view.View;

public final class DueDateClickListener implements View.OnClickListener {
    public final int action;
    public final DueDateResultActivity activity;

    public DueDateClickListener(DueDateResultActivity dueDateResultActivity, int action) {
        this.action = action;
        this.activity = dueDateResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onNavigateBackClicked(view);
                return;
            case 1:
                this.activity.onOkClicked(view);
                return;
            case 2:
                this.activity.onRecalculateClicked(view);
                return;
            case 3:
                this.activity.onAskQuestionClicked(view);
                return;
            case 4:
                this.activity.onVideoCallClicked(view);
                return;
            // Any action other than 0 through 4, including 5 and any negative value, ends up in
            // onMhVideoCallClicked.
            default:
                this.activity.onMhVideoCallClicked(view);
                return;
        }
    }
}
