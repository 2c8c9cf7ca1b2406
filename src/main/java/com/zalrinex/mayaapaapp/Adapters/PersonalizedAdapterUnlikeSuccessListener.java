/*
 * Handles the server reply to an unlike request for one question row. The raw reply is first
 * appended to the shared analytics list. When error_code is 0 and status is "success", the unlike
 * is stored through like_unlike_fromMongoDB with action "2". Another status reverts the row, and a
 * nonzero error_code logs the user out. Unlike the like path, no analytics are sent on success.
 */
package com.zalrinex.mayaapaapp.Adapters;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ModelPersonalizeStream;
import com.zalrinex.mayaapaapp.models.StatusPojo;

import java.util.ArrayList;

import timber.log.Timber;

class PersonalizedAdapterUnlikeSuccessListener implements Response.Listener<String> {
    final PersonalizedAdapter.QuestionItemViewHolder holder;
    final ArrayList analyticsModels;
    final int position;

    PersonalizedAdapterUnlikeSuccessListener(PersonalizedAdapter.QuestionItemViewHolder holder, ArrayList analyticsModels, int position) {
        this.holder = holder;
        this.analyticsModels = analyticsModels;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {

        Timber.tag("sjdfsaaa").d("response:%s", response);
        // Added before parsing, so the reply text is already in the list if the exception branch
        // sends a report.
        analyticsModels.add(new AnalyticsModel("response",""+response));
        // Any exception reverts the row and sends the collected analytics as an API error. This
        // includes a parse failure, a null pojo or status, or an exception thrown by the calls
        // inside.
        try {
            StatusPojo pojo = new GsonBuilder().create().fromJson(response.toString(), StatusPojo.class);
            // A nonzero error_code ends the session instead of reverting the row.
            if (pojo.error_code==0){
                if (pojo.status.equalsIgnoreCase("success")){

                    holder.adapter.like_unlike_fromMongoDB(UsersSharedInfoHelper.getUserId(holder.adapter.mContext),
                            "" + ((ModelPersonalizeStream) holder.adapter.objectList.get(position)).getQuestion_id(),"2");
                }else {
                    holder.adapter.unLikeFailure(position);

                }
            }else {
                AuthenticateHelper.logoutAndOpenLoginActivity(holder.adapter.mContext);
            }
        } catch (Exception e) {
            Timber.d("e:"+e.toString());
            holder.adapter.unLikeFailure(position);
            analyticsModels.add(new AnalyticsModel("exception",""+e.toString()));
            AnalyticsHelper.setAnalytics(holder.adapter.mContext, "Streams Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModels);

        }
    }
}
