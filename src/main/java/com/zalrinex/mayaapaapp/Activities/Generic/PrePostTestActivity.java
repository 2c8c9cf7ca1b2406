/*
 * Runs a sequence of question screens, filled either from a response passed in the intent or
 * fetched from the server for a question id. With a "question_id" extra it checks login and
 * network first, then calls checkPreTestPostText. That method's Volley callback stores the parsed
 * response, builds one PrePostTestFragment per data item and shows the first. Without that extra
 * the "prepost" extra is used directly. showFragment steps through the fragments list by position
 * and, past its end, shows an article fragment or finishes. The show methods switch between the
 * question area, a progress bar and a warning panel whose button retries, opens login or is
 * hidden.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.fragments.LiterateUserFragment;
import com.zalrinex.mayaapaapp.fragments.PrePostTestFragment;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PrePostTestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Parsed question set: set from the "prepost" extra in onCreate, replaced by each successful
     * checkPreTestPostText parse, and read by addFragment for its article.
     */
    public PrePostQuestionResponse response;
    public FragmentManager fragmentManager;
    public ProgressBar progressBar;
    public ScrollView scrollSection;
    public View loginWarningLayout;
    public ImageView warningImage;
    public TextView warningTitle;
    public TextView warningSubtitle;
    public TextView loginButton;
    /**
     * Holds the "question_id" extra. When non-null it drives the network path and is reused for
     * retries and cancel; otherwise those fall back to the "questionId" extra.
     */
    public String questionId;

    public ImageView closeButton;
    /**
     * One fragment per item of response.data, in order; a fragment's index in this list is the
     * position passed to showFragment.
     */
    public ArrayList<PrePostTestFragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_post_test_activity);
        scrollSection = findViewById(R.id.scrollSection);
        loginWarningLayout = findViewById(R.id.layoutLoginWarning);
        loginWarningLayout.setOnClickListener(this);
        warningImage = findViewById(R.id.imgLoginWarning);
        warningTitle = findViewById(R.id.tvLoginWarningTitle);
        warningSubtitle = findViewById(R.id.tvLoginWarningSubtitle);
        loginButton = findViewById(R.id.tvLogin);
        loginButton.setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar);
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<PrePostTestFragment>();
        // Clicks go to onClick, which sends the cancel request before finishing.
        TextView cancelButton = findViewById(R.id.tvNotInterested);
        cancelButton.setOnClickListener(this);
        closeButton = findViewById(R.id.imgCancel);
        // Closes the screen without sending the cancel request that the "not interested" text
        // sends.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Null when the extra is absent, in which case the loop below builds no fragments.
        response = (PrePostQuestionResponse) getIntent().getSerializableExtra("prepost");
        questionId = getIntent().getStringExtra("question_id");
        Timber.tag("fashjnafsd").d("questionIdFromPushNoti:" + questionId);
        // The checks run in order: a logged-out user sees the login warning even when offline, and
        // the fetch starts only when both checks pass.
        if (questionId != null) {
            Timber.tag("fashjnafsd").d("in1:" + questionId);
            if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                Timber.tag("fashjnafsd").d("in2:" + questionId);
                showLoginWarning();
            } else if (!InternetChecker.isNetworkAvailable(getApplicationContext())) {
                Timber.tag("fashjnafsd").d("in3:" + questionId);
                showNoInternetWarning();
            } else {
                Timber.tag("fashjnafsd").d("in4:" + questionId);
                checkPreTestPostText(questionId);
            }
        } else {
            Timber.tag("fashjnafsd").d("in5:" + questionId);
            showDataView();
            if (response != null) {
                // This path reads the "questionId" extra, not "question_id", and appending ""
                // turns a missing value into the text "null".
                for (int i = 0; i < response.data.size(); i++) {
                    Timber.tag("khdubdb").d("type:" + response.data.get(i).type);
                    fragments.add(new PrePostTestFragment().newInstance(i, response.data.get(i), getIntent().getStringExtra("questionId") + "", response.type + ""));
                }
            }
            // Runs even when response is null or has no data; with no fragments, position 0 is
            // past the end, so addFragment runs and, without an article body, finishes the
            // activity.
            showFragment(0);
        }
    }

    /**
     * Runs after the last question. It replaces the frame with the article fragment when the
     * article body is non-empty, otherwise it ends the activity. commitAllowingStateLoss lets the
     * commit proceed even if state was already saved, for example when reached from a late network
     * callback.
     */
    public void addFragment() {
        if (response != null && response.article != null && response.article.body != null && !response.article.body.equals("")) {
            LiterateUserFragment literateUserFragment = new LiterateUserFragment().newInstance(response.article);
            Timber.tag("fshmnadsf").d("called");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.right_to_left, R.anim.exit_to_left);
            transaction.replace(R.id.frameLayout, literateUserFragment, "literate_user");
            transaction.commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    /**
     * Replaces the frame content with the fragment at position, tagged with the position as text,
     * e.g. "2". Any position at or past fragments.size() moves on to addFragment. These
     * transactions are not put on the back stack.
     */
    public void showFragment(int position) {
        if (position < fragments.size()) {
            Timber.tag("fshmnadsf").d(":" + position);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.right_to_left, R.anim.exit_to_left);
            transaction.replace(R.id.frameLayout, fragments.get(position), position + "");
            transaction.commitAllowingStateLoss();
        } else {
            addFragment();
        }
    }

    /**
     * Does nothing when the back stack is empty.
     */
    public void removeLiterateUserFragment(int position) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // The pop is synchronous, so the replace in showFragment applies to the state after
            // the pop.
            fragmentManager.popBackStackImmediate();
            showFragment(position);
        }

    }

    /**
     * Sends a GET to the cancel endpoint built from the base url, user id and question id; nothing
     * is shown to the user. Its callbacks use the application context, so they still run after
     * onClick has already finished the activity. A non-zero error_code or an HTTP 401 logs the
     * user out, and a parse failure is ignored.
     */
    public void notInterested(final String questionId) {
        StringRequest strReq = new StringRequest(Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.cancelAllPrePostQuestion + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "/" + questionId + "/cancel/"),
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            PrePostQuestionResponse response1 = gson.fromJson(response, PrePostQuestionResponse.class);
                            // A parsed error_code other than 0 logs out even though the request
                            // itself returned normally.
                            if (response1.error_code != 0) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            }
                        } catch (Exception exp) {


                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.statusCode == 401) {
                    // HTTP Status Code: 401 Unauthorized

                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                }

            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                // Headers sent with the request: the stored access token under ACCESS-TOKEN, added
                // by UserDataAppender, plus the server environment, a generated app key, the
                // package name and the version code.
                Map<String, String> headers = new HashMap<String, String>();
                String token = "";
                StringBuilder builder = new StringBuilder();
                builder.append(token);
                UserDataAppender.appendUserData(getApplicationContext(), KeyWords.keyAccessToken, builder, headers, "ACCESS-TOKEN");
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }

        };
        // Caching is off so each call reaches the server. The policy starts at a 30 second timeout
        // and allows one retry; with multiplier 1.0 the retry's timeout becomes 30000 + 30000 ×
        // 1.0 = 60000 ms.
        strReq.setShouldCache(false);
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MayaApp.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Shows the progress bar, then fetches the question set for the user and question id. On
     * success the listener replaces response, and the status string, compared ignoring case, picks
     * the screen. "success" builds the fragments and shows the first, "answered" and "cancel" show
     * their notices, and any other status shows the failure panel.
     */
    public void checkPreTestPostText(final String questionId) {
        showProgressDialog();
        StringRequest strReq = new StringRequest(Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.checkPretestPostTestData + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "/" + questionId),
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            PrePostTestActivity.this.response = gson.fromJson(response, PrePostQuestionResponse.class);
                            // A non-zero error_code logs the user out instead of showing an error
                            // panel.
                            if (PrePostTestActivity.this.response.error_code == 0) {
                                if (PrePostTestActivity.this.response.status.equalsIgnoreCase("success")) {
                                    Timber.tag("khdubdb").d("status:" + PrePostTestActivity.this.response.status+" size:"+PrePostTestActivity.this.response.data.size());
                                    if (PrePostTestActivity.this.response != null) {
                                        for (int i = 0; i < PrePostTestActivity.this.response.data.size(); i++) {
                                            // Built from this response's data in order, so data
                                            // index i becomes position i for showFragment.
                                            fragments.add(new PrePostTestFragment().newInstance(i, PrePostTestActivity.this.response.data.get(i), questionId, PrePostTestActivity.this.response.type + ""));
                                        }
                                    }
                                    showDataView();
                                    showFragment(0);
                                } else if (PrePostTestActivity.this.response.status.equalsIgnoreCase("answered")) {
                                    alreadyAnswered();

                                } else if (PrePostTestActivity.this.response.status.equalsIgnoreCase("cancel")) {

                                    alreadyCanceled();


                                } else {
                                    showDataFailureWaring();
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            }
                        } catch (Exception exp) {
                            // Any exception while parsing or reading fields, such as malformed
                            // JSON or a missing status, ends on the failure panel with its retry
                            // button.
                            Timber.tag("khdubdb").d(ExceptionMessages.appendException(exp, new StringBuilder("ex:")));
                            showDataFailureWaring();

                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("khdubdb").d(":"+ error.toString());
                NetworkResponse networkResponse = error.networkResponse;
                // Only a 401 logs out; timeouts, lost connections and other status codes show the
                // failure panel.
                if (networkResponse != null && networkResponse.statusCode == 401) {
                    // HTTP Status Code: 401 Unauthorized
                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                } else {
                    showDataFailureWaring();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                String token = "";
                StringBuilder builder = new StringBuilder();
                builder.append(token);
                UserDataAppender.appendUserData(getApplicationContext(), KeyWords.keyAccessToken, builder, headers, "ACCESS-TOKEN");
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }

        };
        strReq.setShouldCache(false);
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MayaApp.getInstance().addToRequestQueue(strReq);
    }

    @Override
    public void onClick(View v) {
        // Handles the "not interested" text and the panel button. The panel layout itself also
        // uses this listener but matches neither id, so its clicks do nothing.
        if (v.getId() == R.id.tvNotInterested) {
            if (questionId != null) {
                notInterested(questionId + "");
            } else {
                notInterested(getIntent().getStringExtra(("questionId")) + "");
            }
            // The cancel request is already on the app-wide queue, so finishing here does not stop
            // it.
            finish();
        } else if (v.getId() == R.id.tvLogin) {
            // The button's action depends on the current state, not its label. When online and
            // logged in it refetches; when logged out it opens login. When logged in but offline
            // it refreshes the no-internet panel and shows a toast.
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()) && InternetChecker.isNetworkAvailable(getApplicationContext())) {
                if (questionId != null) {
                    checkPreTestPostText(questionId + "");
                } else {
                    checkPreTestPostText(getIntent().getStringExtra(("questionId")) + "");
                }
            } else if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                RedirectUtils.gotoLoginActivity(PrePostTestActivity.this, new RedirectActionOptions(RedirectAction.noti, null,false));
            } else if (!InternetChecker.isNetworkAvailable(getApplicationContext())) {
                showNoInternetWarning();
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.litercacy_measurement.name();
    }

    /**
     * This method, showDataView and each warning method leave exactly one of the question area,
     * progress bar and warning panel visible.
     */
    public void showProgressDialog() {
        scrollSection.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loginWarningLayout.setVisibility(View.GONE);
    }

    public void showDataView() {
        scrollSection.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loginWarningLayout.setVisibility(View.GONE);
    }

    /**
     * Failure panel. Unlike alreadyAnswered and alreadyCanceled, it keeps the button visible as
     * "try again", which onClick turns into a new fetch when online and logged in. If setting the
     * style throws, the inner catch applies it again through setBackgroundDrawable.
     */
    public void showDataFailureWaring() {
        try {
            scrollSection.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            loginWarningLayout.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
            warningImage.setImageResource(R.drawable.something_went_wrong);
            warningTitle.setText(getString(R.string.oops));
            warningSubtitle.setText(R.string.some_error_occurred);
            loginButton.setText(getString(R.string.try_again));
            try {
                loginButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
                loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            } catch (Exception exception) {
                loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                loginButton.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
            }
        } catch (Exception exp) {

        }

    }

    /**
     * Login panel; while the user is logged out, its button opens the login screen through
     * onClick.
     */
    public void showLoginWarning() {
        scrollSection.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        loginWarningLayout.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        warningImage.setImageResource(R.drawable.ic_login_error);
        warningTitle.setText(getString(R.string.login_warning_title_for_noti));
        warningSubtitle.setText(R.string.login_warning_sub_title_for_noti);
        loginButton.setText(getString(R.string.login));
        try {
            loginButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        } catch (Exception exception) {
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            loginButton.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
        }
    }

    /**
     * Shown from onCreate and from onClick when the device is offline; the button stays visible so
     * the user can try again once connected.
     */
    public void showNoInternetWarning() {
        scrollSection.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        loginWarningLayout.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        warningImage.setImageResource(R.drawable.ic_no_internet);
        warningTitle.setText(getString(R.string.oops));
        warningSubtitle.setText(R.string.no_internet_connected);
        loginButton.setText(getString(R.string.try_again));
        try {
            loginButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        } catch (Exception exception) {
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            loginButton.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
        }
    }

    /**
     * Hides the button, so the user can only close the screen; the "try again" label set below is
     * not seen.
     */
    public void alreadyAnswered() {
        scrollSection.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        loginWarningLayout.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);
        warningImage.setImageResource(R.drawable.something_went_wrong);
        warningTitle.setText(getString(R.string.oops));
        warningSubtitle.setText(R.string.already_answered_question);
        loginButton.setText(getString(R.string.try_again));
        try {
            loginButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        } catch (Exception exception) {
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            loginButton.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
        }
    }

    /**
     * Same layout as alreadyAnswered but with the sad face and the canceled message; no retry is
     * offered.
     */
    public void alreadyCanceled() {
        scrollSection.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        loginWarningLayout.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);
        warningImage.setImageResource(R.drawable.sad_emo);
        warningTitle.setText(getString(R.string.oops));
        warningSubtitle.setText(R.string.already_canceled_question);
        loginButton.setText(getString(R.string.try_again));
        try {
            loginButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        } catch (Exception exception) {
            loginButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            loginButton.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_back_gray));
        }
    }

    @Override
    public void onDestroy() {
        try {
            // When MainActivity.isActivityLive is false, MainActivity is started before teardown
            // so closing this screen leads there; a failure to start it is ignored.
            if (!MainActivity.isActivityLive) {
                startActivity(new Intent(PrePostTestActivity.this, MainActivity.class));
            }
        } catch (Exception exp) {
        }
        super.onDestroy();
    }
}
