/*
 * Shows one yes/no/not-sure question of a pre- or post-test and posts the chosen answer to the
 * server. newInstance creates each page and stores the question data in its arguments.
 * onCreateView shows the question text and routes the three answer views to onClick. When the
 * network is available, a tap sends the answer through submitUserAnswer and at once asks the
 * hosting PrePostTestActivity to show the next position, without waiting for the server. The
 * request runs on the app-wide Volley queue, and a non-zero error code or an HTTP 401 logs the
 * user out.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.PrePostTestActivity;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PrePostTestFragment extends Fragment implements View.OnClickListener {
    public View rootView;

    /**
     * Instance method that builds a separate fragment; the receiver's own state is not used.
     * String values are prefixed with an empty string, so a null questionId or type is stored as
     * the text "null". A null item throws when its id is read.
     */
    public PrePostTestFragment newInstance(int position, PrePostQuestionResponse.PrePostQuestion item, String questionId, String type) {
        PrePostTestFragment fragment = new PrePostTestFragment();
        Bundle args = new Bundle();
        Timber.tag("sdghbfafse").d("" + item.id);
        args.putString("questionId", "" + questionId);
        args.putInt("id", item.id);
        args.putString("question", "" + item.question);
        Timber.tag("khdubdb").d("type in new Instance" + type);
        args.putString("type", "" + type);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (InternetChecker.isNetworkAvailable(getActivity())) {
            if (v.getId() == R.id.tvYes) {
                // Answer codes sent to the server are "1" for yes, "2" for no and "0" for not
                // sure. Each branch then moves to position + 1, and the cast requires the host
                // activity to be PrePostTestActivity.
                submitUserAnswer(getArguments().getInt("id"), "1", getArguments().getString("questionId"), "" + getArguments().getString("type"));
                ((PrePostTestActivity) getActivity()).showFragment(getArguments().getInt("position") + 1);
            } else if (v.getId() == R.id.tvNo) {
                submitUserAnswer(getArguments().getInt("id"), "2", getArguments().getString("questionId"), "" + getArguments().getString("type"));
                ((PrePostTestActivity) getActivity()).showFragment(getArguments().getInt("position") + 1);
            } else if (v.getId() == R.id.tvNotSure) {
                submitUserAnswer(getArguments().getInt("id"), "0", getArguments().getString("questionId"), "" + getArguments().getString("type"));
                ((PrePostTestActivity) getActivity()).showFragment(getArguments().getInt("position") + 1);
            }
        } else {
            // Offline taps only show a warning: nothing is sent and the page does not advance.
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pre_post_fragment, container, false);
        TextView question = rootView.findViewById(R.id.tvQuestion);
        // Requires the arguments set by newInstance; getArguments() returns null on a fragment
        // built without them.
        question.setText(getArguments().getString("question"));

        ((TextView) rootView.findViewById(R.id.tvYes)).setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.tvNo)).setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.tvNotSure)).setOnClickListener(this);
        return rootView;
    }

    public void submitUserAnswer(int id, String answer, String questionId, String type) {
        // The URL path is the configured submission path, then the user id, a slash and the
        // question id, resolved against the server base URL by BaseUrlChangesHelper.
        StringRequest mStringRequest = new StringRequest(Request.Method.POST,
                BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.checkPretestPostTestAnswerSubmissionData + UsersSharedInfoHelper.getUserId(getActivity()) + "/" + questionId),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new GsonBuilder()
                                    .create();
                            PrePostQuestionResponse data = gson.fromJson(response, PrePostQuestionResponse.class);
                            // Any error_code other than 0 logs the user out. A body that cannot be
                            // parsed is caught and ignored.
                            if (data.error_code != 0) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                            }
                        } catch (Exception e) {
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only HTTP 401 logs the user out. Timeouts, other status codes and errors without
                // a network response are dropped without notice.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The answer goes in a form field keyed by the question id, so id 42 with answer
                // "1" posts answers[42]=1 together with type.
                params.put("answers[" + id + "]", answer);
                params.put("type", "" + type);
                Timber.tag("sdghbfafse").d("params:" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // Headers carry the session token, server environment, app key, package name and
                // version code. The empty-string prefix turns a null token into the text "null".
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken));
                params.put("env", AppConstant.SERVER_ENV);
                params.put("app-key", ApiClient.generateKey(requireContext()));
                params.put("package-name", "com.zalrinex.mayaapaapp");
                params.put("app-version-code", AppConstant.VERSION_CODE);
                return params;

            }
        };

        // Caching is off, so every submission reaches the server. Each attempt gets a 30 second
        // timeout, with Volley's default retry count and backoff multiplier.
        mStringRequest.setShouldCache(false);
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(mStringRequest);
    }

}
