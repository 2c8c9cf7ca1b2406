/*
 * Fetches the user's subscription status from the server in the background. When the response
 * reports a premium user, it saves that user in the local database and, if the main screen is
 * live, asks whether to restart it. checkStatus builds a GET request, queues it on the app-wide
 * Volley queue and returns at once; all the work happens later in the response listener. The
 * listener shares customDialogWithYesNo with the dialog callback, which dismisses it. Request
 * errors and exceptions during parsing end the check with no visible effect.
 */
package com.zalrinex.mayaapaapp.premium;

import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.mayaDialog.CustomDialogWithYesNo;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.StatusDataPOJO;

public class BackgroundStatusChecker {
    String deviceId;
    String phoneNumber;
    Context context;
    String userId;

    /**
     * The context is used for the URL, the database, resources and starting the activity, so it
     * must stay usable until the response arrives.
     */
    public BackgroundStatusChecker(Context context) {
        this.context = context;
    }

    /**
     * Held in a field so the lambda passed to getInstance can dismiss the dialog it belongs to.
     */
    CustomDialogWithYesNo customDialogWithYesNo;

    public void checkStatus() {

        try {
            // No body, params or headers are set, so the request carries only the resolved URL.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.robiStatusUrlNew),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new GsonBuilder().create();
                                StatusDataPOJO statusDataPOJO = gson.fromJson(response, StatusDataPOJO.class);
                                // A null msisdn makes the equals call below throw, and the catch
                                // ends handling. Only a non-empty number continues.
                                phoneNumber = statusDataPOJO.msisdn;
                                if (!phoneNumber.equals("")) {
                                    if (statusDataPOJO.status.equals("success")) {
                                        String age = statusDataPOJO.data.age;
                                        String gender = statusDataPOJO.data.gender;
                                        String email = statusDataPOJO.data.email;
                                        String user_id = statusDataPOJO.data.user_id;
                                        String name = statusDataPOJO.data.name;
                                        // A blank name (empty or exactly one space) is replaced by
                                        // the fixed placeholder; longer whitespace is kept as is.
                                        if (name.isEmpty() || (name.equals(" ")))
                                            name = "Anonymus";
                                        String location = statusDataPOJO.data.location;
                                        String marital = statusDataPOJO.data.marital;
                                        String phone_no = statusDataPOJO.data.phone_no;
                                        String is_premium = statusDataPOJO.data.is_premium;
                                        String plan = statusDataPOJO.data.plan;
                                        // Only is_premium equal to "1" saves the user; any other
                                        // value, including "0", does nothing further.
                                        if (is_premium.equals("1")) {

                                            DatabaseHandler db;
                                            db = new DatabaseHandler(context);
                                            // The second-to-last argument is 1 when phone_no is
                                            // non-null and non-empty and 0 otherwise; the literal
                                            // strings fill the remaining arguments.
                                            db.addUser(age, gender, email, "user", user_id, "", name, location, marital, "", "", phone_no, phone_no != null && !phone_no.isEmpty() ? 1 : 0, 0);

                                            // A static flag guards the dialog, because it is shown
                                            // through MainActivity's static activity and its
                                            // fragment manager.
                                            if (MainActivity.isActivityLive) {
                                                customDialogWithYesNo = CustomDialogWithYesNo.getInstance(context.getResources().getString(R.string.maya_plus_warning), context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no), isAgree -> {
                                                    if (isAgree) {
                                                        customDialogWithYesNo.dismiss();
                                                        Intent intent = new Intent(context, MainActivity.class);
                                                        // CLEAR_TASK clears the existing task only together
                                                        // with NEW_TASK, which is also required when context
                                                        // is not an Activity.
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        context.startActivity(intent);
                                                    } else {
                                                        customDialogWithYesNo.dismiss();
                                                    }
                                                });
                                                customDialogWithYesNo.show(MainActivity.activity.getSupportFragmentManager(), "yesno");
                                            }


                                        }

                                    } else if (!phoneNumber.equals("")) {
                                        if (statusDataPOJO.status.equals("failure")) {

                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {

            };
            // Caching is off, so each check asks the server again. The 30-second timeout uses
            // Volley's default retry count and backoff multiplier.
            stringRequest.setShouldCache(false);
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MayaApp.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
        }
    }
}
