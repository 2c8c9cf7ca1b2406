/*
 * Volley string request for unliking a question, which adds the user's stored access token as an
 * ACCESS-TOKEN header. The token is read through the holder's adapter Context each time Volley
 * asks for headers.
 */
package com.zalrinex.mayaapaapp.Adapters;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;

import java.util.HashMap;
import java.util.Map;

class PersonalizedAdapterUnlikeRequest extends StringRequest {

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        // If the stored token is null, the header carries the text "null".
        params.put("ACCESS-TOKEN", ""+UsersSharedInfoHelper.getUserData(holder.adapter.mContext, KeyWords.keyAccessToken));
        return params;
    }

    final PersonalizedAdapter.QuestionItemViewHolder holder;

    /**
     * post is the Volley method constant and is passed unchanged to StringRequest.
     */
    PersonalizedAdapterUnlikeRequest(PersonalizedAdapter.QuestionItemViewHolder holder, int post, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(post, url, listener, errorListener);
        this.holder=holder;
    }
}
