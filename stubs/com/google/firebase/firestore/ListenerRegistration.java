// Stand-in for Firestore's ListenerRegistration (library not served here): detaches a listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
