// Stand-in for the app's server (not rebuilt here): the routes of the feature list, version check, tracking and literacy.
// Analytics are not rebuilt: the device data and download reports are kept in the store and
// acknowledged.
package server;

import com.google.gson.JsonObject;

final class AppRoutes {
    private AppRoutes() {}

    static void register(Router r) {
        // Every feature the app asks about, active, for Bangladesh (the app gates screens on it)
        r.get("v1/app/feature-list", (q, s) -> Reply.ok(s.list("features")));
        r.post("v1/app/storeSmartphoneData", (q, s) -> {
            JsonObject data = q.jsonObject();
            if (Store.text(data, "device_id") == null) return Reply.error(422, "The device id field is required.");
            s.add("smartphones", null, data);
            return Reply.ok();
        });
        // UserRepository (device_id, source, user_id) and the install referrer (device_id, source)
        r.post("api/v1/track/download", (q, s) -> {
            if (q.blank("device_id")) return Reply.error(422, "The device id field is required.");
            JsonObject download = new JsonObject();
            for (String f : new String[] {"device_id", "source", "user_id"}) download.addProperty(f, q.get(f));
            s.add("downloads", null, download);
            return Reply.ok();
        });
    }
}
