/*
 * Shows a list of modes the user can tick in a dialog of 90% screen width and 80% screen height,
 * and posts the choice to the server. onCreate builds the adapter's list with a heading string
 * first, followed by copies of the given ModeInputModel entries. Done checks connectivity and then
 * calls saveSelectedMode. It sends the adapter's selected tags with day, day type and user id as a
 * Volley POST on the app's shared request queue. A progress dialog covers the request. A "success"
 * status calls listener.onModeGiven("done"), and any other outcome shows an error toast.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.UserDataAppender;
import com.zalrinex.mayaapaapp.Adapters.ModeInputAdapter;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModeInputModel;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ModeInputDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * items mixes types: index 0 is the heading String and every later entry is a ModeInputModel.
     */
    public ArrayList<Object> items;
    /**
     * The caller's list is read only in onCreate, where each entry is copied into items.
     */
    public ArrayList<ModeInputModel> modes;
    public ModeInputAdapter adapter;
    public ModeInputListener listener;
    public ProgressDialog progressDialog;
    public String day,dayType;

    /**
     * context serves resources, toasts and the request, while activity serves the layout manager,
     * the adapter and the progress dialog.
     */
    public ModeInputDialog(Activity activity, Context context, ModeInputListener listener, ArrayList<ModeInputModel> modes, String day, String dayType) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.modes = modes;
        this.day = day;
        this.dayType = dayType;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.relDone) {
            // When offline nothing is sent and the dialog stays open with a warning.
            if (InternetChecker.isNetworkAvailable(context)) {
                saveSelectedMode(adapter.getTagSelectedTags());
            } else {
                ContentToastHelper
                        .showMayaWarningToast(context, context.getString(R.string.check_internet_connection));
            }
        }else if (view.getId() == R.id.linBtnCross) {
            // Closing by the cross does not call the listener.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        // The content goes in first: installing it sizes a floating dialog's window to wrap its
        // content, which would undo the size set below.
        setContentView(R.layout.mood_input_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        // For a 2000×1080 screen this gives a 1600-pixel height and a 972-pixel width, with the
        // casts truncating.
        lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8); //HEIGHT
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9); // WIDTH
        window.setAttributes(lp);

        LinearLayout linCross = findViewById(R.id.linBtnCross);
        linCross.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        RelativeLayout correctLink = findViewById(R.id.relDone);
        correctLink.setOnClickListener(this);
        // The progress dialog is created once here and reused for every save attempt.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(context.getString(R.string.wait));
        items = new ArrayList<>();
        items.add(context.getString(R.string.select_todays_mode));
        // Each entry is rebuilt as a new ModeInputModel, so state changes on these objects do not
        // touch the caller's instances.
        for (int i = 0; i < modes.size(); i++){
            ModeInputModel modeInputFedback = modes.get(i);
            items.add(new ModeInputModel(modeInputFedback.getModeId(), modeInputFedback.getModeText(),
                    modeInputFedback.getModeImage(),modeInputFedback.getIsChecked()));
        }

        adapter = new ModeInputAdapter(items, activity,listener);
        recyclerView.setAdapter(adapter);
    }


    /**
     * list is the adapter's selected tags and is wrapped in brackets for mode_list; for example
     * "1,3" is sent as "[1,3]".
     */
    public void saveSelectedMode(String list){
        // The progress dialog is shown before queueing and dismissed in both the success and error
        // callbacks.
        progressDialog.show();
        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveUserMode));
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveUserMode), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("fasfsraa").d("response:" + response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    Gson gson = new GsonBuilder().create();
                    // A null or unparsable body, or a missing status, throws inside this try and
                    // ends in the error toast; status is compared ignoring case.
                    StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                    if (statusPojo.status.equalsIgnoreCase("success")) {
                        // This callback does not dismiss the dialog itself.
                        listener.onModeGiven("done");
                    } else {
                        ContentToastHelper
                                .showMayaErrorToast(context, context.getString(R.string.some_error_occurred));
                    }
                } catch (Exception e) {
                    Timber.tag("fasfsraa").d("e:" + e);
                    ContentToastHelper
                            .showMayaErrorToast(context, context.getString(R.string.some_error_occurred));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley reaches this on network failure, on a timeout after the retry below, or
                // on an error HTTP status.
                Timber.tag("fasfsraa").d("e:" + error.toString());
                ContentToastHelper
                        .showMayaErrorToast(context, context.getString(R.string.some_error_occurred));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mode_list" , "["+list+"]");
                params.put("day", day);
                params.put("user_id", UsersSharedInfoHelper.getUserId(context));
                params.put("day_type", dayType);
                Timber.tag("fasfsraa").d("param:" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                StringBuilder headerBuilder = new StringBuilder("");
                UserDataAppender.appendUserData(context
                        , KeyWords.keyAccessToken, headerBuilder, headers, "ACCESS-TOKEN");
                // These headers go with the access token on every save request.
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(context));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };

        // Caching is off so each save reaches the server.
        stringRequest.setShouldCache(false);
        // The first attempt gets 30 s and one retry is allowed; DefaultRetryPolicy grows the
        // timeout by the backoff multiplier, so with the default 1 the retry waits 60 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request joins the app-wide queue held by MayaApp, which sends it and delivers the
        // callbacks.
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }

}
