/*
 * Handles the server reply to a like request for one question row in PersonalizedAdapter. The
 * reply is parsed into a StatusPojo. When error_code is 0 and status is "success", it records like
 * analytics and then stores the like through like_unlike_fromMongoDB with action "1". Any other
 * status reverts the row. A nonzero error_code logs the user out and opens the login screen.
 */
package com.zalrinex.mayaapaapp.Adapters;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.models.ModelPersonalizeStream;
import com.zalrinex.mayaapaapp.models.StatusPojo;

import timber.log.Timber;

class PersonalizedAdapterLikeSuccessListener implements Response.Listener<String> {
    final PersonalizedAdapter.QuestionItemViewHolder holder;
    final int position;

    PersonalizedAdapterLikeSuccessListener(PersonalizedAdapter.QuestionItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        Timber.tag("sjdfsaaa").d("response:%s", response);

        // A malformed or empty response reverts the row.
        StatusPojo pojo;
        try {
            pojo = new GsonBuilder().create().fromJson(response.toString(), StatusPojo.class);
        } catch (JsonParseException e) {
            pojo = null;
        }
        if (pojo == null) {
            holder.adapter.likeFailure(position);
            return;
        }
        // A nonzero error_code is treated as an authentication failure and ends the session
        // instead of reverting the row.
        if (pojo.error_code == 0) {
            // Comparing from the literal side means a null status falls into the else branch and
            // reverts the row.
            if ("success".equalsIgnoreCase(pojo.status)) {
                holder.adapter.setLikeAnalytics(position);
                // The objectList entry at the stored position is cast to ModelPersonalizeStream.
                // That position was captured when the request was made, so it must still point at
                // the same row when the reply arrives.
                holder.adapter.like_unlike_fromMongoDB(UsersSharedInfoHelper.getUserId(holder.adapter.mContext),
                        "" + ((ModelPersonalizeStream) holder.adapter.objectList.get(position)).getQuestion_id(), "1");
            } else {
                holder.adapter.likeFailure(position);

            }
        } else {
            AuthenticateHelper.logoutAndOpenLoginActivity(holder.adapter.mContext);
        }

    }
}
