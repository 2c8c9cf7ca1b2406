// Stand-in for the app's server (not rebuilt here): the routes of lab tests.
// The lab gateway reaches this server with its host name as the first path segments
// (ConfigUrl.hostOnServer). Its answers carry no envelope; lists are pages
// {count, next, previous, results} by offset and limit (limit 0: all).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class LabRoutes {
    private LabRoutes() {}

    static final String LAB = "api-gw-lab.health-service.example/api/v1/";
    /** A booking's times (appointment, order placed) as the seed's bookings hold them and the history screens read them. */
    static final DateTimeFormatter APPOINTMENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    static void register(Router r) {
        r.get(LAB + "core/meta", (q, s) -> Reply.json(s.doc("lab_meta")));
        r.get(LAB + "location/city", (q, s) -> Reply.json(page(q, s.list("lab_cities"))));
        r.get(LAB + "location/area", (q, s) -> {
            JsonObject city = s.find("lab_cities", "en", q.get("city"));
            if (city == null) return Reply.error(404, "No such city");
            return Reply.json(page(q, s.where("lab_areas", "city", Store.text(city, "id"))));
        });
        r.get(LAB + "lab/by", (q, s) -> {
            List<JsonObject> labs = new ArrayList<>();
            for (JsonObject l : s.filter("labs", l -> (q.blank("sample-collection-method")
                    || l.getAsJsonArray("methods").toString().contains('"' + q.get("sample-collection-method") + '"'))
                    && (q.blank("city") || q.get("city").equals(Store.text(l, "city_name")))
                    && (q.blank("area") || l.getAsJsonArray("area_names").toString().contains('"' + q.get("area") + '"')))) {
                JsonObject row = new JsonObject();
                row.add("id", l.get("id"));
                row.add("lab", l.get("lab"));
                labs.add(row);
            }
            return Reply.json(page(q, labs));
        });
        r.get(LAB + "diagnostic-test/lab/{id}", (q, s) -> {
            JsonObject lab = labById(s, q.get("id"));
            if (lab == null) return Reply.error(404, "No such lab");
            JsonObject d = new JsonObject();
            for (String f : new String[] {"id", "name", "email", "phone", "address", "logo"}) d.add(f, lab.get(f));
            d.add("location", location(s, lab.getAsJsonObject("location")));
            d.add("test_categories", array(s.where("lab_test_categories", "lab", q.get("id"))));
            d.add("discount_text", lab.get("discount"));
            d.addProperty("service_charge", lab.get("service_charge").getAsInt());
            d.add("lab_open_and_close_time", lab.get("operation_time"));
            return Reply.json(d);
        });
        r.post(LAB + "appointment/create", (q, s) -> {
            if (q.blank("appointment") || q.blank("selected_tests")) return Reply.error(400, "appointment and selected_tests are required");
            JsonObject a = JsonParser.parseString(q.get("appointment")).getAsJsonObject();
            JsonObject lab = labById(s, Store.text(a, "selected_lab"));
            JsonObject patient = a.getAsJsonObject("patient");
            String userId = Store.text(patient.getAsJsonObject("user"), "user_id");
            if (lab == null || "0".equals(userId)) return Reply.error(400, "A lab and a user are required");
            String appointmentTime;
            try { // the app sends "yyyy-MM-dd HH:mm:ss"
                appointmentTime = LocalDateTime.parse(Store.text(a, "appointment_datetime").replace(' ', 'T')).format(APPOINTMENT_TIME);
            } catch (RuntimeException e) {
                return Reply.error(400, "appointment_datetime is not a date and time");
            }
            JsonArray tests = new JsonArray();
            for (JsonElement t : JsonParser.parseString(q.get("selected_tests")).getAsJsonArray()) {
                JsonObject test = test(s, Store.text(t.getAsJsonObject(), "id"));
                if (test == null) return Reply.error(400, "No such test");
                tests.add(test);
            }
            String now = Store.now().format(APPOINTMENT_TIME);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", userId);
            o.addProperty("id", s.nextId("lab_appointments", "id"));
            o.addProperty("booking_code", "BK-" + (1000 + o.get("id").getAsInt()));
            o.add("selected_lab", lab);
            o.addProperty("created_at", now);
            o.addProperty("updated_at", now);
            o.addProperty("is_deleted", false);
            o.addProperty("date_order_placed", now);
            for (String f : new String[] {"appointment_datetime", "total_cost", "service_charge", "discount",
                    "payment_method", "address", "sample_collection_method", "status"}) o.add(f, a.get(f));
            o.addProperty("appointment_datetime", appointmentTime);
            patient.addProperty("id", o.get("id").getAsInt());
            o.add("patient", patient);
            // A lab visit sends the empty location (area 0): the booking takes the lab's.
            boolean sent = a.has("location") && a.get("location").isJsonObject()
                    && s.find("lab_areas", "id", Store.text(a.getAsJsonObject("location"), "area")) != null;
            o.add("location", location(s, sent ? a.getAsJsonObject("location") : lab.getAsJsonObject("location")));
            o.add("selected_tests", tests);
            o.add("attachments", new JsonArray());
            o.addProperty("currency", "bdt");
            s.add("lab_appointments", "id", o);
            JsonObject d = new JsonObject();
            d.add("appointment", o.get("id"));
            d.add("lab_details", lab);
            d.add("booking_code", o.get("booking_code"));
            d.addProperty("created_at", now);
            d.addProperty("success", true);
            return Reply.json(d);
        });
        r.get(LAB + "appointment/user/{id}", (q, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.where("lab_appointments", "user_id", q.get("id"))) {
                JsonObject row = a.deepCopy();
                row.add("patient", a.getAsJsonObject("patient").get("id"));
                row.addProperty("location", a.getAsJsonObject("location").getAsJsonObject("area").get("id").getAsInt());
                rows.add(row);
            }
            return Reply.json(page(q, rows));
        });
        r.get(LAB + "appointment/user/{user_id}/code/{code}", (q, s) -> {
            JsonObject a = s.find("lab_appointments", "booking_code", q.get("code"));
            return a == null || !q.get("user_id").equals(Store.text(a, "user_id"))
                    ? Reply.error(404, "No such booking") : Reply.json(a);
        });
        r.get(LAB + "appointment/view/attachment", (q, s) -> {
            if (q.blank("url")) return Reply.error(400, "url is required");
            JsonObject d = new JsonObject();
            d.addProperty("url", "https://img.example/lab/attachments/" + q.get("url") + ".pdf");
            d.addProperty("expires_at", LocalDateTime.now().plusHours(1).toString());
            d.addProperty("success", true);
            JsonObject o = new JsonObject();
            o.add("data", d);
            return Reply.json(o);
        });
    }

    /** One page of records by the request's offset and limit; limit 0 gives them all. */
    private static JsonObject page(Request q, List<JsonObject> all) {
        int offset = q.blank("offset") ? 0 : Integer.parseInt(q.get("offset"));
        int limit = q.blank("limit") ? 0 : Integer.parseInt(q.get("limit"));
        int end = limit <= 0 ? all.size() : Math.min(all.size(), offset + limit);
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("next", end < all.size() ? "offset=" + end : null);
        o.addProperty("previous", offset > 0 ? "offset=" + Math.max(0, offset - Math.max(limit, 1)) : null);
        o.add("results", array(offset >= all.size() ? List.of() : all.subList(Math.min(offset, end), end)));
        return o;
    }

    private static JsonObject page(Request q, JsonArray all) {
        List<JsonObject> list = new ArrayList<>();
        all.forEach(e -> list.add(e.getAsJsonObject()));
        return page(q, list);
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }

    private static JsonObject labById(Store s, String id) {
        for (JsonObject l : s.filter("labs", l -> true)) {
            if (Store.text(l.getAsJsonObject("lab"), "id").equals(id)) return l.getAsJsonObject("lab");
        }
        return null;
    }

    private static JsonObject test(Store s, String id) {
        for (JsonObject c : s.filter("lab_test_categories", c -> true)) {
            for (JsonElement t : c.getAsJsonArray("tests")) {
                if (id.equals(Store.text(t.getAsJsonObject(), "id"))) {
                    JsonObject test = t.getAsJsonObject().deepCopy();
                    test.addProperty("test_category", Store.text(c, "name"));
                    return test;
                }
            }
        }
        return null;
    }

    /** {country, city, area} with city and area as location objects, from their ids. */
    private static JsonObject location(Store s, JsonObject ids) {
        JsonObject o = new JsonObject();
        o.addProperty("country", "Bangladesh");
        JsonObject city = s.find("lab_cities", "id", Store.text(ids, "city"));
        JsonObject area = s.find("lab_areas", "id", Store.text(ids, "area"));
        o.add("city", city == null ? new JsonObject() : city);
        o.add("area", area == null ? new JsonObject() : area);
        return o;
    }
}
