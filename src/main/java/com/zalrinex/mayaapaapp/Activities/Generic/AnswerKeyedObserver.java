/*
 * Hands each observed value, cast to DataResource, to a static AnswerActivity submission handler
 * together with the stored activity and a string key fixed at construction.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class AnswerKeyedObserver implements Observer {
    public final int action;
    public final AnswerActivity activity;
    public final String key;

    public AnswerKeyedObserver(AnswerActivity activity, String key, int action) {
        this.action = action;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onChanged(Object response) {
        switch (action) {
            case 0:
                AnswerActivity.onQuestionSubmitted(activity, key, (DataResource) response);
                return;
            // Only action 0 selects the question handler; 1 or any other value goes to the
            // follow-up one.
            default:
                AnswerActivity.onFollowUpSubmitted(activity, key, (DataResource) response);
        }
    }
}
