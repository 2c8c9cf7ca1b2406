/*
 * Drives the premium subscription screen, where the user can subscribe, cancel a subscription,
 * view payment history or open an external recharge page. Subscribing goes through a chain of
 * dialogs: package choice, then registration with an optional auto-renew choice, then checkStatus.
 * checkStatus sends a Volley status request, and every outcome (response, error or a failure while
 * building the request) ends in openPhoneVerificationActivity. That method picks a phone number
 * and either starts SubscribePackageAsyncTask directly or launches PhoneVerificationActivity with
 * request code 503, whose result onActivityResult turns into a subscription. Fields such as
 * autoRenewFlag, returnedPhoneNumber, user and isUserLoggedin are shared between the dialogs and
 * callbacks and are overwritten on each pass. The analytics objects must be set up in onCreate
 * before onCreateView runs, and onStop and onDetach tear down the pending request.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumHistoryActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.mayaDialog.CustomDialogWithYesNo;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.StatusDataPOJO;
import com.zalrinex.mayaapaapp.premium.NumberChecker;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.premium.SubscribePackageAsyncTask;
import com.zalrinex.mayaapaapp.premium.UnSubscribePackageAsyncTask;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MayaApaPlusFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String LOGIN_TYPE_EXTRA = "loginType";
    public static int APP_REQUEST_CODE = 99;
    /**
     * logger, mFirebaseAnalytics and t are assigned only by initializeAnalytics. Many methods here
     * call them directly, so initializeAnalytics must have succeeded before any of those methods
     * runs.
     */
    AppEventsLogger logger;
    FirebaseAnalytics mFirebaseAnalytics;
    Tracker t;
    UserFunctions userFunctions;
    Typeface robotoBold, robotoThin;
    CustomDialogWithYesNo customDialogWithYesNo;
    ProgressDialog dialog;
    /**
     * Bound in onCreateView. The text of subcribe is switched by the confirmation dialogs, and
     * subcribe is also the anchor view for showConfirmationSnackBar.
     */
    Button subcribe, history, unsubscribe;
    /**
     * linAutoRenewSection is rebound each time showServiceRegistrationDialogue runs, so it always
     * points into the most recent registration dialog.
     */
    LinearLayout linBtnInstantRecharge, linAutoRenewSection;
    RadioGroup radioGroup;
    RadioButton radioWithAutoRenew, radioWithOutAutoRenew;
    Configuration config;
    /**
     * Request code passed to requestPermissions by checkPermissionPhone.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 100;
    /**
     * Filled only by checkPermissionPhone, and only when READ_PHONE_STATE is already granted at
     * the moment of the call.
     */
    String mPhoneNumber = null;
    /**
     * Starts true, is reset by the package chosen in showServiceRegistrationDialogue and changed
     * by its radio group, then read when the register button is clicked. For example, choosing
     * package 1 forces it to false, while packages 2 to 4 set it to true until the user picks the
     * other radio button.
     */
    boolean autoRenewFlag = true;
    String mobileNumber;
    String phoneNumberStringAccountKit;
    /**
     * Holds the most recent status request so that onStop and onDetach can cancel it.
     */
    StringRequest stringRequest;
    /**
     * Map of the stored user from DatabaseHandler. Its "uid" and "ph" entries supply the user id
     * and phone number for subscribe and unsubscribe calls.
     */
    private HashMap<String, String> user;
    DatabaseHandler db;
    boolean isUserLoggedin;
    /**
     * Created in onCreateView, shown by checkStatus, and dismissed by the request callbacks or by
     * onStop.
     */
    ProgressDialog progressDialog;

    public MayaApaPlusFragment() {
    }

    /**
     * Stores only param1 and param2. onCreateView reads other argument keys ("isPremium",
     * "isHaveToShowPackageDialog", "phoneNumber", "mobileNumber"), so a fragment built here gets
     * their defaults: false for the booleans and null for the strings.
     */
    public static MayaApaPlusFragment newInstance(String param1, String param2) {
        MayaApaPlusFragment fragment = new MayaApaPlusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Uses the application context because initializeAnalytics casts it to MayaApp. This call
        // must happen here, before onCreateView, which logs through logger straight away.
        initializeAnalytics(getActivity().getApplicationContext());
    }

    /**
     * isPremium comes from the arguments in onCreateView. The button logic below asks
     * PremiumSettings.isPremium instead of reading this field.
     */
    boolean isPremium = false;

    String phoneNumber = "";
    boolean isHaveToShowPackageDialog = false;
    /**
     * Starts empty and is replaced by the msisdn of each parsed status response. It keeps its last
     * value, so an error or a parse failure on a later call reuses the number from an earlier one.
     */
    String returnedPhoneNumber = "";
    String msisdnNumber = "";
    String productId = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maya_apa_plus, container, false);
        // Built on the static MainActivity.activity rather than on this fragment's host activity.
        // It cannot be cancelled, so it stays up until a checkStatus callback or onStop dismisses
        // it.
        progressDialog = new ProgressDialog(MainActivity.activity);
        progressDialog.setTitle("লোডিং....");
        progressDialog.setMessage("\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 !");
        progressDialog.setCancelable(false);
        // getArguments() is dereferenced here without a null check, so the fragment must be
        // created with an arguments bundle.
        isPremium = getArguments().getBoolean("isPremium", false);
        isHaveToShowPackageDialog = getArguments().getBoolean("isHaveToShowPackageDialog", false);
        phoneNumber = getArguments().getString("phoneNumber");
        subcribe = (Button) view.findViewById(R.id.subscribe);
        unsubscribe = (Button) view.findViewById(R.id.unsubscribe);
        history = (Button) view.findViewById(R.id.history);
        linBtnInstantRecharge = (LinearLayout) view.findViewById(R.id.linBtnInstantRecharge);
        // Needs logger to be non-null, which depends on initializeAnalytics having succeeded in
        // onCreate.
        logger.logEvent("Maya Apa Plus Screen");
        linBtnInstantRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored user number and opens one of two recharge web pages in a
                // browser, depending on the result of NumberChecker's operator test.
                String userPhoneNumber = ShareHelper.getUserPhoneNumber(getActivity());
                if(NumberChecker.isRobi(userPhoneNumber)){
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://www.robi.com.bd/mobile/recharge"));
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://easy.com.bd/airtel/web/airtel_recharge.php"));
                    startActivity(intent);
                }

            }
        });


        // The user map is cached here and read again before each subscribe or unsubscribe, so a
        // login that happens after the view was created is still picked up.
        db = new DatabaseHandler(getActivity().getApplicationContext());
        user = db.getUserDetails();

        // The unsubscribe button is hidden in both states. For a premium user, cancellation is
        // reached through the subcribe button instead.
        if (PremiumSettings.isPremium(getActivity())) {
            unsubscribe.setVisibility(View.GONE);
        } else {
            unsubscribe.setVisibility(View.GONE);
        }

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String label = "Payment History Button";

                // The analytics hit is sent before the network check, so the click is counted even
                // when the device is offline.
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", label, label, null);
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), PremiumHistoryActivity.class));
                } else {
                    ContentToastHelper.showMayaWarningToast(getActivity(), getResources().getString(R.string.check_internet_connection));

                }
            }
        });

        unsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires mobile data rather than any network. An empty plan id does nothing, and
                // a plan id that is not numeric makes Integer.valueOf throw NumberFormatException.
                if (InternetChecker.getMobileDataStatus(getActivity())) {
                    String planId = PremiumSettings.getPlanId(getActivity());
                    if (!planId.equals("")) {
                        showServiceCancelationDialogue(Integer.valueOf(planId));
                    }

                } else {
                    ContentToastHelper.showMayaWarningToast(getActivity(), getResources().getString(R.string.use_robi_internet));

                }
            }
        });
        // If font loading fails, the exception is ignored and both typefaces stay null.
        try {
            robotoThin = CustomFontHelper.avenirMedium(requireContext());
            robotoBold = CustomFontHelper.avenirHeavy(requireContext());
        } catch (Exception ex) {
        }


        isHaveToShowPackageDialog = getArguments().getBoolean("isHaveToShowPackageDialog", false);
        mobileNumber = getArguments().getString("mobileNumber");
        userFunctions = new UserFunctions();
        isUserLoggedin = userFunctions.isUserLoggedIn(getActivity());

        // When the caller asked for the package dialog, it opens as soon as the view is created.
        // Otherwise the subcribe label is set from the stored premium state.
        if (!isHaveToShowPackageDialog) {
            if (PremiumSettings.isPremium(getActivity())) {
                // The label is switched to the unsubscribe text, which matches what the click
                // handler below does for premium users.
                subcribe.setText("আনসাবস্ক্রাইব");
                unsubscribe.setVisibility(View.GONE);
            } else {
                unsubscribe.setVisibility(View.GONE);
            }

        } else {
            showSubscribeDialogue();
        }


        // The same button toggles its action. A premium user with a stored plan id gets the
        // cancellation prompt, using that plan id as its variant number. A premium user without a
        // plan id gets a toast, and a non-premium user gets the package dialog. When offline, both
        // branches show the same connection toast.
        subcribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    if (PremiumSettings.isPremium(getActivity())) {
                        String planId = PremiumSettings.getPlanId(getActivity());
                        if (!planId.equals("")) {
                            showServiceCancelationDialogue(Integer.valueOf(planId));
                        } else {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getResources().getString(R.string.please_reopen_your_app_again));
                        }

                    } else {
                        showSubscribeDialogue();
                        AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", "Subscribe", "Subscribe", null);
                    }

                } else {
                    if (PremiumSettings.isPremium(getActivity())) {
                        ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));

                    } else {
                        ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                    }
                }

            }
        });


        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Cancelling the queued Volley request stops its listeners from being delivered after the
     * fragment has left its activity.
     */
    @Override
    public void onDetach() {
        try {
            if (stringRequest != null) {
                stringRequest.cancel();
            }
        } catch (Exception ex) {

        }
        super.onDetach();

    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Each of the four package rows closes this dialog, records a package event and opens the
     * registration dialog with a duration code. Row 1 gives code 1 (daily), row 2 gives code 2
     * (weekly), row 3 gives code 3 (bi-weekly) and row 4 gives code 4 (monthly).
     */
    public void showSubscribeDialogue() {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.package_option);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        LinearLayout pckg1 = (LinearLayout) dialog.findViewById(R.id.pckg1);
        LinearLayout pkg2 = (LinearLayout) dialog.findViewById(R.id.pkg2);
        LinearLayout pkg3 = (LinearLayout) dialog.findViewById(R.id.pkg3);
        LinearLayout pkg4 = (LinearLayout) dialog.findViewById(R.id.pkg4);


        pckg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                int duration = 1;
                setOldNewEvents("daily");
                showServiceRegistrationDialogue(duration);
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", "Daily Package", "Package", null);
            }
        });
        pkg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                int duration = 2;
                setOldNewEvents("weekly");
                showServiceRegistrationDialogue(duration);
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", "Weekly Package", "Package", null);
            }
        });
        pkg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                int duration = 3;
                setOldNewEvents("bi_weekly");
                showServiceRegistrationDialogue(duration);
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", "Bi Weekly Package", "Package", null);
            }
        });
        pkg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                int duration = 4;
                setOldNewEvents("monthly");
                showServiceRegistrationDialogue(duration);
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", "Monthly Package", "Package", null);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", "Package Cancel", "Package Cancel", null);
            }
        });

        // Showing Alert Message
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // This overrides the earlier setCancelable(false), so the back key dismisses the dialog.
        // The earlier setCanceledOnTouchOutside(false) still blocks dismissal by tapping outside
        // it.
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Shows the registration dialog for duration code which (1 to 4). It sets autoRenewFlag from
     * the package and the radio buttons. Its register button hands the code, the flag and the
     * logged-in user's id and number to checkStatus.
     */
    public void showServiceRegistrationDialogue(final int which) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.service_registration);
        linAutoRenewSection = (LinearLayout) dialog.findViewById(R.id.linAutoRenewSection);
        // The stored renewable flag is written by checkStatus from the server response, so this
        // section's visibility reflects the result of the previous status check.
        if (PremiumSettings.getIsRenewable(getActivity())) {
            linAutoRenewSection.setVisibility(View.VISIBLE);
        } else {
            linAutoRenewSection.setVisibility(View.GONE);
        }
        radioGroup = dialog.findViewById(R.id.radioGroup);
        radioWithAutoRenew = dialog.findViewById(R.id.radioWithAutoRenew);
        radioWithOutAutoRenew = dialog.findViewById(R.id.radioWithOutAutoRenew);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // When the back key is released, the package dialog opens again. Returning false lets the
        // dialog also handle the key itself, and because the dialog is made cancelable below, that
        // closes this dialog.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    showSubscribeDialogue();
                }
                return false;
            }
        });

        // autoRenewFlag becomes true only when the checked id is radioWithAutoRenew. The
        // radioWithAutoRenew field is reassigned to whichever button was just checked.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                radioWithAutoRenew = (RadioButton) dialog.findViewById(i);
                boolean isChecked = radioWithAutoRenew.isChecked();
                autoRenewFlag = i == R.id.radioWithAutoRenew ? true : false;

            }
        });


        Button cancel = (Button) dialog.findViewById(R.id.cancel1);
        TextView info = (TextView) dialog.findViewById(R.id.package_info);
        Button regRobi = (Button) dialog.findViewById(R.id.reg_robi);


        // Sets the initial state for each package. Code 1 forces auto-renew off and hides the
        // section even when the stored flag says renewable. Codes 2 to 4 start with auto-renew on.
        // Any other code leaves the flag and the text unchanged.
        if (which == 1) {
            autoRenewFlag = false;
            info.setText(R.string.daily_pack);
            linAutoRenewSection.setVisibility(View.GONE);

        } else if (which == 2) {
            autoRenewFlag = true;
            info.setText(R.string.weekly_pack);


        } else if (which == 3) {
            autoRenewFlag = true;
            info.setText(R.string.bi_weekly_pack);


        } else if (which == 4) {
            autoRenewFlag = true;
            info.setText(R.string.monthly_pack);


        }

        // Logs to both t and logger, so both must be non-null. When online, the user's "uid" and
        // "ph" are read only if the user is logged in. If the user is not logged in, or the map
        // lookup throws, both stay as empty strings, and checkStatus still runs with them.
        regRobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                t.send(new HitBuilders.EventBuilder().setCategory("Premium")
                        .setAction("Registration")
                        .setLabel("User clicked on registration button to buy a package")
                        .build());
                logger.logEvent("User clicked on registration button to buy a package");

                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    dialog.cancel();

                    user = db.getUserDetails();
                    isUserLoggedin = userFunctions.isUserLoggedIn(getActivity());
                    String phoneNumber = "";
                    String userId = "";
                    try {
                        if (isUserLoggedin) {
                            userId = user.get("uid");
                            phoneNumber = user.get("ph");
                        }
                    } catch (Exception ex) {
                    }


                    checkStatus(phoneNumber, String.valueOf(which), autoRenewFlag, userId);

                } else {
                    String message = getResources().getString(R.string.check_internet_connection);
                    ContentToastHelper.showMayaWarningToast(getActivity(), message);
                }


            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                String label = "Cancel Payment";
                AnalyticsHelper.setAnalytics(getActivity(), "Maya Plus Subscribe Page", "Payment", "Click", label, label, null);

            }
        });

        // Showing Alert Message
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // As in showSubscribeDialogue, this makes the back key able to dismiss the dialog while
        // touches outside it still cannot.
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Records a subscribe event, switches the main button to its unsubscribe text and shows a
     * confirmation whose text depends on which. Codes 5 to 7 reuse the weekly, bi-weekly and
     * monthly texts.
     */
    public void showServiceRegistrationConfirmationDialogue(final int which) {

        Bundle parametters = new Bundle();
        parametters.putString("action", "subscribe");
        mFirebaseAnalytics.logEvent("subscribe_event", parametters);
        logger.logEvent("subscribe_event", parametters);


        subcribe.setText("আনসাবস্ক্রাইব");
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.service_registration_confirmation);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button cancel = (Button) dialog.findViewById(R.id.cancel2);
        Button start = (Button) dialog.findViewById(R.id.start);
        TextView content = (TextView) dialog.findViewById(R.id.pack_confirm);

        if (which == 1) {
            content.setText(R.string.daily_confirm);
        } else if (which == 2) {
            content.setText(R.string.weekly_confirm);
        } else if (which == 3) {
            content.setText(R.string.bi_weekly_confirm);
        } else if (which == 4) {
            content.setText(R.string.monthly_confirm);
        } else if (which == 5) {
            content.setText(R.string.weekly_confirm);
        } else if (which == 6) {
            content.setText(R.string.bi_weekly_confirm);
        } else if (which == 7) {
            content.setText(R.string.monthly_confirm);
        }
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The start button stores a theme number chosen by NumberChecker's operator test
                // on the stored premium phone number: 4 for one operator and 3 for the others. It
                // then brings MainActivity to the top of the stack.
                if (NumberChecker.isAirtel(PremiumSettings.getPhoneNumber(getActivity()))) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("theme_no", 4);
                    // commit writes synchronously, so theme_no is saved before MainActivity is
                    // started and can read it.
                    editor.commit();
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("theme_no", 3);
                    editor.commit();
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // Declining here leads to the cancellation prompt for the same code, then closes this
        // dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showServiceCancelationDialogue(which);
                dialog.cancel();
            }
        });

        // Showing Alert Message
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * When the permission is missing, this only starts the request and returns. The result is
     * delivered to the activity later, so mPhoneNumber is not set during this call. When the
     * permission is granted, the line-1 number is read, and the platform may report it as null or
     * empty.
     */
    public void checkPermissionPhone() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);

        } else {

            TelephonyManager mTelephonyMgr;
            mTelephonyMgr = (TelephonyManager) getActivity().getSystemService(
                    Context.TELEPHONY_SERVICE);
            mPhoneNumber = mTelephonyMgr.getLine1Number();
            String operator = mTelephonyMgr.getNetworkOperatorName();
        }
    }


    /**
     * Calls the hidden getMobileDataEnabled method on the runtime ConnectivityManager class
     * through reflection. Any failure, such as the method being missing or access being refused,
     * is caught and the method returns false.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean getMobileDataStatus() {
        ConnectivityManager dataManager;
        boolean mobileDataEnabled = false; // Assume disabled
        dataManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Class dataMgrClass = Class.forName(dataManager.getClass().getName());
            Method mtdMobileDataEnabled = dataMgrClass.getDeclaredMethod("getMobileDataEnabled");
            // Make the method callable
            mtdMobileDataEnabled.setAccessible(true);
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) mtdMobileDataEnabled.invoke(dataManager);
        } catch (Exception e) {
            // Some problem accessible private API
        }
        return mobileDataEnabled;
    }

    /**
     * Switches the main button back to its subscribe text, records an unsubscribe event and shows
     * a text for codes 1 to 9. Codes 8 and 9 also hide the subscribe button, so cancelling is the
     * only choice left. An unknown code leaves the layout's default text.
     */
    public void showServiceCancelationConfirmationDialogue(final int which) {
        subcribe.setText("সাবস্ক্রাইব");
        Bundle parametters = new Bundle();
        parametters.putString("action", "unsubscribe");
        mFirebaseAnalytics.logEvent("unsubscribe_event", parametters);
        logger.logEvent("unsubscribe_event", parametters);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.service_cancelation);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button cancel = (Button) dialog.findViewById(R.id.cancel2);
        TextView amount = (TextView) dialog.findViewById(R.id.package_info);
        Button subscribe = (Button) dialog.findViewById(R.id.subscribe);
        if (which == 1) {
            amount.setText(R.string.cancel_confirm_daily);
        } else if (which == 2) {
            amount.setText(R.string.cancel_confirm_weekly);
        } else if (which == 3) {
            amount.setText(R.string.cancel_confirm_bi_weekly);
        } else if (which == 4) {
            amount.setText(R.string.cancel_confirm_monthly);
        } else if (which == 5) {
            amount.setText(R.string.cancel_confirm_weekly_ar);
        } else if (which == 6) {
            amount.setText(R.string.cancel_confirm_bi_weekly_ar);
        } else if (which == 7) {
            amount.setText(R.string.cancel_confirm_monthly_ar);
        } else if (which == 8) {
            amount.setText(R.string.cancel_three_days_promo_confirm);
            subscribe.setVisibility(View.GONE);
        } else if (which == 9) {
            amount.setText(R.string.cancel_one_days_promo_confirm);
            subscribe.setVisibility(View.GONE);
        }
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                showSubscribeDialogue();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The non-premium state and theme 0 are saved before MainActivity is restarted, so
                // the restarted screen reads the new values. commit makes the theme write
                // synchronous.
                PremiumSettings.setUserAsNonPremium(getActivity().getApplicationContext(), false);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("theme_no", 0);
                editor.commit();

                startActivity(new Intent(getActivity(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        // Showing Alert Message
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows the unsubscribe prompt. which only chooses the displayed text. The unsubscribe call
     * itself uses the plan id stored in PremiumSettings and the logged-in user's number, or an
     * empty string when the user is not logged in or the lookup throws.
     */
    public void showServiceCancelationDialogue(final int which) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.service_cancelation_prompt);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button cancel = (Button) dialog.findViewById(R.id.cancel2);
        TextView amount = (TextView) dialog.findViewById(R.id.package_info);
        Button startNow = (Button) dialog.findViewById(R.id.unsubscribe);
        if (which == 1) {
            amount.setText(R.string.cancel_daily);
        } else if (which == 2) {
            amount.setText(R.string.cancel_weekly);
        } else if (which == 3) {
            amount.setText(R.string.cancel_bi_weekly);
        } else if (which == 4) {
            amount.setText(R.string.cancel_monthly);
        } else if (which == 5) {
            amount.setText(R.string.cancel_weekly_ar);
        } else if (which == 6) {
            amount.setText(R.string.cancel_bi_weekly_ar);
        } else if (which == 7) {
            amount.setText(R.string.cancel_monthly_ar);
        } else if (which == 8) {
            amount.setText(R.string.cancel_three_days_promo);
        } else if (which == 9) {
            amount.setText(R.string.cancel_one_days_promo);
        }

        startNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (InternetChecker.isNetworkAvailable(getActivity())) {

                    dialog.cancel();


                    user = db.getUserDetails();
                    isUserLoggedin = userFunctions.isUserLoggedIn(getActivity());
                    String phoneNumber = "";
                    String userId = "";
                    try {
                        if (isUserLoggedin) {
                            userId = user.get("uid");
                            phoneNumber = user.get("ph");
                        }
                    } catch (Exception ex) {
                    }

                    // Runs on the static MainActivity.activity, so the task keeps a context even
                    // if this fragment is detached.
                    new UnSubscribePackageAsyncTask()
                            .unSubscribe(MainActivity.activity,
                                    PremiumSettings.getPlanId(getActivity()),
                                    phoneNumber
                            );

                } else {
                    String message = getResources().getString(R.string.check_internet_connection);
                    ContentToastHelper.showMayaWarningToast(getActivity(), message);
                }


            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Makes the prompt dismissible with the back key, overriding the setCancelable(false) made
        // when the dialog was built.
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * The action button has an empty listener. Tapping it only closes the Snackbar, which Snackbar
     * does by default when its action is clicked.
     */
    public void showConfirmationSnackBar(String message) {
        Snackbar.make(subcribe, message, Snackbar.LENGTH_LONG)
                .setAction("ওকে", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    /**
     * Expects the application context to be a MayaApp. Any failure leaves t, logger
     * and mFirebaseAnalytics null.
     */
    public void initializeAnalytics(Context context) {
        try {
            MayaApp application = (MayaApp) context;
            t = application.getTracker(MayaApp.TrackerName.APP_TRACKER);
            logger = AppEventsLogger.newLogger(context);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception ex) {
        }

    }

    /**
     * Reads "isFirstRun" from the "PREFERENCE" file, which defaults to true, and never writes it.
     * A user with no stored value is therefore always logged as "new". Both mFirebaseAnalytics and
     * logger are called directly.
     */
    public void setOldNewEvents(String param) {
        SharedPreferences settings = getActivity().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        boolean isFirstRun = settings.getBoolean("isFirstRun", true);
        if (isFirstRun) {
            Bundle params = new Bundle();
            params.putString("user_type", "new");
            params.putString("action", param);
            mFirebaseAnalytics.logEvent("package_event", params);
            logger.logEvent("package_event", params);
        } else {
            Bundle params = new Bundle();
            params.putString("user_type", "old");
            params.putString("action", param);
            mFirebaseAnalytics.logEvent("package_event", params);
            logger.logEvent("package_event", params);
        }
    }

    /**
     * Shows the blocking progress dialog and queues a status request. Each path (a response, an
     * error, or an exception while building or queuing the request) dismisses the dialog and calls
     * openPhoneVerificationActivity with the same which, autoRenewFlag and userId.
     */
    public void checkStatus(final String phoneNumber, final String which, final boolean autoRenewFlag, final String userId) {

        progressDialog.show();

        try {


            stringRequest = new StringRequest(com.android.volley.Request.Method.GET,
                    BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.robiStatusUrlNew),
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            try {

                                Gson gson = new GsonBuilder().create();
                                // A malformed body, a null status or a null data block throws. The
                                // exception is caught below, and the flow continues with whatever
                                // returnedPhoneNumber already holds.
                                StatusDataPOJO statusDataPOJO = gson.fromJson(s, StatusDataPOJO.class);

                                // msisdn is copied before the status is checked, so failure
                                // responses can also supply the number used for subscribing.
                                returnedPhoneNumber = statusDataPOJO.msisdn;
                                boolean isRenewable;

                                // Of all the fields copied from data on success, only is_renewable
                                // is stored, through PremiumSettings. That stored flag later
                                // controls the auto-renew section of the registration dialog.
                                if (statusDataPOJO.status.equals("success")) {

                                    String age = statusDataPOJO.data.age;
                                    String gender = statusDataPOJO.data.gender;
                                    String email = statusDataPOJO.data.email;
                                    String user_id = statusDataPOJO.data.user_id;
                                    String name = statusDataPOJO.data.name;
                                    if (!name.isEmpty() && name != null) {
                                        boolean result = name.equals(" ");
                                    }
                                    String location = statusDataPOJO.data.location;
                                    String marital = statusDataPOJO.data.marital;
                                    String phone_no = statusDataPOJO.data.phone_no;
                                    String is_premium = statusDataPOJO.data.is_premium;
                                    String plan = statusDataPOJO.data.plan;
                                    isRenewable = statusDataPOJO.data.is_renewable;
                                    PremiumSettings.setIsRenewable(getActivity(), isRenewable);


                                } else if (!returnedPhoneNumber.equals("") && statusDataPOJO.status.equals("failure")) {
                                    // This runs for a failure response that carries a non-empty
                                    // msisdn. The renewable flag comes from data when data is
                                    // present and is false otherwise.
                                    if (statusDataPOJO.data != null) {
                                        isRenewable = statusDataPOJO.data.is_renewable;
                                        PremiumSettings.setIsRenewable(getActivity(), isRenewable);
                                    } else {
                                        PremiumSettings.setIsRenewable(getActivity(), false);
                                    }
                                }


                            } catch (Exception ex) {

                            }

                            // This call sits outside the try block, so it runs whether or not
                            // parsing succeeded.
                            openPhoneVerificationActivity(returnedPhoneNumber, phoneNumber, which, autoRenewFlag, userId);


                        }

                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // On a network or server error nothing is parsed, so
                            // returnedPhoneNumber keeps its value from the previous call, or "" on
                            // the first call.
                            openPhoneVerificationActivity(returnedPhoneNumber, phoneNumber, which, autoRenewFlag, userId);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> param = new HashMap<>();
                    param.put("phone_number", "");
                    param.put("user_id", "");
                    param.put("device_id",PremiumHelperStaticFunctions.getDeviceId(getActivity()));


                    return param;
                }
            };

            // With caching turned off, every check goes to the server instead of returning an
            // earlier stored status.
            stringRequest.setShouldCache(false);
            // The first attempt waits 30000 ms. The single retry waits 30000 + 30000 × 1.0 = 60000
            // ms, so the error listener can take about 90 seconds to fire.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, 1, 1.0f);
            stringRequest.setRetryPolicy(policy);

            // The request goes on the application-wide queue owned by the MayaApp singleton.
            MayaApp.getInstance().
                    addToRequestQueue(stringRequest);


        } catch (Exception ex) {
            // If building or queuing the request throws, the dialog is dismissed and the same
            // fallback runs at once.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            openPhoneVerificationActivity(returnedPhoneNumber, phoneNumber, which, autoRenewFlag, userId);
        }
    }


    /**
     * The server-reported number takes priority. If it is non-null, non-empty and passes
     * NumberChecker's combined operator check, the subscription starts with it. In every other
     * case the logged-in number is tried instead. For example, a returnedPhoneNumber of "" always
     * falls through to subscribeByUserLoggedInPhoneNumber.
     */
    public void openPhoneVerificationActivity(String returnedPhoneNumber, String phoneNumber, String which, boolean autoRenewFlag, String userId) {


        if (returnedPhoneNumber != null) {
            if (!returnedPhoneNumber.equals("")) {

                if(NumberChecker.isRobiOrAirtel(returnedPhoneNumber)){
                    // which is already a String, so String.valueOf returns the same value.
                    new SubscribePackageAsyncTask().subscribeUser(MainActivity.activity, String.valueOf(which),
                            autoRenewFlag, userId, returnedPhoneNumber);
                }else {
                    subscribeByUserLoggedInPhoneNumber(phoneNumber,which,autoRenewFlag,userId);
                }


            } else {
                subscribeByUserLoggedInPhoneNumber(phoneNumber,which,autoRenewFlag,userId);
            }
        } else {
            subscribeByUserLoggedInPhoneNumber(phoneNumber,which,autoRenewFlag,userId);
        }

    }

    /**
     * If the logged-in number passes the operator check, the subscription starts with it directly.
     * Otherwise, including when the number is empty, PhoneVerificationActivity is opened with
     * which, autoRenewFlag and userId so that the user can supply a number.
     */
    public void subscribeByUserLoggedInPhoneNumber(String phoneNumber, String which, boolean autoRenewFlag, String userId){
        if (NumberChecker.isRobiOrAirtel(phoneNumber)) {

            new SubscribePackageAsyncTask().subscribeUser(MainActivity.activity, String.valueOf(which),
                    autoRenewFlag, userId, phoneNumber);

        } else {
            Intent intent = new Intent(MainActivity.activity, PhoneVerificationActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("which", String.valueOf(which));
            bundle.putBoolean("autoRenewFlag", autoRenewFlag);
            bundle.putString("userId", userId);


            intent.putExtras(bundle);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 503 is the value onActivityResult checks to resume the subscription
            // once verification returns.
            startActivityForResult(intent, 503);

        }
    }

    /**
     * Only handles request 503 with non-null result data. Missing extras fall back to
     * "novalueFound", "0", false and "no value". The subscription is started with the returned
     * phone number, which and flag, and with an empty user id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 503 && data != null) {
            Bundle bundle = data.getExtras();
            String phoneNumber = bundle.getString("phoneNumber", "novalueFound");
            String which = bundle.getString("which", "0");
            boolean autoRenewFag = bundle.getBoolean("autoRenewFlag", false);
            String userId = bundle.getString("userId", "no value");


            new SubscribePackageAsyncTask().subscribeUser(MainActivity.activity, which,
                    autoRenewFag, "", phoneNumber);

            Bundle parametters = new Bundle();
            parametters.putString("action", "wifi_subscribe");
            try {
                // The event is logged after the subscription has started, and it is wrapped in try
                // so that an analytics failure does not disturb that flow.
                mFirebaseAnalytics.logEvent("wifi_subscribe_event", parametters);
            } catch (Exception ex) {
            }
        }


    }

    /**
     * Leaving the screen during a check cancels the request, so its listeners do not run and
     * openPhoneVerificationActivity is skipped. The progress dialog, which cannot be cancelled by
     * the user, is dismissed here so it does not stay on screen.
     */
    @Override
    public void onStop() {
        try {
            if (stringRequest != null) {
                stringRequest.cancel();
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {

        }
        super.onStop();
    }
}
