/*
 * Shows one premium chat schedule slot as a time range with a buy button, and runs the booking
 * flow when an untaken slot is clicked. A click fetches the user's packages over HTTP and picks
 * the entry with id 6. It then opens a payment sheet or, for free premium users, subscribes to
 * that package on the server, records the booking in Firebase Realtime Database and restarts into
 * the main screen. The slot model, server time and free flag travel in fragment arguments set by
 * newInstance and read back in onCreateView, which must run before any click. A shared progress
 * dialog field spans the network steps and is dismissed in onDestroy.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.mayaDialog.PremiumChatPaymentOptionDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.ModelBookSchedule;
import com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule;
import com.zalrinex.mayaapaapp.models.PackagesResponse;
import com.zalrinex.mayaapaapp.models.StatusPojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

public class PremiumCHatScheduleItemFragment extends Fragment implements View.OnClickListener {

    RelativeLayout relPackageItemParent;
    /**
     * Replaced with an empty list at the start of each package fetch and then with the response's
     * list; the loop in getPackageData scans it for id 6.
     */
    private List<MayaPackage> modelMayaPremiumPackageArrayList;
    View root;
    /**
     * Built in onCreateView as a non-cancelable wait dialog and dismissed in onDestroy.
     */
    ProgressDialog progrssDialog;
    TextView tvBuyPackage;
    TextView tvTime;
    /**
     * Set by getPackageData to the last list entry whose id is 6; that method assigns it but does
     * not clear it.
     */
    MayaPackage modelMayaPremiumPackage = null;
    /**
     * Shared by getPackageData and subscribeFreemiumPackage; each replaces it with a new progress
     * dialog, and onDestroy dismisses whichever one it holds.
     */
    ProgressDialog dialog;
    /**
     * Read from the arguments in onCreateView; the click handler, the subscribe callback and the
     * Firebase save all read it, so they rely on onCreateView having run.
     */
    ModelPremiumChatSchedule modelPremiumChatSchedule;
    /**
     * From the arguments: true sends a found package to subscribeFreemiumPackage, false sends it
     * to the payment sheet.
     */
    boolean isFreePremium;


    /**
     * Packs the slot, the server time in milliseconds and the free flag into the argument bundle
     * under the keys read back in onCreateView and getPackageData; a null model throws at the log
     * call.
     */
    public static PremiumCHatScheduleItemFragment newInstance(ModelPremiumChatSchedule modelPremiumChatSchedule,
                                                              long serverTime, boolean isFreePremium) {
        PremiumCHatScheduleItemFragment fragment = new PremiumCHatScheduleItemFragment();
        Timber.tag("dsjfhbn").d("inFragmentInstance:" + modelPremiumChatSchedule.getStart_time());
        Bundle data = new Bundle();
        data.putSerializable("model_chat_schedule", modelPremiumChatSchedule);
        data.putLong("user_server_time", serverTime);
        data.putBoolean("isFreePremium", isFreePremium);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.premium_chat_schedule_item_fragment, container, false);
        relPackageItemParent = (RelativeLayout) root.findViewById(R.id.relPackageItemParent);
        // getArguments() is null unless the fragment came from newInstance or had arguments set
        // some other way, in which case this line throws.
        modelPremiumChatSchedule = (ModelPremiumChatSchedule) getArguments().getSerializable("model_chat_schedule");
        isFreePremium = getArguments().getBoolean("isFreePremium");
        progrssDialog = new ProgressDialog(getActivity());
        progrssDialog.setMessage(getResources().getString(R.string.wait));
        progrssDialog.setCancelable(false);

        tvTime = (TextView) root.findViewById(R.id.tvTime);
        tvTime.setTypeface(CustomFontHelper.avenirMedium(getActivity()));

        // The start time is read as epoch milliseconds; this formatter uses the device default
        // zone and its output only goes to standard output and the log, not to the label.
        Date date = new Date(Long.valueOf(modelPremiumChatSchedule.getStart_time()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        String dateFormatted = format.format(date);
        System.out.println(dateFormatted);

        // Calling setTimeZone after setTimeInMillis keeps the instant, so the fields read below
        // come out in GMT+6 whatever the device zone is.
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(Long.valueOf(modelPremiumChatSchedule.getStart_time()));
        startTime.setTimeZone(TimeZone.getTimeZone("GMT" + "+6"));

        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(Long.valueOf(modelPremiumChatSchedule.getEnd_time()));
        endTime.setTimeZone(TimeZone.getTimeZone("GMT" + "+6"));

        Timber.tag("sdfaredas").d("startDate:" + format.format(startTime.getTime()) + " endDate:" +
                format.format(endTime.getTime()));

        // HOUR runs 0 to 11, so 0 is shown as 12: a start of 00:05 in GMT+6 gives 12:05 AM, an end
        // of 13:30 gives 1:30 PM, and the label reads 12:05 AM - 1:30 PM; minutes are zero-padded
        // with Locale.US.
        tvTime.setText(((startTime.get(Calendar.HOUR) == 0 ? 12 : startTime.get(Calendar.HOUR)) + ":" + String.format(Locale.US, "%02d", startTime.get(Calendar.MINUTE)) + (startTime.get(Calendar.AM_PM) == Calendar.AM ? " AM" : " PM") + " - "
                + ((endTime.get(Calendar.HOUR) == 0 ? 12 : endTime.get(Calendar.HOUR)) + ":" + String.format(Locale.US, "%02d", endTime.get(Calendar.MINUTE)) + (endTime.get(Calendar.AM_PM) == Calendar.AM ? " AM" : " PM")))
        );

        tvBuyPackage = (TextView) root.findViewById(R.id.tvBuyPackage);
        tvBuyPackage.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));

        // A taken slot only changes the button's look and text here; the button stays clickable
        // and the listener shows a warning instead of fetching packages.
        if (modelPremiumChatSchedule.isTaken){
            tvBuyPackage.setBackgroundResource(R.drawable.rounded_back_transparent_buy_premium);
            tvBuyPackage.setText(getActivity().getString(R.string.schedule_taken));
        }
        tvBuyPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four parameters go with the analytics event in both branches; ids and
                // times become strings by appending an empty string.
                List<AnalyticsModel> customAnalyticsParamList = new ArrayList<>();
                customAnalyticsParamList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
                customAnalyticsParamList.add(new AnalyticsModel("start_time", modelPremiumChatSchedule.getStart_time() + ""));
                customAnalyticsParamList.add(new AnalyticsModel("end_time", modelPremiumChatSchedule.getEnd_time() + ""));
                customAnalyticsParamList.add(new AnalyticsModel("id", modelPremiumChatSchedule.getId() + ""));

                if (!modelPremiumChatSchedule.isTaken) {
                    // The request is asynchronous, so the analytics call below runs before any
                    // package response arrives.
                    getPackageData("0");
                    AnalyticsHelper.setAnalytics(getActivity(), "Schedule Page", "Explore",
                            "Click", "Buy Chat Package Click", "Buy Chat Package Click",
                            customAnalyticsParamList);
                } else {
                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.schedule_taken));
                    AnalyticsHelper.setAnalytics(getActivity(), "Schedule Page", "Explore",
                            "Click", "Buy Chat Package Taken Click", "Buy Chat Package Taken Click",
                            customAnalyticsParamList);
                }
            }
        });

        return root;
    }

    /**
     * after_freemium becomes the last path segment of the request URL, and the only caller here
     * passes 0. Control continues in the Volley callbacks on the main thread: a valid response
     * leads to showPaymentOptionDialog or subscribeFreemiumPackage, anything else to a toast or a
     * logout.
     */
    private void getPackageData(String after_freemium) {
        modelMayaPremiumPackageArrayList = new ArrayList<>();
        Timber.tag("FORM").d("submitting");
        // This local dialog is also stored in the dialog field, so onDestroy can dismiss it as well
        // as the callbacks below.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        this.dialog = dialog;
        dialog.setMessage(getString(R.string.wait));
        dialog.show();
        Timber.tag("dsdsddsaaa").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.payment_packages_url + "/" +
                UsersSharedInfoHelper.getUserId(getActivity()) + "/" + after_freemium));
        // The path is the packages URL, the user id and after_freemium joined by slashes, passed
        // through BaseUrlChangesHelper.getServerBaseUrl; for example, user 42 with 0 ends in
        // /42/0.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.payment_packages_url + "/" +
                UsersSharedInfoHelper.getUserId(getActivity()) + "/" + after_freemium),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Timber.tag("dsdsddsaaa").d(response);
                            Gson gson = new GsonBuilder().create();
                            // A parse failure or a null status field below throws into the catch,
                            // which dismisses the dialog and shows the error toast.
                            PackagesResponse packagesResponse = gson.fromJson(response, PackagesResponse.class);
                            // The captured local is dismissed, not the field, so a later
                            // reassignment of the field does not change which dialog this request
                            // closes.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // A non-zero error code is handled as an auth failure: the user is
                            // logged out and sent to the login screen instead of seeing a toast.
                            if (packagesResponse.getErrorCode().equals("0")) {
                                if (packagesResponse.getStatus().equals("success")) {
                                    Timber.tag("dsdsddsaaa").d("got packages: " + packagesResponse);
                                    modelMayaPremiumPackageArrayList = packagesResponse.getData();
                                    String actualPrice = "", discountedPrice = "";
                                    // pick the package with id 6 and its prices
                                    for (int i = 0; i < modelMayaPremiumPackageArrayList.size(); i++) {
                                        if (modelMayaPremiumPackageArrayList.get(i).getId() == 6) {
                                            actualPrice = modelMayaPremiumPackageArrayList.get(i).getPrice();
                                            discountedPrice = modelMayaPremiumPackageArrayList.get(i).getDiscountPrice();
                                            modelMayaPremiumPackage = modelMayaPremiumPackageArrayList.get(i);
                                        }

                                    }

                                    // This checks the field, which this method assigns but does
                                    // not reset to null.
                                    if (modelMayaPremiumPackage != null) {
                                        if (!isFreePremium) {
                                            // The server time stored by newInstance defaults to 0
                                            // here if it is missing; the slot and both price
                                            // strings go to the payment sheet.
                                            showPaymentOptionDialog(getArguments().getLong("user_server_time", 0), modelPremiumChatSchedule, actualPrice, discountedPrice);
                                        } else {

                                            // Free users skip payment: package id 6 goes to the
                                            // subscribe request as a string, with the server time
                                            // that later dates the booking.
                                            subscribeFreemiumPackage("6", modelMayaPremiumPackage, getArguments().getLong("user_server_time"));
                                        }
                                    } else {
                                        ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                                    }
                                } else {
                                    ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                            }
                        } catch (Exception e) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Timber.tag("dsdsddsaaa").d("e:" + e.toString());
                            ContentToastHelper.showMayaErrorToast(getActivity(), MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failures and timeouts end here once the single retry set below is used
                // up.
                dialog.dismiss();
                ContentToastHelper.showMayaErrorToast(getActivity(), MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));
                Timber.tag("dsdsddsaaa").d("error:" + error.toString());
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken) + "");
                try {
                    headers.put("app-version-code", "269");
                } catch (Exception e) {

                }
                return headers;
            }
        };

        // Caching is off, so every click reaches the server rather than reusing an earlier package
        // list.
        stringRequest.setShouldCache(false);

        // First timeout of 30 s, one retry, backoff multiplier 1: the retry's timeout grows to 60
        // s, so there are at most two attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * The sheet gets the full-screen style and the payment layout before it is shown, and
     * initialize() runs only after that; the activity is passed as both of the helper's last two
     * arguments.
     */
    public void showPaymentOptionDialog(long serverTime, ModelPremiumChatSchedule modelPremiumChatSchedule, String actualPrice, String discountedPrice) {
        final BottomSheetDialog paymentDialog = new BottomSheetDialog(getActivity(),
                R.style.full_screen_dialog);

        paymentDialog.setContentView(R.layout.premium_chat_payment_option_dialog);


        paymentDialog.show();

        PremiumChatPaymentOptionDialog premiumChatPaymentOptionDialog = new PremiumChatPaymentOptionDialog(serverTime, modelPremiumChatSchedule, actualPrice, discountedPrice, paymentDialog, getActivity(), getActivity());
        premiumChatPaymentOptionDialog.initialize();


    }

    /**
     * POSTs the user id and package id as form fields; a success status logs analytics and hands
     * the dialog field, the slot id and serverTime to saveUsersBookedScheduleInFirebse, a non-zero
     * code logs out, and other failures show a warning toast.
     */
    public void subscribeFreemiumPackage(String packageId, MayaPackage modelMayaPremiumPackage, long serverTime) {
        // Replaces the dialog field; the callbacks below read the field, not a local, so they
        // dismiss whatever dialog the field holds when they run.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();

        Timber.tag("fasfsraa").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.subscribeFremiumPackage));
        StringRequest customRequest = new StringRequest(Request.Method.POST,
                BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.subscribeFremiumPackage), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("fasfsraa").d("response:" + response);

                // Dismissed before parsing, so the Firebase step receives a dialog that is no
                // longer showing and its isShowing checks skip further dismissal.
                if (dialog != null) {
                    dialog.dismiss();
                }

                try {

                    Gson gson = new GsonBuilder().create();
                    StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                    // error_code is compared as a number here, unlike the string compare in
                    // getPackageData; status is matched case-insensitively.
                    if (statusPojo.error_code == 0) {
                        if (statusPojo.status.equalsIgnoreCase("success")) {
                            List<AnalyticsModel> customAnalyticsParamList = new ArrayList<>();
                            customAnalyticsParamList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()) + ""));
                            AnalyticsHelper.setAnalytics(getActivity(),
                                    "Payment Chat",
                                    "Premium",
                                    "Success",
                                    "Free Chat Booked InDatabase",
                                    "Free Chat Booked InDatabase",
                                    customAnalyticsParamList);
                            // Only a subscription the server confirmed is written to Firebase;
                            // serverTime supplies the day of the booking.
                            saveUsersBookedScheduleInFirebse(dialog, modelPremiumChatSchedule.getId(), serverTime);
                        } else {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(getActivity(), MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));
                    Timber.tag("fasfsraa").d("e:" + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsraa").d("e:" + error.toString());
                if (dialog != null) {
                    dialog.dismiss();
                }

                ContentToastHelper.showMayaWarningToast(getActivity(), MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken) + "");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id", UsersSharedInfoHelper.getUserId(getActivity()));
                params.put("package_id", packageId);
                Timber.tag("sduids").d(params.toString());
                return params;
            }

        };
        customRequest.setShouldCache(false);

        customRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(customRequest);
    }

    /**
     * Pushes a new booking record under premium_chat/booked_schedule, reads it once after a
     * successful write, then restarts into MainActivity. The callbacks run later, so the
     * surrounding try only catches failures while preparing the write, such as a start time that
     * Long.valueOf cannot parse.
     */
    public void saveUsersBookedScheduleInFirebse(Dialog dialog, String scheduleId, long userTimeMilles) {

        try {
            // Both calendars here use the device default zone, not the GMT+6 zone used for the
            // label.
            Calendar schedulesCalender = Calendar.getInstance();
            schedulesCalender.setTimeInMillis(Long.valueOf(modelPremiumChatSchedule.getStart_time()));

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(userTimeMilles);
            // user's day combined with the schedule's time of day
            Calendar myFinalTime = Calendar.getInstance();
            // For example, a server time on 10 March and a slot starting at 21:30:00 give 10 March
            // 21:30:00; milliseconds keep whatever value they had when getInstance ran.
            myFinalTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            myFinalTime.set(Calendar.HOUR_OF_DAY, schedulesCalender.get(Calendar.HOUR_OF_DAY));
            myFinalTime.set(Calendar.MINUTE, schedulesCalender.get(Calendar.MINUTE));
            myFinalTime.set(Calendar.SECOND, schedulesCalender.get(Calendar.SECOND));
            Timber.tag("fndsbafd").d("scheduleCalender: time:" + schedulesCalender.getTime()
                    + " date:" + schedulesCalender.get(Calendar.DATE) + " hours:" + schedulesCalender.get(Calendar.HOUR_OF_DAY) +
                    " minute:" + schedulesCalender.get(Calendar.MINUTE));

            Timber.tag("fndsbafd").d("scheduleCalender" + schedulesCalender.getTime() + " userCalender:" + calendar.getTime() + " userDate:" + calendar.get(Calendar.DATE) + " unix:"
                    + myFinalTime.getTimeInMillis() + " modifiedTime:" + myFinalTime.getTime());

            // push() adds a child with a generated unique key, so each booking is a new node and
            // repeated bookings do not overwrite one another.
            DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("premium_chat")
                    .child("booked_schedule").push();

            ModelBookSchedule modelBookSchedule = new ModelBookSchedule(UsersSharedInfoHelper.getUserId(getActivity()),
                    scheduleId,
                    myFinalTime.getTimeInMillis(), "0");

            // This listener runs once the server accepts or rejects the write; a rejection
            // dismisses the dialog, warns and returns before the read is attached.
            myRef.setValue(modelBookSchedule, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError writeError, DatabaseReference ref) {
                    if (writeError != null) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ContentToastHelper.showMayaWarningToast(getActivity(), MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));
                        return;
                    }
            // The listener is attached once the write has completed, and its single callback is
            // used as the signal to leave this screen.
            myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    List<AnalyticsModel> customAnalyticsParamList = new ArrayList<>();
                    customAnalyticsParamList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()) + ""));


                    AnalyticsHelper.setAnalytics(getActivity(),
                            "Payment Chat",
                            "Premium",
                            "Success",
                            "Free Chat Booked InFirebase",
                            "Free Chat Booked InFirebase",
                            customAnalyticsParamList);

                    // NEW_TASK with CLEAR_TASK clears the current task, so MainActivity starts as
                    // the only activity and receives redirect options for premium_chat; back does
                    // not return to this screen.
                    startActivity(new Intent(getActivity(), MainActivity.class).putExtra("REDIRECT_OPTIONS"
                            , new RedirectActionOptions(RedirectAction.premium_chat, null, false)).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A cancelled read leaves the booking written but skips the navigation; the
                    // user only sees a warning.
                    Timber.tag("dfsa").d("cancelled:");
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    ContentToastHelper.showMayaWarningToast(getActivity(), MayaApp.getInstance().getString(R.string.something_went_wrong_please_try_again));
                }
            });
                }
            });
        } catch (Exception e) {
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * Interface method with an empty body; the buy button's clicks go to the anonymous listener
     * set in onCreateView.
     */
    @Override
    public void onClick(View v) {


    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (progrssDialog != null) {
            progrssDialog.dismiss();
        }
        super.onDestroy();
    }
}
