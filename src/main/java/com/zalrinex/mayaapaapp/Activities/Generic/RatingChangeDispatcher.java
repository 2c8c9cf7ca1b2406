/*
 * Lets one listener class serve several screens: each overload stores its argument as an Object
 * and fixes an action code, and onRatingChanged casts the target back and calls that class's
 * static handler with the bar, rating and fromUser flag unchanged.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.widget.RatingBar;

import com.zalrinex.mayaapaapp.mayaDialog.RatingBottomSheet;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity;

/**
 * Forwards a rating change to the handler chosen by the constructor that was used.
 */
public final class RatingChangeDispatcher implements RatingBar.OnRatingBarChangeListener {
    /**
     * Set to 0 to 3 by the constructors; it alone records the target's real type for the cast
     * below.
     */
    public final int action;
    public final Object target;

    public RatingChangeDispatcher(AnswerActivity target) {
        action = 0;
        this.target = target;
    }

    public RatingChangeDispatcher(RatingBottomSheet target) {
        action = 1;
        this.target = target;
    }

    public RatingChangeDispatcher(RatingViewModel target) {
        action = 2;
        this.target = target;
    }

    public RatingChangeDispatcher(VideoCallHistoryDetailsActivity target) {
        action = 3;
        this.target = target;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (action) {
            case 0:
                AnswerActivity.onRatingBarChanged((AnswerActivity) target, ratingBar, rating, fromUser);
                return;
            case 1:
                RatingBottomSheet.onRatingBarChanged((RatingBottomSheet) target, ratingBar, rating, fromUser);
                return;
            case 2:
                RatingViewModel.onRatingBarChanged((RatingViewModel) target, ratingBar, rating, fromUser);
                return;
            // Reached only by action 3; a new constructor with a new code needs its own case, or
            // its target would be cast to VideoCallHistoryDetailsActivity and throw
            // ClassCastException.
            default:
                VideoCallHistoryDetailsActivity.onRatingBarChanged((VideoCallHistoryDetailsActivity) target, ratingBar, rating, fromUser);
        }
    }
}
