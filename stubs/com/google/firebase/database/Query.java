// Stand-in for Firebase Realtime Database's Query (library not served here): reads the children of
// a node of the in-memory tree, ordered and filtered as asked, and answers single-value listeners
// on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final boolean filtered;
    private final Object equalTo;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path) {
        this(database, path, null, false, null, 0);
    }

    private Query(FirebaseDatabase database, List<String> path, String orderByChild, boolean filtered, Object equalTo, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /**
     * A second orderBy call simply replaces the first here, while the library throws when ordering
     * methods are combined.
     */
    public Query orderByChild(String child) {
        return new Query(database, path, child, filtered, equalTo, limitToLast);
    }

    /**
     * Keys sort as plain strings here, so "10" comes before "9". The library puts keys that parse
     * as 32-bit integers first, in numeric order.
     */
    public Query orderByKey() {
        return new Query(database, path, null, filtered, equalTo, limitToLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, true, value, limitToLast);
    }

    /**
     * A limit of 0 or below means no limit here, while the library rejects any limit that is not
     * positive.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, filtered, equalTo, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
    }

    private DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object value;
        synchronized (database) {
            value = DataSnapshot.copy(DatabaseReference.read(database.root, path));
        }
        if (!(value instanceof Map) || (orderByChild == null && !filtered && limitToLast == 0)) {
            return new DataSnapshot(key, value);
        }
        @SuppressWarnings("unchecked")
        List<Map.Entry<String, Object>> children = new ArrayList<>(new TreeMap<>((Map<String, Object>) value).entrySet());
        if (orderByChild != null) {
            Collections.sort(children, (a, b) -> compare(childValue(a), childValue(b)));
        }
        if (filtered) {
            // Values match by their string forms, so equalTo("5") matches a stored number 5, which
            // the library's type-aware comparison would not.
            children.removeIf(child -> !Objects.equals(String.valueOf(childValue(child)), String.valueOf(equalTo)));
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        TreeMap<String, Object> result = new TreeMap<>();
        List<String> order = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
            order.add(child.getKey());
        }
        return new DataSnapshot(key, result, order);
    }

    private Object childValue(Map.Entry<String, Object> child) {
        if (orderByChild == null) return child.getKey();
        return DatabaseReference.read(child.getValue(), DatabaseReference.split(orderByChild));
    }

    /** Nulls first, then booleans, numbers, strings, as the database orders children. */
    private static int compare(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
