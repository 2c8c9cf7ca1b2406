/*
 * Lets the user redeem a recharge code: a click on Submit checks the code length, then
 * makeUserPremium sends a GET request with the encoded code and the stored user id in the path and
 * the stored access token as a header. A blocking progress dialog covers the request, and both the
 * response path and the error path dismiss it before reacting. A success status opens
 * RechargeSuccessDialog with the returned start, end and remaining values, a failure status shows
 * the server's message, and a nonzero error code logs the user out. Back closes the screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.mayaDialog.RechargeSuccessDialog;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.RechargePojo;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.point.name();
    }

    TextView tvHeading1;
    LinearLayout linBack;
    TextView tvSubmit;
    TextView tvHeading2;
    EditText edtCode;
    /**
     * Created anew by each showProgressDialog call and closed by hideProgressDialog; it stays null
     * until the first submit.
     */
    ProgressDialog progressDialog;
    RechargeSuccessDialog rechargeSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_activity);

        tvHeading1 = findViewById(R.id.tvHeading1);
        tvHeading1.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));

        tvHeading2 = findViewById(R.id.tvHeading2);
        tvHeading2.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));


        linBack = findViewById(R.id.linBack);
        linBack.setOnClickListener(this);

        edtCode = findViewById(R.id.edtCode);

        tvSubmit = findViewById(R.id.tvSubmit);
        tvSubmit.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tvSubmit) {
            // Only codes longer than six characters are sent, so "123456" gets the warning toast
            // while "1234567" goes to the server; the text is not trimmed, so spaces count toward
            // the length.
            if (edtCode.getText().toString().length() > 6) {
                makeUserPremium(edtCode.getText().toString());

            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.enter_code_correctly));
            }
        } else if (view.getId() == R.id.linBack) {
            finish();
        }
    }

    public void makeUserPremium(String code) {
        showProgressDialog();
        // The code is URI-encoded before it is appended, so slashes or spaces in it cannot change
        // the path; the user id follows as the last segment.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.ApplyRechargeCodeUrl + Uri.encode(code) + "/" + UsersSharedInfoHelper.getUserId(getApplicationContext())), new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    // Dismissed first, so the dialog closes even when the parsing below throws.
                    hideProgressDialog();

                    RechargePojo rechargeResponse = new GsonBuilder().create().fromJson(result, RechargePojo.class);

                    // Any nonzero error code is handled as a session problem and logs the user
                    // out, whatever the status field says.
                    if (rechargeResponse.error_code == 0) {

                        if (rechargeResponse.status.equalsIgnoreCase("success")) {
                            String started_at = rechargeResponse.started_at;
                            String end_date = rechargeResponse.end_date;
                            String remaining = rechargeResponse.remaining;

                            rechargeSuccessDialog = new RechargeSuccessDialog(RechargeActivity.this, RechargeActivity.this, started_at, end_date, remaining) {

                            };
                            rechargeSuccessDialog.show();
                            // Taps outside the result dialog do not close it.
                            rechargeSuccessDialog.setCanceledOnTouchOutside(false);
                        } else if(rechargeResponse.status.equalsIgnoreCase("failure")){
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), rechargeResponse.message);
                        }else{
                            // Any status other than success or failure, compared without regard to
                            // case, gets the generic message.
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }

                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }

                } catch (Exception e) {
                    // Catches JSON that does not map to RechargePojo and null fields that are
                    // read, such as a missing status.
                    hideProgressDialog();
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures, timeouts and HTTP error statuses end here.
                hideProgressDialog();
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("sdfsdfyhgbna").d("hey");
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // Sends the stored access token under the ACCESS-TOKEN header on each attempt.
                hashMap.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));

                return hashMap;
            }
        };

        // With caching off, each submit reaches the server instead of reusing a stored reply for
        // the same code URL.
        stringRequest.setShouldCache(false);
        // Each attempt waits up to 30 seconds (30 * 1000 ms) and uses Volley's default retry count
        // and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }

    public void showProgressDialog() {
        // Any exception while building or showing the dialog is ignored, and the request is still
        // sent without it.
        try {
            progressDialog = new ProgressDialog(RechargeActivity.this);
            progressDialog.setMessage(getString(R.string.wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    public void hideProgressDialog() {
        try {
            // The null check covers a hide call made before any dialog exists; exceptions from
            // dismissing are ignored.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
