// Stand-in for the app's server (not rebuilt here): the routes of medicine reminders.
// Collections: med_profiles (medicine profiles of a user), med_reminders (a medicine with its daily
// doses, notes and refill reminder), med_dose_log (each dose taken, skipped or snoozed),
// med_formulations (medicine types). Values are strings as the models hold them; total_dose and
// the refill quantities are numeric strings. Dates are yyyy-MM-dd, dose times hh:mm a.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

final class ReminderRoutes {
    private ReminderRoutes() {}

    static void register(Router r) {
        r.get("v1/app/getMedicineUsers", (req, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.where("med_profiles", "user_id", req.get("user_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.text(p, "id"));
                o.addProperty("name", Store.text(p, "name"));
                o.addProperty("profile_picture", Store.text(p, "profile_picture"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        r.post("v1/app/createOrUpdateProfile", (req, s) -> {
            if (req.blank("name") || req.blank("date_of_birth") || req.blank("gender")) {
                return Reply.error(400, "Name, date of birth and gender are required");
            }
            JsonObject p = req.blank("medicine_user_id") ? new JsonObject()
                    : s.find("med_profiles", "id", req.get("medicine_user_id"));
            if (p == null) return Reply.error(404, "No such profile");
            for (String f : new String[] {"user_id", "name", "date_of_birth", "gender"}) p.addProperty(f, req.get(f));
            if (req.files.containsKey("profile_picture")) p.addProperty("profile_picture", req.files.get("profile_picture"));
            if (!p.has("id")) {
                p.addProperty("id", String.valueOf(s.nextId("med_profiles", "id")));
                if (!p.has("profile_picture")) p.addProperty("profile_picture", "");
                s.add("med_profiles", "id", p);
            }
            JsonObject out = Store.copy(p);
            out.addProperty("medicine_user_id", Integer.parseInt(Store.text(p, "id")));
            out.add("age", age(Store.text(p, "date_of_birth")));
            return Reply.ok(out);
        });
        r.post("v1/app/deleteProfile", (req, s) -> s.remove("med_profiles", "id", req.get("medicine_user_id"))
                ? Reply.ok(new JsonObject()) : Reply.error(404, "No such profile"));
        r.get("v1/app/getFormulation", (req, s) -> Reply.ok(s.list("med_formulations")));
        r.get("v1/app/getUserMedicine", (req, s) -> {
            JsonObject p = s.find("med_profiles", "id", req.get("medicine_user_id"));
            if (p == null || req.blank("date")) return Reply.error(404, "No such profile");
            LocalDate day = LocalDate.parse(ascii(req.get("date")));
            List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonObject m : s.where("med_reminders", "medicine_user_id", Store.text(p, "id"))) {
                if (!activeOn(m, day)) continue;
                for (JsonElement d : m.getAsJsonArray("doses")) {
                    JsonObject dose = d.getAsJsonObject();
                    JsonObject i = new JsonObject();
                    for (String f : new String[] {"id", "medicine_name", "strength", "icon", "formulation", "instructions", "medicine_user_id"}) {
                        i.addProperty(f, Store.text(m, f));
                    }
                    i.addProperty("user_name", Store.text(p, "name"));
                    i.addProperty("dose_id", Store.text(dose, "id"));
                    i.addProperty("unit", Store.text(dose, "unit"));
                    i.addProperty("taken_time", day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH))
                            + " " + Store.text(dose, "taken_time"));
                    JsonObject log = null;
                    for (JsonObject l : s.where("med_dose_log", "dose_id", Store.text(dose, "id"))) {
                        if (day.toString().equals(Store.text(l, "date"))) log = l;
                    }
                    i.addProperty("status", log == null ? null : Store.text(log, "status"));
                    i.addProperty("last_taken_time", lastTaken(s, Store.text(m, "id"), "yyyy-MM-dd HH:mm:ss"));
                    items.add(i);
                }
            }
            // The app groups consecutive doses of one time: today's doses go in order of time.
            items.sort(java.util.Comparator.comparing(i -> timeOfDay(Store.text(i, "taken_time").substring(12))));
            JsonObject profile = new JsonObject();
            for (String f : new String[] {"id", "name", "gender", "date_of_birth", "profile_picture"}) profile.addProperty(f, Store.text(p, f));
            profile.addProperty("user_id", Integer.parseInt(Store.text(p, "user_id")));
            JsonObject data = new JsonObject();
            JsonArray homeData = new JsonArray();
            items.forEach(homeData::add);
            data.add("home_data", homeData);
            data.add("profile", profile);
            return Reply.ok(data);
        });
        r.get("v1/app/onGoingPillForEveryOne", (req, s) -> {
            JsonArray out = new JsonArray();
            LocalDate today = LocalDate.now();
            for (JsonObject p : s.where("med_profiles", "user_id", req.get("user_id"))) {
                JsonArray pills = new JsonArray();
                for (JsonObject m : s.where("med_reminders", "medicine_user_id", Store.text(p, "id"))) {
                    if (!activeOn(m, today)) continue;
                    JsonObject pill = new JsonObject();
                    pill.addProperty("medicine_id", Integer.parseInt(Store.text(m, "id")));
                    pill.addProperty("medicine_name", Store.text(m, "medicine_name"));
                    pill.addProperty("medicine_icon", Store.text(m, "icon"));
                    pill.addProperty("instructions", Store.text(m, "instructions"));
                    pill.addProperty("duration", Store.text(m, "duration"));
                    pill.addProperty("doses", m.getAsJsonArray("doses").size() + " times a day");
                    long left = "-1".equals(Store.text(m, "duration")) ? -1 : Long.parseLong(Store.text(m, "duration"))
                            - ChronoUnit.DAYS.between(LocalDate.parse(Store.text(m, "start_date")), today);
                    pill.addProperty("days_left", String.valueOf(left));
                    pills.add(pill);
                }
                JsonObject o = new JsonObject();
                o.addProperty("medicine_user_id", Store.text(p, "id"));
                o.addProperty("gender", Store.text(p, "gender"));
                o.addProperty("profile_picture", Store.text(p, "profile_picture"));
                o.add("medicine", pills);
                out.add(o);
            }
            return Reply.ok(out);
        });
        r.get("v1/app/getMedicineDetail", (req, s) -> {
            JsonObject m = s.find("med_reminders", "id", req.get("medicine_id"));
            if (m == null) return Reply.error(404, "No such medicine");
            JsonObject out = Store.copy(m);
            out.addProperty("last_taken", lastTaken(s, Store.text(m, "id"), "yyyy-MM-dd HH:mm:ss"));
            List<String> times = new java.util.ArrayList<>();
            for (JsonElement d : m.getAsJsonArray("doses")) times.add(Store.text(d.getAsJsonObject(), "taken_time"));
            times.sort(java.util.Comparator.comparing(ReminderRoutes::timeOfDay));
            out.addProperty("dose_time", String.join(", ", times));
            return Reply.ok(out);
        });
        r.get("v1/app/getMedicineHistory", (req, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.where("med_reminders", "medicine_user_id", req.get("medicine_user_id"))) {
                boolean on = activeOn(m, LocalDate.now());
                JsonObject h = new JsonObject();
                h.addProperty("id", Integer.parseInt(Store.text(m, "id")));
                for (String f : new String[] {"medicine_name", "strength", "formulation", "icon", "end_date"}) h.addProperty(f, Store.text(m, f));
                h.addProperty("status", on ? "Ongoing" : "Completed");
                h.addProperty("color_code", on ? "#2E7D32" : "#616161");
                h.addProperty("taken_dose", s.filter("med_dose_log", l -> Store.text(m, "id").equals(Store.text(l, "medicine_id"))
                        && "taken".equals(Store.text(l, "status"))).size());
                h.addProperty("total_dose", Integer.parseInt(Store.text(m, "total_dose")));
                out.add(h);
            }
            return Reply.ok(out);
        });
        r.post("v1/app/postAlarm", (req, s) -> {
            JsonObject m = s.find("med_reminders", "id", req.get("medicine_id"));
            if (m == null || req.blank("dose_id") || req.blank("status") || req.get("taken_time").length() < 10) {
                return Reply.error(400, "Medicine, dose, status and time are required");
            }
            JsonObject log = new JsonObject();
            for (String f : new String[] {"medicine_id", "dose_id", "status", "unit", "taken_time"}) log.addProperty(f, req.get(f));
            log.addProperty("date", req.get("taken_time").substring(0, 10));
            s.remove("med_dose_log", "key", req.get("dose_id") + "@" + log.get("date").getAsString());
            log.addProperty("key", req.get("dose_id") + "@" + log.get("date").getAsString());
            s.add("med_dose_log", "alarm_id", log);
            JsonObject data = new JsonObject();
            data.add("alarm_id", log.get("alarm_id"));
            return Reply.ok(data);
        });
        r.post("v1/app/setMedicineReminder", (req, s) -> saveReminder(req, s, new JsonObject()));
        r.post("v1/app/updateMedicineReminder", (req, s) -> {
            JsonObject m = s.find("med_reminders", "id", req.get("medicine_id"));
            return m == null ? Reply.error(404, "No such medicine") : saveReminder(req, s, m);
        });
        r.post("v1/app/deleteMedicine", (req, s) -> s.remove("med_reminders", "id", req.get("medicine_id"))
                ? Reply.ok(medicineId(req.get("medicine_id"))) : Reply.error(404, "No such medicine"));
        r.post("v1/app/setRefillReminder", (req, s) -> {
            JsonObject m = s.find("med_reminders", "id", req.get("medicine_id"));
            if (m == null) return Reply.error(404, "No such medicine");
            m.addProperty("refill", req.get("refill"));
            JsonObject refill = m.getAsJsonObject("refill_reminder");
            if (!req.blank("quantity")) {
                refill.addProperty("quantity", req.get("quantity"));
                refill.addProperty("remaining_quantity", req.get("quantity"));
            }
            if (!req.blank("reminder_time")) refill.addProperty("reminder_time", req.get("reminder_time"));
            if (!req.blank("remind_on_quantity")) refill.addProperty("remind_on_quantity", req.get("remind_on_quantity"));
            return Reply.ok(medicineId(Store.text(m, "id")));
        });
        r.post("v1/app/rifillMedicine", (req, s) -> {
            List<JsonObject> found = s.filter("med_reminders", m -> m.has("refill_reminder")
                    && req.get("refill_reminder_id").equals(Store.text(m.getAsJsonObject("refill_reminder"), "id")));
            if (found.isEmpty() || !req.get("quantity").matches("\\d+")) return Reply.error(400, "No such refill reminder");
            JsonObject refill = found.get(0).getAsJsonObject("refill_reminder");
            int q = Integer.parseInt(req.get("quantity"));
            refill.addProperty("quantity", String.valueOf(Integer.parseInt(Store.text(refill, "quantity")) + q));
            refill.addProperty("remaining_quantity", String.valueOf(Integer.parseInt(Store.text(refill, "remaining_quantity")) + q));
            return Reply.ok(new JsonObject());
        });
        r.post("v1/app/addDose", (req, s) -> {
            JsonObject m = s.find("med_reminders", "id", req.get("medicine_id"));
            if (m == null || !req.get("doses").matches("\\d+")) return Reply.error(400, "Medicine and doses are required");
            m.addProperty("total_dose", String.valueOf(Integer.parseInt(Store.text(m, "total_dose")) + Integer.parseInt(req.get("doses"))));
            return Reply.ok(new JsonObject());
        });
        r.post("v1/app/addNotes", (req, s) -> {
            JsonObject m = s.find("med_reminders", "id", req.get("medicine_id"));
            if (m == null) return Reply.error(404, "No such medicine");
            m.addProperty("notes", req.get("notes"));
            return Reply.ok(new JsonObject());
        });
    }

    /** Creates or changes a reminder from the MedicineReminder body the app sends. */
    private static Reply saveReminder(Request req, Store s, JsonObject m) {
        JsonObject b = req.jsonObject();
        JsonArray times = b.has("frequency_object") && b.get("frequency_object").isJsonArray()
                ? b.getAsJsonArray("frequency_object") : new JsonArray();
        String name = !req.blank("medicine_name") ? req.get("medicine_name") : req.get("name");
        // An edit sends no profile: the reminder keeps its own.
        String profile = req.blank("medicine_reminder_user_id") ? Store.text(m, "medicine_user_id") : req.get("medicine_reminder_user_id");
        if (name.isEmpty() || times.size() == 0 || s.find("med_profiles", "id", profile) == null) {
            return Reply.error(400, "Profile, medicine name and reminder times are required");
        }
        boolean isNew = !m.has("id");
        if (isNew) m.addProperty("id", String.valueOf(s.nextId("med_reminders", "id")));
        String id = Store.text(m, "id");
        m.addProperty("medicine_user_id", profile);
        m.addProperty("user_id", req.get("user_id"));
        m.addProperty("medicine_name", name);
        m.addProperty("strength", req.blank("strength") ? null : req.get("strength"));
        m.addProperty("medicine_type_id", req.get("medicine_type_id"));
        JsonObject type = s.find("med_formulations", "id", req.get("medicine_type_id"));
        m.addProperty("formulation", type == null ? null : Store.text(type, "name"));
        m.addProperty("icon", type == null ? "" : Store.text(type, "icon"));
        m.addProperty("instructions", req.get("instruction"));
        m.addProperty("reason", req.get("reason"));
        boolean continues = "true".equals(req.get("durationContinue")) || "-1".equals(req.get("duration")) || req.blank("duration");
        String duration = continues ? "-1" : req.get("duration");
        m.addProperty("duration", duration);
        m.addProperty("frequency", String.valueOf(times.size()));
        m.addProperty("start_date", req.blank("start_date") ? LocalDate.now().toString() : normalizeDate(req.get("start_date")));
        LocalDate start = LocalDate.parse(Store.text(m, "start_date"));
        m.addProperty("end_date", continues ? "" : start.plusDays(Long.parseLong(duration) - 1).toString());
        JsonArray doses = new JsonArray();
        int perDay = 0;
        int doseId = s.filter("med_reminders", x -> true).stream().mapToInt(x -> {
            int max = 0;
            for (JsonElement d : x.getAsJsonArray("doses")) max = Math.max(max, Integer.parseInt(Store.text(d.getAsJsonObject(), "id")));
            return max;
        }).max().orElse(0);
        for (JsonElement t : times) {
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(++doseId));
            d.addProperty("user_medicine_id", id);
            d.addProperty("taken_time", ascii(Store.text(t.getAsJsonObject(), "taken_time")));
            d.addProperty("unit", Store.text(t.getAsJsonObject(), "unit"));
            perDay += Integer.parseInt(Store.text(t.getAsJsonObject(), "unit"));
            doses.add(d);
        }
        m.add("doses", doses);
        m.addProperty("total_dose", String.valueOf(continues ? perDay : perDay * Integer.parseInt(duration)));
        m.addProperty("refill", "true".equals(req.get("refill_reminder")) ? "1" : "0");
        if (isNew) {
            m.addProperty("notes", "");
            JsonObject refill = new JsonObject();
            refill.addProperty("id", String.valueOf(s.nextId("med_reminders", "id") + 100));
            refill.addProperty("medicine_id", id);
            refill.addProperty("user_medicine_id", id);
            refill.addProperty("quantity", "0");
            refill.addProperty("remaining_quantity", "0");
            refill.addProperty("reminder_time", "09:00 AM");
            refill.addProperty("remind_on_quantity", "2");
            m.add("refill_reminder", refill);
            s.add("med_reminders", "id", m);
        }
        return Reply.ok(medicineId(id));
    }

    private static JsonObject medicineId(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("medicine_id", id);
        return o;
    }

    /** A reminder runs from its start date for its duration in days; -1 runs on. */
    private static boolean activeOn(JsonObject m, LocalDate day) {
        LocalDate start = LocalDate.parse(Store.text(m, "start_date"));
        String duration = Store.text(m, "duration");
        return !day.isBefore(start) && ("-1".equals(duration) || day.isBefore(start.plusDays(Long.parseLong(duration))));
    }

    /** When a dose of the medicine was last taken, in the given pattern; null when never. */
    private static String lastTaken(Store s, String medicineId, String pattern) throws Exception {
        String last = null;
        for (JsonObject l : s.where("med_dose_log", "medicine_id", medicineId)) {
            if ("taken".equals(Store.text(l, "status"))) last = Store.text(l, "taken_time");
        }
        if (last == null) return null;
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(
                new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse(last));
    }

    /** A dose time, hh:mm a (as the app writes it: 08:00 AM, 8:05 am), as a time of day. */
    private static java.time.LocalTime timeOfDay(String time) {
        return java.time.LocalTime.parse(time.trim(), new java.time.format.DateTimeFormatterBuilder()
                .parseCaseInsensitive().appendPattern("h:mm a").toFormatter(Locale.ENGLISH));
    }

    /** Bengali digits (the app writes dates in the user's language) as ASCII ones. */
    private static String ascii(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c >= '\u09E6' && c <= '\u09EF' ? (char) ('0' + c - '\u09E6') : c);
        return b.toString();
    }

    /** A profile's age on this day, as {year, month, day}. */
    private static JsonObject age(String dateOfBirth) {
        JsonObject a = new JsonObject();
        Period p = Period.between(LocalDate.parse(normalizeDate(dateOfBirth)), LocalDate.now());
        a.addProperty("year", p.getYears());
        a.addProperty("month", p.getMonths());
        a.addProperty("day", p.getDays());
        return a;
    }

    /** "1996-1-5" (as the profile form writes it) or "১৯৯৬-০১-০৫" (a date in Bangla) as "1996-01-05". */
    static String normalizeDate(String d) {
        String[] parts = ascii(d).split("-");
        return String.format(Locale.ROOT, "%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
