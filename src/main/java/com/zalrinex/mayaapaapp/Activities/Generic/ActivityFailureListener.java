/*
 * Lets two unrelated screens share one Task failure listener. Each constructor stores its screen
 * plus one extra value and fixes the handler index. onFailure then calls the matching static
 * handler with the screen, the extra value and the exception.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards task failures, together with the bound argument, to the handler
 * selected by the constructor used.
 */
public final class ActivityFailureListener implements OnFailureListener {

    /**
     * Typed as Object because it holds either an AnswerActivity or a PushCampainActivity. The
     * branch in onFailure restores the real type with a cast.
     */
    public final Object target;
    public final Object argument;
    public final int handlerIndex;

    public ActivityFailureListener(AnswerActivity target, String argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 0;
    }

    public ActivityFailureListener(PushCampainActivity target, Intent argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 1;
    }

    @Override
    public final void onFailure(Exception e) {
        // Index 0 is set only by the AnswerActivity constructor and index 1 only by the
        // PushCampainActivity one, so the casts in each branch match the stored objects.
        switch (handlerIndex) {
            case 0:
                AnswerActivity.handleAnswerFailure((AnswerActivity) target, (String) argument, e);
                break;
            default:
                PushCampainActivity.openIntentAfterLinkFailure((PushCampainActivity) target, (Intent) argument, e);
                break;
        }
    }
}
