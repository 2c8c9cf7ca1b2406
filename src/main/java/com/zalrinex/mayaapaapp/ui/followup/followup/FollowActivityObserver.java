/*
 * Lets one Observer class stand in for several LiveData observers on FollowActivity. The action
 * code given at construction picks which static handler gets each emitted value, and the value is
 * cast to the type that handler expects.
 */
package com.zalrinex.mayaapaapp.ui.followup.followup;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;

// Routes an observed value to one of the FollowActivity handlers chosen by action.
public final class FollowActivityObserver implements Observer {
    public final int action;
    public final FollowActivity activity;

    public FollowActivityObserver(FollowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Codes 0 to 2 map to details, rating and question response, and any other code goes to
        // the socio-economic handler; a value of the wrong type for the chosen case throws
        // ClassCastException.
        switch (action) {
            case 0:
                FollowActivity.handleFollowUpDetails(activity, (DataResource) value);
                break;
            case 1:
                FollowActivity.handleRateResult(activity, (DataResource) value);
                break;
            case 2:
                FollowActivity.handlePostQuestionResponse(activity, (ApiResponse) value);
                break;
            default:
                FollowActivity.handleSocialEconomicResource(activity, (DataResource) value);
                break;
        }
    }
}
