package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Toolbar back arrow of the BMI result and blog screens: hands the click to the screen.
 */
public final class BackNavigationListener implements View.OnClickListener {
    public final Object target;

    public BackNavigationListener(BMIResultActivity bmiResultActivity) {
        this.target = bmiResultActivity;
    }

    public BackNavigationListener(BlogActivity blogActivity) {
        this.target = blogActivity;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof BMIResultActivity) {
            BMIResultActivity.navigationClicked((BMIResultActivity) target, view);
        } else {
            BlogActivity.navigationClicked((BlogActivity) target, view);
        }
    }
}
