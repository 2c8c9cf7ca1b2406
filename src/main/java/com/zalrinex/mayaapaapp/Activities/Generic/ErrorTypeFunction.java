/*
 * Adapts the error handlers of three screens to a Kotlin Function1 that takes an ErrorType. The
 * constructor overload fixes the code. invoke casts its argument to ErrorType and returns whatever
 * the chosen handler returns, so callers receive that handler's result as the function's value.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity;

import kotlin.jvm.functions.Function1;

public final class ErrorTypeFunction implements Function1 {
    // Selects which screen handles the error.
    public final int id;
    /**
     * Its runtime type follows id: AnswerActivity for 0, MayaPremiumLandingFragment for 1,
     * FollowUpNotificationActivity for 2.
     */
    public final Object target;

    public ErrorTypeFunction(AnswerActivity answerActivity) {
        this.id = 0;
        this.target = answerActivity;
    }

    public ErrorTypeFunction(MayaPremiumLandingFragment mayaPremiumLandingFragment) {
        this.id = 1;
        this.target = mayaPremiumLandingFragment;
    }

    public ErrorTypeFunction(FollowUpNotificationActivity followUpNotificationActivity) {
        this.id = 2;
        this.target = followUpNotificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ErrorType makes the cast throw ClassCastException before any
        // handler runs.
        switch (this.id) {
            case 0:
                return AnswerActivity.handleError((AnswerActivity) this.target, (ErrorType) obj);
            case 1:
                // Unlike the other two cases, this calls an instance method on the fragment rather
                // than a static handler.
                return ((MayaPremiumLandingFragment) this.target).retryOnSubscriptionError((ErrorType) obj);
            default:
                return FollowUpNotificationActivity.handleError((FollowUpNotificationActivity) this.target, (ErrorType) obj);
        }
    }
}
