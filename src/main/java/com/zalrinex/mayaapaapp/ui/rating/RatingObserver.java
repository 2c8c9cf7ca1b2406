/*
 * Forwards LiveData values to one of five static handlers on RatingActivity, picked by the type
 * code set at construction. This lets one class observe several streams whose values have
 * different types.
 */
package com.zalrinex.mayaapaapp.ui.rating;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.rating.RatingFeedback;
import com.zalrinex.mayaapaapp.data.network.DataResource;

import java.util.List;

public final class RatingObserver implements Observer {
    public final int type;
    public final RatingActivity activity;

    public RatingObserver(RatingActivity ratingActivity, int type) {
        this.type = type;
        this.activity = ratingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Each branch casts the raw value to the type its handler expects: DataResource for 0,
        // Class for 1, RatingFeedback for 2, List for 3, and Boolean for any other code. A
        // mismatched value throws ClassCastException.
        switch (this.type) {
            case 0:
                RatingActivity.onSubmitResourceChanged(this.activity, (DataResource) value);
                return;
            case 1:
                RatingActivity.launchForResult(this.activity, (Class) value);
                return;
            case 2:
                RatingActivity.bindExpertFeedback(this.activity, (RatingFeedback) value);
                return;
            case 3:
                RatingActivity.addFeedbackChips(this.activity, (List) value);
                return;
            default:
                RatingActivity.onVideoCallSubmitResult(this.activity, (Boolean) value);
                return;
        }
    }
}
