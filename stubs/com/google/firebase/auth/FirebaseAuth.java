// Stand-in for Firebase Auth's FirebaseAuth (library not served here): keeps the signed-in user in
// memory and signs in from any credential without contacting a server.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** The credential is taken as proven; the user is the one it names. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(new FirebaseUser(credential.uid(), credential.email()));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(new FirebaseUser("email:" + email, email));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return signIn(new FirebaseUser("custom:" + token, null));
    }

    /** No provider flow is ever left running, so there is never a pending result. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** Provider (browser) sign-in is not available without the real service: the task fails. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        Exception error = new UnsupportedOperationException("Sign-in with " + provider.getProviderId() + " is not available");
        new Handler(Looper.getMainLooper()).post(() -> source.setException(error));
        return source.getTask();
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return complete(new AuthResult(user));
    }

    static <T> Task<T> complete(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(value));
        return source.getTask();
    }
}
