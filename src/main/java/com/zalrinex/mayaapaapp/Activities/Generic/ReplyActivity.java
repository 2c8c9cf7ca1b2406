/*
 * Shows the replies to one comment and lets the user post a new reply, both over Volley. onCreate
 * reads the comment id from the intent extra com_id, sets up the RecyclerView and adapter, starts
 * loadReplyData and wires the send button to postComment. Each request is kept in a field while in
 * flight; onStop uses the field to cancel it, and onRestart uses it to decide whether to fetch the
 * reply list again. Both requests send the same header set and use the same timeout and retry
 * policy, and a 401 or a nonzero error code logs the user out.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Comment.Reply;
import com.zalrinex.mayaapaapp.Comment.ReplyList;
import com.zalrinex.mayaapaapp.Comment.ReplyListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ReplyActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ReplyListAdapter adapter;

    public ImageView replyIcon;
    public ImageView sendButton;
    public EditText commentEditText;

    public ProgressDialog progressDialog;
    /**
     * replyListRequest is cleared when any response arrives; postCommentRequest is only ever
     * replaced by the next post.
     */
    public StringRequest replyListRequest;
    public StringRequest postCommentRequest;

    /**
     * Returns true only when an active network exists and reports itself connected, so a network
     * that is still connecting counts as unavailable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Returns at once with a list that is still empty; the response handler later adds the fetched
     * replies to that same list and hands it to adapter.addReplies.
     */
    public ArrayList<Reply> loadReplyData(String has_reply) {

        final ArrayList<Reply> replies = new ArrayList<>();


        Timber.tag("dsjkdjksakj").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),":" + ConfigUrl.ReplyListUrl + has_reply));
        // The address is the reply-list path with the comment id appended, resolved against the
        // server base URL.
        replyListRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.ReplyListUrl + has_reply), new Response.Listener<String>() {
            @Override
            public void onResponse(String str) {

                Timber.tag("dsjkdjksakj").d(str);
                // Clearing the field marks the load as done, so onRestart does not fetch the list
                // again after any response.
                replyListRequest = null;

                Gson gson = new GsonBuilder().create();
                ReplyList gsonResponse = gson.fromJson(str, ReplyList.class);

                // A zero error code with a status other than success changes nothing; any nonzero
                // code logs the user out.
                if (gsonResponse.error_code == 0) {
                    if (gsonResponse.status.equals("success")) {
                        replies.addAll(gsonResponse.data);
                        adapter.addReplies(replies);
                        replyIcon.setVisibility(View.GONE);
                    }
                } else {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only an HTTP 401 is acted on; timeouts and other errors leave the list empty and
                // show no message.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    if (networkResponse.statusCode == 401) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                StringBuilder stringBuilder = new StringBuilder("");
                // The header map goes to UserDataAppender with the access-token key and the header
                // name ACCESS-TOKEN, and the fixed headers below are then added to the same map.
                UserDataAppender.appendUserData(getApplicationContext(),
                        KeyWords.keyAccessToken, stringBuilder,
                        params, "ACCESS-TOKEN");
                params.put("env", AppConstant.SERVER_ENV);
                params.put("app-key", ApiClient.generateKey(getApplicationContext()));
                params.put("package-name", "com.zalrinex.mayaapaapp");
                params.put("app-version-code", AppConstant.VERSION_CODE);
                return params;
            }
        };
        replyListRequest.setShouldCache(false);

        int socketTimeout = 30000;// 30 seconds
        // One retry with multiplier 1.0: the first attempt waits 30000 ms, and Volley grows the
        // retry timeout by 30000 × 1.0 to 60000 ms.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        replyListRequest.setRetryPolicy(policy);
        MayaApp.getInstance().addToRequestQueue(replyListRequest);

        return replies;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reply_layout);

        replyIcon = findViewById(R.id.reply_icon);

        recyclerView = findViewById(R.id.reply_recycler_view);
        recyclerView.setHasFixedSize(true);
        adapter = new ReplyListAdapter(getApplicationContext());

        getIntent().getExtras().getString("com_id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ReplyListAdapter(getApplicationContext());
        recyclerView.setAdapter(adapter);
        // The launching intent must carry extras that include com_id. The list passed here is
        // still empty, and the replies are added to it when the response arrives.
        adapter.addReplies(loadReplyData(
                getIntent().getExtras().getString("com_id")
        ));


        commentEditText = findViewById(R.id.comment_edit_text);
        sendButton = findViewById(R.id.send);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens when the box is empty or there is no network, and no message is
                // shown in either case.
                if (!commentEditText.getText().toString().isEmpty() && isNetworkAvailable()) {
                    String ques_id = getIntent().getExtras().getString("ques_id");
                    String user_id = getIntent().getExtras().getString("user_id");
                    String body = commentEditText.getText().toString();
                    // com_id is sent as comment_id, tying the new reply to the comment whose
                    // replies are shown here.
                    String comment_id = getIntent().getExtras().getString("com_id");

                    postComment(ques_id, user_id, body, comment_id);
                }
            }
        });

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tints the send icon by whether the box has text, matching the empty-text check
                // in the click handler.
                if (s.toString().length() > 0) {
                    sendButton.setColorFilter(getResources().getColor(R.color.question_text_item_color3));
                } else {
                    sendButton.setColorFilter(getResources().getColor(R.color.m_mild));
                }
            }
        });

    }

    @Override
    public void onStop() {
        try {
            // Cancelling before super.onStop stops Volley from delivering these responses to a
            // stopped screen; any exception from cancel is ignored.
            if (replyListRequest != null) {
                replyListRequest.cancel();
            }
            if (postCommentRequest != null) {
                postCommentRequest.cancel();
            }
        } catch (Exception e) {
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads only when the list request is still referenced and was cancelled. That happens
        // when onStop ran before a response cleared the field, including after a network error. A
        // cancelled post is not resent.
        if (replyListRequest != null && replyListRequest.isCanceled()) {
            loadReplyData(getIntent().getExtras().getString("com_id"));
        }
    }

    public void postComment(final String question_id,
                            final String user_id,
                            final String body,
                            final String comment_id) {

        // A new dialog is created on each call and stored in the field, and the callbacks below
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.reply_is_being_posted));
        progressDialog.show();



        Timber.tag("sdhadhjhjad").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.CommentPostUrl));

        // Sent as a form body built by getParams, with the same headers as the reply-list request.
        postCommentRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(),ConfigUrl.CommentPostUrl), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Timber.tag("sdhadhjhjad").d("ii" + response);

                Gson gson = new GsonBuilder().create();
                try {
                    BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                    // There are three outcomes. Error code 0 with status success clears the box
                    // and shows a success toast. Code 0 with another status shows a warning. Any
                    // other code dismisses the dialog and logs the user out.
                    if (baseResponse.getErrorCode() == 0) {
                        if (baseResponse.getStatus().equals("success")) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            commentEditText.setText("");
                            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.comment_will_appear_after_approved));
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }
                } catch (Exception e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("sdhadhjhjad").d(error.toString());
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    NetworkResponse networkResponse = error.networkResponse;
                    // A 401 logs the user out; every other failure, including a timeout with no
                    // response, shows the generic warning.
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    }
                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("user_id", user_id);
                params.put("question_id", question_id);
                params.put("body", body);
                params.put("comment_id", comment_id);

                Timber.tag("sdhadhjhjad").d("" +  params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                StringBuilder stringBuilder = new StringBuilder("");
                UserDataAppender.appendUserData(getApplicationContext(),
                        KeyWords.keyAccessToken, stringBuilder,
                        params, "ACCESS-TOKEN");
                params.put("env", AppConstant.SERVER_ENV);
                params.put("app-key", ApiClient.generateKey(getApplicationContext()));
                params.put("package-name", "com.zalrinex.mayaapaapp");
                params.put("app-version-code", AppConstant.VERSION_CODE);
                return params;
            }
        };
        postCommentRequest.setShouldCache(false);

        int socketTimeout = 30000;// 30 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        postCommentRequest.setRetryPolicy(policy);
        // Each call overwrites postCommentRequest, so onStop cancels only the most recent post.
        MayaApp.getInstance().addToRequestQueue(postCommentRequest);
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.reply.name();
    }
}
