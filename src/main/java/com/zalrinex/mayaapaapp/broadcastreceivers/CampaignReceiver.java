/*
 * Handles the Play Store install-referrer broadcast. It URL-decodes the referrer, saves it in the
 * "referrer" shared preferences file, and sends it as campaign parameters on a Google Analytics
 * screen-view hit. It then posts the referrer and the device id to a server endpoint. onReceive
 * fills the context and source fields that sendSourceAndDeviceId later reads while Volley builds
 * the request, so onReceive must run first. Any exception on the referrer path is logged and
 * swallowed.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CampaignReceiver extends BroadcastReceiver {
    private static final String TAG = "CampaignReceiver";
    /**
     * Holds the decoded referrer set in onReceive. It stays empty when no referrer arrived, and
     * getParams reads it when Volley builds the POST body.
     */
    String source = "";
    /**
     * Kept from onReceive so that the URL lookup and device-id lookup in sendSourceAndDeviceId
     * have a context.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        Timber.tag(TAG).d("Full Intent: " + intent);

        // The log line above copes with a null intent because string concatenation prints "null".
        // This check has to come before any method call on intent.
        if (intent == null) {
            Timber.tag(TAG).d("Intent was null: ");
            return;
        }

        Timber.tag(TAG).d("Bundle from Intent: " + intent.getExtras());

        Timber.tag(TAG).d("Intent Action: " + intent.getAction());

        //Simple code to extract only campaign
        try {
            // A broadcast with no action makes equals throw, and the catch below only logs it.
            if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
                String referrer = intent.getStringExtra("referrer"); // referrer var will contain our installation campaign and source
                Timber.tag(TAG).d("Referrer: " + referrer);

                if (null != referrer) {

                    // Turns percent-escapes back into characters, for example "utm_source%3Dplay"
                    // becomes "utm_source=play", so the stored value and the analytics parser both
                    // see plain key=value pairs.
                    referrer = URLDecoder.decode(referrer, "UTF-8");
                    source = referrer;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("referrer", Context.MODE_PRIVATE);
                    // commit writes synchronously, so the referrer is on disk before the network
                    // work starts.
                    sharedPreferences.edit().putString("referrer", referrer).commit();
                    Tracker t = ((MayaApp) context.getApplicationContext()).getTracker(
                            MayaApp.TrackerName.APP_TRACKER);

                    // setCampaignParamsFromUrl parses the utm_ parameters out of the decoded
                    // referrer and attaches them to this one hit.
                    t.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(referrer).build());
                    // Called only after source has been set, because getParams reads it.
                    sendSourceAndDeviceId();
                }

            }
        } catch (Exception e) {
            Log.d(TAG, "onReceive: Catch Exception: ",e);
        }
    }

    public void sendSourceAndDeviceId() {

        // The response and error listeners are empty, so the outcome of the POST is ignored.
        StringRequest request = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.deviceIdSendingToTrackDownloadUrl), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Builds the form body: device_id comes from PremiumHelperStaticFunctions and
                // source is the decoded referrer.
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("device_id", PremiumHelperStaticFunctions.getDeviceId(context));
                param.put("source", source);
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;

            }


        };
        // A 25000 ms timeout, one retry and a multiplier of 1: Volley adds timeout times
        // multiplier before retrying, so the retry waits 50000 ms.
        request.setShouldCache(false);
        request.setRetryPolicy(new
                DefaultRetryPolicy(25000, 1, 1));
        // Adding request to request queue
        MayaApp.getInstance().addToRequestQueue(request);
    }

}
