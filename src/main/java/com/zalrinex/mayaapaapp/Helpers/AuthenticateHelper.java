/*
 * Signs the user out of Firebase, Facebook and Google, resets stored counters and session flags,
 * clears premium and promo state, and then sends the user to the login screen. The three
 * logoutAndOpenLoginActivity overloads call one of the two logoutUserFromApp variants, then clear
 * premium database data and shared user info. justLogoutUserFromApp does the same sign-out and
 * reset but opens no screen and shows no toast. Sign-out errors are logged and swallowed, so the
 * local reset below always runs even when a provider call throws.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import timber.log.Timber;

public class AuthenticateHelper {
    /**
     * Treats the logout as a session expiry, so the session-out toast is shown.
     */
    public  static  void  logoutAndOpenLoginActivity(Context context){
        logoutUserFromApp(context,true);
        PremiumSettings.clearDatabaseData(context);
        UsersSharedInfoHelper.clearUserSharedInfo(context);
        Timber.tag("sdsdspoi").d("called1");
    }
    /**
     * Premium data and user info are cleared after logoutUserFromApp has already asked for the
     * login screen.
     */
    public  static  void  logoutAndOpenLoginActivity(Context context, boolean isSessionExpired){
        logoutUserFromApp(context,isSessionExpired);
        PremiumSettings.clearDatabaseData(context);
        UsersSharedInfoHelper.clearUserSharedInfo(context);
        Timber.tag("sdsdspoi").d("called1");
    }
    /**
     * The redirect action is handed on to the login screen. The context must be an Activity,
     * because the logout casts it.
     */
    public  static   void logoutAndOpenLoginActivity(Context context, RedirectAction action){
        logoutUserFromApp(context,action);
        PremiumSettings.clearDatabaseData(context);
        UsersSharedInfoHelper.clearUserSharedInfo(context);
        Timber.tag("sdsdspoi").d("called2");
    }

    public static void justLogoutUserFromApp(Context context) {
        FirebaseAuth firebaseAuth = null;

        try {
            firebaseAuth = FirebaseAuth.getInstance();
            // The Firebase, Facebook and Google sign-outs share one try block. A throw from one of
            // them skips the later ones but not the preference reset.
            firebaseAuth.signOut();
            LoginManager.getInstance().logOut();

            GoogleSignInClient mGoogleSignInClient;
            // Builds a Google client with the web client id from resources. signOut ends the
            // Google session and revokeAccess also drops the granted access. Both return tasks
            // that are not awaited here.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
            mGoogleSignInClient.signOut();
            mGoogleSignInClient.revokeAccess();
        } catch (Exception e) {
            Timber.tag("snfsnafa").d(ExceptionMessages.appendException(e, new StringBuilder("logoutError:")));
        }

        // apply writes in the background. Keys are reset to default values rather than removed,
        // and the new-session flag is set to true.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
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
        // This variant clears premium database data itself, while the logoutUserFromApp variants
        // leave that to the wrappers above.
        PremiumSettings.clearDatabaseData(context);
        PremiumSettings.setUserAsNonPremium(context, false);

        SharedData.clearPromoCode(context);


    }
    public static void logoutUserFromApp(Context context, boolean isSessionExpired) {
        FirebaseAuth firebaseAuth = null;

        try {
            firebaseAuth = FirebaseAuth.getInstance();
            firebaseAuth.signOut();
            LoginManager.getInstance().logOut();

            GoogleSignInClient mGoogleSignInClient;
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
            mGoogleSignInClient.signOut();
            mGoogleSignInClient.revokeAccess();
        } catch (Exception e) {
            Timber.tag("snfsnafa").d(ExceptionMessages.appendException(e, new StringBuilder("logoutError:")));
        }

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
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
        PremiumSettings.setUserAsNonPremium(context, false);

        SharedData.clearPromoCode(context);

        if (isSessionExpired) {
            // Toast must be shown on a thread with a Looper. Posting to the main looper lets this
            // method run from any thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, context.getString(R.string.session_out), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Passes no redirect options, unlike the variant that takes a RedirectAction.
        goToLoginPage(context);
        Timber.tag("sdsdspoi").d("in logoutUserFromApp");
    }
    public static void logoutUserFromApp(Context context, RedirectAction action) {
        FirebaseAuth firebaseAuth = null;

        try {
            firebaseAuth = FirebaseAuth.getInstance();
            firebaseAuth.signOut();
            LoginManager.getInstance().logOut();

            GoogleSignInClient mGoogleSignInClient;
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
            mGoogleSignInClient.signOut();
            mGoogleSignInClient.revokeAccess();
        } catch (Exception e) {
            Timber.tag("snfsnafa").d(ExceptionMessages.appendException(e, new StringBuilder("logoutError:")));
        }

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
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
        PremiumSettings.setUserAsNonPremium(context, false);

        SharedData.clearPromoCode(context);

        // Shown directly rather than posted, so this variant must be called on the main thread.
        Toast.makeText(context, context.getString(R.string.session_out), Toast.LENGTH_SHORT).show();

        RedirectActionOptions options = new RedirectActionOptions(action, null, false);
        // Throws ClassCastException if the context is not an Activity.
        RedirectUtils.gotoLoginActivity((Activity) context, options);
    }

    private static void goToLoginPage(Context context) {
        RedirectUtils.gotoLoginActivity(context, null);
    }
}
