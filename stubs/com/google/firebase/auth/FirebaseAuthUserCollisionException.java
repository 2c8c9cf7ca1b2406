// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (library not served here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(message);
    }
}
