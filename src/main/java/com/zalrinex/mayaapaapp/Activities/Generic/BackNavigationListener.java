package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Toolbar navigation click of BlogActivity or BMIResultActivity; the constructor used fixes which
 * screen's navigationClicked runs.
 */
public final class BackNavigationListener implements View.OnClickListener {
    private final Object activity;

    public BackNavigationListener(BlogActivity activity) {
        this.activity = activity;
    }

    public BackNavigationListener(BMIResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof BlogActivity) {
            BlogActivity.navigationClicked((BlogActivity) activity, view);
        } else {
            BMIResultActivity.navigationClicked((BMIResultActivity) activity, view);
        }
    }
}
