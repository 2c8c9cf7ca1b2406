// Stand-in for the app's server (not rebuilt here): an answer, in the envelopes the app's models
// parse. BaseApiResponse is {status, message, error_code, data}; success is status "success". An
// error carries the fields the app's error handlers read (error_message, message, error_code).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int code;
    public final String contentType;
    public final String body;

    private Reply(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    /** Any JSON value as it is (a record, a list, a model without the envelope). */
    public static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(toJson(value)));
    }

    /** {status: "success", message, error_code: 0, data}. */
    public static Reply ok(Object data) {
        JsonObject o = envelope("success", "Success", 0);
        o.add("data", toJson(data));
        return json(o);
    }

    /** {status: "success", message, error_code: 0} with no data. */
    public static Reply ok() {
        return json(envelope("success", "Success", 0));
    }

    /** A refusal: the given 4xx code with {status: "error", message, error_message, error_code}. */
    public static Reply error(int code, String message) {
        JsonObject o = envelope("error", message, code);
        o.addProperty("error_message", message);
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(o));
    }

    public static Reply text(String contentType, String body) {
        return new Reply(200, contentType, body);
    }

    public static JsonObject envelope(String status, String message, int errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("error_code", errorCode);
        return o;
    }

    static JsonElement toJson(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }
}
