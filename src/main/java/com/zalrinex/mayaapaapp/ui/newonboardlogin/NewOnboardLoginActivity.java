/*
 * Runs phone-number sign-in: the user picks a country, enters a number, gets a one-time code by
 * SMS, and types or auto-fills it to log in, then moves on to the main screen. The selected
 * country code picks the route: numbers that userViewModel.isLoginWithOwnApi accepts send and
 * check codes through the view model's LiveData, and all others use Firebase phone auth, whose
 * callbacks store the verification id and resend token that later verify and resend calls need.
 * Both routes verify through userViewModel.loginWithPhone, and the login and verify observers call
 * gotoSpecificScreen on success. An SMS user-consent receiver, registered between onStart and
 * onStop, passes the message to handleSmsRetrieved, which fills the code box; the code box's
 * watcher then verifies. A two-page auto-scrolling slider, a 60-second resend countdown, and
 * language and legal-text dialogs run alongside.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.broadcastreceivers.OTPReceiver;
import com.zalrinex.mayaapaapp.data.local.PrefHelper;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityNewOnboardLoginBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView;
import com.zalrinex.mayaapaapp.mayaDialog.LanguageSwitchDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.KeyboardHeightHelper;
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement;
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Two-step screen whose visible step is tracked by otpSent: phone entry first, then code entry.
 */
@AndroidEntryPoint
public class NewOnboardLoginActivity extends Hilt_NewOnboardLoginActivity {
    /**
     * Static reference to the instance that most recently ran onCreate. Callbacks and
     * ViewModelProvider calls below use it in place of this.
     */
    public static NewOnboardLoginActivity activity;

    public SplashViewModel splashViewModel;
    public UserViewModel userViewModel;

    public static final String TYPE_PHONE = "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE";
    public static final String EXTRA_TYPE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE";
    public static final String EXTRA_PHONE_NUMBER = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER";
    public static final String EXTRA_COUNTRY_CODE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_COUNTRY_CODE";

    /**
     * Read only in gotoSpecificScreen, for the skip_phone_verification flag, using whatever values
     * the instance holds at that moment.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Token from the last onCodeSent, passed by resendVerificationCode to Firebase. It stays null
     * until a code has been sent through Firebase.
     */
    private PhoneAuthProvider.ForceResendingToken resendingToken;
    private FirebaseAuth firebaseAuth;
    public ActivityNewOnboardLoginBinding binding;
    /**
     * The single progress-dialog slot. Each showDialog variant replaces it, and hideDialog
     * dismisses whatever it last held.
     */
    private AlertDialog dialog;
    /**
     * Shared by startNonBDPhoneNumberVerification and resendVerificationCode, so first sends and
     * resends report to the same handlers.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks
            verificationStateChangedCallbacks;
    /**
     * Drives the resend countdown. 60000 ms is 60 seconds, and every send path resets it to that
     * value.
     */
    private CountDownTimer mCountDownTimer;
    private long mTimeLeftInMillis = 60000L;
    /**
     * Mirrors whether the countdown is active; updateWatchInterface turns it into the visibility
     * of the countdown label.
     */
    private boolean mTimerRunning = false;
    private PrefHelper prefHelper;

    private OTPReceiver otpReceiver;

