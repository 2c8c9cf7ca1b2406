/*
 * Handles a notification action on the IntentService worker thread. onHandleIntent reads the
 * notification id and pnm_id from the intent. For the "No Notification For Today" action it saves
 * today's date under the no-notification key in persistent user data, then calls
 * getUseNotificationData, which reads the payload extras and calls muteNotification.
 * muteNotification posts a form request with status "no_more" through the app's Volley queue and
 * only logs the outcome, and the notification with the intent's id is then cancelled.
 */
package com.zalrinex.mayaapaapp.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class NotificationActionService extends IntentService {

    /**
     * Filled from the noti_type extra by getUseNotificationData; empty when the extra is absent.
     */
    public String notiType = "";
    /**
     * Set from each intent before muteNotification runs; muteNotification copies it when it creates
     * the request.
     */
    public String pnmId = "";

    public NotificationActionService() {
        super("NotificationActionService");
    }

    /**
     * Reads the payload extras, defaulting each missing one to an empty string, then posts the
     * mute request. A missing extras bundle throws at the first log call, is swallowed by the
     * outer catch, and skips the mute request entirely.
     */
    public void getUseNotificationData(Intent intent){
        try {
            Bundle data = intent.getExtras();

            Timber.tag("dsjhnma").d("data:" + data.toString());

            notiType = data.getString(KeyWords.noti_type, "");
            Timber.tag("dsjhnma").d("notiType:" + notiType);

            String notiTask = data.getString(KeyWords.noti_task, "");

            String classType = data.getString(KeyWords.class_type, "");
            String className = data.getString(KeyWords.class_name, "");
            String promoCode = data.getString(KeyWords.promo_code, "");
            String url = data.getString(KeyWords.url, "");


            String image_url = data.getString(KeyWords.image_url, "");
            String header_Text = data.getString(KeyWords.header_Text, "");
            String details_text = data.getString(KeyWords.details_text, "");
            String btn_text = data.getString(KeyWords.btn_text, "");
            String log_in_needed = data.getString(KeyWords.log_in_needed, "");
            String question_id = data.getString(KeyWords.question_id, "");
            String article_id = data.getString(KeyWords.article_id, "");

            String action_data = data.getString(KeyWords.action_data, "");
            String action_type = data.getString(KeyWords.action_type, "");

            action_data = ValidateHelper.validateStringData(action_data);
            action_type = ValidateHelper.validateStringData(action_type);

            // The inner catch means a failure while building or queuing the request is only logged
            // and never reaches the outer handler.
            try {

                muteNotification();
            } catch (Exception exp) {
                Timber.tag("dsjhnma").d("analyticsExp:" + exp.toString());
            }

        } catch (Exception ex) {
        }
    }

    public  void muteNotification() {
        // Captured now because getParams runs later on Volley's network thread, by which time
        // another intent may have replaced the field.
        final String requestPnmId = pnmId;

        Timber.tag("dsfhbsauhhjbns").d(
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),
                        ConfigUrl.submitPushNotiReceivedData));

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST,
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),
                        ConfigUrl.submitPushNotiReceivedData),

                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsfhbsauhhjbns").d("response:" + response);

                        try {


                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            StatusPojo statusPojo = gson
                                    .fromJson(response, StatusPojo.class);

                            // The status check only drives logging; a reply with no status or
                            // invalid JSON throws and is caught below.
                            if (statusPojo.status.equalsIgnoreCase("success")) {

                                Timber.tag("dsfhbsauhhjbns").d("statusPojo:" + statusPojo.status);


                            }
                        } catch (Exception ex) {
                            Timber.tag("dsfhbsauhhjbns").d(ExceptionMessages.appendException(ex, new StringBuilder("Exception:")));
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Errors are only logged; by the time this runs Volley has already made the single
                // retry the policy below allows.
                Timber.tag("dsfhbsauhhjbns").d("error:" + error.toString());

            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Sent as a form body with the fixed status "no_more". Each id is prefixed with ""
                // so a null value becomes the text "null" instead of a null map entry.
                Map<String, String> params = new HashMap<>();

                params.put("device_id",
                        "" + PremiumHelperStaticFunctions.getDeviceId(getApplicationContext()));
                params.put("user_id",
                        "" + UsersSharedInfoHelper.getUserId(getApplicationContext()));
                params.put("status", "no_more");
                params.put("pnm_id", "" + requestPnmId);


                Timber.tag("dsfhbsauhhjbns").d("data:" + params.toString());


                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                // The app key is computed afresh by ApiClient each time Volley asks for headers.
                Map<String, String> headers = new HashMap<String, String>();

                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);


                return headers;
            }


        };


        jsonObjectRequest.setShouldCache(false);
        // The first attempt waits 30000 ms; the one retry, with multiplier 1, grows the timeout by
        // 30000 × 1 to 60000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1));
        // Returns once the request is queued, so the IntentService may finish before the reply
        // arrives.
        MayaApp.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        String action = intent.getAction();
        // Defaults to 0 when the extra is missing, so cancel then targets notification id 0.
        int id = intent.getIntExtra("id", 0);

        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");
        // Set from every intent before the action check; a missing extra stores null, which
        // muteNotification sends as the text "null".
        pnmId = intent.getStringExtra("pnm_id");

        // Any other action only reads the extras and leaves the notification in place.
        if ("No Notification For Today".equals(action)) {
            Timber.tag("dsjhnma").d("called");
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);

            // Formats with a two-digit day, short month name and four-digit year, using the
            // default locale, so the month text follows the device language.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(currentTime);
            Timber.tag("jkjkkjads").d("formattedDate:" + formattedDate);

            //save today date
            UsersSharedInfoHelper
                    .saveUserNonRemovalData(getApplicationContext(), KeyWords.keyNoNotificationDate,
                            formattedDate);
            // The date is already saved before the server call, so the local setting holds even if
            // the request fails.
            getUseNotificationData(intent);
            // Runs after the request is only queued, so the notification is removed whatever the
            // server replies.
            NotificationManagerCompat.from(this).cancel(id);
        }

    }
}
