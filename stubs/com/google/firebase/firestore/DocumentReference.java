// Stand-in for Firestore's DocumentReference (library not served here): reads, writes (plain or
// merged; enums are stored by name) and deletes one document of the in-memory store and listens
// to it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * The source is ignored and every read comes from the in-memory store, so a SERVER read never
     * fails while offline as it can in the library.
     */
    public Task<DocumentSnapshot> get(Source source) {
        return FirebaseFirestore.complete(firestore.snapshot(path));
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Data must be a Map here and anything else throws ClassCastException, while the library
        // also accepts plain objects.
        Map<String, Object> fields = toFields((Map<?, ?>) data);
        synchronized (firestore) {
            Map<String, Object> existing = firestore.documents.get(path);
            if (options.merge && existing != null) {
                merge(existing, fields);
            } else {
                firestore.documents.put(path, fields);
            }
        }
        firestore.notifyListeners(path);
        return FirebaseFirestore.complete(null);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.documents.remove(path);
        }
        firestore.notifyListeners(path);
        return FirebaseFirestore.complete(null);
    }

    /** The listener hears the document's current state at once and again after every change. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        synchronized (firestore) {
            List<EventListener<DocumentSnapshot>> list = firestore.listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                firestore.listeners.put(path, list);
            }
            list.add(listener);
        }
        firestore.deliver(path, listener);
        return () -> {
            synchronized (firestore) {
                List<EventListener<DocumentSnapshot>> list = firestore.listeners.get(path);
                if (list != null) list.remove(listener);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object old = target.get(field.getKey());
            if (old instanceof Map && field.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) field.getValue());
            } else {
                target.put(field.getKey(), field.getValue());
            }
        }
    }

    private static Map<String, Object> toFields(Map<?, ?> data) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Enum) value = ((Enum<?>) value).name();
            else if (value instanceof Map) value = toFields((Map<?, ?>) value);
            fields.put(String.valueOf(entry.getKey()), value);
        }
        return fields;
    }
}
