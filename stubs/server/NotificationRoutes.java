// Stand-in for the app's server (not rebuilt here): the routes of notifications, push registration and pop-ups.
// Push sending is not rebuilt: the FCM token, the video-call binding and the "push received"
// reports are kept in the store and acknowledged.
package server;

import com.google.gson.JsonObject;

final class NotificationRoutes {
    private NotificationRoutes() {}

    static void register(Router r) {
        // The list screen (BaseApiResponse<List<AppNotification>>) and the older one, which adds
        // the language and reads the same envelope by hand (NotificationPOJO: error_code 0).
        r.get("v5/app/notifications/{user_id}/0/0/50", NotificationRoutes::list);
        r.get("v5/app/notifications/{user_id}/0/0/50/{lang}", NotificationRoutes::list);
        r.post("api/v1/store/gcm", (q, s) -> {
            if (q.blank("gcm_id")) return Reply.error(422, "The gcm id field is required.");
            JsonObject token = new JsonObject();
            for (String f : new String[] {"user_id", "gcm_id", "source", "device_id"}) token.addProperty(f, q.get(f));
            s.remove("push_tokens", "device_id", q.get("device_id"));
            s.add("push_tokens", null, token);
            return Reply.ok();
        });
        // BindingResponse: success is the string "success" (a boolean would make the worker retry)
        r.post("v1/app/create_binding/{user_type}", (q, s) -> {
            JsonObject binding = q.jsonObject();
            if (Store.text(binding, "identity") == null || Store.text(binding, "identity").isEmpty()) {
                return Reply.error(422, "The identity field is required.");
            }
            binding.addProperty("user_type", q.param("user_type"));
            s.add("push_bindings", null, binding);
            JsonObject o = new JsonObject();
            o.addProperty("success", "success");
            return Reply.json(o);
        });
        r.get("v2/app/pop-up/config", (q, s) -> {
            JsonObject o = Reply.envelope("success", "Success", 0);
            o.add("configs", s.list("popup_configs"));
            return Reply.json(o);
        });
        r.post("api/v2/notification_received", (q, s) -> {
            if (q.blank("pnm_id")) return Reply.error(422, "The pnm id field is required.");
            JsonObject report = new JsonObject();
            for (String f : new String[] {"device_id", "user_id", "status", "pnm_id"}) report.addProperty(f, q.get(f));
            s.add("push_received", null, report);
            return Reply.ok();
        });
    }

    private static Reply list(Request q, Store s) {
        return Reply.ok(s.where("notifications", "user_id", q.param("user_id")));
    }
}
