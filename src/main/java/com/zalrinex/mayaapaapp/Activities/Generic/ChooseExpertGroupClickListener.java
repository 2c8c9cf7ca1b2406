/*
 * Binds one of two ChooseExpertGroupActivity click actions to a View. The index given at
 * construction picks the handler, and the clicked view is passed through along with the activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Forwards clicks to the {@link ChooseExpertGroupActivity} handler chosen by handlerIndex.
 */
public final class ChooseExpertGroupClickListener implements View.OnClickListener {

    public final ChooseExpertGroupActivity target;
    public final int handlerIndex;

    public ChooseExpertGroupClickListener(ChooseExpertGroupActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 selects the second handler, so only 0 and one other value are
        // meaningful.
        switch (handlerIndex) {
            case 0:
                ChooseExpertGroupActivity.handleContinueClick(target, view);
                break;
            default:
                ChooseExpertGroupActivity.handleSkipClick(target, view);
                break;
        }
    }
}
