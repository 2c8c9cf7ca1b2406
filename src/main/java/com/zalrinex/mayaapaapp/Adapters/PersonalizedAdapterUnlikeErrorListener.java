/*
 * Handles a failed unlike request for a question row in PersonalizedAdapter. It logs the Volley
 * error and calls unLikeFailure at the stored position. It then appends the error text to the
 * caller's analytics list and reports the whole list as a Streams Page API error.
 */
package com.zalrinex.mayaapaapp.Adapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;

import java.util.ArrayList;

import timber.log.Timber;

class PersonalizedAdapterUnlikeErrorListener implements Response.ErrorListener {
    final PersonalizedAdapter.QuestionItemViewHolder holder;
    final int position;
    /**
     * Shared with the caller; entries are appended to this list, not to a copy.
     */
    final ArrayList analyticsModels;

    PersonalizedAdapterUnlikeErrorListener(PersonalizedAdapter.QuestionItemViewHolder holder, int position, ArrayList analyticsModels) {
        this.holder = holder;
        this.position = position;
        this.analyticsModels = analyticsModels;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Timber.tag("sjdfsaaa").d("VolleyError:%s", error.toString());

        holder.adapter.unLikeFailure(position);
        analyticsModels.add(new AnalyticsModel("volleyError",""+error.toString()));
        AnalyticsHelper.setAnalytics(holder.adapter.mContext, "Streams Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModels);

    }
}
