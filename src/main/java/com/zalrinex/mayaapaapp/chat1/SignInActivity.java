/*
 * Signs the user in to Firebase in one of two ways: Google sign-in, whose ID token is exchanged
 * for a Firebase credential, or login(), which uses a fixed email and password written in the
 * code. onCreate must run first, because it builds the GoogleApiClient and fetches FirebaseAuth,
 * and every later step uses them. A click on the sign-in button starts Google's sign-in screen
 * under RC_SIGN_IN. onActivityResult hands the returned account to firebaseAuthWithGoogle, which
 * opens MainActivityFirebse on success, while login opens ChatRoomListActivity instead.
 */
package com.zalrinex.mayaapaapp.chat1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.zalrinex.mayaapaapp.Activities.Generic.ChatRoomListActivity;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import timber.log.Timber;

public class SignInActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener {

    private static final String TAG = "SignInActivity";
    /**
     * Ties the result that reaches onActivityResult back to the intent started in onClick; results
     * under any other request code are ignored there.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Auto-managed by this activity through enableAutoManage, so it connects and disconnects with
     * the activity's lifecycle and reports unresolvable failures to onConnectionFailed.
     */
    private GoogleApiClient mGoogleApiClient;

    private FirebaseAuth mFirebaseAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // Button listeners
        findViewById(R.id.sign_in_button).setOnClickListener(this);


        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // The client carries the options built above, which ask for an ID token for the web client
        // id; firebaseAuthWithGoogle cannot build its Firebase credential without that token.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Initialize FirebaseAuth
        mFirebaseAuth = FirebaseAuth.getInstance();
    }


    @Override
    public void onClick(View view) {
        // A warning toast appears when the helper reports no logged-in user; otherwise the click
        // opens Google sign-in, whose result comes back under RC_SIGN_IN.
        if (view.getId() == R.id.sign_in_button) {
            if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()))
                ContentToastHelper.showMayaWarningToast(getApplicationContext(),getString(R.string.login));
            else
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_SIGN_IN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // Only the request code is checked before the intent is parsed into Google's result.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if (result.isSuccess()) {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = result.getSignInAccount();
                firebaseAuthWithGoogle(account);
            } else {
                // On failure nothing is shown to the user; the error is only logged and the screen
                // stays as it is.
                Timber.tag(TAG).e("Google Sign In failed.");

            }
        }
    }

    /**
     * Signs in with fixed credentials, then sets a display name and a photo URI pointing at one of
     * the app's drawable resources, and moves on to ChatRoomListActivity. The profile update runs
     * asynchronously and its outcome is only logged, so the screen change does not wait for it to
     * finish.
     */
    public void login() {
        mFirebaseAuth.signInWithEmailAndPassword("demo.user@example.com","PASSWORD_PLACEHOLDER").addOnCompleteListener(this, new
                OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            Timber.tag("sdfjkna").d("success");

                            // After a successful sign-in, FirebaseAuth's current user is the
                            // account that just signed in, so the profile change applies to it.
                            FirebaseUser currUser= FirebaseAuth.getInstance().getCurrentUser();
                            Uri uri= Uri.parse("android.resource://com.zalrinex.mayaapaapp/drawable/airtel");
                            currUser.updateProfile(new UserProfileChangeRequest.Builder()
                                    .setDisplayName("Jane Q. User").setPhotoUri(uri)
                                    .build()).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        Timber.tag("sdfjkna").d("User profile updated.");

                                    }
                                }
                            });

                            // finish only schedules this activity's teardown, so the following
                            // startActivity and toast still run from this callback.
                            finish();
                            startActivity(new Intent(SignInActivity.this,ChatRoomListActivity.class));
                            Toast.makeText(SignInActivity.this, "Registration Successful",Toast
                                    .LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SignInActivity.this, "Registration Unsuccessful",Toast
                                    .LENGTH_SHORT).show();
                            // Rethrowing the task's exception lets the catch clauses below sort it
                            // by type: weak password, invalid credentials or user collision, and
                            // anything else. Every branch only logs; the failure toast above has
                            // already been shown.
                            try{
                                Timber.tag("sdfjkna").d("0");
                                throw task.getException();


                            } catch (FirebaseAuthWeakPasswordException e) {
                                Timber.tag("sdfjkna").d("success1");

                            } catch (FirebaseAuthInvalidCredentialsException | FirebaseAuthUserCollisionException e) {
                                Timber.tag("sdfjkna").d("2:"+e.toString());

                            } catch (Exception e) {

                                Timber.tag("sdfjkna").d("3:"+e.toString());
                                Timber.tag(SignInActivity.class.getName()).e(e.getMessage());
                            }

                        }
                    }
                });

    }

    /**
     * Builds a Firebase credential from the Google ID token, passing null for the access token,
     * and signs in with it. The listener is registered against this activity, so the Tasks API
     * drops it if the activity stops before completion. Success opens MainActivityFirebse and
     * closes this screen; failure logs the exception and shows a toast.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Timber.tag(TAG).d("firebaseAuthWithGoogle:" + acct.getId());

        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mFirebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Timber.tag(TAG).d("signInWithCredential:onComplete:" + task.isSuccessful());

                        // If sign in fails, display a message to the user.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "signInWithCredential", task.getException());
                            Toast.makeText(SignInActivity.this, "Authentication failed.",Toast
                                    .LENGTH_SHORT).show();
                        }  else {
                            startActivity(new Intent(SignInActivity.this, MainActivityFirebse.class));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        Timber.tag(TAG).d("onConnectionFailed:" + connectionResult);
        Toast.makeText(this, "Google Play Services error.", Toast.LENGTH_SHORT).show();
    }


}
