// Stand-in for Firebase Auth's GoogleAuthProvider (library not served here): wraps a Google ID
// token as a credential for that Google account.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            String uid() {
                return "google:" + idToken;
            }
        };
    }
}
