/*
 * Builds a settings screen that loads saved preferences into its widgets and writes each switch
 * change straight back to the default SharedPreferences. Every clickable row is sent through a
 * single click handler that branches on the view id. A language change goes from a selection
 * dialog through HomeViewModel.setLanguage; on success the locale is applied and the app restarts
 * at MainActivity in a cleared task. Logout runs in two stages: a confirmed dialog sends a POST to
 * the server. Only a reply with status "success" or error_code 1 then signs out every provider,
 * clears local data and restarts at SplashActivity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog;
import com.zalrinex.mayaapaapp.mayaDialog.LanguageSwitchDialog;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The activity is itself the listener for both interfaces, so both switches share onCheckedChanged
 * and every row shares onClick.
 */
@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public TextView toolbarTitle;
    public HomeViewModel homeViewModel;
    public Typeface mediumFont;
    public Typeface heavyFont;
    public boolean loggedIn;
    public SharedPreferences preferences;
    public SwitchCompat vibrationSwitch;
    public SwitchCompat newsletterSwitch;
    public ImageView languageFlag;
    public TextView languageTitle;
    public TextView rateThisAppTitle;
    public TextView notiVibrationTitle;
    public TextView profileTitle;
    public LinearLayout logoutButton;
    public View toolbarShadow;
    public LinearLayout editProfileButton;
    public TextView appVersionText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity);

        // The provider is scoped to this activity, and the same HomeViewModel both supplies the
        // current language for the dialog and performs the language change request.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        this.mediumFont = CustomFontHelper.avenirMedium(SettingsActivity.this);
        this.heavyFont = CustomFontHelper.avenirHeavy(SettingsActivity.this);

        // These preferences hold the restored switch states and the language key, and
        // onCheckedChanged writes switch changes back here.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        // The login state is read once at creation and only decides whether the logout row is
        // shown; the edit profile row checks the state again on each tap.
        loggedIn = UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext());

        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.settings));

        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));

        LinearLayout backButton = findViewById(R.id.linBtnBackImage);
        backButton.setOnClickListener(SettingsActivity.this);

        toolbarShadow = findViewById(R.id.toolbarShadow);
        toolbarShadow.setVisibility(View.GONE);


        editProfileButton = findViewById(R.id.linBtnEditProfile);
        editProfileButton.setOnClickListener(SettingsActivity.this);

        LinearLayout languageLayout = findViewById(R.id.linBtnLanguage);
        languageLayout.setOnClickListener(SettingsActivity.this);

        vibrationSwitch = findViewById(R.id.switchNotiVibration);
        vibrationSwitch.setOnCheckedChangeListener(SettingsActivity.this);
        newsletterSwitch = findViewById(R.id.switchNewsLetterSubs);
        newsletterSwitch.setOnCheckedChangeListener(SettingsActivity.this);

        profileTitle = (TextView) findViewById(R.id.tvProfile);
        profileTitle.setTypeface(this.heavyFont);
        profileTitle.setAlpha((float) 0.75);

        TextView profileDesc = (TextView) findViewById(R.id.tvProfileSub);
        profileDesc.setTypeface(this.mediumFont);

        languageTitle = (TextView) findViewById(R.id.tvLanguage);
        languageTitle.setTypeface(this.heavyFont);
        languageTitle.setAlpha((float) 0.75);

        TextView languageDesc = (TextView) findViewById(R.id.tvLanguageSubtitle);
        languageDesc.setTypeface(this.mediumFont);

        TextView logOutButton = (TextView) findViewById(R.id.tvLogout);
        logOutButton.setTypeface(this.mediumFont);

        languageFlag = (ImageView) findViewById(R.id.languageFlag);

        // languageFlag is bound above, which this call needs because setLanguage sets its image.
        String lang = preferences.getString(KeyWords.keyLanguage, "");

        setLanguage(lang);

        notiVibrationTitle = (TextView) findViewById(R.id.tvNotiVibration);
        notiVibrationTitle.setTypeface(this.heavyFont);
        notiVibrationTitle.setAlpha((float) 0.75);

        rateThisAppTitle = (TextView) findViewById(R.id.tvRateThisApp);
        rateThisAppTitle.setTypeface(this.heavyFont);
        rateThisAppTitle.setAlpha((float) 0.75);

        TextView rateThisAppDesc = (TextView) findViewById(R.id.tvRateThisAppSub);
        rateThisAppDesc.setTypeface(this.mediumFont);


        // The listeners are already attached, so setChecked fires onCheckedChanged when the stored
        // value is true; that only writes the same value back.
        vibrationSwitch.setChecked(preferences.getBoolean(KeyWords.keyNotiVibration, false));
        newsletterSwitch.setChecked(preferences.getBoolean(KeyWords.keySubscribeNewsLwtter, false));

        LinearLayout rateThisAppButton = findViewById(R.id.linBtnRateThisApp);
        rateThisAppButton.setOnClickListener(SettingsActivity.this);


        LinearLayout delhiVibesButton = findViewById(R.id.linBtnTheme);
        delhiVibesButton.setOnClickListener(SettingsActivity.this);


        logoutButton = findViewById(R.id.linBtnLogout);

        // A signed-out user never sees the logout row for the lifetime of this screen, even if
        // they sign in elsewhere before it is recreated.
        if (loggedIn) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
        logoutButton.setOnClickListener(SettingsActivity.this);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        appVersionText = (TextView) findViewById(R.id.tvAppVersionSub);
        appVersionText.setTypeface(heavyFont);
        try {
            appVersionText.setText("8.0.12");
        } catch (Exception e) {
        }

        // The feature key is the enum constant's name() string; when that feature is off, both the
        // row and its divider are removed so no stray separator is left.
        if (!FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.edit_profile.name())) {
            editProfileButton.setVisibility(View.GONE);
            findViewById(R.id.edit_divider).setVisibility(View.GONE);

        }
    }

    /**
     * Each switch id maps to one preference key, and apply() saves asynchronously; changes from
     * any other button are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.switchNotiVibration) {
            preferences.edit().putBoolean(KeyWords.keyNotiVibration, b).apply();
        } else if (compoundButton.getId() == R.id.switchNewsLetterSubs) {
            preferences.edit().putBoolean(KeyWords.keySubscribeNewsLwtter, b).apply();
        }
    }

    /**
     * Branches on the clicked view's id; an id that matches no branch does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linBtnBackImage) {
            this.finish();
        } else if (view.getId() == R.id.linBtnRateThisApp) {
            // Rating is opened only when a network is available; otherwise a warning toast asks
            // the user to check the connection.
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                ConfigUrl.openAppRating(this);
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        } else if (view.getId() == R.id.linBtnTheme) {

        } else if (view.getId() == R.id.linBtnEditProfile) {



            // The login state is read at tap time, so a user who is signed in opens the profile
            // editor with both boolean extras set, and anyone else is sent to the login screen.
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                startActivity(new Intent(this, UpdateProfileActivity.class).putExtra("EXTRA_EDIT_PROFILE",true).putExtra("EXTRA_IS_FROM_SETTING",true));
            } else {
                RedirectUtils.gotoLoginActivity(this, null);
            }

        } else if (view.getId() == R.id.switchNotiVibration) {
            // switch changes are handled in onCheckedChanged
        } else if (view.getId() == R.id.switchNotiVibration) {
            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.coming_soon));
        } else if (view.getId() == R.id.linBtnLanguage) {
            showLanguageDialog();
        } else if (view.getId() == R.id.linBtnLogout) {
            // Connectivity is checked before asking, because a confirmed logout needs the server
            // request; the dialog hands the yes/no choice to handleLogoutConfirmation.
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                ConfirmationDialog confirmationDialog = ConfirmationDialog.getInstance(getString(R.string.do_you_want_to_logout), getString(R.string.yes), getString(R.string.no),
                        confirmed -> handleLogoutConfirmation(confirmed));
                confirmationDialog.show(getSupportFragmentManager(), "yesno");
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * The dialog is shown with the view model's current language, and a reply of "cancel" in any
     * letter case leaves the language unchanged.
     */
    public void showLanguageDialog() {

        LanguageSwitchDialog langDialog = LanguageSwitchDialog.getLanguageDialog(homeViewModel.getLang(), new LanguageSelectionListener() {
            @Override
            public void onLanguagSelected(String language) {
                if (!language.equalsIgnoreCase("cancel")) {
                    changeLanguage(language);
                }
            }
        });
        langDialog.show(getSupportFragmentManager(), "lang");

    }

    public void changeLanguage(String language) {
        // Observes the result of the view model's language request with this activity as lifecycle
        // owner; the lambda captures the chosen language and passes it along with each response.
        homeViewModel.setLanguage(language).observe(this, response -> onLanguageChanged(language, response));
    }

    // Entry points the shared LanguageChangeObserver and DialogFinishRouter call.
    public static void onLanguageChanged(SettingsActivity activity, String language, ApiResponse response) {
        activity.onLanguageChanged(language, response);
    }

    /**
     * Forwards to the private handler, so a false value does nothing.
     */
    public static void onLogoutConfirmed(SettingsActivity activity, boolean confirmed) {
        activity.handleLogoutConfirmation(confirmed);
    }

    /**
     * Only Success and Error are handled; any other ApiResponse type is ignored and leaves the
     * screen as it is.
     */
    private void onLanguageChanged(String language, ApiResponse response) {
            if (response instanceof ApiResponse.Success) {

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing back stack, including this screen,
                // so the app restarts fresh from MainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The locale is applied before startActivity, so the resource configuration
                // already carries the chosen language when the restart begins.
                setLocale(language);
                startActivity(intent);

            } else if (response instanceof ApiResponse.Error) {
                ApiResponse.Error error = (ApiResponse.Error) response;
                ContentToastHelper.showMayaErrorToast(SettingsActivity.this, error.getError().getMessage());
            }
    }


    @Override
    public void setLocale(String lang) {
        // The stored language code is used as is; for example "en" yields a Locale with language
        // "en" and no country.
        Locale locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // This updates the Resources of this activity in place, so the new locale takes effect for
        // strings loaded from them afterwards.
        res.updateConfiguration(conf, dm);
    }


    public void setLanguage(String lang) {
        // The first comparison is case-sensitive and the rest ignore case; a value that matches
        // none of the keys shows the same flag as keylanguageBd.
        if (lang.equals(KeyWords.keyLanguageEng)) {
            this.languageFlag.setImageResource(R.drawable.usa_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keyLanguagePk)) {
            this.languageFlag.setImageResource(R.drawable.pakistan_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keyLanguageIn)) {
            this.languageFlag.setImageResource(R.drawable.india_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keyLanguageUae)) {
            this.languageFlag.setImageResource(R.drawable.uae_flag);
        }else if (lang.equalsIgnoreCase(KeyWords.keylanguageBd)){
            this.languageFlag.setImageResource(R.drawable.bd_flag);
        }else this.languageFlag.setImageResource(R.drawable.bd_flag);
    }

    private void handleLogoutConfirmation(boolean flag) {
        // Only a confirmed choice starts the server logout; local sign-out waits for the server
        // reply inside logoutUserFromBackEnd.
        if (flag) {
            logoutUserFromBackEnd(UsersSharedInfoHelper.getUserId(getApplicationContext()));
        }
    }

    /**
     * The steps run in order: sign out of each login provider, reset the local counters and
     * drafts, clear the premium state and promo code, then restart at the splash screen.
     */
    public void logoutUserFromApp() {
        // All provider sign-outs share one try block, so an exception skips the remaining
        // sign-outs but is only logged, and the local cleanup and restart below still run.
        try {
            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            mAuth.signOut();
            LoginManager.getInstance().logOut();

            GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, gso);
            // signOut and revokeAccess each start an asynchronous Google Sign-In task that is not
            // awaited before the restart.
            googleSignInClient.signOut();
            googleSignInClient.revokeAccess();
        } catch (Exception e) {
            Timber.tag("snfsnafa").d("logoutError:" + e.getMessage());
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        // These keys are reset to zeroes and empty drafts rather than removed, and keyNewSession
        // is set to true; apply() saves them asynchronously.
        editor.putBoolean("new_user", false);
        editor.putInt("engagements", 0);
        editor.putInt("likes", 0);
        editor.putInt("ratings", 0);
        editor.putInt("comments", 0);
        editor.putInt("questions_asked", 0);
        editor.putString(KeyWords.keyLastQuestion, "");
        editor.putInt(KeyWords.keyTotalAskedQuestion, 0);
        editor.putString(KeyWords.keyDraftQuestion, "");
        editor.putBoolean(KeyWords.keyNewSession, true);
        editor.apply();


        // The premium flag and promo code are cleared before the restart, so the splash screen
        // starts without them.
        PremiumSettings.setUserAsNonPremium(getApplicationContext(), false);
        SharedData.clearPromoCode(getApplicationContext());

        Intent intent = new Intent(this, SplashActivity.class);
        // Clearing the task means Back cannot return to screens that were opened while signed in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * The dialog is kept in a field so the Volley callbacks can dismiss it, and each logout
     * request replaces it with a new one.
     */
    public ProgressDialog progressDialog;

    /**
     * The dialog cannot be cancelled by a touch or by Back, so the user waits for the reply or the
     * timeout; the POST body and headers are built only when Volley sends the request.
     */
    public void logoutUserFromBackEnd(String userId) {
        Timber.tag("fsajfsja").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.logoutUrl));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.logoutUrl),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The isFinishing check avoids dismissing a dialog while the activity is
                        // going away.
                        if (!isFinishing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            Timber.tag("fsajfsja").d(":" + response);
                            JSONObject jsonObject = new JSONObject(response);
                            // getString and getInt throw when a key is missing, so a reply without
                            // status or error_code goes to the catch below.
                            String status = jsonObject.getString("status");
                            int errorCode = jsonObject.getInt("error_code");
                            // Either condition counts as logged out; for example status "fail"
                            // with error_code 1 still clears the app. Provider sign-out comes
                            // first, then the stored database data and the user's shared info are
                            // cleared.
                            if (status.equalsIgnoreCase("success") || errorCode == 1) {
                                logoutUserFromApp();
                                PremiumSettings.clearDatabaseData(getApplicationContext());
                                UsersSharedInfoHelper.clearUserSharedInfo(getApplicationContext());
                            } else {
                                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            }

                        } catch (Exception e) {
                            // JSON parse errors, missing keys and exceptions from the cleanup
                            // calls all land here and show the generic error toast.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Timber.tag("fsajfsja").d(":" + e.getMessage() + "");
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fsajfsja").d(":" + error.toString() + "");
                if (!isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext()));
                Timber.tag("fsajfsja").d(params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                headers.put("src", "app");
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };

        stringRequest.setShouldCache(false);
        // Each attempt has a 30000 ms timeout with one retry; Volley grows the timeout by the
        // backoff multiplier, so with the default of 1 the retry waits up to 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes on the application-wide queue, and Volley delivers both callbacks on
        // the main thread, which the dialog and toast calls need.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public String getFeatureName() {
        return "";
    }
}
