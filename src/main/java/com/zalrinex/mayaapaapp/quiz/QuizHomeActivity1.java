/*
 * Shows the quiz categories in a two-column grid, topped by a full-width header that carries the
 * user's score, offer texts and block warning. onCreate sets up the grid and the adapter over
 * objectArrayList and starts one GET request. A successful reply appends a HeaderContentData at
 * index 0, followed by the topic items, and saves the total score. onResume later copies the saved
 * score back into that header, so a changed score shows when the user returns. A non-zero error
 * code in the reply logs the user out and opens login.
 */
package com.zalrinex.mayaapaapp.quiz;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.QuizzesTopicPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class QuizHomeActivity1 extends AppCompatActivity {

    /**
     * Holds the most recently created instance; it is set in onCreate and cleared in onDestroy.
     */
    public static QuizHomeActivity1 activity;
    RecyclerView recyclerView;
    QuizCategoryAdapter1 quizCategoryAdapter;
    /**
     * Shared with the adapter; after a successful reply, index 0 holds the HeaderContentData and
     * later entries come from quizzesTopicPojo.data.
     */
    ArrayList<Object> objectArrayList = new ArrayList<>();
    /**
     * Last successful reply, stored by the response callback.
     */
    QuizzesTopicPojo quizzesTopicPojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quize_home_origin);

        activity = this;
        GridLayoutManager layoutManage = new GridLayoutManager(getApplicationContext(), 2);
        // Position 0 spans both columns so the header takes a full row, and every other item takes
        // one column; for example, items 1 and 2 share the second row.
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManage);
        // Replaces the list made by the field initializer before the adapter is built, so the
        // adapter and the response callback share this one list.
        objectArrayList = new ArrayList<>();
        // The request is only queued here; Volley delivers the reply later on the main thread, so
        // the adapter created just below already exists when the callback calls
        // notifyDataSetChanged.
        getQuizzesTopic();

        quizCategoryAdapter = new QuizCategoryAdapter1(objectArrayList);
        recyclerView.setAdapter(quizCategoryAdapter);
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext())));
        // Records a view of the category page with the user id as its only parameter.
        AnalyticsHelper.setAnalytics(getApplicationContext(), "Quiz Category Page", "Helper_Feature", "View", "Quiz_Category_Showing", "Quiz_Category_Showing", analyticsModels);

    }

    /**
     * Shows a wait dialog, requests the topics for the stored user id with the access token
     * header, and fills objectArrayList from a successful reply. It appends without clearing the
     * list; in this class only onCreate calls it.
     */
    public void getQuizzesTopic() {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.show();

        String mayaBaseUrl = BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.get_quizzes_topic + UsersSharedInfoHelper.getUserId(this));
        Timber.tag("sdjjdajja").d(mayaBaseUrl);

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                mayaBaseUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Timber.tag("sdjjdajja").d("response:" + response);
                        try {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Gson gson = new GsonBuilder().create();

                            QuizzesTopicPojo quizzesTopicPojo = gson.fromJson(response, QuizzesTopicPojo.class);

                            // error_code is checked before status: any non-zero code logs the user
                            // out, while code 0 with a status other than success only shows a
                            // toast.
                            if (quizzesTopicPojo.error_code == 0) {

                                if (quizzesTopicPojo.status.equalsIgnoreCase("success")) {
                                    QuizHomeActivity1.this.quizzesTopicPojo = quizzesTopicPojo;

                                    // Copies the top-level fields of the reply into the header
                                    // object that the adapter draws at position 0.
                                    HeaderContentData  headerContentData=new HeaderContentData(quizzesTopicPojo.total_score, quizzesTopicPojo.quiz_points_content_en, quizzesTopicPojo.quiz_points_content_bn, quizzesTopicPojo.quiz_offer_content_en
                                            , quizzesTopicPojo.quiz_offer_content_bn, quizzesTopicPojo.block_status, quizzesTopicPojo.block_warning_en, quizzesTopicPojo.block_warning_bn);

                                        // The header goes in before the topic items so it lands at
                                        // index 0, which the span lookup and onResume both expect.
                                        objectArrayList.add(headerContentData);

                                    objectArrayList.addAll(quizzesTopicPojo.data);

                                    quizCategoryAdapter.notifyDataSetChanged();
                                    // Saves the score under key_total_score, after passing it
                                    // through ValidateHelper, so that onResume can restore it.
                                    UsersSharedInfoHelper.saveUserData(QuizHomeActivity1.this, KeyWords.key_total_score, ValidateHelper.validateStringData(quizzesTopicPojo.total_score));
                                } else {
                                    ContentToastHelper.showMayaErrorToast(QuizHomeActivity1.this, getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(QuizHomeActivity1.this);
                            }

                        } catch (Exception e) {
                            // Bad JSON, a null status or a null data list (addAll throws on null)
                            // ends here with an error toast.
                            Timber.tag("sdjjdajja").d("e:" + e.toString());
                            ContentToastHelper.showMayaErrorToast(QuizHomeActivity1.this, getString(R.string.something_went_wrong_please_try_again));
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called for timeouts, network failures and non-2xx replies once the retry is used
                // up.
                Timber.tag("sdjjdajja").d("e:" + error.toString());

                try {
                    ContentToastHelper.showMayaErrorToast(QuizHomeActivity1.this, getString(R.string.something_went_wrong_please_try_again));
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map params = new HashMap();
                // Concatenating with "" turns a missing token into the text "null" rather than a
                // null header value.
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(QuizHomeActivity1.this, KeyWords.keyAccessToken));
                return params;
            }
        };

        stringRequest.setShouldCache(false);
        // Each attempt times out after 30000 ms and one retry is allowed; the default multiplier
        // of 1 raises the retry's timeout to 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    protected void onResume() {
        try {

            // Skips the update until the adapter reports items, which covers the first onResume;
            // that call runs right after onCreate, before the reply arrives.
            if(quizCategoryAdapter!=null&&quizCategoryAdapter.getItemCount()>0){
                String totalScore=ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getApplicationContext(),KeyWords.key_total_score));
                String score="";
                // An empty value after validation, for example when no score was saved yet, is
                // shown as "0".
                if (totalScore.equals("")){
                    score="0";
                }else {
                    score=totalScore;
                }
                 ((HeaderContentData)objectArrayList.get(0)).setTotal_score(score);
                // After the score in the object at index 0 has been replaced, only the header row
                // is redrawn.
                quizCategoryAdapter.notifyItemChanged(0);
            }


        } catch (Exception e) {
            // A failed cast or a preference error is only logged, and the header keeps its
            // previous score.
            Timber.tag("fdsjaasds").d("e" + e.toString());
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points to this instance, so destroying
        // an older instance after a newer one was created keeps the newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Model for the header row. Its fields are copied from the reply, and onResume refreshes
     * total_score in place through setTotal_score.
     */
    public static class HeaderContentData {
        public String total_score;
        public String quiz_points_content_en;
        public String quiz_points_content_bn;
        public String quiz_offer_content_en;
        public String quiz_offer_content_bn;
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

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }
    }
}
