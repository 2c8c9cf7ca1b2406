/*
 * Drives a payment-method bottom sheet for one premium package. initialize() finds the sheet's
 * rows and wires them to onClick, and onClick starts the chosen payment screen with the package as
 * an extra and records analytics. Each tap first checks the network, and package id 5 also
 * requires the terms checkbox to be ticked. The terms link leads to getTermsCondition(), which
 * fetches the text with a Volley GET behind a blocking progress dialog and hands it to
 * showTermsConditionDialog() for display in a WebView. initialize() must run before any tap,
 * because it creates progressDialog and the checkbox reference used later.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentWebViewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumUserFormActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.TermsAndConditionPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.payment.NagadPaymentWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PaymentOptionDialog implements View.OnClickListener {
    /**
     * This screen name is used for the screen-view event in initialize() and for every
     * saveAnalyticsEventNameData call.
     */
    String ScreenName = "Payment_Option_Dialog_Screen";
    MayaPackage modelMayaPremiumPackage;
    BottomSheetDialog bottomSheetDialog;
    Context context;
    Activity activity;

    CheckBox checkBoxTermsCondition;
    TextView tvTermsCondition;
    ProgressDialog progressDialog;

    String parsePhoneNumberData;

    /**
     * The bottom sheet must already have its content set, since initialize() looks its rows up by
     * id. context serves toasts, strings and analytics, while activity starts screens and hosts
     * the progress dialog.
     */
    public PaymentOptionDialog(MayaPackage modelMayaPremiumPackage, BottomSheetDialog bottomSheetDialog, Context context, Activity activity) {
        this.modelMayaPremiumPackage = modelMayaPremiumPackage;
        this.bottomSheetDialog = bottomSheetDialog;
        this.context = context;
        this.activity = activity;

    }

    public void initialize() {

        AnalyticsHelper.saveAnalyticsScreenName(context, ScreenName, "ScreenView", null);

        // Creating the progress dialog here, not in the constructor, means getTermsCondition()
        // depends on initialize() having run.
        progressDialog = new ProgressDialog(activity);

        parsePhoneNumberData = parsePhoneNumberData();
        Timber.tag("sdsdas0knd").d(":" + parsePhoneNumberData);

        RelativeLayout relBkash = bottomSheetDialog.findViewById(R.id.relBkash);
        relBkash.setOnClickListener(this);

        RelativeLayout relOthers = bottomSheetDialog.findViewById(R.id.relOthers);
        relOthers.setOnClickListener(this);

        RelativeLayout relNagad = bottomSheetDialog.findViewById(R.id.relNagad);
        relNagad.setOnClickListener(this);

        RelativeLayout relTermsAndConditionSection = bottomSheetDialog.findViewById(R.id.relTermsAndConditionSection);

        // Only package id 5 shows the terms section, and onClick repeats the same id test, so for
        // other ids the checkbox state is ignored.
        if (modelMayaPremiumPackage.getId() == 5) {
            relTermsAndConditionSection.setVisibility(View.VISIBLE);
        } else {
            relTermsAndConditionSection.setVisibility(View.GONE);
        }
        tvTermsCondition = bottomSheetDialog.findViewById(R.id.tvTermsCondition);
        // Wrapping the string in <u> makes Html.fromHtml return underlined text, so it reads as a
        // link.
        tvTermsCondition.setText(Html.fromHtml("<u>" + context.getString(R.string.terms_condition) + "</u>"));
        tvTermsCondition.setOnClickListener(this);

        // Kept as a field because onClick reads its checked state at the moment of the tap.
        checkBoxTermsCondition = bottomSheetDialog.findViewById(R.id.checkBoxTermsCondition);


    }

    @Override
    public void onClick(View v) {

        // A tap while offline only shows an error toast: the sheet stays open and nothing is
        // launched.
        if (InternetChecker.isNetworkAvailable(context)) {
            ArrayList<AnalyticsModel> eventData = new ArrayList<>();
            eventData.add(new AnalyticsModel("package_id", modelMayaPremiumPackage.getId() + ""));

            // Example: package id 5 with the box unchecked shows a warning and leaves the sheet
            // open. This test runs before the view id is inspected, so it also applies to a tap on
            // the terms link.
            if (modelMayaPremiumPackage.getId() == 5 && !checkBoxTermsCondition.isChecked()) {
                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.check_the_terms_and_condition));
            } else {

                // The sheet is dismissed for every allowed tap, including the terms link, before
                // the branch is chosen.
                bottomSheetDialog.dismiss();

                ArrayList<AnalyticsModel> benefitClickData = new ArrayList<>();
                // benefitClickData carries user_id for setAnalytics, while eventData carries
                // package_id for saveAnalyticsEventNameData.
                benefitClickData.add(new AnalyticsModel("user_id", ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserId(activity))));
                if (v.getId() == R.id.relBkash) {
                    // The bKash and Nagad launches add FLAG_ACTIVITY_NEW_TASK, while the Others
                    // and Gp launches start in the current task.
                    activity.startActivity(new Intent(activity, BkashPaymentWebViewActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Bkash Payment Click", "Bkash Payment Click", benefitClickData);
                    AnalyticsHelper.saveAnalyticsEventNameData(context, ScreenName, "Maya Plus", "Payment", "Bkash Payment Clicked", "Bkash Payment Clicked", eventData, eventData);

                } else if (v.getId() == R.id.relOthers) {
                    activity.startActivity(new Intent(activity, MayaPremiumUserFormActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage));
                    AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Others Payment Click", "Others Payment Click", benefitClickData);
                    AnalyticsHelper.saveAnalyticsEventNameData(context, ScreenName, "Maya Plus", "Payment", "PortWallet Payment Clicked", "PortWallet Payment Clicked", eventData, eventData);

                } else if (v.getId() == R.id.relGp) {
                    activity.startActivity(new Intent(activity, PhoneVerificationActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage));
                    AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Gp Payment Click", "Gp Payment Click", benefitClickData);
                    AnalyticsHelper.saveAnalyticsEventNameData(context, ScreenName, "Maya Plus", "Payment", "Gp Payment Clicked", "Gp Payment Clicked", eventData, eventData);

                } else if (v.getId() == R.id.relNagad) {
                    activity.startActivity(new Intent(activity, NagadPaymentWebViewActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Nagad Payment Click", "Nagad Payment Click", benefitClickData);
                    AnalyticsHelper.saveAnalyticsEventNameData(context, ScreenName, "Maya Plus", "Payment", "Nagad Payment Clicked", "Nagad Payment Clicked", eventData, eventData);
                } else if (v.getId() == R.id.tvTermsCondition) {
                    // This branch loads and shows the terms and records no analytics.
                    getTermsCondition();
                }
            }
        } else {
            ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.check_internet_connection));
        }

    }


    /**
     * Fetches the remote config through FirebaseConfigHelper and returns the string stored under
     * premium_package_buying_number.
     */
    public String parsePhoneNumberData() {
        Timber.tag("hhahha").d("called config");
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(activity,
                activity.getApplicationContext());
        return mFirebaseRemoteConfig.getString("premium_package_buying_number");

    }


    //Terms & Condition
    public void getTermsCondition() {

        // Non-cancelable and unaffected by outside touches, so the user waits until onResponse or
        // onErrorResponse dismisses it.
        progressDialog.setMessage(context.getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.terms_and_condition));


        StringRequest reportRequest = new StringRequest(Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.terms_and_condition),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("fasfsraa").d("response:" + response);

                        // Dismissed before parsing, so the spinner closes whether parsing succeeds
                        // or fails.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            Gson gson = new GsonBuilder().create();
                            // Gson returns null for an empty body, so reading data then throws and
                            // falls into the catch, which shows the retry toast.
                            TermsAndConditionPojo termsAndConditionPojo = gson.fromJson(response, TermsAndConditionPojo.class);
                            // A null or empty data field shows nothing at all: no dialog and no
                            // toast.
                            if (termsAndConditionPojo.data != null && !termsAndConditionPojo.data.equals("")) {
                                showTermsConditionDialog(ValidateHelper.validateStringData(termsAndConditionPojo.data));
                            }
                        } catch (Exception e) {
                            Timber.tag("fasfsraa").d("e:" + e.toString());
                            ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.something_went_wrong_please_try_again));

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsraa").d("e:" + error.toString());
                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("fasfsraa").d("hey:");
                Map<String, String> params = new HashMap<>();
                // The stored access token is sent in an ACCESS-TOKEN header on each attempt.
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken));
                return params;
            }
        };
        // With caching off, each tap on the terms link issues a fresh request.
        reportRequest.setShouldCache(false);
        // Timeout is 30000 ms with one retry and a multiplier of 1.0. After the first timeout
        // Volley adds 30000 × 1.0, so the retry waits 60000 ms before onErrorResponse runs.
        reportRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        // The request goes on the app-wide queue. Volley delivers both listeners on the main
        // thread, which is why they can touch dialogs directly.
        MayaApp.getInstance().addToRequestQueue(reportRequest);
    }

    public void showTermsConditionDialog(String data) {
        Timber.tag("sdfbhjam").d("data:" + data);

        // Inflated with a null parent because the AlertDialog attaches the layout through setView.
        View layout = activity.getLayoutInflater().inflate(R.layout.legal_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(layout);
        // show() both builds and displays the dialog, and the views are configured afterwards on
        // the same inflated layout. The reference is final so the OK listener can dismiss it.
        final AlertDialog alertDialog = alertDialogBuilder.show();


        WebView webViewer = layout.findViewById(R.id.webviewer);
        LinearLayout linBtnOk = layout.findViewById(R.id.linBtnOk);

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(CustomFontHelper.avenirBook(context));
        title.setText(context.getString(R.string.terms_condition));

        TextView tvSubscribe = layout.findViewById(R.id.tvSubscribe);
        tvSubscribe.setTypeface(CustomFontHelper.avenirHeavy(context));


        linBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        // The asset base URL lets the @font-face rule load the bundled font file. The fetched data
        // is placed as raw HTML inside the body.
        webViewer.loadDataWithBaseURL("file:///android_asset/", "<html><head><style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/montserrat_medium.ttf\")" +
                "}" +
                "body {" +
                "font-family: MyFont;font-size: medium;text-align: justify;}" +
                "</style></head>" +
                "<body>" + data + "</body></html>", "text/html", "utf-8", null);

    }

}
