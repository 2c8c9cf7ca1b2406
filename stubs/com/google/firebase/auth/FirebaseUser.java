// Stand-in for Firebase Auth's FirebaseUser (library not served here): a signed-in user held in
// memory; its profile changes are kept and its ID token is made from its uid.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String displayName;
    private Uri photoUri;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.complete(new GetTokenResult(uid));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayNameSet) displayName = request.displayName;
        if (request.photoUriSet) photoUri = request.photoUri;
        return FirebaseAuth.complete(null);
    }

    @Override
    public String toString() {
        return "FirebaseUser{" + uid + "}";
    }
}
