// Stand-in for the app's server (not rebuilt here): one request as the stand-in reads it. The path
// is the URL path without its leading, trailing and doubled slashes; for a host that the run-time
// setting points here it begins with that host's name. Fields come from the query, a form, a
// multipart body (files by their file name) or the top level of a JSON body.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Multipart file parts: field name to the file name sent. */
    public final Map<String, String> files = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    /** The body when it was JSON, else null. */
    public final JsonElement json;
    public final String body;

    public Request(String method, String rawPath, String rawQuery, Map<String, List<String>> headers,
                   byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = normalize(rawPath);
        headers.forEach((k, v) -> this.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        parseForm(rawQuery, query);
        this.body = new String(body, StandardCharsets.UTF_8);
        String type = header("content-type");
        JsonElement parsed = null;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (type.contains("json") || this.body.startsWith("{") || this.body.startsWith("[")) {
            try {
                parsed = JsonParser.parseString(this.body);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
            if (parsed != null && parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) form.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            parseForm(this.body, form);
        }
        this.json = parsed;
    }

    static String normalize(String path) {
        String p = path == null ? "" : path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v;
    }

    /** A path parameter, else a query, form or JSON field; null when the request has none. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        return form.get(name);
    }

    /** As param, with "" for a missing field. */
    public String get(String name) {
        String v = param(name);
        return v == null ? "" : v;
    }

    /** True when the field is missing or blank. */
    public boolean blank(String name) {
        return get(name).trim().isEmpty();
    }

    /** The JSON body as an object (empty when the body was not a JSON object). */
    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so binary parts do not disturb the offsets
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.put(name, fileName);
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
