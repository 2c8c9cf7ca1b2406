// Stand-in for Firebase Realtime Database's DataSnapshot (library not served here): a copy of one
// node of the in-memory tree as it was when read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final List<String> order;

    DataSnapshot(String key, Object value) {
        this(key, value, null);
    }

    DataSnapshot(String key, Object value, List<String> order) {
        this.key = key;
        this.value = value;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    /** A HashMap for a node with children, else the String, Long, Double or Boolean leaf, or null. */
    public Object getValue() {
        return copy(value);
    }

    public DataSnapshot child(String path) {
        List<String> parts = DatabaseReference.split(path);
        return new DataSnapshot(parts.isEmpty() ? key : parts.get(parts.size() - 1), DatabaseReference.read(value, parts));
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            for (String childKey : order != null ? order : new TreeMap<>(map).keySet()) {
                children.add(new DataSnapshot(childKey, map.get(childKey)));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
