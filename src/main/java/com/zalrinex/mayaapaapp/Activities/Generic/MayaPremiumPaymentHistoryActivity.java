/*
 * Shows the user's premium plan purchase history as a list and fills the page heading from remote
 * config. onCreate sets up the RecyclerView with an adapter over packageDataset and logs a view
 * analytics event. It then starts the server request and the config read one after the other,
 * without waiting for either. getPackageData fetches the history using the stored access token
 * and, on a successful reply, hands the parsed items to the adapter. parseConfigData picks the _en
 * or _bn heading strings based on the saved language.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Adapters.PackageHistoryListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPremiumHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MayaPremiumPaymentHistoryActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.plan_purchase_history.name();
    }
    ImageView imgBack;
    /**
     * Null until the first successful response replaces it with the server's list. The adapter is
     * created with this initial value.
     */
    private ArrayList<MayaPremiumHistoryModel.ResponseData> packageDataset;
    private PackageHistoryListAdapter mAdapter;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    TextView tvTitle, tvSubtitle;
    TextView tvGetPackage1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_payment_history_activity);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvSubtitle = findViewById(R.id.tvSubtitle);

        RecyclerView recyclerView = findViewById(R.id.package_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new PackageHistoryListAdapter(this, packageDataset);
        recyclerView.setAdapter(mAdapter);

        analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium History Page", "Premium", "View", "Premium History View", "Premium History View", analyticsModelArrayList);
        // The request is only queued here. parseConfigData runs straight after it, before any
        // response arrives.
        getPackageData();
        parseConfigData();
    }

    //get all data from server
    private void getPackageData() {
        Timber.tag("FORM").d("submitting");
        // Shown while the request is in flight and dismissed on both the success and error paths.
        final ProgressDialog dialog = new ProgressDialog(MayaPremiumPaymentHistoryActivity.this);
        dialog.setMessage("Please wait.");
        dialog.show();

        Timber.tag("sdfjsd").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.getPremiumPaymentHistory + UsersSharedInfoHelper.getUserId(getApplicationContext())));

        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConfigUrl.getPremiumPaymentHistory + UsersSharedInfoHelper.getUserId(getApplicationContext()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (dialog != null) {
                        // Dismissed before parsing, so the dialog closes even when parsing or a
                        // later step throws.
                        dialog.dismiss();
                    }

                    Timber.tag("sdfjsd").d(response);
                    Gson gson = new GsonBuilder().create();

                    MayaPremiumHistoryModel gotResponse = gson.fromJson(response, MayaPremiumHistoryModel.class);

                    // A non-zero error_code logs the user out and opens the login screen. With
                    // error_code 0, only a status of success, matched without regard to case,
                    // updates the list. Any other status shows an error toast.
                    if (gotResponse.error_code == 0) {
                        if (gotResponse.status.equalsIgnoreCase("success")) {
                            Timber.tag("sdfjsd").d("got packages: " + gotResponse.data.size());
                            packageDataset = gotResponse.data;
                            Timber.tag("sdfjsd").d("got package count: " + packageDataset.size());
                            // Replaces the adapter's items with the list from this response.
                            mAdapter.setItems(packageDataset);
                            Timber.tag("sdfjsd").d("got item count: " + mAdapter.getItemCount());
                        } else {
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }

                } catch (Exception e) {
                    // Any exception while parsing or reading the response, such as a null status
                    // or data field, lands here with the same error toast.
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley calls this each time the request is sent, retries included, so the token
                // is read from storage at that moment.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };

        // Caching is off, so each visit fetches the history again. The policy allows a 30000 ms
        // timeout and one retry with Volley's default backoff multiplier.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    private void parseConfigData() {
        Timber.tag("hhahha").d("called config");
        // If the helper returns null, both headings keep the text set by the layout.
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(this,getApplicationContext());
        if(mFirebaseRemoteConfig!=null){
            // Any saved language other than the English key selects the _bn strings.
            if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                Timber.tag("hhahha").d("in 1: language:" + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
                tvTitle.setText(mFirebaseRemoteConfig.getString("premium_name_en"));
                tvSubtitle.setText(mFirebaseRemoteConfig.getString("premium_feature_en"));
            } else {
                Timber.tag("hhahha").d("in 2: language:" + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
                tvTitle.setText(mFirebaseRemoteConfig.getString("premium_name_bn"));
                tvSubtitle.setText(mFirebaseRemoteConfig.getString("premium_feature_bn"));
            }
        }
    }
}
