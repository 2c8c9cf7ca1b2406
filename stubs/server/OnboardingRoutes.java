// Stand-in for the app's server (not rebuilt here): the routes of onboarding, region, OTP and the logins.
// Sign-in is not rebuilt: each login answers with the user of the number or address sent (a new
// one is added to the store, seed users.json), and no code, token or password is checked. A login
// answer is LoginResponse = {status, message, error_code, data: User, access_token, location}.
package server;

import com.google.gson.JsonObject;

final class OnboardingRoutes {
    private OnboardingRoutes() {}

    static void register(Router r) {
        // NPS questions and the onboarding slider (the same Recommendation document; before sign-in
        // the user id is blank, so the path ends at "contents"); a user who gave feedback gets no data
        r.get("v5/app/nps/get/contents/{user_id}", (q, s) -> s.where("nps_feedback", "user_id", q.param("user_id")).isEmpty()
                ? Reply.ok(s.doc("onboarding_contents")) : Reply.ok());
        r.get("v5/app/nps/get/contents", (q, s) -> Reply.ok(s.doc("onboarding_contents")));
        r.post("v1/app/user-region", (q, s) -> {
            JsonObject region = q.jsonObject().has("region") ? q.jsonObject().getAsJsonObject("region").deepCopy() : null;
            if (region == null || Store.text(region, "country_code") == null) return Reply.error(422, "The region is required.");
            region.addProperty("ip", "127.0.0.1");
            s.remove("regions", "device_id", Store.text(region, "device_id"));
            s.add("regions", null, region);
            return Reply.ok(region);
        });
        r.post("v5/app/send_otp", (q, s) -> q.blank("phone") ? Reply.error(422, "The phone field is required.") : Reply.ok());
        r.post("v1/app/send_mail", (q, s) -> q.blank("email") ? Reply.error(422, "The email field is required.") : Reply.ok());
        r.post("v1/app/verify_mobile", (q, s) -> {
            if (q.blank("phone") || q.blank("code")) return Reply.error(422, "The phone and code fields are required.");
            JsonObject user = byPhone(s, q.get("phone"));
            if (user != null) user.addProperty("is_phone_verified", 1);
            return Reply.ok();
        });
        r.post("v5/app/login/phone", (q, s) -> q.blank("phone") || q.blank("code")
                ? Reply.error(422, "The phone and code fields are required.") : login(s, byPhone(s, q.get("phone")), "phone", phone(q.get("phone"))));
        r.post("v1/app/login/email", (q, s) -> q.blank("email") || q.blank("code")
                ? Reply.error(422, "The email and code fields are required.") : byEmail(s, q));
        r.post("v1/app/login/gmail", (q, s) -> q.blank("email") ? Reply.error(422, "The email field is required.") : byEmail(s, q));
        r.post("v1/app/login/apple", (q, s) -> q.blank("email") ? Reply.error(422, "The email field is required.") : byEmail(s, q));
        r.post("v1/app/login/facebook", (q, s) -> {
            String token = q.header("access-token");
            return token.isEmpty() ? Reply.error(422, "The access token is required.")
                    : login(s, s.find("users", "fb_id", token), "fb_id", token);
        });
    }

    private static Reply byEmail(Store s, Request q) {
        String email = q.get("email").trim().toLowerCase();
        return login(s, s.find("users", "email", email), "email", email);
    }

    /** The user whose number has the same last ten digits, or null. */
    private static JsonObject byPhone(Store s, String sent) {
        String digits = sent.replaceAll("\\D", "");
        String tail = digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
        for (JsonObject u : s.filter("users", u -> Store.text(u, "phone") != null)) {
            if (Store.text(u, "phone").replaceAll("\\D", "").endsWith(tail)) return u;
        }
        return null;
    }

    private static String phone(String sent) {
        return "+" + sent.replaceAll("\\D", "");
    }

    /** LoginResponse for the user found, or for a new user with that field, added to the store. */
    private static Reply login(Store s, JsonObject user, String field, String value) {
        if (user == null) {
            user = new JsonObject();
            user.addProperty(field, value);
            user.addProperty("f_name", "");
            user.addProperty("gender", "");
            user.addProperty("birthday", "");
            user.addProperty("created_at", Store.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.ENGLISH)));
            user.addProperty("type", "user");
            user.addProperty("location_id", "1");
            user.addProperty("is_new", 1);
            user.addProperty("is_phone_verified", field.equals("phone") ? 1 : 0);
            s.add("users", "id", user);
            user.addProperty("id", Store.text(user, "id"));
        } else {
            user.addProperty("is_new", 0);
        }
        JsonObject o = Reply.envelope("success", "Success", 0);
        o.add("data", user.deepCopy());
        o.addProperty("access_token", "token-" + Store.text(user, "id"));
        JsonObject location = new JsonObject();
        location.addProperty("lat", "23.81");
        location.addProperty("lang", "90.41");
        o.add("location", location);
        return Reply.json(o);
    }
}
