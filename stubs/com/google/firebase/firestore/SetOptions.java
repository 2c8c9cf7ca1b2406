// Stand-in for Firestore's SetOptions (library not served here): whether a write merges into the
// stored document or replaces it.
package com.google.firebase.firestore;

public class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
