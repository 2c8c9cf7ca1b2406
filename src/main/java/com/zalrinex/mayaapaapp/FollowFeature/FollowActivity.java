/*
 * Shows the follow-up conversation for one question, whose id comes from the "question_id" intent
 * extra. onCreate builds a bottom-anchored list backed by FollowAdapter, starts loadFollowData,
 * reads the user from the local database and wires the send button to postQuestion. When the
 * network is available and the user is logged in, it also fetches socio-economic data and may open
 * a bottom-sheet dialog. Each request is a Volley StringRequest with an ACCESS-TOKEN header, no
 * caching, a 30-second timeout and one retry. A non-zero error_code in any response logs the user
 * out, and other failures show a toast. The adapter can ask for a refetch through loadAgain.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnRatingListener;
import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.mayaDialog.SocioEconomicBottomDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the click listener for the back button and as the adapter's LoadAgainListener, so the
 * adapter can ask the activity to fetch the thread again.
 */
public class FollowActivity extends AppCompatActivity implements View.OnClickListener, FollowAdapter.LoadAgainListener {

    EditText editText;
    Bundle bndle;
    /**
     * question_id identifies the thread for every load and post. lastParentId gets the id of the
     * first item in the latest follow-up response.
     */
    String question_id = "", lastParentId = "";
    FollowAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    RecyclerView followView;
    ImageButton submit;
    /**
     * User details read from DatabaseHandler in onCreate; the send button takes the "uid" entry
     * from this map.
     */
    private HashMap<String, String> user;
    LinearLayout linBtnBackImage;
    ProgressBar progressBar;
    AppEventsLogger logger;
    /**
     * Shared handler from DatabaseHandler.getInstance, closed right after the user details are
     * read.
     */
    DatabaseHandler db;
    /*method for managing views*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        TextView textView = findViewById(R.id.toolbarTitle);
        textView.setText(getString(R.string.title_follow_up_activity));
        bndle = new Bundle();
        // The launching intent must carry a "question_id" extra; its value keys the adapter, every
        // load and every post.
        bndle = getIntent().getExtras();
        question_id = bndle.getString("question_id");
        Timber.tag("sjkmadsd").d("id:" + question_id);
        editText = findViewById(R.id.chat_edit_text1);
        submit = findViewById(R.id.enter_chat1);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Fills the list from the bottom, chat style, so the newest entries are the ones in view.
        linearLayoutManager.setStackFromEnd(true);
        /* class for inflating follow up data in adapter*/
        adapter = new FollowAdapter(FollowActivity.this, question_id);
        followView = findViewById(R.id.follow_list_view);
        followView.setLayoutManager(linearLayoutManager);
        followView.setAdapter(adapter);
        // Registering here lets the adapter call loadAgain on this activity.
        adapter.setLoadAgainListener(FollowActivity.this);
        progressBar = findViewById(R.id.progressBar);
        // progressBar must be found before this call, because loadFollowData makes it visible at
        // once.
        loadFollowData(question_id);
        linBtnBackImage = findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);
        //initializing class so as to get the user details from the database
        try {
            db = DatabaseHandler.getInstance(FollowActivity.this);
            user = db.getUserDetails();
            db.close();
        } catch (Exception e) {
        }
        /*
        OnClick listener for send answers */
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty or only whitespace shows a warning toast. Otherwise the
                // untrimmed text is posted.
                if (editText.getText().toString().trim().length() > 0) {
                    // question_id fills the parentId argument, and the user id comes from the
                    // database map, not from shared preferences.
                    postQuestion(editText.getText().toString(), question_id, user.get("uid"));
                    AppEventsLogger logger = AppEventsLogger.newLogger(getApplicationContext());

                    Bundle param = new Bundle();
                    // The "" + prefix turns a null user id into the text "null" rather than
                    // failing.
                    param.putString("userId", "" + UsersSharedInfoHelper.getUserId(getApplicationContext()));
                    param.putString("question_id", question_id);
                    param.putString("page", "FollowActivity");
                    logger.logEvent("FollowResponseSubmit", param);

                } else
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_write_something));
            }
        });
        //socioEconomic data initialization
        logger = AppEventsLogger.newLogger(getApplicationContext());
        // Without a network or a logged-in user, the socio-economic check is skipped silently.
        if (InternetChecker.isNetworkAvailable(getApplicationContext()) && UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()))
            loadSocioEconomicData(UsersSharedInfoHelper.getUserId(getApplicationContext()));
    }
    /*method for reloading the follow up data*/
    @Override
    public void loadAgain() {
        // Runs the same fetch as onCreate, so the adapter gets a freshly built list for the
        // thread.
        loadFollowData(question_id);
    }
    /*method for fetching followUp data from the server using volley */
    public ArrayList<Object> loadFollowData(String id) {

        progressBar.setVisibility(View.VISIBLE);
        //Analytics Implementation
        AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "FollowUp", "View", "FollowUp View", "FollowUp View", null);
        //Analytics with volley
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        // These entries describe the call. Response, exception or error details are appended
        // later, and the list is sent to AnalyticsHelper only on failure paths.
        analyticsModelArrayList.add(new AnalyticsModel("type", "get"));
        analyticsModelArrayList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.followUpParseUrlNew + id)));

        Timber.tag("dujka").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.followUpParseUrlNew + id));

        // A raw list, because it mixes Question, ResponseData.Answer, follow-up message and
        // feedback objects in display order.
        final ArrayList followList = new ArrayList();
        StringRequest req = new StringRequest(StringRequest.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.followUpParseUrlNew + id), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The spinner is hidden as soon as any response arrives, whatever its content.
                progressBar.setVisibility(View.GONE);
                analyticsModelArrayList.add(new AnalyticsModel("response", "" + response));
                Timber.tag("responsesearch").d(response);
                try {
                    Gson gson = new GsonBuilder().create();
                    FollowUpDataNew followUpDataNew = gson.fromJson(response, FollowUpDataNew.class);

                    // Any non-zero error_code sends the user to login, in the else below.
                    if (followUpDataNew.error_code == 0) {
                        // A null status throws here, and the catch below shows the error toast.
                        if (followUpDataNew.status.equals("success")) {
                            progressBar.setVisibility(View.GONE);
                            // Success with null data is treated as a load error: the else logs it,
                            // reports analytics and shows a toast. A status other than "success"
                            // shows only a toast.
                            if (followUpDataNew.data != null) {
                                for (int i = 0; i < followUpDataNew.data.size(); i++) {
                                    // Always reads index 0, so after the loop lastParentId holds
                                    // the first item's id, whatever the list size.
                                    lastParentId = followUpDataNew.data.get(0).id;
                                    Timber.tag("sdgybhja").d("last_id:" + lastParentId);
                                    // Each item adds its Question, then its answer tagged with the
                                    // item's id, then its follow-up messages. For example, item 1
                                    // with an answer and one message, plus a bare item 2, gives
                                    // [Q1, A1, M1, Q2].
                                    followList.add(new Question(followUpDataNew.data.get(i).body, followUpDataNew.data.get(i).created_at));
                                    if (followUpDataNew.data.get(i).answer != null) {
                                        Timber.tag("sdgybhja").d("called...");
                                        ResponseData.Answer answer = followUpDataNew.data.get(i).answer;
                                        answer.setQuestionId(followUpDataNew.data.get(i).id);
                                        followList.add(answer);
                                    }
                                    if (followUpDataNew.data.get(i).followup_messages != null)
                                        followList.addAll(followUpDataNew.data.get(i).followup_messages);
                                }

                                // An unsent feedback entry (feedback_status false) is inserted at
                                // index 2: [Q1, A1, M1] becomes [Q1, A1, FB, M1]. With fewer than
                                // two entries, add(2, …) throws IndexOutOfBoundsException. The
                                // catch then drops only the feedback entry, and the rest still
                                // loads.
                                try {
                                    if (followUpDataNew.getFeedback() != null)
                                        if (!followUpDataNew.getFeedback().isFeedback_status())
                                            followList.add(2, followUpDataNew.getFeedback());
                                } catch (Exception e) {
                                    Timber.tag("mnnvg").d("onResponse: " + e.getLocalizedMessage());
                                    e.fillInStackTrace();
                                }

                                // Handed over only after the feedback insert, so the adapter sees
                                // the final order.
                                adapter.addFollowMessages(followList);
                            } else {
                                Timber.tag("ddwxa").d("onResponse: " + followUpDataNew.status);
                                AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "FollowUp Api Loading Error", "FollowUp Api Loading Error", analyticsModelArrayList);
                                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            }
                        } else {
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        // Logs the user out and opens the login screen.
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }

                } catch (Exception e) {
                    // Parse failures and unexpected shapes land here and are reported to analytics
                    // together with the exception text.
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                    AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "FollowUp Api Loading Error", "FollowUp Api Loading Error", analyticsModelArrayList);
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failure: the spinner is hidden too, so it never stays visible
                // after a failed call.
                progressBar.setVisibility(View.GONE);
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                analyticsModelArrayList.add(new AnalyticsModel("volleyError", "" + error.toString()));
                AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "FollowUp Api Loading Error", "FollowUp Api Loading Error", analyticsModelArrayList);
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };
        // Disabling the cache makes every reload reach the server.
        req.setShouldCache(false);
        // DefaultRetryPolicy(30000, 1, 1.0f): the first attempt waits 30 s. One retry is allowed,
        // and its timeout grows by 30000 × 1.0 to 60 s.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Queued on the app-wide Volley queue held by MayaApp.
        MayaApp.getInstance().addToRequestQueue(req);
        return followList;
    }

    /*method for posting questions answer to the server using volley*/
    public void postQuestion(String text, String parentId, String userId) {
        // The reply is shown at once as a local Question marked "Just now" with the flag true,
        // before the server answers.
        if (text != null && !text.isEmpty() && text.length() > 0)
            adapter.addFollowMessages(new Question(text, "Just now", true));
        // The input is cleared and the list scrolled to its end before the request is even built.
        editText.setText("");
        followView.smoothScrollToPosition(adapter.getItemCount());
        //Analytics Implementation
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("type", "post"));
        analyticsModelArrayList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.followPostUrl)));

        final StringRequest stringRequest =
                new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.followPostUrl),
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Timber.tag("gbnnh").d("onResponse: " + response);
                                analyticsModelArrayList.add(new AnalyticsModel("response", "" + response));
                                try {
                                    Gson gson = new GsonBuilder().create();
                                    FollowUpData followUpData = gson.fromJson(response, FollowUpData.class);
                                    if (followUpData.error_code == 0) {
                                        if (followUpData.status.equals("success")) {
                                            // Only a success calls adapter.setAllPosted(). Every
                                            // failure path leaves the adapter unchanged and shows
                                            // a toast, so the local entry stays on screen.
                                            adapter.setAllPosted();
                                        } else {
                                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                        }
                                    } else {
                                        // A non-zero error_code logs the user out, the same as in
                                        // loadFollowData.
                                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                    analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                                    AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "FollowUp Reply Api Loading Error", "FollowUp Reply Api Loading Error", analyticsModelArrayList);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                analyticsModelArrayList.add(new AnalyticsModel("volleyError", "" + error.toString()));
                                AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "FollowUp Reply Api Loading Error", "FollowUp Reply Api Loading Error", analyticsModelArrayList);
                            }
                        }
                )
                {
                    @Override
                    protected Map<String, String> getParams() {
                        final Map<String, String> params = new HashMap<>();
                        params.put("body", text);
                        params.put("parent_id", "" + question_id);
                        params.put("user_id", userId);
                        // The params are added to the analytics list here, so failure reports
                        // include what was sent.
                        analyticsModelArrayList.add(new AnalyticsModel("params", "" + params));
                        Timber.tag("sdgybhja").d("params:" + params);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        // Declares a form-encoded body, which matches the fields that getParams
                        // returns.
                        params.put("Content-Type", "application/x-www-form-urlencoded");
                        params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                        Timber.tag("sdgybhja").d("params:" + params.keySet());
                        return params;
                    }
                };
        // As with the GET, the post skips the cache and uses a 30 s timeout with one retry,
        // extended to 60 s.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }


    //Load SocioEconomic data from the server.
    public ArrayList<Object> loadSocioEconomicData(String id) {
        //Analytics Implementation
        AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "FollowUp", "View", "FollowUp View", "FollowUp View", null);
        //Analytics with volley
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("type", "get"));
        analyticsModelArrayList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.getsocioEconomicData + id)));

        Timber.tag("hjdbfsabjhfja").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.getsocioEconomicData + id));
        final ArrayList socioEconomicList = new ArrayList();
        StringRequest req = new StringRequest(StringRequest.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.getsocioEconomicData + id), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                analyticsModelArrayList.add(new AnalyticsModel("response", "" + response));
                Timber.tag("hjdbfsabjhfja").d(response);
                try {
                    Gson gson = new GsonBuilder().create();
                    SocioEconomicResponsePojo socioEconomicResponsePojo = gson.fromJson(response, SocioEconomicResponsePojo.class);
                    // A non-zero error_code logs the user out, as in the other two requests.
                    if (socioEconomicResponsePojo.error_code == 0) {
                        if (socioEconomicResponsePojo.socio_status.equals("success")) {
                            // Null or empty data shows nothing and reports no error; a dialog
                            // opens only when there is at least one item.
                            if (socioEconomicResponsePojo.data != null && socioEconomicResponsePojo.data.size() > 0) {
                                // The full-screen sheet is given its layout and shown first. It is
                                // then passed to SocioEconomicBottomDialog, whose initialize()
                                // fills it from the data.
                                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(FollowActivity.this, R.style.full_screen_dialog);
                                bottomSheetDialog.setContentView(R.layout.sociao_economic_bottom_dialog);
                                bottomSheetDialog.show();
                                // The rating callback is empty, so rating changes in the dialog
                                // have no effect on this screen.
                                SocioEconomicBottomDialog socioEconomicBottomDialog = new SocioEconomicBottomDialog(FollowActivity.this, socioEconomicResponsePojo.data, bottomSheetDialog, new OnRatingListener() {
                                    @Override
                                    public void OnRatingChanged(String status) {
                                    }
                                });
                                socioEconomicBottomDialog.initialize();
                            }
                        } else {
                            // Unlike the follow-up load, a non-success status here is also
                            // reported to analytics before the toast.
                            AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "SocioEconomic Api Loading Error", "SocioEconomic Api Loading Error", analyticsModelArrayList);
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }

                } catch (Exception e) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                    AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "SocioEconomic Api Loading Error", "SocioEconomic Api Loading Error", analyticsModelArrayList);
                    Timber.tag("hjdbfsabjhfja").d("error:" + e.toString());
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures show a toast and report to analytics, even though this check
                // runs in the background of the follow-up screen.
                Timber.tag("hjdbfsabjhfja").d("error:" + error.toString());
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                analyticsModelArrayList.add(new AnalyticsModel("volleyError", "" + error.toString()));
                AnalyticsHelper.setAnalytics(getApplicationContext(), "FollowUp Page", "Api Call", "Error Handling", "SocioEconomic Api Loading Error", "SocioEconomic Api Loading Error", analyticsModelArrayList);
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };
        req.setShouldCache(false);
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(req);
        return socioEconomicList;
    }

    /*method OnClick for handling all onclick events*/
    @Override
    public void onClick(View v) {
        // Only the back area is handled, and it closes the activity. Clicks from any other view
        // fall through with no action.
        switch (v.getId()) {
            case R.id.linBtnBackImage:
                finish();
                break;
        }
    }
}
