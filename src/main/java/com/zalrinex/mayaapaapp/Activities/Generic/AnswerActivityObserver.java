/*
 * Passes each value this LiveData observer receives to a static AnswerActivity handler picked by
 * the integer action given to the constructor, handing on the stored activity and the value cast
 * to DataResource.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class AnswerActivityObserver implements Observer {
    /**
     * Selects the handler in onChanged; it is final, so one instance keeps feeding the same
     * handler.
     */
    public final int action;
    public final AnswerActivity activity;

    public AnswerActivityObserver(AnswerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        switch (action) {
            case 0:
                AnswerActivity.onAnswerLoaded(activity, (DataResource) response);
                return;
            case 1:
                AnswerActivity.onRatingSubmitted(activity, (DataResource) response);
                return;
            case 2:
                AnswerActivity.onFeedbackSubmitted(activity, (DataResource) response);
                return;
            case 3:
                AnswerActivity.onFollowUpLoaded(activity, (DataResource) response);
                return;
            case 4:
                AnswerActivity.onSuggestedQuestionsLoaded(activity, (DataResource) response);
                return;
            case 5:
                AnswerActivity.onLikeUpdated(activity, (DataResource) response);
                return;
            case 6:
                AnswerActivity.onBookmarkUpdated(activity, (DataResource) response);
                return;
            // Every action outside 0 to 6, such as 7 or -1, ends up here, so the share link
            // handler is the fallback.
            default:
                AnswerActivity.onShareLinkLoaded(activity, (DataResource) response);
        }
    }
}
