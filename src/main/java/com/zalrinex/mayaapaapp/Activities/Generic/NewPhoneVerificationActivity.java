/*
 * Runs a one-time code screen. onCreate reads the extras, wires the code field, the buttons and
 * the Firebase callbacks, starts listening for SMS consent and sends the first code. Sending and
 * checking a code each take one of three routes, decided the same way every time: email, the own
 * API when the view model says so for the country code, or Firebase phone auth. The Firebase route
 * keeps its verification id and resend token in fields between calls. The static handle methods
 * turn each DataResource state into dialog, timer or error changes, and a successful login or
 * verification ends in gotoSpecificScreen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.broadcastreceivers.OTPReceiver;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityNewPhoneVerificationBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * The code step of phone or email login. NewPhoneLoginActivity (and the social logins, for a user
 * whose phone is not verified yet) start it with the number or email address; it sends a code,
 * through the own API or Firebase, and signs in (or only verifies the phone) with the code the
 * user types or the SMS brings.
 */
@AndroidEntryPoint
public class NewPhoneVerificationActivity extends Hilt_NewPhoneVerificationActivity {
    /**
     * Extra keys the starting screen uses to pass the number (as Firebase takes it, with its "+"),
     * the country code and the email; the login type and the edit-profile flag use
     * NewPhoneLoginActivity's keys instead.
     */
    public static final String EXTRA_PHONE_NUMBER = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER";
    public static final String EXTRA_COUNTRY_CODE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_COUNTRY_CODE";
    public static final String EXTRA_EMAIL = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_EMAIL";

    private ActivityNewPhoneVerificationBinding binding;
    private UserViewModel userViewModel;
    private FirebaseAuth firebaseAuth;
    /**
     * Built once in onCreate and handed to every Firebase send and resend.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationStateChangedCallbacks;
    /**
     * Set by each onCodeSent and passed back only on a resend; null until Firebase has sent a
     * first code.
     */
    private PhoneAuthProvider.ForceResendingToken resendingToken;
    /**
     * Firebase id of the code last sent; verifyCode pairs it with the typed code to build the
     * credential.
     */
    private String verificationId;
    /**
     * Only TYPE_EMAIL is tested for, so any other value, null included, means the phone route.
     */
    private String type;
    private String phoneNumber;
    private String countryCode;
    private String email;
    /**
     * True when the phone only has to be verified for a user who is already signed in.
     */
    private boolean isEditProfile;
    /**
     * Each showDialog replaces it with a new dialog, so hideDialog can dismiss only the latest
     * one.
     */
    private AlertDialog progressDialog;
    /**
     * At most one countdown runs: startTimer cancels the previous one and onDestroy cancels the
     * last.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created in onCreate, registered in onStart and unregistered in onStop.
     */
    private OTPReceiver otpReceiver;

