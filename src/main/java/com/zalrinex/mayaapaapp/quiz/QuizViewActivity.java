/*
 * Loads one category's quizzes from the server, shows them in a fragment, and posts each answer
 * back. onCreate stores the category id in a static field, binds the warning and retry views, and
 * calls getQuiz. The GET reply from getQuiz and the POST reply from submitQuiz are both parsed
 * into QuizzesPojo and routed the same way. Each reply leads to a new SingleQuizFragmentOrigin1 in
 * the frame layout, a completion or block warning, or a retry screen. showDataView, showWarning
 * and showDataFailureWaring switch among these three screens, and the retry button calls getQuiz
 * again.
 */
package com.zalrinex.mayaapaapp.quiz;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.QuizzesPojo;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class QuizViewActivity extends AppCompatActivity {
    /**
     * Set on every onCreate to the new instance and cleared when that instance is destroyed.
     */
    public static QuizViewActivity activity;
    /**
     * Warning container and its two alternative sections: relWarningSection holds the completion
     * or block message and relTryAgainSection the retry prompt, toggled by the show methods.
     */
    public RelativeLayout relWarningView, relWarningSection, relTryAgainSection;
    public TextView tvWarningTitle, tvWarningContent, tvLoginWarningTitle, tvLoginWarningSubtitle, tvLogin;
    public ImageView imgWarning, imgLoginWarning;
    /**
     * Host of the quiz fragment; it is assigned in getQuiz rather than onCreate, and the show
     * methods read it.
     */
    private FrameLayout quizViewFrameLayout;
    /**
     * Category id from the launching intent, read by getQuiz for the topic_id query value and by
     * submitQuiz for the topic_id form field and the completion analytics; being static, it holds
     * the value set by the most recently created instance.
     */
    public static String keyQuizCategoryId = "";

    /**
     * Static entry that replaces the frame content of the given activity; the response handlers
     * call it with QuizViewActivity.this.
     */
    public static void showFragment(QuizViewActivity quizViewActivity, Fragment loginFragment) {
        quizViewActivity.loadFragment(loginFragment);
    }

    public static FrameLayout getQuizViewFrameLayout(QuizViewActivity quizViewActivity) {
        return quizViewActivity.quizViewFrameLayout;
    }


    /**
     * Replaces whatever fragment sits in quizViewFrameLayout, so each loaded quiz discards the
     * previous one instead of stacking; the transaction is not added to the back stack.
     */
    private void loadFragment(Fragment loginFragment) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
        fragmentTransaction.replace(R.id.quizViewFrameLayout, loginFragment);
        // commit schedules the transaction to run later on the main thread rather than executing
        // it immediately.
        fragmentTransaction.commit();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_view_activity);
        activity = this;
        // validateStringData is applied to the extra before it is stored, and the stored value
        // then feeds every request this screen sends.
        keyQuizCategoryId = ValidateHelper.validateStringData(getIntent().getStringExtra(KeyWords.keyQuizCategory));

        relWarningView = findViewById(R.id.relWarningView);
        LinearLayout linBack = findViewById(R.id.linBack);
        linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgWarning = findViewById(R.id.imgWarning);
        tvWarningTitle = findViewById(R.id.tvWarningTitle);
        tvWarningContent = findViewById(R.id.tvWarningContent);
        Timber.tag("dskjdksjka").d("loading new quiz first time");

        relWarningSection = findViewById(R.id.relWarningSection);
        relTryAgainSection = findViewById(R.id.relTryAgainSection);
        imgLoginWarning = findViewById(R.id.imgLoginWarning);
        tvLoginWarningTitle = findViewById(R.id.tvLoginWarningTitle);
        tvLoginWarningSubtitle = findViewById(R.id.tvLoginWarningSubtitle);
        tvLogin = findViewById(R.id.tvLogin);

        // tvLogin acts as the Try again button of the failure screen set up by
        // showDataFailureWaring, and repeats the quiz request.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQuiz();
            }
        });


        // Initial load; the views above must already be bound because the response handlers write
        // into them.
        getQuiz();

    }


    /**
     * Sends an authenticated GET for the category's quizzes and routes the reply to one of three
     * screens. The URL is the configured base for get_quizzes_by_category followed by user_id and
     * topic_id, e.g. user 42 and category 7 give ...user_id=42&topic_id=7.
     */
    public void getQuiz() {
        Timber.tag("skdksak22").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.get_quizzes_by_category) + "user_id=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&topic_id=" + keyQuizCategoryId);

        // Bound here before the request is built, because the show methods called from the
        // callbacks and the outer catch rely on this assignment.
        quizViewFrameLayout = findViewById(R.id.quizViewFrameLayout);
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.get_quizzes_by_category) + "user_id=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&topic_id=" + keyQuizCategoryId, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    try {
                        Timber.tag("dskjdksjka").d("sdfsdfyhgbna response:" + response);
                        // Malformed JSON or a missing status field throws inside this try and
                        // lands in the catch, which shows the retry screen.
                        QuizzesPojo quizzesPojo = new GsonBuilder().create().fromJson(response, QuizzesPojo.class);
                        // Only block_status 0 reaches the status checks; any other value shows the
                        // block_warning texts and image in the else branch.
                        if (quizzesPojo.block_status == 0) {
                            // status is compared ignoring case; success with a non-empty data list
                            // shows the quiz, while success with null or empty data changes no
                            // view.
                            if (quizzesPojo.status.equalsIgnoreCase("success")) {
                                if (quizzesPojo.data != null) {
                                    if (quizzesPojo.data.size() > 0) {
                                        showDataView();
                                        Bundle bundle = new Bundle();
                                        // The whole parsed response is handed to the fragment
                                        // under the key quizzesPojo, which requires QuizzesPojo to
                                        // be Serializable.
                                        bundle.putSerializable("quizzesPojo", quizzesPojo);
                                        Fragment fragment = new SingleQuizFragmentOrigin1();
                                        fragment.setArguments(bundle);
                                        showFragment(QuizViewActivity.this, fragment);
                                    }
                                }
                            } else if (quizzesPojo.status.equalsIgnoreCase("completed")) {
                                showWarning();
                                getQuizViewFrameLayout(QuizViewActivity.this).setVisibility(View.GONE);
                                relWarningView.setVisibility(View.VISIBLE);
                                loadQuizImage(imgWarning, quizzesPojo.warning_image + "");
                                tvWarningTitle.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.warning_en : quizzesPojo.warning_bn));
                                tvWarningContent.setText("" + (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.warning_content_en : quizzesPojo.warning_content_bn));


                            } else {
                                // Any status other than success or completed shows the retry
                                // screen together with an error toast.
                                showDataFailureWaring();
                                ContentToastHelper.showMayaErrorToast(QuizViewActivity.this, getString(R.string.something_went_wrong_please_try_again));

                            }

                        } else {
                            showWarning();
                            getQuizViewFrameLayout(QuizViewActivity.this).setVisibility(View.GONE);
                            relWarningView.setVisibility(View.VISIBLE);
                            loadQuizImage(imgWarning, quizzesPojo.warning_image + "");
                            tvWarningTitle.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.block_warning_en : quizzesPojo.block_warning_bn));
                            tvWarningContent.setText("" + (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.block_warning_content_en : quizzesPojo.block_warning_content_bn));

                        }

                    } catch (Exception e) {
                        showDataFailureWaring();
                        e.printStackTrace();
                        Timber.tag("dskjdksjka").d(ExceptionMessages.appendException(e, new StringBuilder("e: ")));
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //This code is executed if there is an error.
                    showDataFailureWaring();
                    ContentToastHelper.showMayaErrorToast(QuizViewActivity.this, getString(R.string.something_went_wrong_please_try_again));

                    error.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Concatenating with an empty string turns a missing stored token into the
                    // text null instead of omitting the header.
                    headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(QuizViewActivity.this, KeyWords.keyAccessToken));
                    headers.put("env", AppConstant.SERVER_ENV);
                    headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                    headers.put("package-name", "com.zalrinex.mayaapaapp");
                    headers.put("app-version-code", AppConstant.VERSION_CODE);

                    return headers;
                }
            };
            // Add request
            stringRequest.setShouldCache(false);
            // 30000 ms timeout with one retry; with multiplier 1.0 Volley adds the current timeout
            // to itself for the retry, so the second attempt waits up to 60000 ms before the error
            // listener runs.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            // Queued on the app-wide request queue; Volley delivers callbacks on the main thread,
            // which is why the handlers can touch views directly.
            MayaApp.getInstance().addToRequestQueue(stringRequest);


        } catch (Exception e) {
            // Reached only if building or queuing the request throws; the response handlers have
            // their own catch blocks.
            showDataFailureWaring();
            e.printStackTrace();
        }

    }

    /**
     * Posts one answer and handles the reply like getQuiz: a success reply with quizzes loads the
     * next fragment, completed shows the finish warning and logs an analytics event, and a block
     * shows the block warning. All four arguments are sent as form fields, converted by string
     * concatenation.
     */
    public void submitQuiz(String quiz_conten_id, String time_taken, String quiz_option_id, String is_correct) {
        Timber.tag("dskjdksjka").d("submitting quiz");
        Timber.tag("dskjdksjka").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.submit_quiz));

        try {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.submit_quiz), new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    try {
                        Timber.tag("dskjdksjka").d("sdfsdfyhgbna response:" + response);
                        QuizzesPojo quizzesPojo = new GsonBuilder().create().fromJson(response, QuizzesPojo.class);
                        if (quizzesPojo.block_status == 0) {
                            if (quizzesPojo.status.equalsIgnoreCase("success")) {
                                if (quizzesPojo.data != null) {
                                    if (quizzesPojo.data.size() > 0) {
                                        showDataView();

                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("quizzesPojo", quizzesPojo);
                                        Fragment fragment = new SingleQuizFragmentOrigin1();
                                        fragment.setArguments(bundle);
                                        showFragment(QuizViewActivity.this, fragment);


                                    }
                                }
                            } else if (quizzesPojo.status.equalsIgnoreCase("completed")) {
                                showWarning();
                                getQuizViewFrameLayout(QuizViewActivity.this).setVisibility(View.GONE);
                                relWarningView.setVisibility(View.VISIBLE);
                                loadQuizImage(imgWarning, quizzesPojo.warning_image + "");
                                tvWarningTitle.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.warning_en : quizzesPojo.warning_bn));
                                tvWarningContent.setText("" + (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.warning_content_en : quizzesPojo.warning_content_bn));


                                // The completion event is recorded only on this path; getQuiz
                                // receiving completed logs nothing.
                                ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                                analyticsModelList.add(new AnalyticsModel("quiz_category", keyQuizCategoryId));
                                AnalyticsHelper.saveAnalyticsEventNameData(QuizViewActivity.this, "quiz_screen", "feature", "quiz_complete", analyticsModelList);

                            } else {
                                showDataFailureWaring();
                                ContentToastHelper.showMayaErrorToast(QuizViewActivity.this, getString(R.string.something_went_wrong_please_try_again));

                            }

                        } else {
                            showWarning();
                            getQuizViewFrameLayout(QuizViewActivity.this).setVisibility(View.GONE);
                            relWarningView.setVisibility(View.VISIBLE);
                            loadQuizImage(imgWarning, quizzesPojo.warning_image + "");
                            tvWarningTitle.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.block_warning_en : quizzesPojo.block_warning_bn));
                            tvWarningContent.setText("" + (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? quizzesPojo.block_warning_content_en : quizzesPojo.block_warning_content_bn));

                        }

                    } catch (Exception e) {
                        showDataFailureWaring();
                        e.printStackTrace();
                        Timber.tag("dskjdksjka").d(ExceptionMessages.appendException(e, new StringBuilder("e: ")));
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //This code is executed if there is an error.
                    showDataFailureWaring();
                    ContentToastHelper.showMayaErrorToast(QuizViewActivity.this, getString(R.string.something_went_wrong_please_try_again));

                    error.printStackTrace();
                }
            }) {

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext()));
                    params.put("quiz_conten_id", "" + quiz_conten_id);
                    // time_taken is sent exactly as the caller formatted it, with no unit
                    // conversion here.
                    params.put("time_taken", time_taken + "");
                    params.put("quiz_option_id", "" + quiz_option_id);
                    params.put("group_id", "0");
                    params.put("topic_id", "" + keyQuizCategoryId);
                    params.put("is_correct", "" + is_correct);
                    Timber.tag("dskjdksjka").d("params:" + params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(QuizViewActivity.this, KeyWords.keyAccessToken));
                    headers.put("env", AppConstant.SERVER_ENV);
                    headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                    headers.put("package-name", "com.zalrinex.mayaapaapp");
                    headers.put("app-version-code", AppConstant.VERSION_CODE);

                    return headers;
                }
            };
            // Add request
            stringRequest.setShouldCache(false);
            // Waits 30000 ms with no retry, so a POST that timed out is not sent again and the
            // server receives each answer once.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
            MayaApp.getInstance().addToRequestQueue(stringRequest);


        } catch (Exception e) {
            showDataFailureWaring();
            e.printStackTrace();
        }

    }

    /**
     * Requests a fresh quiz through getQuiz; on a success reply the new fragment replaces the
     * current one.
     */
    public void loadNewQuizAfterTimeout() {
        Timber.tag("dskjdksjka").d("loading new quiz loadNewQuizAfterTimeout");
        getQuiz();
    }

    /**
     * Loads the URL into the given view through Glide with the application context, so the load
     * follows the application's lifecycle rather than this activity's.
     */
    public void loadQuizImage(ImageView imgQuiz, String imageUrl) {
        try {
            Timber.tag("hsdhfbhsd").d(imageUrl);
            Glide
                    .with(getApplicationContext())
                    .load(imageUrl).listener(new RequestListener<Drawable>() {
                // Both listener methods return false so Glide still sets the drawable or the
                // failure state on the view itself; they only log.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                    return false;
                }
            })
                    .into(imgQuiz);

        } catch (Exception e) {
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points to this instance, so a newer
        // instance created before this one is destroyed keeps its reference.
        if (activity == this) {
            activity = null;
        }
    }


    /**
     * Shows the quiz frame and hides the whole warning container, including both of its sections.
     */
    public void showDataView() {
        // Exceptions are ignored, so if a view is null the changes made before it stay and the
        // rest are skipped.
        try {
            quizViewFrameLayout.setVisibility(View.VISIBLE);
            relWarningView.setVisibility(View.GONE);
            relTryAgainSection.setVisibility(View.GONE);
            relWarningSection.setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }

    /**
     * Shows the warning container with its message section and hides the quiz frame and the retry
     * section; callers fill the image and texts afterwards.
     */
    public void showWarning() {
        try {
            quizViewFrameLayout.setVisibility(View.GONE);
            relWarningView.setVisibility(View.VISIBLE);
            relTryAgainSection.setVisibility(View.GONE);
            relWarningSection.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

    }

    /**
     * Shows the retry section and resets its image, title, subtitle and button label each time, so
     * the retry screen looks the same whatever caused it; tvLogin is forced visible so it can be
     * tapped.
     */
    public void showDataFailureWaring() {
        try {
            quizViewFrameLayout.setVisibility(View.GONE);
            relWarningView.setVisibility(View.VISIBLE);
            relTryAgainSection.setVisibility(View.VISIBLE);
            relWarningSection.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            imgLoginWarning.setImageResource(R.drawable.something_went_wrong);
            tvLoginWarningTitle.setText(getString(R.string.oops));
            tvLoginWarningSubtitle.setText(R.string.some_error_occurred);
            tvLogin.setText(getString(R.string.try_again));

        } catch (Exception e) {
        }

    }


}
