// Stand-in for Firebase Auth's FirebaseAuthWeakPasswordException (library not served here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthWeakPasswordException extends FirebaseException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message) {
        super(message);
    }
}
