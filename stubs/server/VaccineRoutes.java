// Stand-in for the app's server (not rebuilt here): the routes of baby and women's vaccines.
// Collections: babies, baby_vaccine_schedule (one entry per age in weeks, each with the vaccines
// given at that age, one dose each), baby_vaccines_given ({baby_id, vaccine_dose_id, given_date}),
// females (women's profiles), female_vaccine_doses (the TT doses in order, with the days to wait
// after the one before), female_vaccines_given ({female_profile_id, dose_id, given_date}). Ids,
// week and day are ints, flags booleans, is_done and active ints, dates yyyy-MM-dd.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;

/**
 * Registers the baby and women's vaccine endpoints, which answer views computed from the store's
 * collections. Listings put the profile flagged is_default first and add an age from date_of_birth
 * through withAge; a newly created profile becomes the default. The vaccine method expands baby
 * schedule entries, dating each one from birth plus its week and marking its doses done from
 * baby_vaccines_given. femaleDoses chains women's doses: the first is dated today, each later one
 * the previous given or ideal date plus its wait, and only the first ungiven dose whose date has
 * come is due. The update endpoints replace any given record for the same profile and dose.
 */
final class VaccineRoutes {
    private VaccineRoutes() {}

    static void register(Router r) {
        r.get("v1/app/getBabys", (req, s) -> {
            JsonArray out = new JsonArray();
            // The app's home shows the first baby listed: the user's default baby comes first.
            java.util.List<JsonObject> babies = s.where("babies", "user_id", req.get("user_id"));
            babies.sort(java.util.Comparator.comparing(b -> !"true".equals(Store.text(b, "is_default"))));
            for (JsonObject b : babies) out.add(withAge(b));
            return Reply.ok(out);
        });
        r.post("v1/app/createBabies", (req, s) -> {
            if (req.blank("user_id") || req.blank("name") || req.blank("date_of_birth") || req.blank("gender")) {
                return Reply.error(400, "Name, date of birth and gender are required");
            }
            JsonObject b = req.blank("id") ? new JsonObject() : s.find("babies", "id", req.get("id"));
            if (b == null) return Reply.error(404, "No such baby");
            for (String f : new String[] {"user_id", "name", "gender"}) b.addProperty(f, req.get(f));
            b.addProperty("date_of_birth", ReminderRoutes.normalizeDate(req.get("date_of_birth")));
            b.addProperty("profile_picture", req.files.getOrDefault("file", req.files.getOrDefault("profile_picture", "")));
            if (!b.has("id")) {
                // The baby just made is the one the home shows.
                for (JsonObject other : s.where("babies", "user_id", req.get("user_id"))) other.addProperty("is_default", false);
                b.addProperty("is_default", true);
                s.add("babies", "id", b);
            }
            return Reply.ok(withAge(b));
        });
        r.get("v1/app/getVaccinedue", (req, s) -> {
            JsonObject b = s.find("babies", "id", req.get("baby_id"));
            if (b == null) return Reply.error(404, "No such baby");
            long weeks = ChronoUnit.WEEKS.between(LocalDate.parse(Store.text(b, "date_of_birth")), LocalDate.now());
            JsonArray due = new JsonArray();
            int current = 0;
            String next = null;
            for (JsonElement e : s.list("baby_vaccine_schedule")) {
                int week = e.getAsJsonObject().get("week").getAsInt();
                if (week <= weeks) {
                    current = week;
                    JsonObject v = vaccine(s, b, e.getAsJsonObject());
                    if (v.get("is_done").getAsInt() == 0) due.add(v);
                } else if (next == null) {
                    next = String.valueOf(week);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("current_week", String.valueOf(current));
            data.addProperty("next_week", next);
            data.add("due_data", due);
            return Reply.ok(data);
        });
        r.get("v1/app/getGivenVaccine", (req, s) -> babyVaccines(s, req.get("baby_id"), true));
        r.get("v1/app/getVaccineList", (req, s) -> babyVaccines(s, req.get("baby_id"), false));
        r.post("v1/app/updateVaccine", (req, s) -> {
            JsonArray updates = updates(req);
            if (updates == null) return Reply.error(400, "No vaccine given");
            for (JsonElement e : updates) {
                JsonObject u = e.getAsJsonObject();
                if (s.find("babies", "id", Store.text(u, "baby_id")) == null) return Reply.error(404, "No such baby");
                s.filter("baby_vaccines_given", g -> Store.text(g, "baby_id").equals(Store.text(u, "baby_id"))
                        && Store.text(g, "vaccine_dose_id").equals(Store.text(u, "vaccine_dose_id")))
                        .forEach(g -> s.list("baby_vaccines_given").remove(g));
                JsonObject g = new JsonObject();
                for (String f : new String[] {"baby_id", "vaccine_dose_id", "given_date"}) g.addProperty(f, Store.text(u, f));
                s.add("baby_vaccines_given", null, g);
            }
            return Reply.ok();
        });

        r.get("v1/app/getFemale", (req, s) -> {
            JsonArray out = new JsonArray();
            // As with babies, the home shows the first listed: the user's default woman comes first.
            java.util.List<JsonObject> females = s.where("females", "user_id", req.get("user_id"));
            females.sort(java.util.Comparator.comparing(f -> !"true".equals(Store.text(f, "is_default"))));
            for (JsonObject f : females) out.add(withAge(f));
            return Reply.ok(out);
        });
        r.post("v1/app/createFemaleProfile", (req, s) -> {
            JsonObject body = req.jsonObject();
            if (req.blank("name") || req.blank("user_id")) return Reply.error(400, "Name is required");
            JsonObject f = s.find("females", "female_profile_id", req.get("female_profile_id"));
            boolean isNew = f == null;
            if (isNew) f = new JsonObject();
            for (String k : body.keySet()) if (!k.equals("female_profile_id") && !k.equals("age")) f.add(k, body.get(k));
            if (!req.blank("date_of_birth")) f.addProperty("date_of_birth", ReminderRoutes.normalizeDate(req.get("date_of_birth")));
            if (isNew) {
                for (JsonObject other : s.where("females", "user_id", req.get("user_id"))) other.addProperty("is_default", false);
                f.addProperty("is_default", true);
                s.add("females", "female_profile_id", f);
            }
            return Reply.ok(withAge(f));
        });
        r.get("v1/app/getFemaleVaccineList", (req, s) -> femaleVaccines(s, req.get("female_profile_id"), false));
        r.get("v1/app/getFemaleVaccineGiven", (req, s) -> femaleVaccines(s, req.get("female_profile_id"), true));
        r.get("v1/app/getFemaleVaccineDue", (req, s) -> {
            JsonObject f = s.find("females", "female_profile_id", req.get("female_profile_id"));
            if (f == null) return Reply.error(404, "No such profile");
            JsonArray doses = femaleDoses(s, f);
            JsonObject data = new JsonObject();
            JsonObject previous = null;
            for (JsonElement e : doses) {
                JsonObject d = e.getAsJsonObject();
                if ("given".equals(Store.text(d, "status"))) {
                    previous = d;
                    continue;
                }
                if (previous != null) {
                    data.addProperty("previous_dose_name_en", Store.text(previous, "dose_name_en"));
                    data.addProperty("previous_dose_name_bn", Store.text(previous, "dose_name_bn"));
                }
                data.addProperty("dose_interval_en", Store.text(d, "interval_en"));
                data.addProperty("dose_interval_bn", Store.text(d, "interval_bn"));
                if ("due".equals(Store.text(d, "status"))) {
                    data.add("vaccine", d);
                    data.addProperty("message_en", "Please take " + Store.text(d, "dose_name_en") + " now.");
                    data.addProperty("message_bn", Store.text(d, "dose_name_bn") + " এখন নিন।");
                } else {
                    data.addProperty("next_dose_date", Store.text(d, "ideal_date"));
                    data.addProperty("message_en", "No vaccine is due now.");
                    data.addProperty("message_bn", "এখন কোনো টিকা নেই।");
                }
                break;
            }
            if (!data.has("message_en")) {
                data.addProperty("message_en", "All vaccines are given.");
                data.addProperty("message_bn", "সব টিকা দেওয়া হয়েছে।");
            }
            data.addProperty("title_en", "TT vaccine");
            data.addProperty("title_bn", "টিটি টিকা");
            data.addProperty("delivery_date", Store.text(f, "delivery_date"));
            return Reply.ok(data);
        });
        r.post("v1/app/updateFemaleVaccine", (req, s) -> {
            JsonArray updates = updates(req);
            if (updates == null) return Reply.error(400, "No vaccine given");
            for (JsonElement e : updates) {
                JsonObject u = e.getAsJsonObject();
                if (s.find("females", "female_profile_id", Store.text(u, "female_profile_id")) == null) {
                    return Reply.error(404, "No such profile");
                }
                s.filter("female_vaccines_given", g -> Store.text(g, "female_profile_id").equals(Store.text(u, "female_profile_id"))
                        && Store.text(g, "dose_id").equals(Store.text(u, "vaccine_dose_id")))
                        .forEach(g -> s.list("female_vaccines_given").remove(g));
                JsonObject g = new JsonObject();
                g.addProperty("female_profile_id", Store.text(u, "female_profile_id"));
                g.addProperty("dose_id", Store.text(u, "vaccine_dose_id"));
                g.addProperty("given_date", ReminderRoutes.normalizeDate(Store.text(u, "given_date")));
                s.add("female_vaccines_given", null, g);
            }
            return Reply.ok();
        });
    }

    /** The updates of a VaccineUpdateRequestBody; null when there are none. */
    private static JsonArray updates(Request req) {
        JsonElement data = req.jsonObject().get("data");
        return data != null && data.isJsonArray() && data.getAsJsonArray().size() > 0 ? data.getAsJsonArray() : null;
    }

    /** A profile with its age today, as {year, month, day}. */
    private static JsonObject withAge(JsonObject profile) {
        JsonObject out = Store.copy(profile);
        String dob = Store.text(profile, "date_of_birth");
        Period p = dob == null || dob.length() < 10 ? Period.ZERO : Period.between(LocalDate.parse(dob.substring(0, 10)), LocalDate.now());
        JsonObject age = new JsonObject();
        age.addProperty("year", p.getYears());
        age.addProperty("month", p.getMonths());
        age.addProperty("day", p.getDays());
        out.add("age", age);
        return out;
    }

    private static Reply babyVaccines(Store s, String babyId, boolean givenOnly) {
        JsonObject b = s.find("babies", "id", babyId);
        if (b == null) return Reply.error(404, "No such baby");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("baby_vaccine_schedule")) {
            JsonObject v = vaccine(s, b, e.getAsJsonObject());
            if (!givenOnly || v.get("is_done").getAsInt() == 1) out.add(v);
        }
        return Reply.ok(out);
    }

    /** One schedule entry for the baby: ideal date, delay, done and active, its vaccines with their doses. */
    private static JsonObject vaccine(Store s, JsonObject baby, JsonObject entry) {
        String babyId = Store.text(baby, "id");
        LocalDate born = LocalDate.parse(Store.text(baby, "date_of_birth"));
        LocalDate ideal = born.plusWeeks(entry.get("week").getAsInt());
        JsonObject v = Store.copy(entry);
        v.remove("week");
        JsonArray vaccines = new JsonArray();
        boolean done = true;
        for (JsonElement e : entry.getAsJsonArray("vaccines")) {
            JsonObject details = Store.copy(e.getAsJsonObject());
            JsonArray doses = new JsonArray();
            int taken = 0;
            for (JsonElement other : s.list("baby_vaccine_schedule")) {
                for (JsonElement od : other.getAsJsonObject().getAsJsonArray("vaccines")) {
                    if (!Store.text(od.getAsJsonObject(), "id").equals(Store.text(details, "id"))) continue;
                    JsonObject given = given(s, babyId, Store.text(od.getAsJsonObject(), "dose_id"));
                    JsonObject dose = new JsonObject();
                    dose.addProperty("id", Integer.parseInt(Store.text(od.getAsJsonObject(), "dose_id")));
                    dose.addProperty("week", other.getAsJsonObject().get("week").getAsString());
                    dose.addProperty("vaccine_detail_id", details.get("id").getAsInt());
                    dose.addProperty("is_compelte", given == null ? 0 : 1);
                    dose.addProperty("taken_date", given == null ? null : Store.text(given, "given_date"));
                    if (given != null) taken++;
                    doses.add(dose);
                }
            }
            details.add("doses", doses);
            details.addProperty("total", doses.size());
            details.addProperty("taken", taken);
            details.addProperty("week", entry.get("week").getAsString());
            details.addProperty("current_due_dose_no", Store.text(details, "dose_no"));
            boolean given = given(s, babyId, Store.text(details, "dose_id")) != null;
            details.addProperty("due", given ? 0 : 1);
            done &= given;
            vaccines.add(details);
        }
        v.add("vaccines", vaccines);
        v.add("vaccine_details", vaccines.get(0));
        v.addProperty("ideal_date", ideal.toString());
        long late = ChronoUnit.DAYS.between(ideal, LocalDate.now());
        v.addProperty("delay", String.valueOf(done || late < 0 ? 0 : late));
        v.addProperty("is_done", done ? 1 : 0);
        v.addProperty("active", ideal.isAfter(LocalDate.now()) ? 0 : 1);
        return v;
    }

    private static JsonObject given(Store s, String babyId, String doseId) {
        for (JsonObject g : s.where("baby_vaccines_given", "baby_id", babyId)) {
            if (doseId.equals(Store.text(g, "vaccine_dose_id"))) return g;
        }
        return null;
    }

    /** The woman's TT doses in order, each "given", "due" (the first not given, when its wait is over) or "upcoming". */
    private static JsonArray femaleDoses(Store s, JsonObject f) {
        JsonArray out = new JsonArray();
        LocalDate previous = null;
        boolean dueSeen = false;
        for (JsonElement e : s.list("female_vaccine_doses")) {
            JsonObject d = Store.copy(e.getAsJsonObject());
            String doseId = Store.text(d, "dose_id");
            JsonObject given = null;
            for (JsonObject g : s.where("female_vaccines_given", "female_profile_id", Store.text(f, "female_profile_id"))) {
                if (doseId.equals(Store.text(g, "dose_id"))) given = g;
            }
            LocalDate ideal = previous == null ? LocalDate.now() : previous.plusDays(d.get("wait_days").getAsInt());
            d.remove("wait_days");
            d.addProperty("ideal_date", ideal.toString());
            if (given != null) {
                d.addProperty("status", "given");
                d.addProperty("dose_given_date", Store.text(given, "given_date"));
                previous = LocalDate.parse(Store.text(given, "given_date"));
                d.addProperty("delay", "0");
            } else {
                boolean due = !dueSeen && !ideal.isAfter(LocalDate.now());
                dueSeen = true;
                d.addProperty("status", due ? "due" : "upcoming");
                d.addProperty("delay", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(ideal, LocalDate.now()))));
                previous = ideal;
            }
            out.add(d);
        }
        return out;
    }

    private static Reply femaleVaccines(Store s, String femaleId, boolean givenOnly) {
        JsonObject f = s.find("females", "female_profile_id", femaleId);
        if (f == null) return Reply.error(404, "No such profile");
        JsonArray list = new JsonArray();
        for (JsonElement e : femaleDoses(s, f)) {
            if (!givenOnly || "given".equals(Store.text(e.getAsJsonObject(), "status"))) list.add(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_dose", s.list("female_vaccine_doses").size());
        data.add("vaccine", list);
        data.addProperty("message_en", list.size() + " of " + s.list("female_vaccine_doses").size() + " doses");
        data.addProperty("message_bn", list.size() + "/" + s.list("female_vaccine_doses").size() + " ডোজ");
        return Reply.ok(data);
    }
}
