/*
 * Shows quiz topics in a two-column grid under a full-width header card, with the data fetched
 * from the server. onCreate builds the grid and binds the adapter to the shared items list, then
 * getQuizzesTopic queues a Volley GET. The response callback fills that list with the header at
 * index 0 and the topics after it, then saves the total score to user preferences. onResume reads
 * the saved score back into the header, and a static reference to the live instance is set in
 * onCreate and cleared in onDestroy.
 */
package com.zalrinex.mayaapaapp.quiz;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.PojoClasses.QuizzesTopicPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class QuizHomeActivity extends BaseActivity {
    public QuizCategoryAdapter1 adapter;
    public RecyclerView recyclerView;
    /**
     * Holds mixed row types: a HeaderContentData at index 0, then the topic entries from the
     * response; onResume depends on that order.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Cleared in onDestroy only while it still points at this instance, so destroying an older
     * screen does not clear a newer one.
     */
    public static QuizHomeActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quize_home_origin);
        activity = QuizHomeActivity.this;
        AnalyticsHelper.saveAnalyticsScreenName(activity, "quiz_screen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> closeScreen(v));
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // Position 0 (the header) spans both columns, while every other row takes one, so topics
        // pair up; for example, 5 items give a header row and then two rows of two topics.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Return the span size for the given position
                if (position == 0) {
                    // Span size for the item at position 0 is 2
                    return 2;
                } else {
                    // Default span size for all other items is 1
                    return 1;
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built with this same list object, so rows added later by the response
        // callback appear once the adapter is notified.
        items = new ArrayList<>();
        // This only queues the request, and the listeners run later, after the adapter below has
        // been assigned, so the callback's notifyDataSetChanged has an adapter to call.
        getQuizzesTopic();
        adapter = new QuizCategoryAdapter1(items);
        recyclerView.setAdapter(adapter);
    }

    private void closeScreen(View view) {
        finish();
    }

    public void getQuizzesTopic() {
        ProgressDialog progressDialog = new ProgressDialog(QuizHomeActivity.this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.show();
        // Logs the full request URL, which is the topics endpoint with the user id appended,
        // resolved through the base URL helper.
        Timber.tag("sdjjdajja").d(BaseUrlChangesHelper.getServerBaseUrl(QuizHomeActivity.this, ConfigUrl.get_quizzes_topic + UsersSharedInfoHelper.getUserId(this)));
        StringRequest request = new StringRequest(Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(QuizHomeActivity.this, ConfigUrl.get_quizzes_topic + UsersSharedInfoHelper.getUserId(this)),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("sdjjdajja").d("response:" + response);
                        try {
                            // Dismissing before parsing means the dialog closes even when the JSON
                            // cannot be read and the catch block runs.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Gson gson = new GsonBuilder().create();
                            QuizzesTopicPojo pojo = gson.fromJson(response, QuizzesTopicPojo.class);
                            // A nonzero error_code is treated as an invalid session and logs the
                            // user out; rows are filled only when error_code is 0 and the status
                            // equals "success", ignoring case.
                            if (pojo.error_code == 0) {
                                if (pojo.status.equalsIgnoreCase("success")) {
                                    HeaderContentData headerContentData = new HeaderContentData(pojo.total_score,
                                            pojo.quiz_points_content_en, pojo.quiz_points_content_bn,
                                            pojo.quiz_offer_content_en, pojo.quiz_offer_content_bn, pojo.block_status,
                                            pojo.block_warning_en, pojo.block_warning_bn);
                                    // Adding the header before the topics keeps it at index 0,
                                    // where the span lookup and the cast in onResume expect it.
                                    items.add(headerContentData);
                                    items.addAll(pojo.data);
                                    adapter.notifyDataSetChanged();
                                    // Persisting the score lets onResume refresh the header after
                                    // another screen has changed the stored value.
                                    UsersSharedInfoHelper.saveUserData(QuizHomeActivity.this, KeyWords.key_total_score, ValidateHelper.validateStringData(pojo.total_score));

                                } else {
                                    ContentToastHelper.showMayaErrorToast(QuizHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(QuizHomeActivity.this);
                            }

                        } catch (Exception e) {
                            // Any failure in parsing or filling rows, such as malformed JSON or a
                            // missing status, ends here with a log entry and a generic error
                            // toast.
                            Timber.tag("sdjjdajja").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                            ContentToastHelper.showMayaErrorToast(QuizHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        Timber.tag("sdjjdajja").d("e:" + e.toString());
                        try {
                            progressDialog.dismiss();
                            // Only an HTTP 401 logs the user out; every other failure gets a
                            // toast, including timeouts and connection errors that carry no
                            // network response.
                            if (e.networkResponse != null && e.networkResponse.statusCode == 401) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            } else {
                                ContentToastHelper.showMayaErrorToast(QuizHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                            }
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley calls this when it sends the request, so the token and app key are read
                // fresh on each attempt.
                Map<String, String> headers = new HashMap();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(QuizHomeActivity.this, KeyWords.keyAccessToken));
                headers.put("env", AppConstant.SERVER_ENV);
                String generatedKey = ApiClient.generateKey(getApplicationContext());
                headers.put("app-key", generatedKey);
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);

                // Only header names are logged; values hold the access token and app key
                Timber.d("headers " + headers.keySet().toString());
                return headers;
            }
        };
        // With caching off, each opening of the screen fetches the topics from the server.
        request.setShouldCache(false);
        // Uses a 30-second timeout with one retry; the backoff multiplier of 1.0 keeps the retry
        // at 30 seconds, so a dead connection waits about 60 seconds before the error listener
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onResume() {
        try {
            // onResume also runs right after onCreate, before the response arrives, and then the
            // item count is 0, so the header update is skipped until the rows exist.
            if (adapter != null && adapter.getItemCount() > 0) {
                String score = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.key_total_score));
                // A missing or empty stored score is shown as "0".
                if (score.equals("")) {
                    score = "0";
                }
                // The cast relies on the header staying at index 0; if it fails, the catch below
                // logs the exception and the screen carries on.
                HeaderContentData data = (HeaderContentData) items.get(0);
                data.setTotal_score(score);
                adapter.notifyItemChanged(0);
            }
        } catch (Exception e) {
            Timber.tag("fdsjaasds").d(ExceptionMessages.appendException(e, new StringBuilder("e")));
        }

        // super.onResume runs after the header refresh, including when the refresh threw and was
        // caught.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public String getFeatureName() {
        // Reports the quiz feature's enum constant name to BaseActivity.
        return AppFeature.Feature.quiz.name();
    }

    /**
     * Model for the header row, filled straight from the response fields; total_score is the only
     * field changed after construction, and onResume changes it through setTotal_score.
     */
    public static class HeaderContentData {
        public String total_score;
        public String quiz_points_content_en;
        public String quiz_points_content_bn;
        public String quiz_offer_content_en;
        public String quiz_offer_content_bn;
        /**
         * An integer taken as-is from the response, passed with the English and Bangla warning
         * texts for the adapter to use.
         */
        public int block_status;
        public String block_warning_en;
        public String block_warning_bn;

        public HeaderContentData(String total_score, String quiz_points_content_en, String quiz_points_content_bn, String quiz_offer_content_en, String quiz_offer_content_bn, int block_status, String block_warning_en, String block_warning_bn) {
            this.total_score = total_score;
            this.quiz_points_content_en = quiz_points_content_en;
            this.quiz_points_content_bn = quiz_points_content_bn;
            this.quiz_offer_content_en = quiz_offer_content_en;
            this.quiz_offer_content_bn = quiz_offer_content_bn;
            this.block_status = block_status;
            this.block_warning_en = block_warning_en;
            this.block_warning_bn = block_warning_bn;
        }

        /**
         * Only updates the stored value, so the caller must notify the adapter for the new score
         * to show, as onResume does with notifyItemChanged(0).
         */
        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }
    }
}
