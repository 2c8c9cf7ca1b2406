/*
 * Runs a subscription in two steps. subscribeUser maps the plan and renewal choice to a product
 * ID, logs analytics, loads the local user into the user field, and shows a dialog whose WebView
 * opens the consent page. When the WebView starts loading the callback URL with resultCode "0",
 * subscribeTask posts the callback values, phone number, product ID and stored user ID to the
 * server. The server's reply either stores the user as premium and confirms, or shows a dialog or
 * warning toast. subscribeTask reads the user field, so subscribeUser must run first on the same
 * instance.
 */
package com.zalrinex.mayaapaapp.premium;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.TelcoSubscribeActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.mayaDialog.CustomDialogWithYesNo;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.SubsCribeStatusPOJO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SubscribePackageAsyncTask {

    String deviceId;
    Activity activity;
    String productId;
    DatabaseHandler db;
    /**
     * Local user details loaded by subscribeUser; getParams reads its "uid" entry, so this must be
     * set before subscribeTask sends its request.
     */
    private HashMap<String, String> user;
    CustomDialogWithYesNo customDialogWithYesNo;
    /**
     * Shared by both methods: the WebView callback dismisses the dialog shown for the confirm
     * page, and subscribeTask replaces it with its own before posting.
     */
    ProgressDialog progressDialog;
    boolean autoRenewFlag;
    String planId;
    String getUserId = "";

    /**
     * phoneNumber goes into the consent URL and the analytics event, and through the callback into
     * subscribeTask as its getAT argument.
     */
    public void subscribeUser(Activity activity, String planId, boolean autoRenewFlag, String getAT, String phoneNumber) {

        // Plan "1" has one product ID whatever the renewal flag, while plans "2" to "4" pick one
        // of two IDs by autoRenewFlag. Any other planId matches no case and leaves productId
        // unchanged, which is null on a fresh instance; e.g. planId "5" puts productID=null in the
        // URL.
        switch (planId) {
            case "1":
                productId = "0300405975";
                break;
            case "2":
                if (autoRenewFlag) {
                    productId = "0300406515";
                } else {
                    productId = "0300405973";
                }
                break;
            case "3":
                if (autoRenewFlag) {
                    productId = "0300406523";
                } else {
                    productId = "0300405971";
                }
                break;
            case "4":
                if (autoRenewFlag) {
                    productId = "0300406529";
                } else {
                    productId = "0300405969";
                }
                break;
        }
        // The analytics event records the chosen product ID and phone number under fixed page and
        // action labels.
        ArrayList<AnalyticsModel> arrayList = new ArrayList<>();
        arrayList.add(new AnalyticsModel("package id", productId));
        arrayList.add(new AnalyticsModel("phone number", phoneNumber));
        AnalyticsHelper.setAnalytics(activity, "Maya Plus Subscribe Page", "Payment", "Pay", "Payment Confirmation", "Payment Confirmation", arrayList);

        // Loads the user before any network step, because the later POST reads user.get("uid")
        // from this map.
        db = new DatabaseHandler(activity);
        user = db.getUserDetails();
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("\u09ae\u09be\u09af\u09bc\u09be \u0986\u09aa\u09be \u09aa\u09cd\u09b2\u09be\u09b8");
        WebView wv = new WebView(activity);
        // Only msisdn and productID vary per call. Every other query value is a literal, including
        // callbackURL, whose prefix onPageStarted watches for.
        wv.loadUrl("https://consent.robi.com.bd/store/wapconfirm?" +
                "spid=YOUR_SP_ID&" +
                "passwordDigest=YOUR_PASSWORD_DIGEST&" +
                "msisdn=" + phoneNumber + "&" +
                "language=bn&" +
                "transactionId=08123456789011121300811260&" +
                "callbackURL=http://203.0.113.10/callback&" +
                "productID=" + productId + "&" +
                "nonce=164223201141532488295&" +
                "created=2017-05-29T15:05:16Z");
        // Watches navigation rather than page content: onPageStarted fires as each page begins
        // loading, so the callback is caught before its page renders.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only an exact, case-insensitive match of the confirm action URL shows the
                // blocking progress dialog. That dialog is attached to TelcoSubscribeActivity's
                // static activity, not the activity argument.
                if (url.equalsIgnoreCase("https://consent.robi.com.bd/store/confirm/subConfirmWap.action")) {
                    Timber.tag("sdfsdnnbs").i("loading...");
                    progressDialog = new ProgressDialog(TelcoSubscribeActivity.activity);
                    progressDialog.setTitle("\u09b2\u09cb\u09a1\u09bf\u0982....");
                    progressDialog.setMessage("\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 !");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

                // This is a contains check, so any URL holding the callback prefix triggers this
                // branch. The progress dialog is dismissed first, whether or not the confirm page
                // showed it.
                if (url.contains("http://203.0.113.10/callback?")) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    try {
                        Uri uri = Uri.parse(url);
                        // getQueryParameter returns null for an absent key. A missing resultCode
                        // makes equals throw, and the catch drops the callback.
                        String cnfmResult = uri.getQueryParameter("cnfmResult");
                        String resultCode = uri.getQueryParameter("resultCode");
                        String isDoubleConfrim = uri.getQueryParameter("isDoubleConfrim");
                        String transactionId = uri.getQueryParameter("transactionId");

                        // Only resultCode "0" continues; e.g.
                        // callback?resultCode=0&cnfmResult=1&transactionId=T leads to
                        // subscribeTask. Any other code ends here with the dialog still open.
                        if (resultCode.equals("0")) {
                            subscribeTask(activity, productId, autoRenewFlag, phoneNumber, cnfmResult, resultCode, transactionId);
                        }
                    } catch (Exception parseException) {

                    }
                }

            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        alert.setView(wv);
        // Close only dismisses the dialog; a request already queued by subscribeTask carries on.
        alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Posts the consent callback values to the server and acts on its JSON reply. getAT carries
     * the phone number, and the productId parameter shadows the field, so getParams captures this
     * parameter.
     */
    public void subscribeTask(Activity activity, String productId, boolean autoRenewFlag, String getAT, String cnfmResult, String resultCode, String transactionId) {
        // Replaces any earlier progress dialog in the shared field. It is made non-cancelable just
        // after show, and both listeners dismiss it.
        progressDialog = new ProgressDialog(TelcoSubscribeActivity.activity);
        progressDialog.setTitle("\u09b2\u09cb\u09a1\u09bf\u0982....");
        progressDialog.setMessage("\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 !");
        progressDialog.show();
        progressDialog.setCancelable(false);
        Timber.tag("pushins38745qgParam").d(BaseUrlChangesHelper.getServerBaseUrl(activity, ConfigUrl.robiSubscribeUrlAfterRobiAirtelMarge));
        // Volley delivers the reply or error on the main thread, so the dialogs and toasts below
        // can be shown directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(activity, ConfigUrl.robiSubscribeUrlAfterRobiAirtelMarge),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Timber.tag("pushins38745qgParam").d("response:" + response);
                            // Dismissed before parsing, so the dialog goes away even when parsing
                            // throws.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Gson gson = new GsonBuilder().create();
                            SubsCribeStatusPOJO statusDataPOJO = gson.fromJson(response, SubsCribeStatusPOJO.class);
                            // status selects one of four outcomes: "success", the exact
                            // already-in-database text, case-insensitive "failure", or anything
                            // else, which shows the generic retry toast.
                            if (statusDataPOJO.status.equals("success")) {
                                // Only the first data entry is read. An empty data list throws,
                                // and the catch shows the retry toast.
                                String id = statusDataPOJO.data.get(0).id;
                                String name = statusDataPOJO.data.get(0).name;
                                if (name.isEmpty() || (name.equals(" ")))
                                    name = "Anonymus";
                                String plan_id = statusDataPOJO.data.get(0).plan_id;
                                String is_premium = statusDataPOJO.data.get(0).is_premium;
                                String phone_number = statusDataPOJO.data.get(0).phone_number;
                                String marital_status = statusDataPOJO.data.get(0).marital_status;
                                String location = statusDataPOJO.data.get(0).location;
                                String email = statusDataPOJO.data.get(0).email;
                                String age = statusDataPOJO.data.get(0).age;
                                String gender = statusDataPOJO.data.get(0).gender;
                                String effective_time = statusDataPOJO.data.get(0).effective_time;
                                String expiry_time = statusDataPOJO.data.get(0).expiry_time;
                                boolean is_renewable = statusDataPOJO.data.get(0).is_renewable;

                                // Renewability is saved even when the user turns out not to be
                                // premium.
                                PremiumSettings.setIsRenewable(activity, is_renewable);

                                // With is_premium "1", the premium flag, plan, start and end times
                                // and the local user row are all updated before the confirmation
                                // dialog appears. Any other value ends here without a message.
                                if (is_premium.equals("1")) {
                                    PremiumSettings.setUserAsPremium(activity, true, plan_id);
                                    PremiumSettings.setStartAndEndTime(activity, effective_time, expiry_time);
                                    DatabaseHandler db;
                                    db = new DatabaseHandler(activity);
                                    // The phone-present flag is 1 for a non-null, non-empty number
                                    // and 0 otherwise; e.g. "" gives 0.
                                    db.addUser(age, gender, email, "user", id, "", name, location, marital_status, "", "", phone_number, phone_number != null && !phone_number.isEmpty() ? 1 : 0, 0);
                                    // The confirmation goes through TelcoSubscribeActivity's
                                    // static activity and uses the plan ID after PremiumSettings
                                    // converts it.
                                    TelcoSubscribeActivity.activity.showServiceRegistrationConfirmationDialogue(Integer.valueOf(PremiumSettings.getConvertedPlanId(plan_id)));

                                    // A second analytics event marks the completed payment, with
                                    // no extra fields.
                                    AnalyticsHelper.setAnalytics(activity, "Maya Plus Subscribe Page", "Payment", "Pay", "Pay", "Pay", null);

                                }
                            } else if (statusDataPOJO.status.equals("Subscriber Already in database")) {
                                // Agreeing reopens MainActivity with CLEAR_TOP, which removes
                                // activities above an existing MainActivity in the task; declining
                                // runs no code here.
                                customDialogWithYesNo = CustomDialogWithYesNo.getInstance("\u098f\u0987 \u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09af\u09c7 \u0985\u09b2\u09b0\u09c7\u09a1\u09bf \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac \u0995\u09b0\u09be \u0986\u099b\u09c7\u0964" + "\n" +
                                        "\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8", activity.getString(R.string.no), activity.getString(R.string.yes), isAgree -> {
                                    if (isAgree) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                    }
                                });
                                // The cast requires the activity argument to be an
                                // AppCompatActivity. Any other Activity throws, and the catch
                                // turns that into the retry toast.
                                customDialogWithYesNo.show(((AppCompatActivity) activity).getSupportFragmentManager(), "yesno");
                            } else if (statusDataPOJO.status.equalsIgnoreCase("failure")) {
                                // error_message is compared ignoring case, so e.g.
                                // "INSUFFICIENT_BALANCE" also shows the low-balance toast; a null
                                // message throws into the catch.
                                if (statusDataPOJO.data.get(0).error_message.equalsIgnoreCase("Insufficient_balance")) {
                                    ContentToastHelper.showMayaWarningToast(activity, "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2\u09c7 \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987\u0964");

                                } else if (statusDataPOJO.data.get(0).error_message.equalsIgnoreCase("The user is already subscribed")) {

                                    // An already-subscribed user gets a restart prompt built from
                                    // string resources; agreeing reopens MainActivity with
                                    // CLEAR_TOP.
                                    customDialogWithYesNo = CustomDialogWithYesNo.getInstance(activity.getResources().getString(R.string.maya_plus_warning), activity.getResources().getString(R.string.yes), activity.getResources().getString(R.string.no), isAgree -> {
                                        if (isAgree) {
                                            Intent intent = new Intent(activity, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                        }
                                    });
                                    customDialogWithYesNo.show(((AppCompatActivity) activity).getSupportFragmentManager(), "yesno");
                                } else {
                                    ContentToastHelper.showMayaWarningToast(activity, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                                }

                            } else {
                                ContentToastHelper.showMayaWarningToast(activity, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                            }
                        } catch (Exception e) {
                            // Any parse error, missing field or failed cast lands here. It is
                            // logged under the request's tag and shown as the generic retry toast.
                            Timber.tag("pushins38745qgParam").d("in exception..:" + e.toString());
                            ContentToastHelper.showMayaWarningToast(activity, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Once the retry policy gives up, network failures and HTTP errors close the
                // progress dialog and show the same retry toast as a failed parse.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ContentToastHelper.showMayaWarningToast(activity, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone_number", getAT);
                params.put("product_id", productId);
                params.put("user_id", user.get("uid"));
                params.put("cnfmResult", cnfmResult);
                params.put("resultCode", resultCode);
                params.put("transactionId", transactionId);
                Timber.tag("pushins38745qgParam").d("params" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Declares the form-encoded content type of the parameter body.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;

            }

        };
        // No caching, so the POST always reaches the server. It uses a 25-second initial timeout
        // with Volley's default retry count and backoff multiplier.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request runs on the app-wide queue; subscribeTask returns at once, and all results
        // arrive through the listeners above.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }
}
