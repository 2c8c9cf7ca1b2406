/*
 * Forwards a Task success result to AnswerActivity or PushCampainActivity together with a value
 * stored at construction. The constructor chosen decides both the index and which slot holds which
 * object.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Forwards task results, together with the bound argument, to the handler
 * selected by the constructor used.
 */
public final class DynamicLinkSuccessListener implements OnSuccessListener {

    public final Object target;
    public final Object argument;
    public final int handlerIndex;

    /**
     * Here the roles are swapped compared with the other constructor. The Intent is stored as
     * target and the activity as argument, and onSuccess casts them back in that same order.
     */
    public DynamicLinkSuccessListener(Intent target, PushCampainActivity argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 1;
    }

    public DynamicLinkSuccessListener(AnswerActivity target, String argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 0;
    }

    @Override
    public final void onSuccess(Object result) {
        // Index 0 treats the result as a String. The other branch expects PendingDynamicLinkData
        // from the Firebase dynamic links library, and any other result type throws
        // ClassCastException.
        switch (handlerIndex) {
            case 0:
                AnswerActivity.onTokenReceived((AnswerActivity) target, (String) argument, (String) result);
                break;
            default:
                PushCampainActivity.openIntentWithDynamicLink((Intent) target, (PushCampainActivity) argument, (PendingDynamicLinkData) result);
                break;
        }
    }
}
