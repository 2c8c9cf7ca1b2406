// Stand-in for the app's server (not rebuilt here): the routes of the period tracker and pregnancy week by week.
// Collections: period_users (each user's last period, cycle, length, birth year, weight, sleep and
// moods by day), period_tips (the day's tips by day type), period_moods (the moods offered),
// pww_due_dates (a user's due date), pww_trimesters (the weeks of each trimester), pww_pages (a
// week's page or an article: a list of contents). The period paths answer both the Retrofit and
// the Volley callers with one body: {status, error_code, data}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Registers the period-tracker and pregnancy-week handlers on the router, each reading or writing
 * JSON records in the shared store. Period inputs create the user's record on first use through
 * user(), then overwrite its fields. Reads fall back to "0", "" or the first stored tip when a
 * record or day type is missing. Due dates are stored or updated per user_id, and week pages and
 * articles are looked up by id, giving 404 when absent.
 */
final class PeriodRoutes {
    private PeriodRoutes() {}

    static void register(Router r) {
        r.get("period_tracker/get_period_of_users", (req, s) -> {
            if (req.blank("user_id")) return Reply.error(400, "user_id is required");
            JsonObject u = s.find("period_users", "user_id", req.get("user_id"));
            JsonObject data = new JsonObject();
            for (String f : new String[] {"period_length", "period_cycle", "last_period_date"}) {
                data.addProperty(f, u == null ? (f.equals("last_period_date") ? "" : "0") : Store.text(u, f));
            }
            JsonObject o = Reply.envelope("success", "Success", 0);
            o.add("period_data", data);
            return Reply.json(o);
        });
        r.post("last_period_input", (req, s) -> {
            for (String f : new String[] {"user_id", "last_period_date", "period_length", "period_cycle"}) {
                if (req.blank(f)) return Reply.error(400, f + " is required");
            }
            JsonObject u = user(s, req.get("user_id"));
            for (String f : new String[] {"last_period_date", "period_length", "period_cycle", "birth_year"}) u.addProperty(f, req.get(f));
            return Reply.ok();
        });
        r.post("period_tracker/get_period_details", (req, s) -> {
            if (req.blank("user_id")) return Reply.error(400, "user_id is required");
            JsonObject u = user(s, req.get("user_id"));
            JsonObject tips = s.find("period_tips", "day_type", req.get("day_type"));
            JsonObject d = Store.copy(tips == null ? s.list("period_tips").get(0).getAsJsonObject() : tips);
            d.remove("day_type");
            d.addProperty("weight", u.has("weight") ? u.get("weight").getAsDouble() : 0.0);
            d.addProperty("sleep", u.has("sleep") ? Store.text(u, "sleep") : "");
            JsonArray list = new JsonArray();
            list.add(d);
            return Reply.ok(list);
        });
        r.get("period_tracker/get_user_mood_list", (req, s) -> Reply.ok(s.list("period_moods")));
        r.post("submit_mode", (req, s) -> {
            if (req.blank("user_id") || req.blank("mode_list")) return Reply.error(400, "user_id and mode_list are required");
            JsonObject u = user(s, req.get("user_id"));
            if (!u.has("moods")) u.add("moods", new JsonObject());
            u.getAsJsonObject("moods").add(req.get("day"), JsonParser.parseString(req.get("mode_list")));
            return Reply.ok();
        });
        r.post("sleep_input", (req, s) -> {
            if (req.blank("user_id") || req.blank("sleep")) return Reply.error(400, "user_id and sleep are required");
            user(s, req.get("user_id")).addProperty("sleep", req.get("sleep"));
            return Reply.ok();
        });
        r.post("weigth_input", (req, s) -> {
            if (req.blank("user_id") || !req.get("weight").matches("\\d+(\\.\\d+)?")) return Reply.error(400, "user_id and weight are required");
            user(s, req.get("user_id")).addProperty("weight", Double.parseDouble(req.get("weight")));
            return Reply.ok();
        });

        r.get("pww/v1/get/due/date/{user_id}", (req, s) -> {
            JsonObject d = s.find("pww_due_dates", "user_id", req.get("user_id"));
            return d == null ? Reply.error(404, "No due date saved") : Reply.ok(dueDate(d));
        });
        r.post("pww/v1/set/due/date", (req, s) -> {
            if (req.blank("user_id") || req.blank("due_date") || req.blank("last_lmp_date")) {
                return Reply.error(400, "user_id, due_date and last_lmp_date are required");
            }
            JsonObject d = s.find("pww_due_dates", "user_id", req.get("user_id"));
            if (d == null) d = s.add("pww_due_dates", null, new JsonObject());
            for (String f : new String[] {"user_id", "name", "due_date", "last_lmp_date", "cycle"}) d.addProperty(f, req.get(f));
            return Reply.ok(dueDate(d));
        });
        r.get("pww/v1/get/weeks/{lang}", (req, s) -> Reply.ok(s.list("pww_trimesters")));
        r.get("pww/v1/get/week/page/{lang}/{week_id}", (req, s) -> page(s, "week_id", req.get("week_id")));
        r.get("pww/v2/get/article/{article_id}", (req, s) -> page(s, "article_id", req.get("article_id")));
    }

    /** The user's period record, started empty on the first input. */
    private static JsonObject user(Store s, String userId) {
        JsonObject u = s.find("period_users", "user_id", userId);
        if (u != null) return u;
        u = new JsonObject();
        u.addProperty("user_id", userId);
        return s.add("period_users", null, u);
    }

    private static JsonObject dueDate(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"name", "due_date", "last_lmp_date"}) o.addProperty(f, Store.text(d, f));
        return o;
    }

    private static Reply page(Store s, String field, String id) {
        JsonObject p = s.find("pww_pages", field, id);
        return p == null ? Reply.error(404, "No such page") : Reply.ok(p.get("contents"));
    }
}
