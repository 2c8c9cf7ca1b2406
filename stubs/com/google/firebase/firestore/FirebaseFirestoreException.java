// Stand-in for Firestore's FirebaseFirestoreException (library not served here); the in-memory
// store never fails, so none is ever made.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    private FirebaseFirestoreException(String message) {
        super(message);
    }
}
