/*
 * Runs the scratch-card payment screen: a three-page swipeable hint carousel with a row of
 * indicator dots, plus buttons to go back, open the recharge or report-issue screens, or fetch
 * premium status or payment history from the server. The two fetches share one pattern: show a
 * blocking progress dialog, queue a Volley GET with the stored access token as a header, then hide
 * the dialog in the success, parse-exception and network-error paths. A parsed reply with
 * error_code 0 and status "success" opens a dialog, other statuses show a warning toast, and any
 * non-zero error_code logs the user out. Failures append the error text to a small analytics list
 * and send it.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.fragments.ScreatchCardHintFragment;
import com.zalrinex.mayaapaapp.mayaDialog.RechargeHistoryDialog;
import com.zalrinex.mayaapaapp.mayaDialog.RechargeStatusDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.RechargePojo;
import com.zalrinex.mayaapaapp.models.RechargeStatusModelData;
import com.zalrinex.mayaapaapp.models.RechargeStatusPojo;
import com.zalrinex.mayaapaapp.models.ScratchCardHintDataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScratchCardActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.point.name();
    }

    /**
     * Tracks whether the pager currently has its opaque background, so onPageScrolled changes the
     * color only on a transition instead of on every scroll frame.
     */
    boolean isOpaque = true;
    LinearLayout circles;
    /**
     * Must agree with the three hint models built in initViewPager and with the dot count; getItem
     * handles positions 0 to 2 explicitly and any higher position falls to its default branch,
     * which reuses the first model.
     */
    static final int NUM_PAGES = 3;
    ViewPager pager;
    PagerAdapter pagerAdapter;
    LinearLayout linBtnBack;
    RelativeLayout relRecharge, relReportIssue, relPremiumStatus, relPaymentHistory;
    ArrayList<ScratchCardHintDataModel> scratchCardHintDataModels;
    /**
     * Reused by each navigation click; it only holds the most recently launched intent.
     */
    Intent intent;
    ProgressDialog progressDialog;
    RechargeStatusDialog rechargeStatusDialog;
    RechargeHistoryDialog rechargeHistoryDialog;
    TextView tvHeading1, tvHeading2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, or findViewById returns null and the
        // following setOnClickListener or setTypeface call throws.
        setContentView(R.layout.screatch_card_activity);
        linBtnBack = findViewById(R.id.linBtnBack);
        linBtnBack.setOnClickListener(this);
        tvHeading1 = findViewById(R.id.tvHeading1);
        tvHeading1.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        tvHeading2 = findViewById(R.id.tvHeading2);
        tvHeading2.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        relRecharge = findViewById(R.id.relRecharge);
        relRecharge.setOnClickListener(this);
        relReportIssue = findViewById(R.id.relReportIssue);
        relReportIssue.setOnClickListener(this);
        relPremiumStatus = findViewById(R.id.relPremiumStatus);
        relPremiumStatus.setOnClickListener(this);
        relPaymentHistory = findViewById(R.id.relPaymentHistory);
        relPaymentHistory.setOnClickListener(this);
        initViewPager();
    }

    public void initViewPager() {

        // One model per page, in page order; getItem reads them by position.
        scratchCardHintDataModels = new ArrayList<>();
        scratchCardHintDataModels.add(new ScratchCardHintDataModel(getString(R.string.sceatch_card_first_header1), getString(R.string.sceatch_card_second_header1)));
        scratchCardHintDataModels.add(new ScratchCardHintDataModel(getString(R.string.sceatch_card_first_header2), getString(R.string.sceatch_card_second_header2)));
        scratchCardHintDataModels.add(new ScratchCardHintDataModel(getString(R.string.sceatch_card_first_header3), getString(R.string.sceatch_card_second_header3)));

        // The dots are built before the adapter is attached so the ImageViews exist before any
        // onPageSelected callback calls setIndicator.
        buildCircles();
        pager = findViewById(R.id.pager);
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Keeps the dot indicator and the pager background in step with the user's swiping.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The background turns transparent only while the reported page index is 2 with a
                // nonzero offset; any other frame, including offset 0 on page 2, restores the
                // opaque color.
                if (position == 2 && positionOffset > 0) {
                    if (isOpaque) {
                        pager.setBackgroundColor(Color.TRANSPARENT);
                        isOpaque = false;
                    }

                } else {
                    if (!isOpaque) {
                        pager.setBackgroundColor(getResources().getColor(R.color.primary_material_light));
                        isOpaque = true;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the anonymous listener, which holds a reference to this activity through
        // isOpaque and pager; pager can still be null if onCreate stopped before initViewPager.
        if (pager != null) {
            pager.clearOnPageChangeListeners();
        }
    }

    /**
     * A simple pager adapter that represents 3 ScreatchCardHintFragment objects, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each call builds a new fragment with the same layout and the model for that position;
         * FragmentStatePagerAdapter may destroy and later re-request pages, so this must stay
         * callable repeatedly for the same position.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ScreatchCardHintFragment.newInstance(R.layout.screatch_car_hints_layout, scratchCardHintDataModels.get(position));
                case 1:
                    return ScreatchCardHintFragment.newInstance(R.layout.screatch_car_hints_layout, scratchCardHintDataModels.get(position));
                case 2:
                    return ScreatchCardHintFragment.newInstance(R.layout.screatch_car_hints_layout, scratchCardHintDataModels.get(position));
            }
            return ScreatchCardHintFragment.newInstance(R.layout.screatch_car_hints_layout, scratchCardHintDataModels.get(0));
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    /**
     * Converts 5 dp to pixels with round-to-nearest, for example density 2.0 gives 10.5 truncated
     * to 10 and density 2.75 gives 14.25 truncated to 14, then adds one unselected dot per page
     * and selects the first.
     */
    private void buildCircles() {
        circles = findViewById(R.id.circles);

        float scale = getResources().getDisplayMetrics().density;
        int padding = (int) (5 * scale + 0.5f);

        for (int i = 0; i < NUM_PAGES; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.dot2);
            circle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            circles.addView(circle);
        }

        setIndicator(0);
    }

    /**
     * Indexes at or above NUM_PAGES are ignored; otherwise exactly one dot gets the selected
     * drawable and the rest get the unselected one. It relies on circles holding at least
     * NUM_PAGES children, since getChildAt returns null past the end.
     */
    private void setIndicator(int index) {
        if (index < NUM_PAGES) {
            for (int i = 0; i < NUM_PAGES; i++) {
                ImageView circle = (ImageView) circles.getChildAt(i);
                if (i == index) {
                    circle.setImageResource(R.drawable.dot);
                } else {
                    circle.setImageResource(R.drawable.dot2);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only these four ids are handled; a click from any other view falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.linBtnBack:
                finish();
                break;
            case R.id.relRecharge:

                // The screen is launched first and the analytics event is sent afterwards; this
                // activity stays on the back stack.
                intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Scratch Card Page", "Payment", "Click", "Add Scratch Card", "Add Scratch Card", null);
                break;
            case R.id.relReportIssue:

                intent = new Intent(this, ReportScratchCardIssueActivity.class);
                startActivity(intent);
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Scratch Card Page", "Payment", "Click", "Scratch Report Issue", "Scratch Report Issue", null);
                break;
            case R.id.relPremiumStatus:
                purchaseStatus();
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Scratch Card Page", "Payment", "Click", "Scratch Premium status", "Scratch Premium status", null);
                break;
            case R.id.relPaymentHistory:
                getHistory();
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Scratch Card Page", "Payment", "Click", "Scratch Payment History", "Scratch Payment History", null);
                break;
        }
    }

    /**
     * Fetches the current premium period for the stored user id, appended to the status path and
     * resolved through BaseUrlChangesHelper, and shows it in a dialog.
     */
    public void purchaseStatus() {
        showProgressDialog();
        // Holds the request type and URL; the callbacks append the exception text and send the
        // list only on failure. It is captured by the anonymous listeners, so it must stay
        // effectively final.
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("type", "get"));
        analyticsModelArrayList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.CheckRechargeStatusUrl + UsersSharedInfoHelper.getUserId(getApplicationContext()))));
        StringRequest stringRequest = new StringRequest
                (Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.CheckRechargeStatusUrl + UsersSharedInfoHelper.getUserId(getApplicationContext())), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Hidden first so the dialog closes on every branch below, including
                            // the logout and toast branches.
                            hideProgressDialog();
                            Gson gson = new GsonBuilder().create();
                            // Gson returns null for an empty body, so the field read on the next
                            // line throws and the catch block shows the generic warning; a null
                            // status field ends in the same catch.
                            RechargePojo rechargePojo = gson.fromJson(response, RechargePojo.class);

                            // Any non-zero error_code, not just a specific one, is handled by
                            // logging the user out.
                            if (rechargePojo.error_code == 0) {
                                if (rechargePojo.status.equalsIgnoreCase("success")) {
                                    String start_date=rechargePojo.started_at;
                                    String end_date=rechargePojo.end_date;
                                    String message=rechargePojo.remaining;
                                    rechargeStatusDialog = new RechargeStatusDialog(ScratchCardActivity.this, ScratchCardActivity.this, start_date, end_date, message) {
                                    };
                                    rechargeStatusDialog.show();
                                    // Applied after show; outside touches do not close the status
                                    // dialog.
                                    rechargeStatusDialog.setCanceledOnTouchOutside(false);
                                } else if (rechargePojo.status.equalsIgnoreCase("failure")) {

                                    // Unlike the history request, a failure status here shows the
                                    // server's own message text.
                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), rechargePojo.message);
                                } else {

                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            }
                        } catch (Exception e) {
                            hideProgressDialog();
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            // The exception text is added to the shared list before the analytics
                            // call, so the event carries both the URL and the error.
                            analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                            AnalyticsHelper.setAnalytics(getApplicationContext(), "ScratchCard Page", "Api Call", "Error Handling", "Scratch History APiError", "Scratch History APiError", analyticsModelArrayList);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        analyticsModelArrayList.add(new AnalyticsModel("exception", "" + error.toString()));
                        AnalyticsHelper.setAnalytics(getApplicationContext(), "ScratchCard Page", "Api Call", "Error Handling", "Scratch History APiError", "Scratch History APiError", analyticsModelArrayList);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<>();
                // Concatenating with an empty string turns the stored value into a String; a
                // missing token is sent as the text "null".
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(ScratchCardActivity.this.getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }


        };
        // Caching is off, so each tap queries the server for fresh status.
        stringRequest.setShouldCache(false);
        int socketTimeout = 30000;//30 seconds
        // Initial timeout 30 s with one retry and multiplier 1.0; Volley's DefaultRetryPolicy adds
        // timeout times multiplier on retry, so the retry waits 60 s and the user can see the
        // progress dialog for up to about 90 s.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Recreated on each getHistory call, so entries from an earlier tap never accumulate in the
     * next dialog.
     */
    ArrayList<RechargeStatusModelData> rechargeStatusModelPojoArrayList;

    /**
     * Same request pattern as purchaseStatus, against the history path; each returned entry has
     * its dates reformatted before all entries are shown in one dialog.
     */
    public void getHistory() {
        showProgressDialog();
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        rechargeStatusModelPojoArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("type", "post"));
        analyticsModelArrayList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.getRechargeHistory + UsersSharedInfoHelper.getUserId(getApplicationContext()))));
        StringRequest stringRequest = new StringRequest
                (Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.getRechargeHistory + UsersSharedInfoHelper.getUserId(getApplicationContext())), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            hideProgressDialog();
                            Gson gson = new GsonBuilder().create();
                            RechargeStatusPojo rechargestatuspojo = gson.fromJson(response, RechargeStatusPojo.class);
                            if (rechargestatuspojo.error_code == 0) {
                                if (rechargestatuspojo.status.equalsIgnoreCase("success")) {


                                    // A null data list throws here and ends in the catch block; an
                                    // empty list skips the loop and still opens an empty history
                                    // dialog.
                                    for (int i = 0; i < rechargestatuspojo.data.size(); i++) {
                                        String startdate = rechargestatuspojo.data.get(i).started_at;
                                        String enddate = rechargestatuspojo.data.get(i).end_date;
                                        String pattern = "dd MMM yyyy";
                                        // Server dates are read as two-digit day, English short
                                        // month name and four-digit year, and rewritten as numeric
                                        // day, month and two-digit year joined by hyphens.
                                        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                                        SimpleDateFormat format1 = new SimpleDateFormat(pattern, Locale.ENGLISH);
                                        // If the start date fails to parse, both dates stay as
                                        // received; if only the end date fails, the start is
                                        // already converted and the end stays raw.
                                        try {
                                            Date date = format.parse(startdate);
                                            SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yy");
                                            String finalDate = format2.format(date);
                                            startdate=finalDate;

                                            Date date1 = format1.parse(enddate);
                                            SimpleDateFormat format3 = new SimpleDateFormat("dd-MM-yy");
                                            String finalDate1 = format3.format(date1);
                                            enddate=finalDate1;

                                            System.out.println(finalDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Each entry keeps the server's user_id and remaining
                                        // values, with the possibly reformatted dates.
                                        rechargeStatusModelPojoArrayList.add(new RechargeStatusModelData(rechargestatuspojo.data.get(i).user_id, startdate ,enddate, rechargestatuspojo.data.get(i).remaining));
                                    }
                                    // Opened on the success status regardless of how many entries
                                    // were parsed.
                                    rechargeHistoryDialog = new RechargeHistoryDialog(ScratchCardActivity.this, ScratchCardActivity.this, rechargeStatusModelPojoArrayList);
                                    rechargeHistoryDialog.show();
                                    rechargeHistoryDialog.setCanceledOnTouchOutside(false);
                                } else if (rechargestatuspojo.status.equalsIgnoreCase("failure")) {

                                    // Both non-success statuses show the same generic warning
                                    // here, ignoring any server message.
                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                } else {

                                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {

                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                            }
                        } catch (Exception e) {
                            hideProgressDialog();
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                            AnalyticsHelper.setAnalytics(getApplicationContext(), "ScratchCard Page", "Api Call", "Error Handling", "Scratch History APiError", "Scratch History APiError", analyticsModelArrayList);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        analyticsModelArrayList.add(new AnalyticsModel("exception", "" + error.toString()));
                        AnalyticsHelper.setAnalytics(getApplicationContext(), "ScratchCard Page", "Api Call", "Error Handling", "Scratch History APiError", "Scratch History APiError", analyticsModelArrayList);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(ScratchCardActivity.this.getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }


        };
        stringRequest.setShouldCache(false);
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Creates a fresh dialog on each call and replaces the stored reference; it ignores the back
     * button and outside touches, so only hideProgressDialog closes it. Exceptions from show are
     * swallowed so the request is still queued.
     */
    public void showProgressDialog() {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses only the dialog in the current reference, so a dialog replaced by a later
     * showProgressDialog call is not closed here. Errors from dismiss are swallowed.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
