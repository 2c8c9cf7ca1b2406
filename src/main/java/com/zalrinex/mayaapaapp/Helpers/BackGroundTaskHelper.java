/*
 * Fetches the top tags from the server and caches the raw JSON in the local database. parseTopTags
 * builds the URL from BaseUrlChangesHelper and ConfigUrl.getTopTags, attaches the stored access
 * token as a header, and puts a Volley GET on the app-wide queue from MayaApp. The response
 * arrives later in the listener, which parses it with Gson into TopTagsPojo. It stores the text
 * only when the status is success and the tag list is non-empty. Network and parse failures are
 * only logged, so an earlier cached response stays in place.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.TopTagsPojo;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BackGroundTaskHelper {


    public static void parseTopTags(final Context context){

        Timber.tag("dhshdhjsa").d(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.getTopTags));

        String newUrl = BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.getTopTags);

        Timber.tag("ssfsdf").d(newUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.getTopTags), new Response.Listener<String>(){

            @Override
            public void onResponse(String response) {

                Timber.tag("dhshdhjsa").d("response:"+response);

                try{

                    com.google.gson.Gson gson = new GsonBuilder().create();
                    TopTagsPojo topTagsPojo = gson.fromJson(response, TopTagsPojo.class);


                    // The match ignores case, so "SUCCESS" also passes. A null status or null data
                    // throws here and ends in the catch below without storing anything.
                    if(topTagsPojo.status.equalsIgnoreCase("success")){

                        if(topTagsPojo.data.size()>0){
                            DatabaseHandler dbHandler = new DatabaseHandler(context);
                            // The whole response string is stored, not the parsed object, so
                            // readers of this cache must parse it again.
                            dbHandler.storeTopTagsResponse(""+response);
                        }
                    }

                }catch (Exception ex){

                    Timber.tag("dhshdhjsa").d("e:"+ex.toString());
                }


            }

        },new Response.ErrorListener(){

            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("dhshdhjsa").d("e:"+error.toString());

            }

        }){
            @Override
            public Map<String, String> getHeaders(){
                Map<String, String> headers = new HashMap<String, String>();

                // Volley calls getHeaders when the request is sent, so the token is read then. A
                // null token becomes the literal header value "null".
                headers.put("ACCESS-TOKEN", ""+ UsersSharedInfoHelper.getUserData(context,KeyWords.keyAccessToken));

                return headers;
            }
        };
        // Caching is off, so each call goes to the server instead of reusing an earlier response.
        stringRequest.setShouldCache(false);
        int socketTimeout = 30000;// 30 seconds
        // One retry is allowed. With DefaultRetryPolicy, the 1.0 backoff multiplier grows the
        // timeout by its own size, so the first attempt waits 30 s and the retry waits 60 s.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1,
                1.0f);
        stringRequest.setRetryPolicy(policy);

        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }
}
