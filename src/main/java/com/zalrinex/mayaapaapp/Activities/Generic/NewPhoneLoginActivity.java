/*
 * Runs the login screen, which works in phone mode, email mode or with Facebook, Google or Apple
 * sign-in. onCreate reads the EXTRA_TYPE and ACTION_TYPE_EDIT_PROFILE extras, sets up the single
 * input field for that mode, wires the listeners and starts fetching the last known location. The
 * text watcher enables the send button only for a valid number or address, and the button then
 * opens NewPhoneVerificationActivity. Social sign-ins pass their token or Firebase user to
 * UserViewModel, whose login LiveData feeds handleLoginResource. That method shows progress,
 * routes through gotoSpecificScreen, or shows the error and signs out. onActivityResult must keep
 * forwarding to callbackManager, or Facebook callbacks never fire.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityNewPhoneLoginBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView;
import com.zalrinex.mayaapaapp.mayaDialog.PrivacyPolicyDialog;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel;
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class NewPhoneLoginActivity extends Hilt_NewPhoneLoginActivity implements TextWatcher, View.OnClickListener {
    /**
     * Intent extra key whose value is TYPE_PHONE or TYPE_EMAIL; onCreate copies it into loginType,
     * which decides the input mode, and it is passed on to the verification screen.
     */
    public static final String EXTRA_TYPE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE";
    /**
     * Used as a boolean extra key: when true, the flow is a profile edit, the "try another way"
     * button is hidden and the flag is forwarded to the verification screen.
     */
    public static final String ACTION_TYPE_EDIT_PROFILE = "com.zalrinex.mayaapaapp.Activities.Generic.ACTION_TYPE_EDIT_PROFILE";
    public static final String TYPE_PHONE = "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE";
    public static final String TYPE_EMAIL = "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_EMAIL";
    /**
     * Trimmed, lower-cased address saved by afterTextChanged, only when the text matches the email
     * pattern; the email send branch reads it.
     */
    private String email;
    private ActivityNewPhoneLoginBinding loginBinding;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Last known device location; it stays null until the asynchronous lookup in
     * getCurrentLocation returns, and it can still be null afterwards if the provider has no fix.
     */
    private Location location;

    private FirebaseAuth firebaseAuth;
    /**
     * The Facebook SDK delivers login results to the callback registered in
     * initFacebookLoginCallManager only after onActivityResult passes them to this manager.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;
    private AlertDialog progressDialog;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Request code that lets onActivityResult recognise the result of the Google sign-in intent
     * started in startGoogleLogin.
     */
    private static final int REQUEST_CODE_GOOGLE_LOGIN = 23;
    private static final String TAG = "NewPhoneLoginActivity";
    /**
     * Both flags are read from Remote Config in onCreate; singlePageAllLogin decides whether the
     * social buttons appear in phone mode, and skipPhoneVerification lets gotoSpecificScreen go
     * straight to MainActivity.
     */
    private boolean singlePageAllLogin;
    private boolean skipPhoneVerification;
    /**
     * Null when the extra is absent; then neither the text watcher nor the send button branch does
     * anything.
     */
    private String loginType;
    private boolean isEditProfile = false;
    /**
     * onActivityResult treats this code with RESULT_OK as a return from the system settings and
     * checks the location permission again.
     */
    private static final int PERMISSION_FROM_SETTINGS_REQUEST_CODE = 100;
    /**
     * Matched in onRequestPermissionsResult to find the answer to requestLocationPermission.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 200;
    private UserViewModel userViewModel;


    /**
     * Every caller checks or has just been granted the location permission, which is why the lint
     * check is suppressed. The lookup is asynchronous, so location may still be null when the user
     * taps send.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            Log.d(TAG, "getCurrentLocation: location " + location);
            if (location != null) {
                Log.d(TAG, "getCurrentLocation: lat " + location.getLatitude());
                Log.d(TAG, "getCurrentLocation: lng " + location.getLongitude());
                Log.d(TAG, "getCurrentLocation: provider " + location.getProvider());
            }
            // Assigned even when null, which clears any earlier fix.
            NewPhoneLoginActivity.this.location = location;
        });
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics; for example,
     * 16 dp at density 2.0 gives 32 px, and the cast truncates any fraction.
     */
    private int getValueInDP(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.getResources().getDisplayMetrics());
    }


    /**
     * Runs after a successful login and picks the next screen from the user's state. A number that
     * fails to parse leaves phoneValid as it was, and any other error here is ignored so that
     * navigation still goes ahead.
     */
    private void gotoSpecificScreen(User user) {
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);
            try {
                // The leading "+" lets the parser read the country code from the stored number
                // itself.
                Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse("+" + user.getPhone(), "");
                user.setPhoneValid(phoneNumberUtil.isValidNumber(phoneNumber));
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }

        // Runs before any navigation, so it happens on every successful login, whichever screen
        // comes next.
        ConfigUrl.storeToken(getApplicationContext());
        try {
            user.getIsNew();
            // There are three outcomes. A profile that has not been updated goes to
            // UpdateProfileActivity. A verified phone, or the remote skip flag, goes to
            // MainActivity. Anything else goes to phone verification. Every path clears the task,
            // so Back cannot return to this login screen, and every path forwards the incoming
            // data URI and extras.
            if (!user.isUserUpdated()) {
                Intent intent = new Intent(this, UpdateProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).setData(getIntent().getData())
                        .putExtras(getIntent());
                startActivity(intent);
            } else {
                Intent intent;
                if (user.getIsPhoneVerified() == 1 || skipPhoneVerification) {
                    intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setData(getIntent().getData());
                    intent.putExtras(getIntent());
                    startActivity(intent);
                    // This flag is reset only on the path into MainActivity.
                    UsersSharedInfoHelper.setIsUserExitingApp(getApplicationContext(), false);
                } else {
                    try {
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);
                        // Reuses the incoming extras, or an empty bundle if there are none, so the
                        // verification screen gets the original extras plus the phone-specific
                        // keys added below.
                        Bundle bundle = getIntent().getExtras();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        String phoneNumber = "+" + user.getPhone();
                        Phonenumber.PhoneNumber phoneNumberObj = phoneNumberUtil.parse(phoneNumber, "");
                        intent = new Intent(this, NewPhoneVerificationActivity.class);
                        bundle.putString(EXTRA_TYPE, TYPE_PHONE);
                        bundle.putString("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER", phoneNumber);
                        // The country code comes from the parsed number; for example,
                        // "+442079460000" gives "44".
                        bundle.putString("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_COUNTRY_CODE", String.valueOf(phoneNumberObj.getCountryCode()));
                        // The edit-profile flag is set to true on this path whatever value this
                        // screen was opened with.
                        bundle.putBoolean(ACTION_TYPE_EDIT_PROFILE, true);
                        intent.putExtras(bundle);
                        intent.setData(getIntent().getData());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                        ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Does nothing if no dialog exists, if it is already hidden, or if the activity is finishing.
     */
    private void hideDialog() {


        if (progressDialog != null && progressDialog.isShowing()) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * On success the Facebook access token goes to userViewModel, which reports the outcome
     * through the login observer. Cancel and error only show a toast and send nothing to the view
     * model.
     */
    private void initFacebookLoginCallManager() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String accessToken = loginResult.getAccessToken().getToken();
                userViewModel.loginWithFacebook(accessToken);

            }

            @Override
            public void onCancel() {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.facebook_login_cancel));
            }

            @Override
            public void onError(FacebookException error) {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.facebook_connection_error));
            }
        });
    }


    /**
     * Before Android M, permissions are granted at install time, so the check passes. From M
     * onwards, both coarse and fine location must be granted.
     */
    private boolean isLocationPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Takes a View so it fits the click-listener signature and can be passed as a method reference
     * for toolbar navigation.
     */
    private void closeScreen(View view) {
        finish();
    }

    /**
     * Called by TextViewClickMovement when a link in the terms text is tapped; without a network
     * it shows a toast and opens no dialog.
     */
    private void handleLegalItem(String url, int isDownload) {
        if (!InternetChecker.isNetworkAvailable(this)) {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
            return;
        }

        showLegalDialog(url);
    }

    /**
     * Also used as a method reference; it opens AccountKitLoginActivity with this screen's extras
     * and leaves this activity on the back stack.
     */
    private void openAccountKitLogin(View view) {
        startActivity(new Intent(NewPhoneLoginActivity.this, AccountKitLoginActivity.class).putExtras(getIntent()));
    }

    /**
     * The observer is bound to this activity's lifecycle, so login states arrive only while it is
     * at least started, and handleLoginResource handles them all.
     */
    private void subscribeLoginObserver() {
        userViewModel.getLoginObserver().observe(this, this::handleLoginResource);
    }

    /**
     * Finishes an Apple sign-in that FirebaseAuth reports as still pending, handing the Firebase
     * user to the same loginWithApple call that a fresh sign-in uses.
     */
    private void handleApplePendingResult(AuthResult authResult) {

        Timber.tag(TAG).d("checkPending:onSuccess:%s", authResult);
        FirebaseUser firebaseUser = authResult.getUser();
        if (firebaseUser != null) {
            userViewModel.loginWithApple(firebaseUser);
        } else {
            ContentToastHelper.showMayaErrorToast(NewPhoneLoginActivity.this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * The message shown comes from ApiClient.getErrorMessage, which turns the exception into text
     * for the user.
     */
    private void handleApplePendingError(Exception e) {
        Timber.tag(TAG).w(e, "checkPending:onFailure");
        ContentToastHelper.showMayaErrorToast(NewPhoneLoginActivity.this, ApiClient.getErrorMessage(NewPhoneLoginActivity.this, e));
    }

    /**
     * A fresh Apple sign-in ends the same way as a pending one; only the log entries differ.
     */
    private void handleAppleResult(AuthResult authResult) {
        FirebaseUser firebaseUser = authResult.getUser();
        if (firebaseUser != null) {
            userViewModel.loginWithApple(firebaseUser);
        } else {
            ContentToastHelper.showMayaErrorToast(NewPhoneLoginActivity.this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    private void handleAppleError(Exception e) {
        Timber.tag(TAG).d(e, "startAppleLogin: ");
        ContentToastHelper.showMayaErrorToast(NewPhoneLoginActivity.this, ApiClient.getErrorMessage(NewPhoneLoginActivity.this, e));
    }

    /**
     * Loading shows the progress dialog. Success hides it and navigates. Error hides it, shows the
     * message and signs out of both Facebook and Firebase, so a failed backend login leaves no
     * provider session for the next attempt.
     */
    private void handleLoginResource(DataResource<User> userDataResource) {
        if (userDataResource instanceof DataResource.Loading) {
            showDialog();
        } else if (userDataResource instanceof DataResource.Success) {
            hideDialog();
            User user = ((DataResource.Success<User>) userDataResource).getData();
            gotoSpecificScreen(user);
        } else if (userDataResource instanceof DataResource.Error) {
            hideDialog();
            DataResource.Error error = (DataResource.Error<User>) userDataResource;
            ContentToastHelper.showMayaErrorToast(this, error.getError().getMessage());
            // logOut runs only when a Facebook token exists.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
            if (firebaseAuth.getCurrentUser() != null) {
                firebaseAuth.signOut();
            }

        }
    }

    /**
     * Before Android M nothing is requested, which matches isLocationPermissionGranted returning
     * true there.
     */
    private void requestLocationPermission() {
        Log.d(TAG, "requestLocationPermission: version sdk " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Coarse is first in this array, which is the slot onRequestPermissionsResult checks.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * true shows the divider and all four social buttons and hides "try another way"; false does
     * the reverse, so only one of the two choices is visible.
     */
    private void setOtherLoginVisibility(boolean b) {
        if (b) {
            loginBinding.orTextView.setVisibility(View.VISIBLE);
            loginBinding.facebookLoginBtn.setVisibility(View.VISIBLE);
            loginBinding.googleLoginBtn.setVisibility(View.VISIBLE);
            loginBinding.emailLoginBtn.setVisibility(View.VISIBLE);
            loginBinding.appleLoginBtn.setVisibility(View.VISIBLE);
            loginBinding.tryAnotherWayBtn.setVisibility(View.GONE);
        } else {
            loginBinding.orTextView.setVisibility(View.GONE);
            loginBinding.facebookLoginBtn.setVisibility(View.GONE);
            loginBinding.googleLoginBtn.setVisibility(View.GONE);
            loginBinding.emailLoginBtn.setVisibility(View.GONE);
            loginBinding.appleLoginBtn.setVisibility(View.GONE);
            loginBinding.tryAnotherWayBtn.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public String getFeatureName() {
        return "";
    }

    /**
     * Builds a new loading dialog on each call and stores it in progressDialog, where hideDialog
     * finds it.
     */
    private void showDialog() {
        progressDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void showPrivacyPolicyPopup() {
        FragmentManager fm = getSupportFragmentManager();
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
        privacyPolicyDialog.show(fm, "popup");
        UsersSharedInfoHelper.showPrivacyPolicyPopup(this, true);
    }

    /**
     * Signs in with Apple through a Firebase OAuth provider, asking for the email and name scopes
     * and passing the user's stored language as the locale. If FirebaseAuth already has a pending
     * result, that result is finished instead of starting a second flow.
     */
    private void startAppleLogin() {
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");
        ArrayList<String> scopes = new ArrayList<String>();
        scopes.add("email");
        scopes.add("name");
        provider.setScopes(scopes);
        provider.addCustomParameter("locale", UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));

        Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask
                    .addOnSuccessListener(authResult -> handleApplePendingResult(authResult))
                    .addOnFailureListener(e -> handleApplePendingError(e));
        } else {

            // This opens the provider's sign-in page from this activity; success and failure come
            // back through the listeners below.
            firebaseAuth
                    .startActivityForSignInWithProvider(this, provider.build())
                    .addOnSuccessListener(authResult -> handleAppleResult(authResult))
                    .addOnFailureListener(e -> handleAppleError(e));
        }

    }

    /**
     * Opens a new instance of this same activity with EXTRA_TYPE set to TYPE_EMAIL, keeping the
     * other incoming extras; that instance sets itself up for email in onCreate.
     */
    private void startEmailLogin() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(EXTRA_TYPE, TYPE_EMAIL);
        startActivity(new Intent(this, NewPhoneLoginActivity.class).putExtras(bundle));
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void afterTextChanged(Editable s) {
        if (loginType != null && loginType.equals(TYPE_PHONE)) {
            loginBinding.sendBtn.setEnabled(
                    loginBinding.countryCodePicker.isValidFullNumber());
        } else if (loginType != null && loginType.equals(TYPE_EMAIL)) {
            if (Patterns.EMAIL_ADDRESS.matcher(s.toString().trim()).matches()) {
                loginBinding.sendBtn.setEnabled(true);
                email = s.toString().trim().toLowerCase();
            } else {
                loginBinding.sendBtn.setEnabled(false);
            }
        }

    }

    /**
     * Every result is passed to callbackManager first, so Facebook results reach their callback
     * whatever the request code. For Google, getResult throws ApiException when sign-in fails or
     * is cancelled, and an error toast follows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOOGLE_LOGIN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // An ID token is present because onCreate built the sign-in options with
                // requestIdToken.
                String idToken = account.getIdToken();
                userViewModel.loginWithGoogle(idToken);
            } catch (ApiException e) {
                e.printStackTrace();
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
            }
        } else if (requestCode == PERMISSION_FROM_SETTINGS_REQUEST_CODE && resultCode == RESULT_OK) {
            if (isLocationPermissionGranted()) {
                getCurrentLocation();
            } else {
                requestLocationPermission();
            }

        }
    }

    /**
     * The result comes back through onActivityResult and callbackManager to the callback
     * registered in initFacebookLoginCallManager.
     */
    public void startFacebookLogin() {
        List<String> permissionNeeds = Arrays.asList("public_profile", "email");
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);

    }

    /**
     * Every branch checks the network first and stops with a toast when it is unavailable. The
     * send button goes on to phone or email verification, and the other buttons start their
     * provider's sign-in.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.send_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            if (loginType != null && loginType.equals(TYPE_PHONE)) {
                // Coordinates are saved only if the asynchronous lookup has already returned a
                // fix; otherwise nothing is stored.
                if (location != null) {
                    UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLati,
                            ValidateHelper.validateStringData(String.valueOf(location.getLatitude())));
                    UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLongi,
                            ValidateHelper.validateStringData(String.valueOf(location.getLongitude())));
                }
                Intent intent1 = new Intent(this, NewPhoneVerificationActivity.class);
                intent1.putExtra(EXTRA_TYPE, loginType);
                intent1.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER",
                        loginBinding.countryCodePicker.getFullNumberWithPlus());
                intent1.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_COUNTRY_CODE",
                        loginBinding.countryCodePicker.getSelectedCountryCode());
                // The incoming extras are merged after the explicit ones, so an incoming extra
                // with the same key replaces it. The edit-profile flag is put again afterwards, so
                // the next screen gets this screen's isEditProfile.
                intent1.putExtras(getIntent());
                intent1.putExtra(ACTION_TYPE_EDIT_PROFILE, isEditProfile);
                intent1.setData(getIntent().getData());
                startActivity(intent1);
                // The slide animation replaces the default transition into verification.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (loginType != null && loginType.equals(TYPE_EMAIL)) {
                // The email path does not set the edit-profile flag again, so any incoming value
                // passes through unchanged with the merged extras.
                Intent intent1 = new Intent(this, NewPhoneVerificationActivity.class);
                intent1.putExtra(EXTRA_TYPE, loginType);
                intent1.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_EMAIL", email);
                intent1.putExtras(getIntent());
                intent1.setData(getIntent().getData());
                startActivity(intent1);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        } else if (view.getId() == R.id.apple_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            startAppleLogin();
            Timber.tag(TAG).d("onClick: apple");
        } else if (view.getId() == R.id.google_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            startGoogleLogin();
            Timber.tag(TAG).d("onClick: google");
        } else if (view.getId() == R.id.facebook_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            Timber.tag(TAG).d("onClick: facebook");
            startFacebookLogin();
        } else if (view.getId() == R.id.email_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            Timber.tag(TAG).d("onClick: facebook");
            startEmailLogin();
        }

    }

    /**
     * The chosen account comes back to onActivityResult under REQUEST_CODE_GOOGLE_LOGIN.
     */
    private void startGoogleLogin() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_LOGIN);
        Timber.tag(TAG).d("startGoogleLogin: ");

    }

    /**
     * The binding is inflated first because nearly every later step uses its views. The extras are
     * read before the input mode is configured. The Facebook callback and the login observer are
     * registered last, after the view model is ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_phone_login);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);


        setSupportActionBar(loginBinding.toolbar);
        setTitle(null);
        loginBinding.phoneEditText.addTextChangedListener(this);
        loginBinding.sendBtn.setOnClickListener(this);
        // requestIdToken is needed because the Google branch of onActivityResult sends
        // account.getIdToken() to the view model.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder().requestEmail()
                .requestProfile()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
        callbackManager = CallbackManager.Factory.create();
        firebaseAuth = FirebaseAuth.getInstance();
        loginBinding.facebookLoginBtn.setOnClickListener(this);
        loginBinding.googleLoginBtn.setOnClickListener(this);
        loginBinding.appleLoginBtn.setOnClickListener(this);
        loginBinding.emailLoginBtn.setOnClickListener(this);
        loginBinding.toolbar.setNavigationOnClickListener(this::closeScreen);

        loginBinding.termsAndConditionTextView.setMovementMethod(new TextViewClickMovement(this::handleLegalItem, this));

        // These are the values already active in Remote Config; nothing here fetches new ones.
        singlePageAllLogin = firebaseRemoteConfig.getBoolean("single_page_all_login");
        skipPhoneVerification = firebaseRemoteConfig.getBoolean("skip_phone_verification");
        Log.d(TAG, "onCreate: " + singlePageAllLogin);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        if (isLocationPermissionGranted()) {
            Log.d(TAG, "onCreate:Location permission granted ");
            getCurrentLocation();
        } else {
            Log.d(TAG, "onCreate: request location permission");
            requestLocationPermission();
        }

        // Without extras, loginType stays null and isEditProfile stays false, so neither mode
        // below is set up.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            loginType = b.getString(EXTRA_TYPE);
            isEditProfile = b.getBoolean(ACTION_TYPE_EDIT_PROFILE);
        }
        loginBinding.tryAnotherWayBtn.setOnClickListener(this::openAccountKitLogin);
        if (isEditProfile) {
            loginBinding.tryAnotherWayBtn.setVisibility(View.INVISIBLE);
        }
        // Phone mode links the picker to the input field so validation and the full number come
        // from it. Bangladesh is the default country, and the social buttons follow the remote
        // flag.
        if (loginType != null && loginType.equals(TYPE_PHONE)) {
            loginBinding.countryCodePicker.registerCarrierNumberEditText(loginBinding.phoneEditText);
            loginBinding.countryCodePicker.setHintExampleNumberEnabled(true);
            loginBinding.countryCodePicker.setCountryForNameCode("bd");
            loginBinding.lblEnterPhoneNumber.setText(getString(R.string.enter_phone_number_for_login));
            setOtherLoginVisibility(singlePageAllLogin);
            if (isEditProfile) {
                loginBinding.tryAnotherWayBtn.setVisibility(View.INVISIBLE);
            }
        } else if (loginType != null && loginType.equals(TYPE_EMAIL)) {
            // Email mode hides the picker and places the email icon on the leading side: left in
            // left-to-right layouts, right in right-to-left ones, checked from the field's layout
            // direction.
            boolean isRtl = false;
            if (loginBinding.phoneEditText.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            }
            loginBinding.countryCodePicker.setVisibility(View.GONE);
            loginBinding.phoneEditText.setHint(getString(R.string.email_hint));
            loginBinding.phoneEditText.setCompoundDrawablesWithIntrinsicBounds(isRtl ? 0 : R.drawable.ic_email_black, 0, isRtl ? R.drawable.ic_email_black : 0, 0);
            loginBinding.phoneEditText.setCompoundDrawablePadding(getValueInDP(16));
            loginBinding.phoneEditText.setPadding(getValueInDP(8), getValueInDP(8), getValueInDP(8), getValueInDP(8));
            setOtherLoginVisibility(false);
            loginBinding.tryAnotherWayBtn.setVisibility(View.INVISIBLE);
            // Gives the field an email keyboard; the text watcher then checks it against the email
            // pattern.
            loginBinding.phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            loginBinding.lblEnterPhoneNumber.setText(getString(R.string.enter_email_address));
        }
        initFacebookLoginCallManager();
        subscribeLoginObserver();


    }

    /**
     * Only the first result is checked, which is the coarse permission in the order requested. If
     * it is denied, nothing happens and location stays null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation();
            }
        }

    }

    /**
     * Maps a tapped link to a dialog title and a fixed page address by looking for keywords in
     * English and other scripts. If nothing matches, the title stays empty and the url is used
     * unchanged. For example, a url containing "privacy" gets the privacy policy title and page.
     */
    public void showLegalDialog(String url) {

        String title = "";
        if (url.contains("disclaimer") || url.contains("অস্বীকৃতি") || url.contains("اعلانِ بری") || url.contains("अस्वीकरण") || url.contains("قراءة إخلاء")) {
            title = getString(R.string.disclaimer);
            url = "https://legal.example/appcontent/disclaimer/";

        } else if (url.contains("terms_and_condition") || url.contains("শর্তসমূহ") || url.contains("شروط") || url.contains("ضوابطِ") || url.contains("शर्तों")) {
            title = getString(R.string.terms_and_condition);
            url = "https://legal.example/appcontent/terms_and_condition/";

        } else if (url.contains("privacy") || url.contains("\u0997\u09cb\u09aa\u09a8\u09c0\u09af\u09bc\u09a4\u09be") || url.contains("गोपनीयता नीतियों") || url.contains("رازداری پالیسی") || url.contains("وسياسة الخصوصية الخاصة")) {
            title = getString(R.string.privacy_policy);
            url = "https://legal.example/appcontent/privacy/";

        }

        // The stored language value is added directly to the end of the address before the web
        // view dialog opens.
        DialogWebView.getDialog(url + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()), title).show(getSupportFragmentManager(), "dialog");

    }

    // Entry point the shared ActivityObserverRouter calls.
    public static void onLoginResourceChanged(NewPhoneLoginActivity activity, DataResource<User> userDataResource) {
        // activity must not be null because it is dereferenced; the state is handled exactly as if
        // it came from the observer.
        activity.handleLoginResource(userDataResource);
    }
}
