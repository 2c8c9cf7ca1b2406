// Stand-in for Firestore's FirebaseFirestore (library not served here): an in-memory store of
// documents by "collection/document" path; writes notify the document's snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new HashMap<>();
    final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Tells every listener of the document its current state, on the main looper. */
    void notifyListeners(String path) {
        List<EventListener<DocumentSnapshot>> current = new ArrayList<>();
        synchronized (this) {
            if (listeners.containsKey(path)) current.addAll(listeners.get(path));
        }
        for (EventListener<DocumentSnapshot> listener : current) deliver(path, listener);
    }

    /** Gives the listener the document's state on the main looper, unless it was removed by then. */
    void deliver(String path, EventListener<DocumentSnapshot> listener) {
        post(() -> {
            boolean attached;
            synchronized (this) {
                attached = listeners.containsKey(path) && listeners.get(path).contains(listener);
            }
            if (attached) listener.onEvent(snapshot(path), null);
        });
    }

    synchronized DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path, data == null ? null : new HashMap<>(data));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> Task<T> complete(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setResult(value));
        return source.getTask();
    }
}
