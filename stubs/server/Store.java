// Stand-in for the app's server (not rebuilt here): the in-memory store. Each data file
// seed/NAME.json beside this class is one collection (a JSON array of records in the shapes the
// app's models parse) or one document (a JSON object). Writes change the store until reset()
// loads the seed again. The server handles one request at a time on it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Path seedDir;
    private final Map<String, JsonElement> data = new HashMap<>();
    /** Every request answered since the last reset, oldest first. */
    public final List<Request> requests = new ArrayList<>();

    public Store(Path seedDir) {
        this.seedDir = seedDir;
        reset();
    }

    /** Drops every write and every logged request and loads the seed files again. */
    public synchronized void reset() {
        data.clear();
        requests.clear();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(seedDir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString();
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    data.put(name.substring(0, name.length() - 5), JsonParser.parseReader(in));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("server seed not readable: " + seedDir, e);
        }
    }

    /** A collection, live: what is added to it stays. An unknown name starts an empty one. */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.put(name, e);
        }
        return e.getAsJsonArray();
    }

    /** A document, live. An unknown name starts an empty one. */
    public synchronized JsonObject doc(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.put(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The records of a collection whose field, read as text, equals value. */
    public synchronized List<JsonObject> where(String name, String field, String value) {
        return filter(name, r -> value != null && value.equals(text(r, field)));
    }

    public synchronized List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first record whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record; one without the id field gets the next number the collection has not used. */
    public synchronized JsonObject add(String name, String idField, JsonObject record) {
        if (idField != null && !record.has(idField)) record.addProperty(idField, nextId(name, idField));
        list(name).add(record);
        return record;
    }

    /** Removes the records whose field equals value; true when one was there. */
    public synchronized boolean remove(String name, String field, String value) {
        JsonArray all = list(name);
        boolean removed = false;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonElement e = all.get(i);
            if (e.isJsonObject() && value != null && value.equals(text(e.getAsJsonObject(), field))) {
                all.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** One more than the largest number the collection holds in that field. */
    public synchronized int nextId(String name, String idField) {
        int max = 0;
        for (JsonElement e : list(name)) {
            String v = e.isJsonObject() ? text(e.getAsJsonObject(), idField) : null;
            try {
                if (v != null) max = Math.max(max, Integer.parseInt(v));
            } catch (NumberFormatException notNumber) {
                // ids that are not numbers do not count
            }
        }
        return max + 1;
    }

    /** The requests answered on a path (as Request.path), oldest first. */
    public synchronized List<Request> requestsTo(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests) if (r.path.equals(path)) out.add(r);
        return out;
    }

    /** A field as text: a primitive's value, null when absent or JSON null. */
    public static String text(JsonObject record, String field) {
        JsonElement v = record.get(field);
        if (v == null || v.isJsonNull()) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** The server's clock: the app reads the times it is sent (created_at...) as Bangladesh time. */
    static LocalDateTime now() {
        return LocalDateTime.now(ZoneId.of("Asia/Dhaka"));
    }

    /** A deep copy, to answer with a record that the caller then changes. */
    public static JsonObject copy(JsonObject record) {
        return record.deepCopy();
    }
}