    /**
     * Shows the system's SMS consent screen; registered while the activity is created.
     */
    private final ActivityResultLauncher<Intent> otpResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> handleOtpActivityResult(this, result));

    /**
     * The observers and the Firebase callbacks are set up before sendCode runs last, so the first
     * send's result has somewhere to go.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_phone_verification);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        firebaseAuth = FirebaseAuth.getInstance();
        setSupportActionBar(binding.toolbar);
        // A null title leaves the toolbar without a title.
        setTitle(null);

        // Without extras every field keeps its default (null, false), and the screen takes the
        // phone route.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            type = b.getString(NewPhoneLoginActivity.EXTRA_TYPE);
            phoneNumber = b.getString(EXTRA_PHONE_NUMBER);
            countryCode = b.getString(EXTRA_COUNTRY_CODE);
            email = b.getString(EXTRA_EMAIL);
            isEditProfile = b.getBoolean(NewPhoneLoginActivity.ACTION_TYPE_EDIT_PROFILE);
        }
        binding.lblVerificationCodeSend.setText(getString(R.string.login_otp_title, isEmail() ? email : phoneNumber));

        // One listener serves all four views; onViewClicked tells them apart by id, and the
        // toolbar arrow falls to its last branch.
        View.OnClickListener clickListener = view -> onViewClicked(this, view);
        binding.toolbar.setNavigationOnClickListener(clickListener);
        binding.verifyBtn.setOnClickListener(clickListener);
        binding.resendBtn.setOnClickListener(clickListener);
        binding.lblTryAnotherNoTextView.setOnClickListener(clickListener);
        // Stays disabled until the watcher sees six characters.
        binding.verifyBtn.setEnabled(false);

        binding.codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides a shown error before the text changes.
                hideError();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six digits verify at once, typed or filled in from the SMS.
                binding.verifyBtn.setEnabled(s.length() == 6);
                // The setText("") in sendCode fires this too, with length 0, which only disables
                // the button.
                if (s.length() == 6) verifyCode();
            }
        });

        verificationStateChangedCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                hideDialog();
                // verifyCode later builds the credential from this id and the typed code.
                verificationId = s;
                resendingToken = token;
                binding.codeEditText.requestFocus();
                // Starts the 60-second countdown that hides the resend button.
                startTimer();
            }

            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                hideDialog();
                // Firebase can verify on its own. With an SMS code, the field is filled, and the
                // watcher verifies it like typed input. Without one, the credential goes straight
                // to signIn with an empty code.
                String code = credential.getSmsCode();
                if (code != null) {
                    binding.codeEditText.setText(code);
                } else {
                    signIn(credential, "");
                }
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                hideDialog();
                // The error text follows the exception type, and in every case the resend button
                // comes back at once.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    ContentToastHelper.showMayaErrorToast(NewPhoneVerificationActivity.this, getString(R.string.invalid_phone_number));
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    ContentToastHelper.showMayaErrorToast(NewPhoneVerificationActivity.this, getString(R.string.quota_extended));
                } else {
                    ContentToastHelper.showMayaErrorToast(NewPhoneVerificationActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }
                showResend();
            }
        };

        // Three observers, for login, phone-only verification and code sending, each built with
        // its own index.
        userViewModel.getLoginObserver().observe(this, new NewPhoneVerificationObserver(this, 0));
        userViewModel.getOnlyVerifyObserver().observe(this, new NewPhoneVerificationObserver(this, 1));
        userViewModel.getSendVerificationCodeObserver().observe(this, new NewPhoneVerificationObserver(this, 2));

        otpReceiver = new OTPReceiver();
        // The listener is typed for Kotlin, so handleSmsConsentResult returns Unit.
        otpReceiver.setOnListen((isSuccess, data) -> handleSmsConsentResult(this, isSuccess, data));
        // A null sender asks consent for a matching SMS from any sender.
        SmsRetriever.getClient(this).startSmsUserConsent(null);

        // The first code is sent without a resend token.
        sendCode(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The SMS Retriever broadcast comes from Play services, another app.
        ContextCompat.registerReceiver(this, otpReceiver,
                new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
                ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        unregisterReceiver(otpReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the screen is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the toolbar arrow (through onViewClicked) ask first; only "leave"
        // finishes the screen.
        new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                .setTitle(getString(R.string.are_you_leaving))
                .setMessage(getString(R.string.cancel_verification_message))
                .setPositiveButton(getString(R.string.leave), (dialog, which) -> onLeaveConfirmed(this, dialog, which))
                .setNegativeButton(getString(R.string.stay), NewPhoneVerificationActivity::onStayClicked)
                .show();
    }

    @NonNull
    @Override
    public String getFeatureName() {
        return "";
    }

    private boolean isEmail() {
        return NewPhoneLoginActivity.TYPE_EMAIL.equals(type);
    }

    /**
     * The own API takes the number without its leading "+", Firebase with it.
     */
    private String plainPhone() {
        // Every "+" is removed, not only the first: "+123456" becomes "123456". A null number
        // gives "".
        return phoneNumber == null ? "" : phoneNumber.replace("+", "");
    }

    private boolean isOwnApi() {
        // The view model decides from the country code alone, so sending and verifying pick the
        // same route while it is unchanged.
        return userViewModel.isLoginWithOwnApi(countryCode);
    }

    /**
     * Email and own-API sends report back through the view model, whose Loading state shows the
     * dialog. Only the Firebase route opens the dialog here, and one of its callbacks closes it.
     * Sends and resends are logged as different analytics events.
     */
    private void sendCode(boolean isResend) {
        hideError();
        // Emptying the field fires the watcher, which disables the verify button.
        binding.codeEditText.setText("");
        if (isEmail()) {
            userViewModel.sendVerificationCode(email);
        } else if (isOwnApi()) {
            userViewModel.sendVerificationCode(plainPhone());
        } else {
            showDialog(getString(R.string.loading));
            // The 60-second Firebase timeout matches the 60-second resend countdown.
            PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder()
                    .setPhoneNumber(phoneNumber)
                    .setActivity(this)
                    .setCallbacks(verificationStateChangedCallbacks)
                    .setTimeout(60L, TimeUnit.SECONDS);
            // A resend passes the token of the last code so Firebase treats it as the same number.
            if (isResend && resendingToken != null) builder.setForceResendingToken(resendingToken);
            PhoneAuthProvider.verifyPhoneNumber(builder.build());
        }
        AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login",
                isResend ? "login_otp_resend" : "login_otp_send", new ArrayList<>());
    }

    /**
     * Called by the watcher at six characters and by the verify button. It checks for an empty
     * code and for a network, then verifies by the same route that sendCode used.
     */
    private void verifyCode() {
        String code = binding.codeEditText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError(getString(R.string.verification_send_cannot_be_empty));
            return;
        }
        if (!InternetChecker.isNetworkAvailable(this)) {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
            return;
        }
        if (isEmail()) {
            userViewModel.loginWithEmail(email, code);
        } else if (isOwnApi()) {
            // The own API takes the code alone, with no Firebase credential.
            signIn(null, code);
        } else {
            // If building the credential fails, it shows as an invalid code.
            try {
                signIn(PhoneAuthProvider.getCredential(verificationId, code), code);
            } catch (Exception e) {
                showError(getString(R.string.invalid_verification_code));
            }
        }
    }

    /**
     * The credential is null on the own-API route, and the code is empty after Firebase's instant
     * verification. In edit-profile mode the phone is only verified for the signed-in user;
     * otherwise the user logs in. Both get the number without "+".
     */
    private void signIn(PhoneAuthCredential credential, String code) {
        if (isEditProfile) {
            userViewModel.verifyPhone(credential, plainPhone(), code);
        } else {
            userViewModel.loginWithPhone(credential, plainPhone(), code);
        }
    }

    /**
     * Swaps the resend button for the countdown label, then ticks once a second for 60 seconds.
     */
    private void startTimer() {
        binding.resendBtn.setVisibility(View.GONE);
        binding.lblResendCodeSend.setVisibility(View.VISIBLE);
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 59,500 ms left gives 59 seconds, shown as "00:59"; integer division
                // drops the part-second.
                int seconds = (int) (millisUntilFinished / 1000);
                String time = String.format(Locale.getDefault(),
                        "%02d:%02d", seconds / 60, seconds % 60);
                SpannableString timer = new SpannableString(getString(R.string.new_onboarding_resend_code_in_secs, time));
                // Finds the time inside the localized text, searching from the end, and sets it in
                // monospace so every digit has the same width. If the time is not found, no span
                // is set.
                int start = timer.toString().lastIndexOf(time);
                if (start >= 0) {
                    timer.setSpan(new TypefaceSpan("monospace"), start, start + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.lblResendCodeSend.setText(timer);
            }

            @Override
            public void onFinish() {
                // At the end of the countdown the resend button returns.
                showResend();
            }
        }.start();
    }

    private void showResend() {
        binding.lblResendCodeSend.setVisibility(View.GONE);
        binding.resendBtn.setVisibility(View.VISIBLE);
    }

    private void showError(String message) {
        binding.errorMessageTextView.setText(message);
        binding.errorMessageTextView.setVisibility(View.VISIBLE);
        binding.errorImageView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        binding.errorMessageTextView.setVisibility(View.GONE);
        binding.errorImageView.setVisibility(View.GONE);
    }

    private void showDialog(String message) {
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(message).build();
        progressDialog.setCancelable(false);
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing() && !progressDialog.isShowing()) progressDialog.show();
    }

    private void hideDialog() {
        // Skips dismissal when no dialog is showing or the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A user whose profile is incomplete goes on to the profile screen, anyone else home. The task
     * is cleared and the deep link and extras that reached login are passed on.
     */
    private void gotoSpecificScreen(User user) {
        ConfigUrl.storeToken(getApplicationContext());
        AnalyticsHelper.setUserIdentity(this, user.getId());
        ArrayList<AnalyticsModel> extraAttributes = new ArrayList<>();
        extraAttributes.add(new AnalyticsModel("phone", user.getPhone()));
        extraAttributes.add(new AnalyticsModel("email", user.getEmail()));
        extraAttributes.add(new AnalyticsModel("gender", user.getGender()));
        extraAttributes.add(new AnalyticsModel("login_type", isEmail() ? "email" : "phone"));
        // The event is "registration" when getIsNew is 1, otherwise "login".
        AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login",
                user.getIsNew() == 1 ? "registration" : "login", extraAttributes);

        Intent intent;
        if (!user.isUserUpdated()) {
            intent = new Intent(this, UpdateProfileActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            // The exit flag is reset only on the home route.
            UsersSharedInfoHelper.setIsUserExitingApp(getApplicationContext(), false);
        }
        // putExtras(getIntent()) copies every extra this screen received, its own keys included.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setData(getIntent().getData())
                .putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * "Try another number" finishes without asking. Any other view, the toolbar arrow, goes to
     * onBackPressed and its leave dialog.
     */
    public static void onViewClicked(NewPhoneVerificationActivity activity, View view) {
        if (view.getId() == R.id.verify_btn) {
            activity.verifyCode();
        } else if (view.getId() == R.id.resend_btn) {
            activity.sendCode(true);
        } else if (view.getId() == R.id.lbl_try_another_no_text_view) {
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }

    public static void onLeaveConfirmed(NewPhoneVerificationActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onStayClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Covers email and own-API sends. Loading shows the dialog, Success focuses the field and
     * starts the countdown, and Error shows the message and the resend button. Other states change
     * nothing.
     */
    public static void handleSendCodeResult(NewPhoneVerificationActivity activity, DataResource resource) {
        if (resource instanceof DataResource.Loading) {
            activity.showDialog(activity.getString(R.string.loading));
        } else if (resource instanceof DataResource.Success) {
            activity.hideDialog();
            activity.binding.codeEditText.requestFocus();
            activity.startTimer();
        } else if (resource instanceof DataResource.Error) {
            activity.hideDialog();
            ContentToastHelper.showMayaErrorToast(activity, ((DataResource.Error<?>) resource).getError().getMessage());
            activity.showResend();
        }
    }

    /**
     * On Success the resource's user goes to gotoSpecificScreen. On Error, an authentication error
     * shows under the field as an invalid code, and any other error shows the server's message as
     * a toast.
     */
    public static void handleLoginResult(NewPhoneVerificationActivity activity, DataResource resource) {
        if (resource instanceof DataResource.Loading) {
            activity.showDialog(activity.getString(R.string.verifing));
        } else if (resource instanceof DataResource.Success) {
            activity.hideDialog();
            activity.gotoSpecificScreen((User) ((DataResource.Success<?>) resource).getData());
        } else if (resource instanceof DataResource.Error) {
            activity.hideDialog();
            DataResource.Error<?> error = (DataResource.Error<?>) resource;
            if (error.isAuthenticationError()) {
                activity.showError(activity.getString(R.string.invalid_verification_code));
            } else {
                ContentToastHelper.showMayaErrorToast(activity, error.getError().getMessage());
            }
            // A failed login leaves no Facebook or Firebase session behind.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
            if (activity.firebaseAuth.getCurrentUser() != null) {
                activity.firebaseAuth.signOut();
            }
        }
    }

    /**
     * The edit-profile result. An error's message shows under the code field, not as a toast.
     */
    public static void handleOnlyVerifyResult(NewPhoneVerificationActivity activity, DataResource resource) {
        if (resource instanceof DataResource.Loading) {
            activity.showDialog(activity.getString(R.string.verifing));
        } else if (resource instanceof DataResource.Success) {
            activity.hideDialog();
            // This resource carries no user, so the signed-in user is read back from storage.
            activity.gotoSpecificScreen(UsersSharedInfoHelper.getUser(activity.getApplicationContext()));
        } else if (resource instanceof DataResource.Error) {
            activity.hideDialog();
            activity.showError(((DataResource.Error<?>) resource).getError().getMessage());
        }
    }

    /**
     * The SMS Retriever reported a message: with consent granted, the system consent screen opens.
     */
    public static Unit handleSmsConsentResult(NewPhoneVerificationActivity activity, Boolean isSuccess, Intent data) {
        // Needs both a success flag and consent data; otherwise nothing opens.
        if (isSuccess && data != null) {
            activity.otpResult.launch(data);
        }
        return Unit.INSTANCE;
    }

    /**
     * The user let the app read the SMS: its six-digit code fills the code field.
     */
    public static void handleOtpActivityResult(NewPhoneVerificationActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String sms = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (sms != null) {
                // Example: "Code 123456, ref 9876543" gives 123456. The lookarounds stop the
                // pattern from matching inside longer digit runs, and only the first match is
                // used. Setting the text makes the watcher verify at once.
                Matcher matcher = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)").matcher(sms);
                if (matcher.find()) {
                    activity.binding.codeEditText.setText(matcher.group(0));
                }
            }
        }
    }
}
