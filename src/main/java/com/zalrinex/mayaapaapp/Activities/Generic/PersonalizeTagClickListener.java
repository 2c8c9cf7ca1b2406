/*
 * Turns one of two PersonalizeTagInputActivity actions into a View click listener. The index picks
 * the handler, and the activity and clicked view are passed through.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Forwards clicks to the {@link PersonalizeTagInputActivity} handler chosen by handlerIndex.
 */
public final class PersonalizeTagClickListener implements View.OnClickListener {

    public final PersonalizeTagInputActivity target;
    public final int handlerIndex;

    public PersonalizeTagClickListener(PersonalizeTagInputActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the first handler. Every other index goes to the second.
        switch (handlerIndex) {
            case 0:
                PersonalizeTagInputActivity.handleTagClick(target, view);
                break;
            default:
                PersonalizeTagInputActivity.handleDoneClick(target, view);
                break;
        }
    }
}
