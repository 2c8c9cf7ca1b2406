/*
 * Lets the category screen's retry button and toolbar navigation icon share one listener class,
 * which calls the activity's package-private handlers.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.category;

import android.view.View;

public final class ComplainCategoryClickListener implements View.OnClickListener {

    // 0: retry loading, otherwise close the screen.
    public final int kind;
    public final ComplainCategoryActivity activity;

    public ComplainCategoryClickListener(ComplainCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity passes 0 from showError and 1 for the toolbar; the default branch covers 1.
        switch (kind) {
            case 0:
                activity.onRetryClicked(v);
                return;
            default:
                activity.onNavigationClicked(v);
                return;
        }
    }
}
