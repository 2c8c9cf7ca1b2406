/*
 * Shows a dialog listing a title and the districts from an OlWelContentResponse, then collects and
 * submits the user's phone and area. The constructor copies the title and districts out of the
 * response, and onCreate builds the adapter's item list from them, so the response must be set
 * before the dialog is shown. When Done is tapped, onClick checks the network, reads the user's
 * entries from the adapter and validates them. It then hands valid entries to saveUserInfo, which
 * POSTs them with Volley and reports a "success" status to the listener as "done".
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
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Activities.Generic.UserDataAppender;
import com.zalrinex.mayaapaapp.Adapters.OlWelDistrictAdapter;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class OlWelDistrictAndContentInputDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "fsdfhsa";
    public Context context;
    public Activity activity;
    public RecyclerView recyclerView;
    public OlWelDistrictAdapter adapter;
    /**
     * Starts as an empty list but is replaced by contentResponse.data in intPojoData; if that data
     * is null, items.addAll in onCreate throws.
     */
    public ArrayList<OlWelContentResponse.District> districts;
    /**
     * Adapter rows: index 0 is the title String and every later entry is a District, hence the
     * Object element type.
     */
    public ArrayList<Object> items;
    /**
     * Created in onCreate; saveUserInfo shows it and both Volley callbacks dismiss it.
     */
    public ProgressDialog progressDialog;
    public String titleEn, titleBn;
    public ModeInputListener listener;
    public OlWelContentResponse contentResponse;

    /**
     * The activity is kept separately for the layout manager, the progress dialog and the adapter,
     * while context serves strings, toasts and preferences.
     */
    public OlWelDistrictAndContentInputDialog(Activity activity, Context context, OlWelContentResponse contentResponse, ModeInputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.contentResponse = contentResponse;
        districts = new ArrayList<>();
        intPojoData();
    }

    /**
     * Has no null checks, so a null contentResponse fails here during construction.
     */
    public void intPojoData() {
        titleEn = contentResponse.content_title_en;
        titleBn = contentResponse.content_title_bn;
        districts = contentResponse.data;
    }

    @Override
    public void onClick(View v) {
        // Only relDone has this dialog as its click listener, so no other view id reaches this
        // method.
        if (v.getId() == R.id.relDone) {
            if (InternetChecker.isNetworkAvailable(context)) {
                try {
                    // Any exception from the adapter or the checks below is caught at the end and
                    // shown as the generic error toast.
                    OlWelDistrictAdapter.userInfo info = adapter.getUserInfo();
                    if (info != null) {
                        Timber.tag(TAG).d("done clicked: phoneNumber:" + info.id + " address:" + info.address + " districtId:" + info.id);
                        // validateStringData is compared with "", so an id that is missing or
                        // empty after validation gives the select-district warning.
                        if (!ValidateHelper.validateStringData(info.id).equals("")) {
                            // The phone must be longer than four characters: "0171" is rejected,
                            // "01711" passes.
                            if (!ValidateHelper.validateStringData(info.phoneNumber).equals("") && ValidateHelper.validateStringData(info.phoneNumber).length() > 4) {
                                // Runs asynchronously; the result arrives later in saveUserInfo's
                                // Volley callbacks.
                                saveUserInfo(info);
                                Timber.tag(TAG).d("saving...");
                            } else {
                                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.enter_phone_number_correctly));
                                Timber.tag(TAG).d("error1");
                            }
                        } else {
                            ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.please_select_district));
                            Timber.tag(TAG).d("error2");
                        }
                    } else {
                        Timber.tag(TAG).d("error3");
                        ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.some_error_occurred));
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.some_error_occurred));
                }
            } else {
                Timber.tag(TAG).d("error4");
                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature only works before setContentView, so it has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        // copyFrom keeps the window's existing attributes and only overrides the size: full screen
        // width, height set by the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.ol_wel_district_district_and_content_input_dialog);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        ((RelativeLayout) findViewById(R.id.relDone)).setOnClickListener(this);
        //Loading dialog

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(context.getString(R.string.wait));
        // title in the user's language, followed by the districts
        items = new ArrayList<>();
        // Only the exact English key picks titleEn; any other stored language value gets the
        // Bengali title.
        items.add(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? titleEn : titleBn);
        items.addAll(districts);
        // The listener is also passed to the adapter, so rows as well as saveUserInfo can report
        // modes.
        adapter = new OlWelDistrictAdapter(items, activity,listener );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the progress dialog and queues a form POST; each outcome dismisses the progress dialog
     * and shows an error toast if the save did not succeed.
     */
    public void saveUserInfo(final OlWelDistrictAdapter.userInfo info) {
        progressDialog.show();
        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveOlWelUserInfo));

        final Request<String> stringRequest;
        // The endpoint is the server base URL resolved for the saveOlWelUserInfo config entry.
        stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.saveOlWelUserInfo), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("fasfsraa").d("response:" + response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    Gson gson = new GsonBuilder().create();
                    // A non-JSON body throws, and a null result or missing status throws at the
                    // next line; both fall into the catch and show the error toast.
                    StatusPojo pojo = gson.fromJson(response, StatusPojo.class);
                    if (pojo.status.equalsIgnoreCase("success")) {
                        // On success only the listener is notified; this method does not dismiss
                        // the dialog.
                        listener.onModeGiven("done");
                    } else {
                        ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.some_error_occurred));
                    }
                } catch (Exception e) {
                    Timber.tag("fasfsraa").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                    ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.some_error_occurred));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts after the retry and HTTP error codes all end here.
                Timber.tag("fasfsraa").d("e:" + error.toString());
                ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.some_error_occurred));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> param = new HashMap<>();
                param.put("phone", ValidateHelper.validateStringData(info.phoneNumber));
                param.put("area", ValidateHelper.validateStringData(info.address));
                param.put("lan", UsersSharedInfoHelper.getUserLanguageData(activity));
                param.put("user_id", UsersSharedInfoHelper.getUserId(context));
                Timber.tag("dfhabhbhd").d("param:" + param.toString());
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                StringBuilder headerData = new StringBuilder();
                UserDataAppender.appendUserData(context, KeyWords.keyAccessToken, headerData, headers, "ACCESS-TOKEN");
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(context));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };
        // Caching is turned off so the POST's response is never served from Volley's cache.
        stringRequest.setShouldCache(false);
        // A 30000 ms first timeout and one retry with backoff 1.0; the retry's timeout grows to
        // 30000 + 30000 × 1.0 = 60000 ms, so up to about 90 s can pass before the error listener
        // runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        // Goes onto the app-wide request queue held by the MayaApp singleton.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }
}
