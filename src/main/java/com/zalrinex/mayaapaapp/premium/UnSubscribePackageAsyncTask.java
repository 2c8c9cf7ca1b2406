/*
 * Sends a GET request that cancels a premium package for the current user, then updates the app's
 * premium state from the JSON reply. unSubscribe stores the caller activity and resolves a product
 * id field from the plan id. It then reads the user id, shows a blocking progress dialog on
 * MainActivity.activity, finds the plus fragment there and queues a Volley request. On a success
 * status the response listener clears premium data and asks the fragment to confirm the
 * cancellation; on a failure status it may offer to restart the app. Both listeners dismiss the
 * progress dialog.
 */
package com.zalrinex.mayaapaapp.premium;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.fragments.MayaApaPlusFragment;
import com.zalrinex.mayaapaapp.mayaDialog.CustomDialogWithYesNo;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.UnSubsCribeStatusPOJO;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Keeps per-call state in fields that the listeners read later, so a second unSubscribe call on
 * the same object replaces the dialog, fragment and activity that the first call's callbacks will
 * use.
 */
public class UnSubscribePackageAsyncTask {
    Activity activity;

    ProgressDialog progressDialog;
    CustomDialogWithYesNo customDialogWithYesNo;
    MayaApaPlusFragment mayaApaPlusFragment;
/**
 * Set from planId only for "1" to "4"; any other plan id leaves the previous value in place.
 */
String productId;
    public void  unSubscribe(final Activity  activity1,final String planId,final String productId1){

        activity=activity1;
        if (planId.equals("1")){
            this.productId="0300405975";
        }else  if (planId.equals("2")){
            this.productId="0300405973";
        }else  if (planId.equals("3")){
            this.productId="0300405971";
        }else if (planId.equals("4")){
            this.productId="0300405969";
        }
        userId= UsersSharedInfoHelper.getUserId(activity1.getApplicationContext());
        // Built on MainActivity.activity rather than on the caller, and made non-cancelable so
        // that only a listener dismisses it.
        progressDialog=new ProgressDialog(MainActivity.activity);
        progressDialog.setTitle("লোডিং....");
        progressDialog.setMessage("দয়া করে অপেক্ষা করুন !");
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Looked up by the tag "Plus Fragment" in MainActivity's fragment manager; the success
        // path uses it to show the cancellation confirmation.
        mayaApaPlusFragment= (MayaApaPlusFragment)
                MainActivity.activity.getSupportFragmentManager().findFragmentByTag("Plus Fragment");

        // The URL appends productId1, then "&user_id=" and the id read above, and goes through
        // BaseUrlChangesHelper to get the address that is requested.
        String mayaBaseUrl= BaseUrlChangesHelper.getServerBaseUrl(activity1,ConfigUrl.robiUnSubscribeUrlNew+productId1+"&user_id="+userId);
        Timber.tag("fdasyubna").d(mayaBaseUrl);
        final StringRequest stringRequest=new StringRequest(Request.Method.GET, mayaBaseUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Timber.tag("fdasyubna").d("unsubscriberesp:::" + response);

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Gson gson = new GsonBuilder().create();
                            // Bad JSON or a reply without status throws here or in the equals call
                            // below, and the catch shows the warning toast.
                            UnSubsCribeStatusPOJO unSubsCribeStatusPOJO = gson.fromJson(response, UnSubsCribeStatusPOJO.class);
                            if (unSubsCribeStatusPOJO.status.equals("success")) {

                                // The premium flag and stored data are cleared before the
                                // confirmation dialog; the plan id is converted by PremiumSettings
                                // and parsed with Integer.valueOf, so a non-numeric result lands
                                // in the catch.
                                PremiumSettings.setUserAsNonPremium(activity1, false);
                                PremiumSettings.clearDatabaseData(activity1);
                                mayaApaPlusFragment.showServiceCancelationConfirmationDialogue(Integer.valueOf(PremiumSettings.getConvertedPlanId(planId)));

                            } else if (unSubsCribeStatusPOJO.status.equals("failure")) {

                                // Only the first data entry is checked, and its error text is
                                // matched without regard to case.
                                if (unSubsCribeStatusPOJO.data.get(0).error_message.equalsIgnoreCase("The user is already unsubscribed"))
                                {
                                    customDialogWithYesNo = CustomDialogWithYesNo.getInstance("আপনি অলরেডি আনসাবস্ক্রাইব করেছেন।\n" +
                                            "দয়া করে অ্যাপটি পুনরায় চালু করুন", activity.getString(R.string.yes), activity.getString(R.string.no), value -> {
                                        // Yes restarts MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
                                        // which finishes any activities above an existing instance
                                        // in the task; No does nothing.
                                        if (value) {
                                            Intent intent = new Intent(activity, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                        }
                                    });
                                }

                                customDialogWithYesNo.show(((AppCompatActivity) activity).getSupportFragmentManager(), "yesno");


                            }

                        } catch (Exception e) {
                            Timber.tag("fdasyubna").d("exception:" + e.toString());
                            ContentToastHelper.showMayaWarningToast(activity, "দুঃখিত, আবার চেষ্টা করুন।");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts, network failures and non-2xx replies arrive here once the retry below
                // is used up.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Timber.tag("fdasyubna").d("vollyError:" + error.toString());
                ContentToastHelper.showMayaWarningToast(activity, "দুঃখিত, আবার চেষ্টা করুন।");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        stringRequest.setShouldCache(false);
        // Each attempt times out after 30000 ms and one retry is allowed; the default multiplier
        // of 1 raises the retry's timeout to 30000 + 30000 × 1 = 60000 ms, about 90 s in total.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }




    /**
     * Initialised to an empty string at construction and overwritten by unSubscribe before the URL
     * is built.
     */
    String userId = "";

}