    /**
     * Next slide index that autoScroll will show. It runs 0, 1 and wraps back to 0 once it reaches
     * 2.
     */
    public int currentSlide = 0;
    /**
     * Firebase verification id from onCodeSent, combined with the typed code in
     * verifyNonBdPhoneNumberWithCode. It is null before the first onCodeSent.
     */
    private String verificationId;
    private Timer sliderTimer;
    /**
     * True only while onVerificationCompleted writes the code into the box, so the code watcher
     * skips verifyOtp for that one write.
     */
    private boolean fillingAutoVerifiedCode = false;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The consent screen's result goes to handleSmsRetrieved.
     */
    private final ActivityResultLauncher<Intent> otpResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleSmsRetrieved);

    /**
     * True while the code-entry step is shown. onBackPressed reads it to step back instead of
     * asking to leave.
     */
    public boolean otpSent = false;

    /**
     * Two fixed pages: getItem maps position 1 to slide 1 and any other position to slide 0. The
     * count of 2 matches the two circles that buildCircles adds.
     */
    public static class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Constructor for {@link FragmentStatePagerAdapter}
         *
         * @param fm Fragment Manager for the fragments in the View Pager
         */
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            return position == 1 ? SliderFragment.newInstance(1) : SliderFragment.newInstance(0);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Runs on a timer thread, first after 5000 ms and then every 3000 ms. Each run posts to
     * vpSlider, so the page and indicator change on the UI thread. Trace: at 5 s slide 0 shows and
     * currentSlide becomes 1; at 8 s slide 1 shows and it becomes 2; at 11 s it wraps, so slide 0
     * shows again.
     */
    private void autoScroll() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                binding.vpSlider.post(() -> {
                    if (currentSlide == 2) { // 2 will be the total items count
                        currentSlide = 0;
                    }
                    binding.vpSlider.setCurrentItem(currentSlide);
                    setIndicator(currentSlide);
                    currentSlide++;
                });
            }
        };
        // Kept in a field so onDestroy can cancel it; otherwise the timer keeps posting to the old
        // binding after the activity is gone.
        sliderTimer = new Timer();
        sliderTimer.schedule(timerTask, 5000, 3000);
    }

    /**
     * Adds one ImageView per page to binding.circles, then marks the first one. setIndicator
     * fetches children 0 and 1 by index, so the container must start empty.
     */
    private void buildCircles() {
        float scale = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels with rounding. Density 2.0 gives 10.5, truncated to 10; density
        // 3.0 gives 15.5, truncated to 15.
        int padding = (int) (5 * scale + 0.5f);

        for (int i = 0; i < 2; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.dot2);
            circle.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            binding.circles.addView(circle);
        }

        setIndicator(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so the status-bar flags are set before the layout is
        // attached.
        transparentStatusBar();
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_new_onboard_login);
        // Must be assigned before the ViewModelProvider call on the next lines. On first creation
        // that call would otherwise receive null.
        activity = NewOnboardLoginActivity.this;
        prefHelper = PrefHelper.getInstance(getApplication());
        splashViewModel = new ViewModelProvider(activity).get(SplashViewModel.class);
        binding.setViewmodel(splashViewModel);
        AnalyticsHelper.saveAnalyticsScreenName(this, "login_screen");
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        firebaseAuth = FirebaseAuth.getInstance();
        new AppPreference(activity);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Must run before autoScroll and the page listener, because both call setIndicator, which
        // expects the two circles to exist.
        buildCircles();

        NewOnboardLoginActivity.ScreenSlidePagerAdapter adapter = new NewOnboardLoginActivity.ScreenSlidePagerAdapter(
                getSupportFragmentManager());
        binding.vpSlider.setAdapter(adapter);
        autoScroll();
        binding.vpSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with manual swipes. currentSlide is not updated
                // here, so auto-scroll continues from its own counter after a swipe.
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Links the picker to the phone field, so getFullNumber, getFullNumberWithPlus and
        // isValidFullNumber combine the typed digits with the selected country code.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhoneNumber);

        binding.countryCodePicker.setHintExampleNumberEnabled(true);

        verificationStateChangedCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(@NonNull String s,
                                   @NonNull PhoneAuthProvider.ForceResendingToken token) {
                hideDialog();

                // colorized tints every occurrence of the full number inside the sent message.
                binding.tvOtpSentMessage.setText(colorized(getResources().getString(
                        R.string.new_onboard_login_otp_sent_message,
                        binding.countryCodePicker.getFullNumberWithPlus()),
                        binding.countryCodePicker.getFullNumberWithPlus(),
                        Color.parseColor("#613ABD")));

                // The id and token are kept for later verify and resend calls. The screen then
                // switches to the code step, and otpSent records that for onBackPressed.
                activity.verificationId = s;
                resendingToken = token;
                binding.codeEditText.requestFocus();
                binding.llEnterPhoneNumber.setVisibility(View.GONE);
                binding.llEnterOtp.setVisibility(View.VISIBLE);
                otpSent = true;
            }

            @Override
            public void onVerificationCompleted(
                    @NonNull PhoneAuthCredential phoneAuthCredential) {
                hideDialog();
                // The flag wraps only the setText call, because the text watcher runs
                // synchronously inside setText. Clearing it right after means later typing still
                // auto-verifies. The credential itself is then passed to loginWithPhone with an
                // empty code.
                fillingAutoVerifiedCode = true;
                binding.codeEditText.setText(phoneAuthCredential.getSmsCode());
                fillingAutoVerifiedCode = false;
                // getFullNumber, without the plus sign, is passed as the phone, the same form that
                // the typed-code paths use.
                String phone = binding.countryCodePicker.getFullNumber();

                //setting phone address when user sign up
                userViewModel.loginWithPhone(phoneAuthCredential, phone, "");
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                e.printStackTrace();
                hideDialog();
                // Hides the countdown label. Whatever the failure, the resend button is shown
                // again afterwards. Exception types map to three messages: invalid number, too
                // many requests, and a generic one for anything else.
                mTimerRunning = false;
                updateWatchInterface();

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    ContentToastHelper.showMayaErrorToast(
                            NewOnboardLoginActivity.this, getString(R.string.invalid_phone_number));

                } else if (e instanceof FirebaseTooManyRequestsException) {
                    ContentToastHelper.showMayaErrorToast(
                            NewOnboardLoginActivity.this, getString(R.string.quota_extended));

                } else {
                    ContentToastHelper.showMayaErrorToast(
                            NewOnboardLoginActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }

                binding.mbtnResendCode.setEnabled(true);
                binding.mbtnResendCode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(@NonNull String s) {
            }
        };

        /** Click listeners starts from here */

        binding.mbtnSendOtp.setOnClickListener(v -> sendOtp(false));

        binding.mbtnVerifiyOtp.setOnClickListener(v -> verifyOtp());

        binding.mbtnResendCode.setOnClickListener(v -> sendOtp(true));

        // A picked language other than "cancel" (in any letter case) shows a loading dialog, logs
        // an analytics event, and observes setLanguage. Success recreates the activity so its
        // layout and strings load again; an error shows the server message.
        binding.mtvLanguage.setOnClickListener(v ->
                LanguageSwitchDialog.getLanguageDialog(
                                splashViewModel.getLangInfo(
                                        UsersSharedInfoHelper.getUserLanguageData(activity)),
                                (lang) -> {
                                    if (!"cancel".equalsIgnoreCase(lang)) {
                                        showDialog(getString(R.string.loading));
                                        //add analytics to language picker
                                        ArrayList<AnalyticsModel> extraAttributes = new ArrayList<>();
                                        extraAttributes.add(new AnalyticsModel("language", lang));
                                        AnalyticsHelper.saveAnalyticsEventNameData(this,
                                                "login_screen", "login",
                                                "login_language_picker_submit", extraAttributes);
                                        // A new observer is attached each time a language is
                                        // picked.
                                        splashViewModel.setLanguage(lang).observe(activity, (response) -> {
                                            if (response instanceof ApiResponse.Success) {
                                                hideDialog();
                                                recreate();
                                            } else if (response instanceof ApiResponse.Error) {
                                                hideDialog();
                                                ContentToastHelper.showMayaErrorToast(
                                                        activity,
                                                        ((ApiResponse.Error) response)
                                                                .getError().getMessage());
                                            }
                                        });
                                    }
                                })
                        .show(getSupportFragmentManager(), "language"));

        /** Click listeners ends here */

        binding.mtvTermsAndConditions.setMovementMethod(new TextViewClickMovement((txt, position) -> {
            // Any link click in the terms text opens the terms page, whatever was tapped. When
            // offline, only a toast appears.
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(
                        this, getString(R.string.check_internet_connection));
                return;
            }
            showLegalDialog("https://legal.example/appcontent/terms_and_condition/");
        }, this));

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit. The send button stays enabled only while the picker
                // judges number plus country code a valid full number.
                binding.mbtnSendOtp.setEnabled(binding.countryCodePicker.isValidFullNumber());
            }
        });

        binding.codeEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reaching exactly six characters verifies at once, whether the user typed
                        // them or the SMS handler filled them in, but not a code that Firebase
                        // verified itself (onVerificationCompleted logs in with it). Any other
                        // length keeps the verify button disabled.
                        if (s.toString().length() == 6) {
                            binding.mbtnVerifiyOtp.setEnabled(true);
                            CommonUtillsKt.hideKeyBoard(NewOnboardLoginActivity.this, binding.codeEditText);
                            if (!fillingAutoVerifiedCode) verifyOtp();
                        } else {
                            binding.mbtnVerifiyOtp.setEnabled(false);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Any edit to the code hides the previous error message.
                        binding.errorMessageTextView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                });

        // Ties view-model results back to this screen; each observes with this activity's
        // lifecycle.
        subscribeSendCodeObserver();
        subscribeOnlyVerifyObserver();
        subscribeLoginObserver();
        // Creates the consent client and receiver here, because onStart registers otpReceiver and
        // needs it non-null.
        initSMSRetrieverClient();
        keyboardLister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both timers so neither keeps posting to views of a destroyed activity.
        binding.vpSlider.clearOnPageChangeListeners();
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        if (sliderTimer != null) sliderTimer.cancel();
    }

    private void initSMSRetrieverClient() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender asks Play services to watch for a matching message from any sender. The
        // consent broadcast then reaches otpReceiver.
        client.startSmsUserConsent(null);
        otpReceiver = new OTPReceiver();
        // On success the receiver hands over the consent intent. Launching it through otpResult
        // shows the consent screen and routes the user's answer to handleSmsRetrieved.
        otpReceiver.setOnListen((isSuccess, data) -> {
            Timber.d("otpDebug isSuccess $isSuccess");
            if (isSuccess && data != null) {
                //show the sms user consent screen
                otpResult.launch(data);
            }
            return null;
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop keeps the receiver active only while
        // the screen is visible. SEND_PERMISSION limits delivery to senders holding that
        // permission.
        registerReceiver(
                otpReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Must stay paired with the registration in onStart, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(otpReceiver);
    }

    /**
     * Pads the root's bottom by the reported keyboard height, then scrolls to the bottom after 200
     * ms. The delay lets the new padding take effect first, so the inputs end up above the
     * keyboard.
     */
    private void keyboardLister() {
        View rootView = activity.findViewById(R.id.rootView);
        new KeyboardHeightHelper(activity, rootView, height -> {
            //the height to which padding in bottom of view is required
            rootView.setPadding(0, 0, 0, height);
            //adding padding causes view to scroll. So scroll so that view payed on top
            binding.rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rootView.fullScroll(View.FOCUS_DOWN);
                }
            }, 200);
        });
    }

    /**
     * An empty code shows an inline error and stops. The route is chosen by country code exactly
     * as in sendOtp, so the code is checked by the service that sent it. The own API receives the
     * plain code with a null credential; Firebase needs verificationId from onCodeSent.
     */
    private void verifyOtp() {
        String code = binding.codeEditText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            binding.errorMessageTextView.setText(getString(R.string.verification_send_cannot_be_empty));
            binding.errorMessageTextView.setVisibility(View.VISIBLE);
            return;
        }

        // check for login type
        if (userViewModel.isLoginWithOwnApi(binding.countryCodePicker.getSelectedCountryCode())) {
            String phone = binding.countryCodePicker.getFullNumber();
            //setting phone address when user sign up
            userViewModel.loginWithPhone(null, phone, code);
        } else {
            // otherwise use firebase verification
            verifyNonBdPhoneNumberWithCode(verificationId, code);
        }
    }

    /**
     * Dismisses only when the activity is not finishing and the dialog is showing; any exception
     * is logged. Callers can therefore call it even when no dialog was ever shown.
     */
    private void hideDialog() {
        try {
            if (!isFinishing() && dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the url against English keywords and escaped non-Latin keywords. Disclaimer is
     * tested before terms, and terms before privacy, so a url holding several keywords takes the
     * first group. A match replaces the url with that group's fixed path and title. With no match,
     * the title stays empty and the url is used as given.
     */
    public void showLegalDialog(String url) {
        String title = "";
        String urlPath = url;
        if (url.contains("disclaimer") || url.contains("\u0985\u09b8\u09cd\u09ac\u09c0\u0995\u09c3\u09a4\u09bf")
                || url.contains("\u0627\u0639\u0644\u0627\u0646\u0650 \u0628\u0631\u06cc")
                || url.contains("\u0905\u0938\u094d\u0935\u0940\u0915\u0930\u0923")
                || url.contains("\u0642\u0631\u0627\u0621\u0629 \u0625\u062e\u0644\u0627\u0621")) {
            title = getString(R.string.disclaimer);
            urlPath = "https://legal.example/appcontent/disclaimer/";
        } else if (url.contains("terms_and_condition") || url.contains("\u09b6\u09b0\u09cd\u09a4\u09b8\u09ae\u09c2\u09b9")
                || url.contains("\u0634\u0631\u0648\u0637") || url.contains("\u0636\u0648\u0627\u0628\u0637\u0650")
                || url.contains("\u0936\u0930\u094d\u0924\u094b\u0902")) {
            title = getString(R.string.terms_and_condition);
            urlPath = "https://legal.example/appcontent/terms_and_condition/";
        } else if (url.contains("privacy") || url.contains("\u0997\u09cb\u09aa\u09a8\u09c0\u09af\u09bc\u09a4\u09be")
                || url.contains("\u0917\u094b\u092a\u0928\u0940\u092f\u0924\u093e \u0928\u0940\u0924\u093f\u092f\u094b\u0902")
                || url.contains("\u0631\u0627\u0632\u062f\u0627\u0631\u06cc \u067e\u0627\u0644\u06cc\u0633\u06cc")
                || url.contains("\u0648\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0627\u0644\u062e\u0627\u0635\u0629")) {
            title = getString(R.string.privacy_policy);
            urlPath = "https://legal.example/appcontent/privacy/";
        }
        // The user's language data string is appended directly to the path.
        DialogWebView
                .getDialog(urlPath + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()),
                        title)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Builds a fresh non-cancelable dialog on each call, replacing the field, so the user cannot
     * dismiss it mid-request. Unlike the no-argument variant, it does not check isFinishing.
     */
    private void showDialog(String title) {
        dialog = new SpotsDialog.Builder().setContext(this).build();
        dialog.setTitle(title);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Shown while a Firebase verification starts and while the only-verify request is loading.
     */
    private void showDialog() {
        dialog = new SpotsDialog.Builder().setContext(this).build();
        dialog.setMessage(getString(R.string.verifing));
        dialog.setCancelable(false);
        if (!isFinishing() && !dialog.isShowing()) dialog.show();
    }

    /**
     * Runs after a successful login or verify. It records phone validity, stores the token, sets
     * the analytics identity and event, and then navigates only if the phone counts as verified.
     */
    private void gotoSpecificScreen(User currentUDetails) {
        prefHelper.setAppVersionNumber(312);

        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil
                    .createInstance(this);
            try {
                Phonenumber.PhoneNumber nkp = phoneUtil
                        .parse("+" + currentUDetails.getPhone(), "");

                boolean isValid = phoneUtil.isValidNumber(nkp);
                currentUDetails.setPhoneValid(isValid);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        } catch (
                Exception e) {
            // ignore
        }

        ConfigUrl.storeToken(getApplicationContext());
        AnalyticsHelper.setUserIdentity(this, currentUDetails.getId());
        ArrayList<AnalyticsModel> extraAttributes = new ArrayList<>();
        extraAttributes.add(new AnalyticsModel("phone", currentUDetails.getPhone()));
        extraAttributes.add(new AnalyticsModel("email", currentUDetails.getEmail()));
        extraAttributes.add(new AnalyticsModel("gender", currentUDetails.getGender()));
        extraAttributes.add(new AnalyticsModel("login_type", "phone"));

        try {
            // An isNew value of 1 logs a registration event; any other value logs a login.
            if (currentUDetails.getIsNew() == 1) {
                AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login",
                        "registration", extraAttributes);
            } else {
                AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login",
                        "login", extraAttributes);
            }

            boolean skipVerification = remoteConfig.getBoolean("skip_phone_verification");

            // Navigation happens only when isPhoneVerified is 1 or the remote flag is true;
            // otherwise the user stays on this screen. The new intent clears the task, so back
            // does not return here, and carries this activity's data URI and extras forward.
            if (currentUDetails.getIsPhoneVerified() == 1 || skipVerification) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setData(getIntent().getData());
                intent.putExtras(getIntent());
                startActivity(intent);
                UsersSharedInfoHelper.setIsUserExitingApp(getApplicationContext(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leave finishes the activity; Stay only closes the dialog.
     */
    private void showVerificationCancelDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this,
                R.style.ThemeOverlay_App_MaterialAlertDialog);
        builder.setTitle(getString(R.string.are_you_leaving));
        builder.setMessage(getString(R.string.cancel_verification_message));

        builder.setPositiveButton(getString(R.string.leave), (d, choice) -> {
            d.dismiss();
            finish();
        });

        builder.setNegativeButton(getString(R.string.stay), (d, choice) -> d.dismiss());

        builder.show();
    }

    /**
     * Shows the selected drawable on circle pos and the unselected one on the other. Positions of
     * 2 or more are ignored, leaving the circles unchanged.
     */
    private void setIndicator(int pos) {
        if (pos < 2) {
            for (int i = 0; i < 2; i++) {
                ImageView circle = (ImageView) binding.circles.getChildAt(i);
                if (i == pos) {
                    circle.setImageResource(R.drawable.ic_dot_purple_selected);
                } else {
                    circle.setImageResource(R.drawable.ic_dot_purple_unselected);
                }
            }
        }
    }

    /**
     * Tints every non-overlapping occurrence, resuming the search after the end of each match.
     * Example: s "xabyab" and part "ab" match at 1 and 4, giving spans [1,3) and [4,6). indexOf
     * from 6 then returns -1 and the loop ends. If the part is absent, the text returns unstyled.
     */
    private Spannable colorized(String s, String partToColor, int color) {
        Spannable spannable = new SpannableString(s);
        int startIndexOfPartToColor = 0;
        while (true) {
            startIndexOfPartToColor = s.indexOf(partToColor, startIndexOfPartToColor);
            if (startIndexOfPartToColor < 0)
                break;
            spannable.setSpan(new ForegroundColorSpan(color), startIndexOfPartToColor,
                    startIndexOfPartToColor + partToColor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndexOfPartToColor += partToColor.length();
        }
        return spannable;
    }

    /**
     * Send results for the own-API route are handled in handleSendCodeResource.
     */
    private void subscribeSendCodeObserver() {
        userViewModel.getSendVerificationCodeObserver().observe(this, this::handleSendCodeResource);
    }

    /**
     * Success reads the user saved in shared info rather than from the resource. An error only
     * closes the dialog and shows no message.
     */
    private void subscribeOnlyVerifyObserver() {
        userViewModel.getOnlyVerifyObserver().observe(this, (status) -> {
            if (status instanceof DataResource.Loading) {
                showDialog();
            } else if (status instanceof DataResource.Success) {
                hideDialog();
                gotoSpecificScreen(UsersSharedInfoHelper.getUser(getApplicationContext()));
            } else if (status instanceof DataResource.Error) {
                hideDialog();
            }
        });
    }

    /**
     * Success carries the logged-in User. Errors flagged as authentication errors show an inline
     * invalid-code message; any other error toasts the server message. Either way, any Facebook or
     * Firebase session still active is signed out, so a failed login leaves none behind.
     */
    private void subscribeLoginObserver() {
        userViewModel.getLoginObserver().observe(this, (status) -> {
            if (status instanceof DataResource.Loading) {
                showDialog(getString(R.string.loading));
            } else if (status instanceof DataResource.Success) {
                hideDialog();
                gotoSpecificScreen(((DataResource.Success<User>) status).getData());
            } else if (status instanceof DataResource.Error) {
                hideDialog();

                DataResource.Error<?> error = (DataResource.Error<?>) status;

                if (error.isAuthenticationError()) {
                    binding.errorMessageTextView.setText(getString(R.string.invalid_verification_code));
                    binding.errorMessageTextView.setVisibility(View.VISIBLE);
                } else {
                    ContentToastHelper.showMayaErrorToast(
                            activity, error.getError().getMessage());
                }

                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                if (firebaseAuth.getCurrentUser() != null) {
                    firebaseAuth.signOut();
                }
            }
        });
    }

    /**
     * Builds a Firebase credential from the id and typed code, and passes it along with the code
     * itself. Any exception while building it or starting the login shows the invalid-code toast.
     */
    private void verifyNonBdPhoneNumberWithCode(String verificationId, String code) {
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            userViewModel.loginWithPhone(credential,
                    binding.countryCodePicker.getFullNumber(), code);
        } catch (Exception e) {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.invalid_verification_code));
        }
    }

    /**
     * Clears the error and empties the code box; the watcher then disables verify, since the
     * length is 0. On the own-API route the countdown starts only after success in
     * handleSendCodeResource. The Firebase routes start it at once, and a resend reuses
     * resendingToken.
     */
    private void sendOtp(boolean isResend) {
        binding.errorMessageTextView.setVisibility(View.GONE);
        binding.codeEditText.setText("");
        mTimeLeftInMillis = 60000L;

        // check for login type
        if (userViewModel.isLoginWithOwnApi(binding.countryCodePicker.getSelectedCountryCode())) {
            String phone = binding.countryCodePicker.getFullNumber();
            userViewModel.sendVerificationCode(phone);
        } else {
            if (isResend) {
                resendVerificationCode(binding.countryCodePicker
                        .getFullNumberWithPlus(), resendingToken);
            } else {
                startNonBDPhoneNumberVerification(binding.countryCodePicker.getFullNumberWithPlus());
            }
        }
        // Hides the keyboard after every send attempt, on either route.
        CommonUtillsKt.hideKeyBoard(this, binding.etPhoneNumber);

        //add analytics events
        if (isResend)
            AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login",
                    "login_otp_resend", new ArrayList<>());
        else
            AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login",
                    "login_otp_send", new ArrayList<>());
    }

    /**
     * Starts the countdown right away and shows no loading dialog. The outcome arrives through the
     * shared callbacks.
     */
    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder()
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setActivity(this)                 // Activity (for callback binding)
                        .setForceResendingToken(token)
                        .setCallbacks(verificationStateChangedCallbacks)
                        .setTimeout(0L, TimeUnit.SECONDS)  // Timeout and unit
                        .build());
        mTimeLeftInMillis = 60000L;
        startTimer();
    }

    /**
     * The loading dialog shown here is closed by hideDialog in onCodeSent, onVerificationCompleted
     * or onVerificationFailed.
     */
    private void startNonBDPhoneNumberVerification(String phone) {
        showDialog();
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder()
                        .setPhoneNumber(phone)
                        .setActivity(this)
                        .setCallbacks(verificationStateChangedCallbacks)
                        .setTimeout(0L, TimeUnit.SECONDS)
                        .build());
        startTimer();
    }

    /**
     * Hides the resend button for the countdown and cancels any running timer, so only one counts
     * at a time. It ticks every 1000 ms; onFinish shows resend again and hides the label.
     */
    private void startTimer() {
        binding.mbtnResendCode.setEnabled(false);
        binding.mbtnResendCode.setVisibility(View.GONE);
        mTimeLeftInMillis = 60000L;
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long l) {
                mTimeLeftInMillis = l;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                updateWatchInterface();
                binding.mbtnResendCode.setEnabled(true);
                binding.mbtnResendCode.setVisibility(View.VISIBLE);
            }
        }.start();

        // Set after start, so updateWatchInterface shows the label while the countdown runs.
        mTimerRunning = true;
        updateWatchInterface();
    }

    /**
     * Example: 45300 ms gives 45 s, so hours 0, minutes 0, seconds 45, formatted "00:45"; 60000 ms
     * gives "01:00". The hours form appears only above 3600 s, which a 60 s countdown never
     * reaches.
     */
    private void updateCountDownText() {
        int minutes = (int) ((mTimeLeftInMillis / 1000) % 3600) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        int hours = (int) (mTimeLeftInMillis / 1000) / 3600;

        String timeLeftFormatted;
        if (hours > 0) {
            timeLeftFormatted = String.format(Locale.getDefault(),
                    "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            timeLeftFormatted = String.format(Locale.getDefault(),
                    "%02d:%02d", minutes, seconds);
        }

        String resendText = getString(
                R.string.new_onboarding_resend_code_in_secs,
                timeLeftFormatted);
        SpannableString spannableTimer = new SpannableString(resendText);
        // Uses lastIndexOf so the monospace span lands on the time even if the same digits appear
        // earlier in the translated text. If the time is not found, the text stays plain.
        int timerStart = resendText.lastIndexOf(timeLeftFormatted);

        if (timerStart >= 0) {
            spannableTimer.setSpan(new TypefaceSpan("monospace"),
                    timerStart,
                    timerStart + timeLeftFormatted.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvResendCode.setText(spannableTimer);
    }

    /**
     * Shows the countdown label exactly while mTimerRunning is true.
     */
    private void updateWatchInterface() {
        if (mTimerRunning) {
            binding.tvResendCode.setVisibility(View.VISIBLE);
        } else {
            binding.tvResendCode.setVisibility(View.GONE);
        }
    }

    /**
     * Clears FLAG_TRANSLUCENT_STATUS, which must be off for setStatusBarColor to take effect.
     */
    private void setWindowFlag() {
        final Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        //you can use other Flags
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        win.setAttributes(winParams);
    }

    /**
     * The layout flags let content draw under the status bar, and the light flag requests dark
     * status icons. The transparent color then shows the layout beneath.
     */
    private void transparentStatusBar() {
        //make full transparent statusBar
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setWindowFlag();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @NonNull
    @Override
    public String getFeatureName() {
        return "";
    }

    /**
     * Handles only an OK result that has data; a denied or cancelled consent does nothing.
     */
    private void handleSmsRetrieved(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
            //get the received sms message
            final String sms = activityResult.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            Timber.d("otpDebug sms $sms");
            if (sms != null) {
                try {
                    //extract the verification code from the sms
                    Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
                    Matcher matcher = pattern.matcher(sms);
                    if (matcher.find()) {
                        String otpCode = matcher.group(0);
                        Timber.d("otpDebug otpCode $otpCode");
                        binding.codeEditText.setText(otpCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Own-API counterpart of onCodeSent. Success switches to the code step, tints the message and
     * starts the countdown; an error toasts the message and shows resend again.
     */
    private void handleSendCodeResource(DataResource resource) {
        if (resource instanceof DataResource.Loading) {
            showDialog(getString(R.string.loading));
        } else if (resource instanceof DataResource.Success) {
            binding.llEnterPhoneNumber.setVisibility(View.GONE);
            binding.llEnterOtp.setVisibility(View.VISIBLE);
            otpSent = true;

            binding.tvOtpSentMessage.setText(colorized(getResources().getString(
                    R.string.new_onboard_login_otp_sent_message,
                    binding.countryCodePicker.getFullNumberWithPlus()),
                    binding.countryCodePicker.getFullNumberWithPlus(),
                    Color.parseColor("#613ABD")));

            hideDialog();
            binding.codeEditText.requestFocus();

            mTimeLeftInMillis = 60000L;
            startTimer();
        } else if (resource instanceof DataResource.Error) {
            hideDialog();
            ContentToastHelper.showMayaErrorToast(
                    this, ((DataResource.Error<?>) resource).getError().getMessage());
            binding.mbtnResendCode.setEnabled(true);
            binding.mbtnResendCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the code step, back returns to phone entry and stops the countdown; on the phone step it
     * asks whether to leave. super is never called, so back never finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        if (otpSent) {
            binding.llEnterPhoneNumber.setVisibility(View.VISIBLE);
            binding.llEnterOtp.setVisibility(View.GONE);
            otpSent = false;

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        } else {
            showVerificationCancelDialog();
        }
    }

    /**
     * Entry points for the shared routers (ActivityResultRouter, ResultFunctionDispatcher,
     * DialogClickDispatcherAll); they do what this screen's own callbacks do.
     */
    public static void handleSmsRetrieved(NewOnboardLoginActivity activity, ActivityResult activityResult) {
        activity.handleSmsRetrieved(activityResult);
    }

    /**
     * Matches the receiver lambda in initSMSRetrieverClient and returns Unit.INSTANCE for callers
     * expecting a Kotlin Unit.
     */
    public static Unit handleSmsConsentResult(NewOnboardLoginActivity activity, Boolean isSuccess, Intent data) {
        if (isSuccess && data != null) activity.otpResult.launch(data);
        return Unit.INSTANCE;
    }

    /**
     * Matches the Stay button: it only closes the dialog.
     */
    public static void handleCancelDialogDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
