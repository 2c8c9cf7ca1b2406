/*
 * One listener class serves every clickable view on PwwHomeActivity. Each instance keeps an
 * integer action code fixed at construction, and onClick uses it to choose one of ten static
 * handlers on the activity, passing on both the activity and the clicked view. Nothing changes
 * after construction, so one instance can stay attached to a view for its whole life.
 */
package com.zalrinex.mayaapaapp.ui.pww_home;

import android.view.View;

public final class PwwHomeClickListener implements View.OnClickListener {
    public final int action;
    public final PwwHomeActivity activity;

    public PwwHomeClickListener(PwwHomeActivity pwwHomeActivity, int i) {
        this.action = i;
        this.activity = pwwHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 8 each map to their own handler. Any other value, such as 9 or -1, falls
        // through to the back handler, so an unknown code never throws.
        switch (this.action) {
            case 0:
                PwwHomeActivity.onFirstTrimesterClicked(this.activity, view);
                return;
            case 1:
                PwwHomeActivity.onSecondTrimesterClicked(this.activity, view);
                return;
            case 2:
                PwwHomeActivity.onThirdTrimesterClicked(this.activity, view);
                return;
            case 3:
                PwwHomeActivity.onAskQuestionClicked(this.activity, view);
                return;
            case 4:
                PwwHomeActivity.onRetryTrimesterClicked(this.activity, view);
                return;
            case 5:
                PwwHomeActivity.onRetryWeeksClicked(this.activity, view);
                return;
            case 6:
                PwwHomeActivity.onDueDateCalculateClicked(this.activity, view);
                return;
            case 7:
                PwwHomeActivity.onMhChatClicked(this.activity, view);
                return;
            case 8:
                PwwHomeActivity.onVideoCallClicked(this.activity, view);
                return;
            default:
                PwwHomeActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
