/*
 * Runs a premium subscription screen where the user picks a package, confirms it, and is then
 * subscribed or unsubscribed through the premium helper classes. A package click opens a picker of
 * four packs, then a registration dialog that fixes the auto-renew flag. It then starts a server
 * status request whose outcome always reaches openPhoneVerificationActivity. That method
 * subscribes directly when a phone number passes the carrier check; otherwise it starts
 * PhoneVerificationActivity for result 503, and onActivityResult finishes the subscription. The
 * static activity field, the autoRenewFlag and returnedPhoneNumber fields and the shared
 * stringRequest tie these steps together, and onStop and onDestroy cancel any pending request.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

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
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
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

import timber.log.Timber;

public class TelcoSubscribeActivity extends AppCompatActivity {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code sent with the READ_PHONE_STATE permission request in checkPermissionPhone.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 100;

    /**
     * Filled by checkPermissionPhone only when the permission is already granted, so it stays null
     * until then.
     */
    String mPhoneNumber = null;
    /**
     * Shared across dialogs: showServiceRegistrationDialogue resets it for each pack, and the
     * radio listener changes it. The registration button reads it and passes it to checkStatus.
     * For example, pack 1 forces false, and packs 2 to 4 start as true until the
     * without-auto-renew radio is checked.
     */
    boolean autoRenewFlag = true;

    public static final String LOGIN_TYPE_EXTRA = "loginType";


    private String mParam1;
    private String mParam2;
    /**
     * Set only by initializeAnalytics, so it is null if that call failed before reaching it.
     */
    AppEventsLogger logger;
    Tracker t;
    RadioGroup radioGroup;
    RadioButton radioWithAutoRenew, radioWithOutAutoRenew;
    Typeface robotoThin, robotoBold;
    Button subcribe, unsubscribe, history;
    ProgressDialog dialog;
    DatabaseHandler db;
    private HashMap<String, String> user;
    UserFunctions userFunctions;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the most recently created instance. It is the context handed to both async tasks and
     * to the PhoneVerificationActivity intent, so it must be assigned before any of those paths
     * run.
     */
    public static TelcoSubscribeActivity activity;
    boolean isPremium = false;
    LinearLayout linBtnInstantRecharge, linAutoRenewSection;

    String phoneNumber = "";
    boolean isHaveToShowPackageDialog = false;

    /**
     * Takes the msisdn from the last status response. It starts as "", so
     * openPhoneVerificationActivity falls back to the logged-in number when no response has set it
     * yet.
     */
    String returnedPhoneNumber = "";

    public static int APP_REQUEST_CODE = 99;

    String msisdnNumber = "";

    String productId = "";

    boolean isUserLoggedin = false;

    /**
     * Holds the latest status request so that onStop and onDestroy can cancel it; a cancelled
     * Volley request delivers neither its response nor its error listener.
     */
    StringRequest stringRequest;

    /**
     * Shown by checkStatus and dismissed on every outcome of that request: response, error, or an
     * exception while building it.
     */
    ProgressDialog progressDialog;
    Configuration config;
    CustomDialogWithYesNo customDialogWithYesNo;
    String mobileNumber;
    String phoneNumberStringAccountKit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telco_subscribe_activity);

        // Must run before the logger.logEvent call below, because that call reads the logger field
        // that this method sets.
        initializeAnalytics(getApplicationContext());


        // Stored statically so the async tasks and later callbacks can reach this screen through
        // TelcoSubscribeActivity.activity.
        activity = this;


        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("লোডিং....");

        progressDialog.setMessage("\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 !");
        // Not cancelable, so the user cannot dismiss it while the status request is pending; only
        // the request callbacks close it.
        progressDialog.setCancelable(false);

        // The visibility and button logic below consults PremiumSettings directly rather than this
        // extra.
        isPremium = this.getIntent().getBooleanExtra("isPremium", false);



        isHaveToShowPackageDialog = this.getIntent().getBooleanExtra("isHaveToShowPackageDialog", false);
        // Fills the phoneNumber field; checkStatus and the dialogs work with their own local phone
        // number variables, not this field.
        phoneNumber = this.getIntent().getStringExtra("phoneNumber");

        subcribe = (Button) findViewById(R.id.subscribe);
        unsubscribe = (Button) findViewById(R.id.unsubscribe);
        history = (Button) findViewById(R.id.history);
        linBtnInstantRecharge = (LinearLayout) findViewById(R.id.linBtnInstantRecharge);

        logger.logEvent("Maya Apa Plus Screen");


        // Opens a recharge web page in whatever app handles ACTION_VIEW. The page is chosen by a
        // carrier check on the phone number stored in ShareHelper.
        linBtnInstantRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NumberChecker.isRobi(ShareHelper.getUserPhoneNumber(TelcoSubscribeActivity.this))) {

                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://www.robi.com.bd/mobile/recharge"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://easy.com.bd/airtel/web/airtel_recharge.php"));
                    startActivity(intent);
                }

            }
        });


        // The user map loaded here is only a snapshot; the subscribe and unsubscribe handlers
        // reload it at click time so they see the current login.
        db = new DatabaseHandler(getApplicationContext());


        user = db.getUserDetails();

        if (PremiumSettings.isPremium(getApplicationContext())) {
            unsubscribe.setVisibility(View.GONE);
        } else {
            unsubscribe.setVisibility(View.GONE);

        }
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Analytics is recorded before the network check, so the click is counted even
                // when the history screen cannot open.
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Maya Plus Subscribe Page", "Payment", "Click", "Payment History Button", "Payment History Button", null);

                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {

                    Intent intent = new Intent(getApplicationContext(), PremiumHistoryActivity.class);
                    startActivity(intent);
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getResources().getString(R.string.check_internet_connection));

                }

            }
        });
        unsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unsubscribe path checks mobile data status rather than any network, and
                // warns the user to use mobile internet otherwise.
                if (InternetChecker.getMobileDataStatus(getApplicationContext())) {
                    String planId = PremiumSettings.getPlanId(getApplicationContext());

                    // An empty plan id does nothing. A non-numeric one would make Integer.valueOf
                    // throw NumberFormatException.
                    if (!planId.equals("")) {
                        showServiceCancelationDialogue(Integer.valueOf(planId));


                    }

                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getResources().getString(R.string.use_robi_internet));

                }
            }
        });


        // Font loading failures are swallowed, which leaves both Typeface fields null.
        try {
            robotoThin = CustomFontHelper.avenirMedium(this);
            robotoBold = CustomFontHelper.avenirHeavy(this);
        } catch (Exception e) {

        }

        isHaveToShowPackageDialog = this.getIntent().getBooleanExtra("isHaveToShowPackageDialog", false);
        mobileNumber = getIntent().getStringExtra("mobileNumber");


        userFunctions = new UserFunctions();
        // Login state is read once here; the dialog click handlers read it again before building a
        // request.
        isUserLoggedin = userFunctions.isUserLoggedIn(getApplicationContext());

        // When the extra is false, a premium user sees the main button relabelled so that it acts
        // as the cancel entry point.
        if (!isHaveToShowPackageDialog) {
            if (PremiumSettings.isPremium(getApplicationContext())) {
                //setting up package purchased button
                subcribe.setText("আনসাবস্ক্রাইব");
                unsubscribe.setVisibility(View.GONE);
            } else {
                unsubscribe.setVisibility(View.GONE);
            }

        }

        // The one button serves both directions. A premium user gets the cancellation prompt for
        // the stored plan id, and any other user gets the package picker. When offline, both
        // branches show the same connection warning.
        subcribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    if (PremiumSettings.isPremium(getApplicationContext())) {
                        String planId = PremiumSettings.getPlanId(getApplicationContext());

                        // An empty stored plan id means the premium state is incomplete, so the
                        // user is asked to reopen the app instead of seeing a prompt.
                        if (!planId.equals("")) {
                            showServiceCancelationDialogue(Integer.valueOf(planId));
                        } else {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getResources().getString(R.string.please_reopen_your_app_again));
                        }

                    } else {
                        showSubscribeDialogue();
                        AnalyticsHelper.setAnalytics(getApplicationContext(), "Maya Plus Subscribe Page", "Payment", "Click", "Subscribe", "Subscribe", null);
                    }
                } else {
                    if (PremiumSettings.isPremium(getApplicationContext())) {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                    }
                }
            }
        });

    }

    /**
     * Cancels the pending status request before teardown so that its listeners cannot run against
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {

        try {
            if (stringRequest != null) {
                stringRequest.cancel();
            }
        } catch (Exception e) {

        }


        super.onDestroy();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Builds the package picker. Each of the four rows closes it, logs a package event through
     * setOldNewEvents, and opens the registration dialog with a pack number from 1 to 4, in that
     * order: daily, weekly, bi-weekly, monthly.
     */
    public void showSubscribeDialogue() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);


        dialog.setContentView(R.layout.package_option);
        dialog.setCancelable(false);
        // The setCancelable(true) call just before show wins over the false set here, so the back
        // key can still dismiss the picker.
        dialog.setCanceledOnTouchOutside(false);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        LinearLayout pckg1 = (LinearLayout) dialog.findViewById(R.id.pckg1);
        LinearLayout pkg2 = (LinearLayout) dialog.findViewById(R.id.pkg2);
        LinearLayout pkg3 = (LinearLayout) dialog.findViewById(R.id.pkg3);
        LinearLayout pkg4 = (LinearLayout) dialog.findViewById(R.id.pkg4);

        pckg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Logs the package choice before the next dialog opens, so the event is recorded
                // even if the user backs out of registration.
                setOldNewEvents("daily");
                showServiceRegistrationDialogue(1);
                AnalyticsHelper.setAnalytics(TelcoSubscribeActivity.this, "Maya Plus Subscribe Page", "Payment", "Click", "Daily Package", "Package", null);

            }
        });
        pkg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                setOldNewEvents("weekly");
                showServiceRegistrationDialogue(2);
                AnalyticsHelper.setAnalytics(TelcoSubscribeActivity.this, "Maya Plus Subscribe Page", "Payment", "Click", "Weekly Package", "Package", null);

            }
        });
        pkg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                setOldNewEvents("bi_weekly");
                showServiceRegistrationDialogue(3);
                AnalyticsHelper.setAnalytics(TelcoSubscribeActivity.this, "Maya Plus Subscribe Page", "Payment", "Click", "Bi Weekly Package", "Package", null);

            }
        });
        pkg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                setOldNewEvents("monthly");
                showServiceRegistrationDialogue(4);
                AnalyticsHelper.setAnalytics(TelcoSubscribeActivity.this, "Maya Plus Subscribe Page", "Payment", "Click", "Monthly Package", "Package", null);

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

                AnalyticsHelper.setAnalytics(TelcoSubscribeActivity.this, "Maya Plus Subscribe Page", "Payment", "Click", "Package Cancel", "Package Cancel", null);

            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows the registration dialog for pack 1 to 4 and sets autoRenewFlag for it. The auto-renew
     * section is visible only when PremiumSettings reports renewable, and pack 1 always hides it.
     * For example, pack 3 sets the flag to true; if the user then checks the without-auto-renew
     * radio, the flag becomes false and checkStatus receives "3" with false.
     */
    public void showServiceRegistrationDialogue(final int pack) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);

        dialog.setContentView(R.layout.service_registration);

        // The field is reassigned to this dialog's view each time, so it always refers to the most
        // recently opened registration dialog.
        linAutoRenewSection = (LinearLayout) dialog.findViewById(R.id.linAutoRenewSection);

        if (PremiumSettings.getIsRenewable(TelcoSubscribeActivity.this)) {
            linAutoRenewSection.setVisibility(View.VISIBLE);
        } else {
            linAutoRenewSection.setVisibility(View.GONE);
        }

        radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        radioWithAutoRenew = (RadioButton) dialog.findViewById(R.id.radioWithAutoRenew);
        radioWithOutAutoRenew = (RadioButton) dialog.findViewById(R.id.radioWithOutAutoRenew);


        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Returning false leaves the back key to the dialog's own handling, so because the dialog
        // ends up cancelable it closes while the picker reopens.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {

                // The key action is checked against ACTION_UP so that one press reopens the picker
                // only once instead of on both key down and key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    showSubscribeDialogue();
                }
                return false;
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radioWithAutoRenew field is overwritten with whichever radio was checked;
                // the flag itself depends only on checkedId.
                radioWithAutoRenew = (RadioButton) dialog.findViewById(checkedId);
                boolean isChecked = radioWithAutoRenew.isChecked();

                autoRenewFlag = checkedId == R.id.radioWithAutoRenew;
            }
        });

        Button cancel = (Button) dialog.findViewById(R.id.cancel1);

        TextView pkg_info = (TextView) dialog.findViewById(R.id.package_info);

        Button subscribe = (Button) dialog.findViewById(R.id.reg_robi);


        // These defaults overwrite whatever an earlier dialog left in the shared flag. Pack 1 also
        // hides the auto-renew section after the renewable check above may have shown it.
        if (pack == 1) {
            autoRenewFlag = false;
            pkg_info.setText(R.string.daily_pack);
            linAutoRenewSection.setVisibility(View.GONE);
        } else if (pack == 2) {
            autoRenewFlag = true;
            pkg_info.setText(R.string.weekly_pack);
        } else if (pack == 3) {
            autoRenewFlag = true;
            pkg_info.setText(R.string.bi_weekly_pack);
        } else if (pack == 4) {
            autoRenewFlag = true;
            pkg_info.setText(R.string.monthly_pack);
        }
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                t.send(new HitBuilders.EventBuilder().setCategory("Premium").setAction("Registration").setLabel("User clicked on registration button to buy a package").build());
                logger.logEvent("User clicked on registration button to buy a package");

                if (InternetChecker.isNetworkAvailable(TelcoSubscribeActivity.this)) {
                    dialog.cancel();

                    // The user record and login state are read again at click time. A logged-out
                    // user gets "" for both uid and phone number.
                    user = db.getUserDetails();

                    isUserLoggedin = userFunctions.isUserLoggedIn(TelcoSubscribeActivity.this);

                    String uid = ""; //user id
                    String phoneNumber = ""; //user_phone_number

                    // Any exception here, for example from a null user map, is swallowed and
                    // leaves both values as "".
                    try {
                        if (isUserLoggedin) {
                            uid = user.get("uid");
                            phoneNumber = user.get("ph");
                        }
                    } catch (Exception e) {

                    }

                    // The pack number is sent as a string, for example pack 2 becomes "2".
                    checkStatus(phoneNumber, String.valueOf(pack), autoRenewFlag, uid);
                } else {
                    ContentToastHelper.showMayaWarningToast(TelcoSubscribeActivity.this, getResources().getString(R.string.check_internet_connection));
                }

            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

                AnalyticsHelper.setAnalytics(TelcoSubscribeActivity.this, "Maya Plus Subscribe Page", "Payment", "Click", "Cancel Payment", "Cancel Payment", null);

            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Logs a subscribe event, relabels the main button, and shows confirmation text for packs 1 to
     * 7, where 5 to 7 reuse the weekly, bi-weekly and monthly text. The start button picks a theme
     * number from a carrier check on the PremiumSettings phone number and restarts MainActivity.
     * The cancel button opens the cancellation prompt for the same pack.
     */
    public void showServiceRegistrationConfirmationDialogue(final int pack) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "subscribe");
        mFirebaseAnalytics.logEvent("subscribe_event", bundle);
        logger.logEvent("subscribe_event", bundle);
        //setting purchased package button
        subcribe.setText("আনসাবস্ক্রাইব");
        final Dialog dialog = new Dialog(this, R.style.MyDialog);

        dialog.setContentView(R.layout.service_registration_confirmation);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Button cancel = (Button) dialog.findViewById(R.id.cancel2);
        Button start = (Button) dialog.findViewById(R.id.start);
        TextView pkgConfirmation = (TextView) dialog.findViewById(R.id.pack_confirm);



        if (pack == 1) {
            pkgConfirmation.setText(R.string.daily_confirm);
        } else if (pack == 2) {
            pkgConfirmation.setText(R.string.weekly_confirm);
        } else if (pack == 3) {
            pkgConfirmation.setText(R.string.bi_weekly_confirm);
        } else if (pack == 4) {
            pkgConfirmation.setText(R.string.monthly_confirm);
        }
        else if (pack == 5) {
            pkgConfirmation.setText(R.string.weekly_confirm);
        } else if (pack == 6) {
            pkgConfirmation.setText(R.string.bi_weekly_confirm);
        } else if (pack == 7) {
            pkgConfirmation.setText(R.string.monthly_confirm);
        }
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A number that passes the isAirtel check stores theme 5, and any other number
                // stores theme 3; both branches then restart at MainActivity.
                if (NumberChecker.isAirtel(PremiumSettings.getPhoneNumber(TelcoSubscribeActivity.this))) {
                    //setting airtel theme
                    SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(TelcoSubscribeActivity.this);
                    SharedPreferences.Editor editor = sharedPreference.edit();
                    editor.putInt("theme_no", 5);
                    // commit writes synchronously, so the theme value is saved before the new task
                    // starts.
                    editor.commit();

                    Intent intent = new Intent(TelcoSubscribeActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every existing activity in the
                    // task, including this one, so the app restarts at MainActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    //setting robi theme
                    SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(TelcoSubscribeActivity.this);
                    SharedPreferences.Editor editor = sharedPreference.edit();
                    editor.putInt("theme_no", 3);
                    editor.commit();

                    Intent intent = new Intent(TelcoSubscribeActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }


            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServiceCancelationDialogue(pack);
                dialog.cancel();
            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the start or cancel button closes this confirmation.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * When READ_PHONE_STATE is missing, this only requests it. When the permission is granted, it
     * reads the line number into mPhoneNumber and the operator name into a local variable.
     */
    public void checkPermissionPhone() {

        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            mPhoneNumber = tMgr.getLine1Number();

            String carrierName = tMgr.getNetworkOperatorName();
        }
    }

    /**
     * Reads the mobile data setting through reflection on a non-public getMobileDataEnabled method
     * of the runtime ConnectivityManager class. Any failure, such as the method being absent,
     * leaves the result false.
     */
    public boolean getMobileDataStatus() {
        ConnectivityManager dataManager;
        boolean mobileDataEnabled = false; // Assume disabled
        dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Class dataMgrClass = Class.forName(dataManager.getClass().getName());
            Method mtd = dataMgrClass.getDeclaredMethod("getMobileDataEnabled");
            // setAccessible is needed because the method is not public, and invoke would otherwise
            // throw IllegalAccessException.
            mtd.setAccessible(true);
            mobileDataEnabled = (Boolean) mtd.invoke(dataManager);
        } catch (Exception e) {
            // Some problem accessing the private API
        }
        return mobileDataEnabled;
    }

    /**
     * Relabels the main button, logs an unsubscribe event, and shows text for packages 1 to 9. The
     * cancel button marks the user non-premium, stores theme 0 and restarts MainActivity. The
     * subscribe button reopens the package picker, except for packages 8 and 9, which hide it.
     */
    public void showServiceCancelationConfirmationDialogue(int pkg) {
        subcribe.setText("সাবস্ক্রাইব");
        Bundle bundle = new Bundle();
        bundle.putString("action", "unsubscribe");
        mFirebaseAnalytics.logEvent("unsubscribe_event", bundle);
        logger.logEvent("unsubscribe_event", bundle);
        final Dialog dialog = new Dialog(this, R.style.MyDialog);

        dialog.setContentView(R.layout.service_cancelation);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button cancel = (Button) dialog.findViewById(R.id.cancel2);

        TextView pkgConfirmation = (TextView) dialog.findViewById(R.id.package_info);

        Button subscribe = (Button) dialog.findViewById(R.id.subscribe);

        if (pkg == 1) {
            pkgConfirmation.setText(R.string.cancel_confirm_daily);
        } else if (pkg == 2) {
            pkgConfirmation.setText(R.string.cancel_confirm_weekly);
        } else if (pkg == 3) {
            pkgConfirmation.setText(R.string.cancel_confirm_bi_weekly);
        } else if (pkg == 4) {
            pkgConfirmation.setText(R.string.cancel_confirm_monthly);
        }
        else if (pkg == 5) {
            pkgConfirmation.setText(R.string.cancel_confirm_weekly_ar);
        } else if (pkg == 6) {
            pkgConfirmation.setText(R.string.cancel_confirm_bi_weekly_ar);
        } else if (pkg == 7) {
            pkgConfirmation.setText(R.string.cancel_confirm_monthly_ar);
        } else if (pkg == 8) {
            pkgConfirmation.setText(R.string.cancel_three_days_promo_confirm);
            // Packages 8 and 9 hide the resubscribe button, so only the cancel button remains for
            // them.
            subscribe.setVisibility(View.GONE);
        } else if (pkg == 9) {
            pkgConfirmation.setText(R.string.cancel_one_days_promo_confirm);
            subscribe.setVisibility(View.GONE);
        }
            subscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    showSubscribeDialogue();
                }
            });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

                PremiumSettings.setUserAsNonPremium(getApplicationContext(), false); //setting up user as non premium user

                //setting up maya apa theme
                SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(TelcoSubscribeActivity.this);
                SharedPreferences.Editor editor = sharedPreference.edit();
                editor.putInt("theme_no", 0);
                // Theme 0 is written synchronously before the task is cleared and MainActivity
                // starts again.
                editor.commit();

                Intent intent = new Intent(TelcoSubscribeActivity.this, MainActivity.class);
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows the cancellation prompt. The package number 1 to 9 only selects the text, and any
     * other value leaves the layout's default text. Confirming with the button bound to
     * R.id.unsubscribe runs UnSubscribePackageAsyncTask with the plan id stored in PremiumSettings
     * and the logged-in phone number, or "" for a logged-out user.
     */
    public void showServiceCancelationDialogue(final int pkg) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.service_cancelation_prompt);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button cancel = (Button) dialog.findViewById(R.id.cancel2);

        TextView pkgConfirmation = (TextView) dialog.findViewById(R.id.package_info);

        Button subscribe = (Button) dialog.findViewById(R.id.unsubscribe);

        if (pkg == 1) {
            pkgConfirmation.setText(R.string.cancel_daily);
        } else if (pkg == 2) {
            pkgConfirmation.setText(R.string.cancel_weekly);
        } else if (pkg == 3) {
            pkgConfirmation.setText(R.string.cancel_bi_weekly);
        } else if (pkg == 4) {
            pkgConfirmation.setText(R.string.cancel_monthly);
        }
        else if (pkg == 5) {
            pkgConfirmation.setText(R.string.cancel_weekly_ar);
        } else if (pkg == 6) {
            pkgConfirmation.setText(R.string.cancel_bi_weekly_ar);
        } else if (pkg == 7) {
            pkgConfirmation.setText(R.string.cancel_monthly_ar);
        } else if (pkg == 8) {
            pkgConfirmation.setText(R.string.cancel_three_days_promo);
        } else if (pkg == 9) {
            pkgConfirmation.setText(R.string.cancel_one_days_promo);
        }


        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetChecker.isNetworkAvailable(TelcoSubscribeActivity.this)) {

                    // The prompt closes before the async task starts, so a later result is shown
                    // against this screen rather than the dialog.
                    dialog.cancel();

                    user = db.getUserDetails();
                    isUserLoggedin = userFunctions.isUserLoggedIn(TelcoSubscribeActivity.this);
                    String userPhoneNumber = "";

                    try {
                        if (isUserLoggedin) {
                            String userId = user.get("uid");
                            userPhoneNumber = user.get("ph");

                        }
                    } catch (Exception e) {

                    }


                    // The plan id is re-read from PremiumSettings here, so the request uses the
                    // stored plan even when pkg differs from it.
                    String planId = PremiumSettings.getPlanId(TelcoSubscribeActivity.this);

                    UnSubscribePackageAsyncTask unSubscribePackageAsyncTask = new UnSubscribePackageAsyncTask();
                    unSubscribePackageAsyncTask.unSubscribe(TelcoSubscribeActivity.activity, planId, userPhoneNumber);


                } else {
                    ContentToastHelper.showMayaWarningToast(TelcoSubscribeActivity.this, getResources().getString(R.string.check_internet_connection));


                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows a long snackbar anchored to the main button. Its action has an empty handler, so
     * tapping it only dismisses the snackbar.
     */
    public void showConfirmationSnackBar(String text) {
        Snackbar snackbar = Snackbar
                .make(subcribe, text, Snackbar.LENGTH_LONG)
                .setAction("ওকে", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

        snackbar.show();
    }

    public void initializeAnalytics(Context context) {
        try {
            // The cast requires the application context to be MayaApp. Any other
            // context throws, and the catch then leaves t, logger and mFirebaseAnalytics unset.
            t = ((MayaApp) context).getTracker(MayaApp.TrackerName.APP_TRACKER);
            // If the cast succeeds but this call throws, t stays set while logger and
            // mFirebaseAnalytics remain null.
            logger = AppEventsLogger.newLogger(context);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception ex) {

        }

    }

    /**
     * Logs package_event to both Firebase and the Facebook logger, with user_type taken from the
     * isFirstRun flag in the "PREFERENCE" file, which defaults to true. This method never writes
     * the flag. For example, with no flag stored, choosing "weekly" sends user_type "new" and
     * action "weekly".
     */
    public void setOldNewEvents(String packLabel) {
        boolean isFirstRun =
                getSharedPreferences("PREFERENCE",
                        MODE_PRIVATE).getBoolean(
                        "isFirstRun", //key
                        true);

        boolean isNewUser = isFirstRun;

        if (isNewUser) {
            Bundle bundle = new Bundle();
            bundle.putString("user_type", "new");
            bundle.putString("action", packLabel);
            mFirebaseAnalytics.logEvent("package_event", bundle);
            logger.logEvent("package_event", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("user_type", "old");
            bundle.putString("action", packLabel);
            mFirebaseAnalytics.logEvent("package_event", bundle);
            logger.logEvent("package_event", bundle);
        }


    }

    /**
     * Shows the progress dialog and sends a GET status request. Every outcome dismisses the dialog
     * and calls openPhoneVerificationActivity with the original arguments: a parsed response, a
     * network error, or an exception while building the request.
     */
    public void checkStatus(final String phoneNumber, final String which, final boolean autoRenewFlag, final String userId) {

        progressDialog.show();

        try {
            // The URL comes from BaseUrlChangesHelper, which derives it from the robiStatusUrlNew
            // setting in ConfigUrl.
            stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.robiStatusUrlNew),

                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (progressDialog != null)
                                progressDialog.dismiss();

                            try {


                                StatusDataPOJO statusDataPOJO = new GsonBuilder().create().fromJson(response, StatusDataPOJO.class);
                                // The msisdn is stored before status is checked, so a failure
                                // response that still carries a number can drive the later
                                // subscription.
                                returnedPhoneNumber = statusDataPOJO.msisdn;


                                // On success, only is_renewable is persisted, and the other fields
                                // are read into locals. A response with a null status or data
                                // throws inside this try and is swallowed, and navigation still
                                // runs below.
                                if (statusDataPOJO.status.equals("success")) {

                                    String age = statusDataPOJO.data.age;

                                    String gender = statusDataPOJO.data.gender;

                                    String email = statusDataPOJO.data.email;

                                    String user_id = statusDataPOJO.data.user_id;


                                    String name = statusDataPOJO.data.name;
                                    if (!name.isEmpty() && !name.equals(" ")) {
                                    }

                                    String location = statusDataPOJO.data.location;

                                    String marital = statusDataPOJO.data.marital;

                                    String phone_no = statusDataPOJO.data.phone_no;

                                    String is_premium = statusDataPOJO.data.is_premium;

                                    String plan = statusDataPOJO.data.plan;

                                    boolean is_renewable = statusDataPOJO.data.is_renewable;

                                    PremiumSettings.setIsRenewable(TelcoSubscribeActivity.this, is_renewable);

                                } else {

                                    // A failure response with a non-empty number updates the
                                    // renewable flag from data, or sets false when data is absent.
                                    // A failure with an empty number leaves the flag unchanged.
                                    if (!returnedPhoneNumber.equals("") && statusDataPOJO.status.equals("failure")) {

                                        if (statusDataPOJO.data != null) {
                                            boolean is_renewable = statusDataPOJO.data.is_renewable;
                                            PremiumSettings.setIsRenewable(TelcoSubscribeActivity.this, is_renewable);
                                        } else {
                                            PremiumSettings.setIsRenewable(TelcoSubscribeActivity.this, false);
                                        }


                                    }

                                }
                            } catch (Exception e) {

                            }


                            // This runs after the parse attempt whether or not parsing succeeded,
                            // so a malformed response still leads to subscription routing.
                            openPhoneVerificationActivity(returnedPhoneNumber, phoneNumber, which, autoRenewFlag, userId);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    // On a network error, the returnedPhoneNumber field keeps whatever an earlier
                    // response left in it, or "" if none arrived.
                    openPhoneVerificationActivity(returnedPhoneNumber, phoneNumber, which, autoRenewFlag, userId);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone_number", "");
                    params.put("user_id", "");
                    params.put("device_id", PremiumHelperStaticFunctions.getDeviceId(TelcoSubscribeActivity.this));
                    return params;
                }
            };

            // Caching is turned off so that each check reaches the server and reflects the current
            // subscription state.
            stringRequest.setShouldCache(false);

            // Volley's DefaultRetryPolicy grows the timeout by the multiplier on each retry. Here
            // the first attempt waits 30 s, and the single retry waits 30 000 + 30 000 × 1.0 = 60
            // 000 ms, so the error listener can take about 90 s to fire.
            DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(30000, 1, 1.0f);
            stringRequest.setRetryPolicy(defaultRetryPolicy);
            // Queued on the application-wide Volley queue; progressDialog stays visible until a
            // listener runs.
            MayaApp.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            if (progressDialog != null)
                progressDialog.dismiss();
            // If building or queueing the request throws, routing still runs at once with the
            // current returnedPhoneNumber.
            openPhoneVerificationActivity(returnedPhoneNumber, phoneNumber, which, autoRenewFlag, userId);
        }
    }

    /**
     * Prefers the number from the server. It subscribes with that number only when it is non-null,
     * non-empty and passes isRobiOrAirtel, and each other case falls back to the logged-in number.
     * For example, a returned "" goes to subscribeByUserLoggedInPhoneNumber, while a valid
     * returned number skips phone verification.
     */
    public void openPhoneVerificationActivity(String returnedPhoneNumber, String phoneNumber, String which, boolean autoRenewFlag, String userId) {

        if (returnedPhoneNumber != null) {
            if (!returnedPhoneNumber.equals("")) {
                if (NumberChecker.isRobiOrAirtel(returnedPhoneNumber)) {
                    SubscribePackageAsyncTask subscribePackageAsyncTask = new SubscribePackageAsyncTask();
                    subscribePackageAsyncTask.subscribeUser(TelcoSubscribeActivity.activity, String.valueOf(which), autoRenewFlag, userId, returnedPhoneNumber);
                } else {
                    subscribeByUserLoggedInPhoneNumber(phoneNumber, which, autoRenewFlag, userId);
                }
            } else {
                subscribeByUserLoggedInPhoneNumber(phoneNumber, which, autoRenewFlag, userId);
            }
        } else {
            subscribeByUserLoggedInPhoneNumber(phoneNumber, which, autoRenewFlag, userId);
        }
    }

    /**
     * A logged-in number that passes isRobiOrAirtel is subscribed directly. Any other number,
     * including "" for a logged-out user, opens PhoneVerificationActivity for result 503 with the
     * pack, the flag and the user id in its extras.
     */
    public void subscribeByUserLoggedInPhoneNumber(String phoneNumber, String which, boolean autoRenewFlag, String userId) {
        if (NumberChecker.isRobiOrAirtel(phoneNumber)) {
            SubscribePackageAsyncTask subscribePackageAsyncTask = new SubscribePackageAsyncTask();
            subscribePackageAsyncTask.subscribeUser(TelcoSubscribeActivity.activity, String.valueOf(which), autoRenewFlag, userId, phoneNumber);
        } else {
            //for non robi number verification
            Timber.tag("pushins3qgParam").d("starting");
            Intent phoneVerificationIntent = new Intent(activity, PhoneVerificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("which", String.valueOf(which));
            bundle.putBoolean("autoRenewFlag", autoRenewFlag);
            bundle.putString("userId", userId);
            phoneVerificationIntent.putExtras(bundle);
            phoneVerificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 503 is the value onActivityResult matches to finish the subscription
            // with the verified number.
            startActivityForResult(phoneVerificationIntent, 503);
        }
    }

    /**
     * Handles only request code 503 with non-null data, and logs resultCode without checking it.
     * It subscribes with the phone number and pack from the result extras, using the defaults
     * "novalueFound" and "0" when they are absent, and passes "" as the user id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Timber.tag("pushins3qgParam").d("onActivityresult in maya apa plus");
        Timber.tag("pushins3qgParam").d("requestCodeInMayaPlusFragment requestCode:" + requestCode + " resultCode:" + resultCode);

        if (requestCode == 503) {
            Timber.tag("pushins38745qgParam").d(":::" + requestCode + " data:" + data);

            if (data != null) {
                Timber.tag("pushins38745qgParam").d("data not null");
                String phoneNumberFromWifi = "novalueFound";
                String toBeSentPackId = "0";
                boolean toBeSentAutorenewFlag = false;
                String toBeSentUserId = "no value";
                Bundle bundle = data.getExtras();
                phoneNumberFromWifi = bundle.getString("phoneNumber", "novalueFound");
                toBeSentPackId = bundle.getString("which", "0");
                toBeSentAutorenewFlag = bundle.getBoolean("autoRenewFlag", false);
                toBeSentUserId = bundle.getString("userId", "no value");

                SubscribePackageAsyncTask subscribePackageAsyncTask = new SubscribePackageAsyncTask();
                subscribePackageAsyncTask.subscribeUser(TelcoSubscribeActivity.activity, toBeSentPackId, toBeSentAutorenewFlag, "", phoneNumberFromWifi);

                {
                    Bundle firebaseBundle = new Bundle();
                    firebaseBundle.putString("action", "wifi_subscribe");
                    try {
                        // Guarded separately so that a null analytics instance cannot throw out of
                        // this callback; the subscription has already started by this point.
                        mFirebaseAnalytics.logEvent("wifi_subscribe_event", firebaseBundle);
                    } catch (Exception e) {

                    }
                }

                Timber.tag("pushins38745qgParam").d("excution done");

            }
        }
    }



    /**
     * Cancels the status request whenever the screen stops, for example when the browser or
     * another activity covers it. A cancelled request runs neither listener, so no subscription
     * routing follows it.
     */
    @Override
    public void onStop() {

        try {
            if (stringRequest != null) {
                stringRequest.cancel();
            }
        } catch (Exception e) {

        }


        super.onStop();
    }
}
