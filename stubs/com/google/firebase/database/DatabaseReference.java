// Stand-in for Firebase Realtime Database's DatabaseReference (library not served here): a path in
// the in-memory tree; setValue stores maps, lists, plain values and objects' public fields and
// getters there (null removes the node).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {
    private static long lastPushTime;
    private static int pushCounter;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(this.path);
        // Only empty segments are dropped here, whereas the library throws a DatabaseException for
        // path segments holding characters such as '.', '#', '$', '[' or ']'.
        childPath.addAll(split(path));
        return new DatabaseReference(database, childPath);
    }

    /** A child with a new key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        // Keys here are '-' plus 13 clock digits and a 4-digit same-millisecond counter, so a
        // second push at 5 ms gives "-00000000000050001". Library push ids are 20 characters with
        // random parts, but they also sort by creation time.
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            return child(String.format("-%013d%04d", now, pushCounter));
        }
    }

    /**
     * Told on the main thread once a write is done, as the library does; the in-memory tree never
     * refuses one, so its error is null.
     */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public void setValue(Object value, CompletionListener listener) {
        setValue(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Object stored = toTree(value);
        synchronized (database) {
            if (path.isEmpty()) {
                database.root.clear();
                if (stored instanceof Map) database.root.putAll((Map<String, Object>) stored);
                return;
            }
            Map<String, Object> node = database.root;
            List<Map<String, Object>> parents = new ArrayList<>();
            for (String key : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    if (stored == null) return;
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            if (stored == null) {
                node.remove(getKey());
                // A node left without children no longer exists.
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(path.get(i));
                    node = parents.get(i);
                }
            } else {
                node.put(getKey(), stored);
            }
        }
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        if (path == null) return parts;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts;
    }

    @SuppressWarnings("unchecked")
    static Object read(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        // Enums are stored by toString() here, which differs from the library's use of the
        // constant's name when toString is overridden.
        if (value instanceof Character || value instanceof Enum) return value.toString();
        TreeMap<String, Object> children = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            // A list becomes a map keyed "0", "1", and so on, and reads back as a map. The library
            // returns such array-like nodes as a List.
            for (int i = 0; i < list.size(); i++) putChild(children, String.valueOf(i), list.get(i));
        } else {
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                try {
                    putChild(children, field.getName(), field.get(value));
                } catch (IllegalAccessException ignored) {
                }
            }
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length > 0
                        || method.getDeclaringClass() == Object.class) continue;
                String property;
                if (name.startsWith("get") && name.length() > 3) property = name.substring(3);
                else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) property = name.substring(2);
                else continue;
                property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                try {
                    putChild(children, property, method.invoke(value));
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object child = toTree(value);
        if (child != null) children.put(key, child);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
