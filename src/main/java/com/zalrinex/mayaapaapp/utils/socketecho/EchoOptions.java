package com.zalrinex.mayaapaapp.utils.socketecho;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Echo options.
 * Pass in an instance of this class to when creating a new Echo instance to customise configuration
 */
public final class EchoOptions {

    /**
     * Headers for channel authorization. getAuth copies them into the JSON it returns.
     */
    public Map<String, String> headers = new HashMap<>();
    // host
    public String host = "http://localhost:6001";
    public String authEndpoint  = "/broadcasting/auth";
    public String eventNamespace = "App.Events";

    /**
     * Get auth options in JSON format
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject getAuth() throws JSONException {
        // The result has the shape {"headers": {...}}. An empty map still yields an empty
        // "headers" object.
        JSONObject broadCastOBJ = new JSONObject();
        JSONObject headerObj = new JSONObject();
        for (String key : headers.keySet()) {
            headerObj.put(key, headers.get(key));
        }
        broadCastOBJ.put("headers", headerObj);
        return broadCastOBJ;
    }
}
