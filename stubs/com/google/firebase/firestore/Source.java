// Stand-in for Firestore's Source (library not served here): where a read comes from; the
// in-memory store is both server and cache.
package com.google.firebase.firestore;

public enum Source {
    SERVER
}
