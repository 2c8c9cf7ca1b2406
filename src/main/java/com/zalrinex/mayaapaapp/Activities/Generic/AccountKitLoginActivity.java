/*
 * Shows the sign-in choices (Facebook, Google, Apple through Firebase, and email) and turns each
 * provider's credential into a call on UserViewModel. The view model's login LiveData then drives
 * one of three outcomes: a progress dialog, an error toast followed by provider sign-out, or
 * routing to the next screen. onCreate must build the Google client, the Facebook CallbackManager
 * and FirebaseAuth before any button click, because onActivityResult hands results back through
 * them. selectedLoginType is set on each click and later read into the analytics login event. On
 * start the activity also asks for location permission and stores the last known coordinates in
 * shared user info.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityAccountKitLoginBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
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
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Extends the Hilt-generated base so injection runs inside super.onCreate, and serves as the click
 * listener for all four login buttons.
 */
@AndroidEntryPoint
public class AccountKitLoginActivity
        extends Hilt_AccountKitLoginActivity
        implements View.OnClickListener {

    /**
     * Bound to the Facebook callback in initFacebookLoginCallManager; it only receives results
     * because onActivityResult forwards every result to it.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;
    private UserViewModel userViewModel;
    private static final String TAG = "AccountKitLoginActivity";
    /**
     * Kept as strings and left at "0.0" until checkFusedLocation gets a non-null last location;
     * only that method writes them.
     */
    private String latitude_global = "0.0";
    private String longitude__global = "0.0";
    /**
     * Shared by checkLocationPermission and checkFusedLocation, and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 103;
    /**
     * When true, a user with an updated profile goes straight to MainActivity even if
     * getIsPhoneVerified() is not 1.
     */
    private boolean skipPhoneVerification;
    /**
     * Matched in onActivityResult to pick out the Google sign-in result from Facebook's.
     */
    private static final int REQUEST_CODE_GOOGLE_LOGIN = 23;
    /**
     * Set by onClick just before a provider flow starts and sent as "login_type" in the analytics
     * event; it stays null until a button is clicked.
     */
    private String selectedLoginType;
    /**
     * Replaced on every showDialog call, so hideDialog only ever dismisses the latest dialog.
     */
    private AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.saveAnalyticsScreenName(AccountKitLoginActivity.this, "login_screen");
        ActivityAccountKitLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account_kit_login);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The ID token requested with the web client id is what onActivityResult later passes to
        // loginWithGoogle.
        GoogleSignInOptions signOptions = new GoogleSignInOptions.Builder().requestEmail().requestProfile().requestIdToken(getString(R.string.default_web_client_id)).build();
        googleSignInClient = GoogleSignIn.getClient(this, signOptions);

        callbackManager = CallbackManager.Factory.create();
        firebaseAuth = FirebaseAuth.getInstance();


        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Read once per onCreate with no fetch here, so the flag takes whatever Remote Config
        // value is active at that moment.
        skipPhoneVerification = remoteConfig.getBoolean("skip_phone_verification");

        binding.facebookLoginBtn.setOnClickListener(this);
        binding.googleLoginBtn.setOnClickListener(this);
        binding.appleLoginBtn.setOnClickListener(this);
        binding.emailLoginBtn.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(v -> closeScreen(v));

        // Link taps inside the terms text are routed to handleLegalClick with the tapped link's
        // text and type.
        binding.termsAndConditionTextView.setMovementMethod(new TextViewClickMovement((s, i) -> handleLegalClick(s, i), this));

        // Both the Facebook callback and the login observer must be in place before any click,
        // otherwise early results would be lost.
        initFacebookLoginCallManager();
        subscribeLoginObserver();

        checkLocationPermission();
    }

    private void subscribeLoginObserver() {
        // Observing with the activity as lifecycle owner means updates are only delivered while it
        // is started and stop when it is destroyed.
        userViewModel.getLoginObserver().observe(this, this::handleLoginState);
    }

    /**
     * Handles only Loading, Success and Error; any other DataResource subtype is ignored.
     */
    private void handleLoginState(DataResource dataResource) {
        if (dataResource instanceof DataResource.Loading) {
            showDialog();
        } else if (dataResource instanceof DataResource.Success) {
            hideDialog();
            gotoSpecificScreen((User) ((DataResource.Success) dataResource).getData());

        } else if (dataResource instanceof DataResource.Error) {
            hideDialog();
            ContentToastHelper.showMayaErrorToast(this, ((DataResource.Error) dataResource).getError().getMessage());
            // Signing out of Facebook and Firebase after a failed backend login means the next
            // attempt starts from a fresh provider session.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
            if (firebaseAuth.getCurrentUser() != null) {
                firebaseAuth.signOut();
            }
        }
    }

    private void hideDialog() {
        // Skips dismissal while the activity is finishing, and does nothing if no dialog was ever
        // shown.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    private void showDialog() {
        // Builds a new SpotsDialog on each call and keeps it in progressDialog so hideDialog can
        // dismiss it.
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Routes the user after a successful login. It first marks phone validity, stores identity and
     * token, and logs analytics. Then: a profile that is not updated goes to
     * UpdateProfileActivity; an updated profile that is verified (or skipped) goes to
     * MainActivity; otherwise it goes to NewPhoneVerificationActivity. Each target clears the task
     * and carries this intent's data.
     */
    private void gotoSpecificScreen(User user) {
        try {
            try {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
                // The phone is treated as digits without a plus: "+" is prepended and an empty
                // region forces international parsing, so a stored "441234567890" parses with
                // country code 44.
                Phonenumber.PhoneNumber numberProto = phoneUtil.parse("+" + user.getPhone(), "");
                // When parsing fails, setPhoneValid is never called, so the user's previous
                // validity value stays.
                user.setPhoneValid(phoneUtil.isValidNumber(numberProto));
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsHelper.setUserIdentity(this, user.getId());
        ConfigUrl.storeToken(getApplicationContext());

        try { //save analytics login event, then open the next screen
            ArrayList<AnalyticsModel> dataList = new ArrayList<>();
            dataList.add(new AnalyticsModel("phone", user.getPhone()));
            dataList.add(new AnalyticsModel("email", user.getEmail()));
            dataList.add(new AnalyticsModel("gender", user.getGender()));
            dataList.add(new AnalyticsModel("login_type", selectedLoginType));
            // getIsNew() equal to 1 logs the event as "registration"; any other value logs it as
            // "login".
            if (user.getIsNew() == 1) {
                AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login", "registration", dataList);
            } else {
                AnalyticsHelper.saveAnalyticsEventNameData(this, "login_screen", "login", "login", dataList);
            }

            if (user.isUserUpdated()) {
                if (user.getIsPhoneVerified() == 1 || skipPhoneVerification) {
                    Intent intent = new Intent(this, MainActivity.class);
                    // Clearing the task removes the login screen, so back cannot return to it
                    // after a successful login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Forwards the incoming deep-link data and extras so the next screen can act
                    // on them.
                    intent.setData(getIntent().getData());
                    intent.putExtras(getIntent());
                    startActivity(intent);
                    // Resets the exiting flag once the user lands in the main screen.
                    UsersSharedInfoHelper.setIsUserExitingApp(getApplicationContext(), false);
                } else {
                    try {
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
                        // Reuses the incoming extras so they reach the verification screen too,
                        // and falls back to a new Bundle when there are none.
                        Bundle args = getIntent().getExtras();
                        if (args == null) {
                            args = new Bundle();
                        }
                        String MobileNo = "+" + user.getPhone();
                        // Parsed a second time only to get the numeric country code, which goes in
                        // EXTRA_COUNTRY_CODE.
                        Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(MobileNo, "");
                        Intent intent = new Intent(this, NewPhoneVerificationActivity.class);
                        args.putString("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE", "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE");
                        args.putString("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER", MobileNo);
                        args.putString("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_COUNTRY_CODE", String.valueOf(phoneNumber.getCountryCode()));
                        // Marks the verification as an edit-profile action for
                        // NewPhoneVerificationActivity.
                        args.putBoolean("com.zalrinex.mayaapaapp.Activities.Generic.ACTION_TYPE_EDIT_PROFILE", true);
                        intent.putExtras(args);
                        intent.setData(getIntent().getData());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    } catch (NumberParseException numberParseException) {
                        numberParseException.printStackTrace();
                        // If the number cannot be parsed, the user stays on this screen with a
                        // generic error toast.
                        ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
                    }

                }
            } else { //Go to Update Profile Screen
                // A profile that is not yet updated must be completed first; its verification
                // state is not checked in this branch.
                startActivity(new Intent(this, UpdateProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setData(getIntent().getData())
                        .putExtras(getIntent())
                        .putExtras(getIntent()));
            }
        } catch (Exception e) {
            // Any other failure while routing is only logged, leaving the user on the login
            // screen.
            e.printStackTrace();
        }

    }

    private void closeScreen(View v) {
        finish();
    }

    /**
     * Requires network before opening the web dialog; linkType does not affect the result.
     */
    private void handleLegalClick(String url, int linkType) {
        if (!InternetChecker.isNetworkAvailable(this)) {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
            return;
        }
        showLegalDialog(url);
    }

    /**
     * Handles a pending Apple result that Firebase already held when startAppleLogin ran; a null
     * user shows a generic error instead of calling the view model.
     */
    private void onAppleLoginResult(AuthResult authResult) {
        Timber.tag(TAG).d("checkPending:onSuccess:%s", authResult);
        FirebaseUser user = authResult.getUser();
        if (user != null) {
            userViewModel.loginWithApple(user);
        } else {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    private void onAppleLoginException(Exception exception) {
        Timber.tag(TAG).w(exception, "checkPending:onFailure");
        ContentToastHelper.showMayaErrorToast(this, ApiClient.getErrorMessage(this, exception));
    }

    /**
     * Registered once from onCreate. On success, only the access token string goes to the view
     * model, which then emits Loading and the later states. Cancel shows a warning and error shows
     * an error, and neither reaches the view model.
     */
    private void initFacebookLoginCallManager() {

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        String token = loginResult.getAccessToken().getToken();
                        userViewModel.loginWithFacebook(token);
                    }

                    @Override
                    public void onCancel() {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.facebook_login_cancel));
                    }

                    @Override
                    public void onError(FacebookException e) {
                        ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.facebook_connection_error));
                    }
                }
        );

    }

    public void startFacebookLogin() {
        List<String> permissions = Collections.singletonList("public_profile, email");
        LoginManager.getInstance().logInWithReadPermissions(this, permissions);
    }

    @Override
    public String getFeatureName() {
        // No feature name is reported for this screen.
        return "";
    }

    @Override
    public void onClick(View v) {

        // Every branch checks network first, then records the login type before starting its flow,
        // so analytics reflects the last button pressed.
        if (v.getId() == R.id.apple_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            selectedLoginType = "apple";
            startAppleLogin();
            Timber.tag(TAG).d("onClick: apple");

        } else if (v.getId() == R.id.google_login_btn) {

            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            selectedLoginType = "google";
            startGoogleLogin();
            Timber.tag(TAG).d("onClick: google");

        } else if (v.getId() == R.id.facebook_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            selectedLoginType = "facebook";
            Timber.tag(TAG).d("onClick: facebook");
            startFacebookLogin();
        } else if (v.getId() == R.id.email_login_btn) {
            if (!InternetChecker.isNetworkAvailable(this)) {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.check_internet_connection));
                return;
            }
            selectedLoginType = "email";
            Timber.tag(TAG).d("onClick: facebook");
            startEmailLogin();
        }


    }

    /**
     * Opens the phone/email login screen in email mode without clearing the task, so back returns
     * here. Any incoming extras are passed along.
     */
    private void startEmailLogin() {

        Bundle args = getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }

        args.putString("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE", "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_EMAIL");
        startActivity(new Intent(this, NewPhoneLoginActivity.class).putExtras(args));
    }

    private void startAppleLogin() {

        // Asks Apple for the email and name scopes.
        ArrayList<String> scopes = new ArrayList<>();
        scopes.add("email");
        scopes.add("name");
        OAuthProvider provider = OAuthProvider.newBuilder("apple.com")
                .setScopes(scopes)
                .addCustomParameter("locale", UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))
                .build();

        // Firebase keeps a pending result if a provider sign-in was already under way, for example
        // after the activity was recreated. Resuming that result avoids starting a second sign-in.
        Task<AuthResult> pending = firebaseAuth.getPendingAuthResult();
        if (pending != null) {
            pending.addOnSuccessListener(this::onAppleLoginResult)
                    .addOnFailureListener(this::onAppleLoginException);
        } else {
            firebaseAuth.startActivityForSignInWithProvider(this, provider)
                    .addOnSuccessListener(this::onPendingAppleResult)
                    .addOnFailureListener(this::onPendingAppleException);
        }
    }

    /**
     * Success path for a freshly started Apple flow; it behaves the same as onAppleLoginResult.
     */
    private void onPendingAppleResult(AuthResult authResult) {
        FirebaseUser user = authResult.getUser();
        if (user != null) {
            userViewModel.loginWithApple(user);
        } else {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_GOOGLE_LOGIN.
     */
    private void startGoogleLogin() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_LOGIN);
        Timber.tag(TAG).d("startGoogleLogin: ");
    }

    private void onPendingAppleException(Exception ex) {
        Timber.tag(TAG).d(ex, "startAppleLogin: ");
        ContentToastHelper.showMayaErrorToast(this, ApiClient.getErrorMessage(this, ex));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook SDK gets every result first; the Google branch runs only for its own
        // request code.
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the activity result back to the Facebook SDK
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOOGLE_LOGIN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. That is only
                // logged: no toast is shown and the view model is not called.
                GoogleSignInAccount googleSignInAccount = task.getResult(ApiException.class);
                userViewModel.loginWithGoogle(googleSignInAccount.getIdToken());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the tapped link text to one of three fixed page URLs, matching either an English key or
     * an equivalent in another script, and picks a title for each. If nothing matches, the link
     * text stays as the URL and the title stays empty.
     */
    public void showLegalDialog(String url) {
        String title = "";
        if (url.contains("disclaimer") ||
                url.contains("\u0985\u09b8\u09cd\u09ac\u09c0\u0995\u09c3\u09a4\u09bf") ||
                url.contains("\u0627\u0639\u0644\u0627\u0646\u0650 \u0628\u0631\u06cc") ||
                url.contains("\u0905\u0938\u094d\u0935\u0940\u0915\u0930\u0923")) {
            url = "https://content.example/appcontent/disclaimer/";
            title = getString(R.string.disclaimer);
        } else if (url.contains("terms_and_condition") ||
                url.contains("\u09b6\u09b0\u09cd\u09a4\u09b8\u09ae\u09c2\u09b9") ||
                url.contains("\u0634\u0631\u0648\u0637") ||
                url.contains("\u0636\u0648\u0627\u0628\u0637\u0650") ||
                url.contains("\u0936\u0930\u094d\u0924\u094b\u0902")) {
            url = "https://content.example/appcontent/terms_and_condition/";
            title = getString(R.string.terms_and_condition);
        } else if (url.contains("privacy") ||
                url.contains("\u0997\u09cb\u09aa\u09a8\u09c0\u09af\u09bc\u09a4\u09be") ||
                url.contains("\u0917\u094b\u092a\u0928\u0940\u092f\u0924\u093e \u0928\u0940\u0924\u093f\u092f\u094b\u0902") ||
                url.contains("\u0631\u0627\u0632\u062f\u0627\u0631\u06cc \u067e\u0627\u0644\u06cc\u0633\u06cc")) {
            url = "https://content.example/appcontent/privacy/";
            title = getString(R.string.privacy_policy);
        }
        // The stored language code is appended directly after the chosen base's trailing slash, so
        // each page is loaded in the user's language.
        String finalUrl = url + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        DialogWebView.getDialog(finalUrl, title).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Requests both location permissions only when neither is granted; if either is already
     * granted, it goes straight to reading the location.
     */
    public void checkLocationPermission() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);


        } else {
            checkFusedLocation();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Runs checkFusedLocation only when both fine and coarse are granted; granting only one
        // leaves the coordinates at their defaults.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0) {
            if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                checkFusedLocation();
            }
        }
    }


    /**
     * Repeats the permission check because it is public and can be called directly.
     * getLastLocation may return null, in which case nothing is stored.
     */
    public void checkFusedLocation() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
            Timber.tag("sdfaha").d("in will show Location Permission Dialog");
            return;
        }
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Binding the listener to the activity removes it when the activity stops, so late results
        // do not reach a stopped screen.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                this.latitude_global = "" + location.getLatitude();
                this.longitude__global = "" + location.getLongitude();
                Timber.tag("dfsfdsayuhnba").d("lastLati:" + location.getLatitude() + " lastLongi" + location.getLongitude());
                // Saved as non-removal data under the KeyWords latitude and longitude keys, so the
                // coordinates outlive this screen.
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLati, latitude_global);
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLongi, longitude__global);
            }
        });
    }

    // Entry point the shared ActivityObserverRouter calls.
    public static void handleLoginResource(AccountKitLoginActivity activity, DataResource dataResource) {
        // Uses the same handler as the LiveData observer, so results routed here get the same
        // dialog, error and navigation handling.
        activity.handleLoginState(dataResource);
    }
}
