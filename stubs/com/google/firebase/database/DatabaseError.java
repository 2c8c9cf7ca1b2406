// Stand-in for Firebase Realtime Database's DatabaseError (library not served here); the
// in-memory tree never cancels a read, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new RuntimeException("Firebase Database error: " + message);
    }
}
