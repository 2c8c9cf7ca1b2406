// Stand-in for Firebase Auth's AuthCredential (library not served here): names the user that
// signing in with it gives.
package com.google.firebase.auth;

public abstract class AuthCredential {
    abstract String uid();

    String email() {
        return null;
    }
}
