// Stand-in for Firestore's DocumentSnapshot (library not served here): a copy of one document of
// the in-memory store as it was when read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's value, or null when the document or the field is missing. */
    public <T> T get(String field, Class<T> valueType) {
        if (data == null) return null;
        return valueType.cast(data.get(field));
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
