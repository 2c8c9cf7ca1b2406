/*
 * Shows the user's current premium package. On creation it asks SubscriptionViewModel for premium
 * statistics and observes the result. A Loading result shows a spinner dialog, Success fills the
 * labels and a four-bar weekly question chart, and Error sends a broadcast and then either logs
 * out or shows a toast and closes. The package id from a successful result is kept in a field, and
 * the unsubscribe button does nothing until it is set. Unsubscribing is a separate Volley GET
 * request with auth headers; success restarts MainActivity on a cleared task, while an auth
 * failure logs the user out.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumStatusActivityBinding;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PremiumStatusDetailsStatistics;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

@AndroidEntryPoint
public class MayaPremiumStatusDetailsActivity extends Hilt_MayaPremiumStatusDetailsActivity implements View.OnClickListener{
    /**
     * The four chart bars, in week order; showWeeklyGraph resizes them and tvWeek1..4 show the
     * matching counts.
     */
    private View barView1;
    private View barView2;
    private View barView3;
    private View barView4;
    /**
     * Screen density, read once in onCreate and used to turn the dp bar heights into pixels.
     */
    private float scale;
    private TextView tvWeek1;
    private TextView tvWeek2;
    private TextView tvWeek3;
    private TextView tvWeek4;
    private MayaPremiumStatusActivityBinding premiumStatusActivityBinding;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * Holds the most recent loading dialog so hideDialog can dismiss it; it stays null until the
     * first Loading result.
     */
    private AlertDialog progressDialog;
    /**
     * Stays -1 until showData stores a real id, so a tap on unsubscribe before data arrives is
     * ignored.
     */
    private int packageId = -1;

    private void hideDialog() {
        // Checking isFinishing keeps it from dismissing a dialog on an activity that is already
        // closing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
            progressDialog.dismiss();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onStatisticsResult(DataResource<PremiumStatusDetailsStatistics> resource) {
        if (resource instanceof DataResource.Loading) {
            showDialog();
        } else if (resource instanceof DataResource.Success) {
            hideDialog();
            showData(((DataResource.Success<PremiumStatusDetailsStatistics>) resource).getData());

        } else if (resource instanceof DataResource.Error) {
            hideDialog();

            // Every error result sends this local broadcast first, even when it then leads to
            // logout.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_ask_question"));

            DataResource.Error<PremiumStatusDetailsStatistics> error = (DataResource.Error<PremiumStatusDetailsStatistics>) resource;

            // Authentication errors log out and return at once, so no toast is shown and finish is
            // not called here.
            if (error.isAuthenticationError()) {
                AuthenticateHelper.logoutAndOpenLoginActivity(this);
                return;
            }

            // Any other error shows the error's message and closes the screen, because there is
            // nothing to display.
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), error.getError().getMessage());
            finish();
        }
    }

    private void showData(PremiumStatusDetailsStatistics statistics) {
        // Stored for onClick, which builds the unsubscribe URL from it.
        packageId = statistics.package_id;
        // The unsubscribe button shows only for package types "normal" or "prescription", compared
        // without regard to case; any other type hides it.
        if(statistics.package_type.equalsIgnoreCase("normal") ||
                statistics.package_type.equalsIgnoreCase("prescription"))
        {
            premiumStatusActivityBinding.unsubscribeBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            premiumStatusActivityBinding.unsubscribeBtn.setVisibility(View.GONE);
        }

        premiumStatusActivityBinding.lblPackageNameTextView.setText(R.string.your_are_enjoying);
        premiumStatusActivityBinding.lblUsesDetailsTextView.setText(R.string.uses_details);


        // When free_package is positive, the free label is put directly before the package name;
        // the toolbar and the name label get the same text, trailing space included.
        premiumStatusActivityBinding.toolbar.setTitle(String.format(Locale.getDefault(), "%s%s ", statistics.free_package > 0 ? getString(R.string.free) : "", ValidateHelper.validateStringData(statistics.package_name)));
        premiumStatusActivityBinding.packageNameTextView.setText(String.format(Locale.getDefault(), "%s%s ", statistics.free_package > 0 ? getString(R.string.free) : "", ValidateHelper.validateStringData(statistics.package_name)));
        premiumStatusActivityBinding.expireDateTextView.setText(String.format("%s %s", getString(R.string.expiry_date), ValidateHelper.validateStringData(statistics.expiry_date)));

        SpannableStringBuilder questionStringBuilder = new SpannableStringBuilder();
        questionStringBuilder.append(getString(R.string.you_have_asked)).append(" ").append(ValidateHelper.validateStringData(statistics.asked_premium)).append(" ").append(getString(R.string.premium_questions));
        premiumStatusActivityBinding.askQuestionNoTextView.setText(questionStringBuilder);

        SpannableStringBuilder remainingQuestionStringBuilder=new SpannableStringBuilder();
        remainingQuestionStringBuilder.append(getString(R.string.and)).append(" ").append(ValidateHelper.validateStringData(statistics.left_premium)).append(" ").append(getString(R.string.premium_question_remaining));
        premiumStatusActivityBinding.remainingQuestionNoTextView.setText(remainingQuestionStringBuilder);

        SpannableStringBuilder answerTimeStringBuilder = new SpannableStringBuilder();
        answerTimeStringBuilder.append(getString(R.string.premium_answer_time_max)).append(": ").append(ValidateHelper.validateStringData(statistics.premium_tat)).append(" ").append(getString(R.string.minute));
        premiumStatusActivityBinding.answerTimeTextView.setText(answerTimeStringBuilder);

        SpannableStringBuilder nonPremiumAnswerTimeStringBuilder = new SpannableStringBuilder();
        nonPremiumAnswerTimeStringBuilder.append(getString(R.string.free_answer_time)).append(" ").append(ValidateHelper.validateStringData(statistics.nonpremium_tat)).append(" ").append(getString(R.string.hour));
        premiumStatusActivityBinding.nonPremiumAnswerTimeTextView.setText(nonPremiumAnswerTimeStringBuilder);

        SpannableStringBuilder expertStringBuilder = new SpannableStringBuilder();
        // The consultant count goes through validateIntegerData and String.valueOf, while the
        // other fields go through validateStringData.
        expertStringBuilder.append(getString(R.string.number_of_expert_consulted)).append(": ").append(String.valueOf(ValidateHelper.validateIntegerData(statistics.get_consultent_by)));
        premiumStatusActivityBinding.totalExpertsTextView.setText(expertStringBuilder);


        // Copies each weekly count into a plain list so the maximum can be found and the first
        // four read by index.
        ArrayList<Integer> integers = new ArrayList<>();
        for (int i = 0; i < statistics.weekly_question_count.size(); i++) {
            integers.add(statistics.weekly_question_count.get(i).week);
        }
        // Collections.max needs a non-empty list, and the indexed reads below expect at least four
        // weeks.
        int maxValue = Collections.max(integers);

        Timber.tag("fsahjafsd").d("maxValue:%s", maxValue);
        // A zero maximum means no questions this month, so the chart is hidden rather than drawn
        // with zero-height bars.
        if (maxValue > 0) {

            // bars are scaled so the busiest week reaches 180dp
            int commonWeeklyMultiplier = 180 / maxValue;

            tvWeek1.setText(String.format(Locale.getDefault(), "%d", integers.get(0)));
            tvWeek2.setText(String.format(Locale.getDefault(), "%d", integers.get(1)));
            tvWeek3.setText(String.format(Locale.getDefault(), "%d", integers.get(2)));
            tvWeek4.setText(String.format(Locale.getDefault(), "%d", integers.get(3)));

            // Example: counts 3, 7, 0, 5 give a maximum of 7 and a multiplier of 180 / 7 = 25 by
            // integer division, so the bars are 75, 175, 0 and 125 dp before density scaling.
            showWeeklyGraph(integers.get(0) * commonWeeklyMultiplier, integers.get(1) * commonWeeklyMultiplier, integers.get(2) * commonWeeklyMultiplier, integers.get(3) * commonWeeklyMultiplier);

            premiumStatusActivityBinding.monthlyAskQuestionTextView.setText(getString(R.string.total_question_in_this_month));
        } else {
            premiumStatusActivityBinding.weeklyGraphLayout.setVisibility(View.GONE);
            premiumStatusActivityBinding.monthlyAskQuestionTextView.setText(getString(R.string.no_question_in_this_month));
        }

    }

    private void showDialog() {
        // Each Loading result builds a new dialog and replaces the stored reference.
        progressDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build();
        progressDialog.show();
    }

    private void subscribeStatisticsObserver() {
        subscriptionViewModel.getPremiumStatistics().observe(this, this::onStatisticsResult);
    }

    public void onClick(View v) {
        // Only the unsubscribe button is routed here; other view ids fall through with no effect.
        switch (v.getId())
        {
            case R.id.unsubscribe_btn:

                if(packageId!=-1)
                    unSubscribeUser();

                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Most views are reached through the binding, but the bar and week-label views are looked
        // up with findViewById below.
        premiumStatusActivityBinding = DataBindingUtil.setContentView(this, R.layout.maya_premium_status_activity);
        premiumStatusActivityBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        scale = getResources().getDisplayMetrics().density;
        barView1 = findViewById(R.id.barView1);
        barView2 = findViewById(R.id.barView2);
        barView3 = findViewById(R.id.barView3);
        barView4 = findViewById(R.id.barView4);

        tvWeek1 = (TextView) findViewById(R.id.tvWeek1);
        tvWeek2 = (TextView) findViewById(R.id.tvWeek2);
        tvWeek3 = (TextView) findViewById(R.id.tvWeek3);
        tvWeek4 = (TextView) findViewById(R.id.tvWeek4);

        // The activity itself is the listener, so the tap goes to onClick.
        premiumStatusActivityBinding.unsubscribeBtn.setOnClickListener(this);

        subscriptionViewModel.fetchPremiumStatistics();

        subscriptionViewModel.fetchPremiumStatistics();
        // The observer is attached once here and stays tied to this activity's lifecycle.
        subscribeStatisticsObserver();
    }

    @Override
    public String getFeatureName() {
        // Tells the base activity which app feature this screen belongs to.
        return AppFeature.Feature.packages.name();
    }

    /**
     * The arguments are bar heights in dp. Each is multiplied by the screen density and cut to an
     * int for pixels; for example, 175 dp at density 2.0 becomes 350 px.
     */
    public void showWeeklyGraph(double firstWeekMultiplier, double secondWeekMultiplier, double thirdWeekMultiplier, double fourthWeekMultiplier) {

        ViewGroup.LayoutParams params1 = barView1.getLayoutParams();
        params1.height = (int) ((firstWeekMultiplier) * (scale));
        barView1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = barView2.getLayoutParams();
        params2.height = (int) (secondWeekMultiplier * (scale));
        barView2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = barView3.getLayoutParams();
        params3.height = (int) (thirdWeekMultiplier * (scale));
        barView3.setLayoutParams(params3);

        ViewGroup.LayoutParams params4 = barView4.getLayoutParams();
        params4.height = (int) ((fourthWeekMultiplier) * (scale));
        barView4.setLayoutParams(params4);

    }

    public void unSubscribeUser() {

        // The dialog cannot be cancelled by touch or back, so it stays up until one of the two
        // listeners dismisses it.
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.wait));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.unsubscribePackage + UsersSharedInfoHelper.getUserId(this) + "/" + packageId));

        // The URL is the unsubscribe path followed by the user id, a slash and packageId, and
        // BaseUrlChangesHelper resolves it against the server base.
        StringRequest request = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.unsubscribePackage + UsersSharedInfoHelper.getUserId(this) + "/" + packageId), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("ggjhhkjjkjh").d("response:" + response);
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                try {
                    Gson gson = new GsonBuilder().create();
                    StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                    // A non-zero error_code is treated as a session problem and leads to logout.
                    // With error_code 0, only status "success" (any case) counts as unsubscribed.
                    if (statusPojo.error_code == 0) {
                        if (statusPojo.status.equalsIgnoreCase("success")) {

                            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.successfully_unsubscribed));

                            MayaPremiumPaymentRedirect.checkPremiumStatus(MayaPremiumStatusDetailsActivity.this, true);
                            finish();

                            // NEW_TASK together with CLEAR_TASK clears the current task, so
                            // MainActivity opens as a fresh root after this screen finishes.
                            startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }
                } catch (Exception e) {
                    Timber.tag("sdfds").d("e:" + e.getMessage());
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                Timber.tag("fasfsraa").d("e:" + e.toString());
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                // Only an HTTP 401 logs the user out. Timeouts and connection failures have no
                // networkResponse, so they get the generic toast.
                if (e.networkResponse != null && e.networkResponse.statusCode == 401) {

                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                } else {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are built each time Volley asks for them, so the access token is read
                // from stored user info on every send.
                final Map<String, String> headers = new HashMap<>();
                StringBuilder stringBuilder = new StringBuilder("");

                stringBuilder.append(UsersSharedInfoHelper.getString(getApplicationContext(), KeyWords.keyAccessToken));
                headers.put("ACCESS-TOKEN", stringBuilder.toString());

                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };

        // Caching is turned off so every unsubscribe call reaches the server.
        request.setShouldCache(false);
        // Thirty-second timeout with Volley's default retry count and backoff; a timed-out attempt
        // may be sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(request);
    }

    // Entry point the shared ActivityObserverRouter calls.
    public static void handleStatisticsResult(MayaPremiumStatusDetailsActivity activity, DataResource<PremiumStatusDetailsStatistics> resource) {
        // Passes the result to the same private handler the LiveData observer uses, so both paths
        // go through the same Loading, Success and Error branches.
        activity.onStatisticsResult(resource);
    }
}
