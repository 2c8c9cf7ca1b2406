// Stand-in for the app's server (not rebuilt here): the routes of the profile, complaints, feedback, invite, quizzes and lucky draw.
// Profiles, quizzes, complaint types, the menu, invite codes and the lucky draw come from the
// seed files profile_*.json; what the app sends (profile edits, complaints, feedback, quiz answers,
// socio-economic answers, lucky draw plays, quiz groups) goes into the store. The multiplayer
// quiz's socket server is not rebuilt: a group is made, joined, started and cancelled here only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProfileRoutes {
    private ProfileRoutes() {}

    static void register(Router r) {
        // Profile: the edit both the app's clients send (one body that LoginResponse and
        // StatusPojo parse), the profile counters, the profile page's menu.
        r.post("v1/app/edit/profile", (q, s) -> {
            JsonObject user = s.find("users", "id", q.get("id"));
            if (user == null) return Reply.error(404, "No such user");
            if (q.param("name") != null) user.addProperty("f_name", q.get("name"));
            for (String field : new String[] {"dob", "gender", "phone", "email", "marital_status"}) {
                if (q.param(field) != null) user.addProperty(field, q.get(field));
                if (field.equals("dob") && q.param(field) != null) user.addProperty("birthday", q.get(field));
            }
            JsonObject reply = Reply.envelope("success", "Success", 0); // the dialogs look for "Success"
            reply.add("data", user);
            reply.add("location", s.doc("profile_location"));
            return Reply.json(reply);
        });
        r.get("v2/app/user/get_user_profile/{user_id}", (q, s) -> {
            JsonObject user = s.find("users", "id", q.param("user_id"));
            if (user == null) return Reply.error(404, "No such user");
            return Reply.ok(user.get("profile"));
        });
        r.get("v5/app/profile-page-content", (q, s) -> Reply.ok(s.doc("profile_menu")));
        r.post("v5/app/logout", (q, s) -> q.blank("id") ? Reply.error(400, "id is required") : Reply.ok());
        r.post("api/v3/logout", (q, s) -> q.blank("id") ? Reply.error(400, "id is required") : Reply.ok());

        // Invite: the user's code and the share text.
        r.get("api/v1/get-code/{userId}", (q, s) -> {
            JsonObject user = s.find("users", "id", q.param("userId"));
            if (user == null) return Reply.error(404, "No such user");
            JsonObject code = new JsonObject();
            code.addProperty("error_code", 0);
            code.addProperty("code", Store.text(user, "promo_code"));
            return Reply.json(code);
        });
        r.get("v5/app/dynamic/referral/content", (q, s) -> Reply.ok(s.doc("profile_referral")));

        // Support: complaint types and complaints, feedback.
        r.get("v5/app/get_complain_types", (q, s) -> Reply.ok(s.list("profile_complain_types")));
        r.post("v1/app/submit_complain", (q, s) -> {
            if (q.blank("complain_sub_category_id") || q.blank("phone")) {
                return Reply.error(400, "sub-category and phone are required");
            }
            JsonObject complaint = new JsonObject();
            q.form.forEach(complaint::addProperty);
            JsonArray files = new JsonArray();
            q.files.values().forEach(files::add);
            complaint.add("files", files);
            s.add("profile_complaints", "id", complaint);
            return Reply.ok();
        });
        r.post("api/v1/send/feedback", (q, s) -> {
            if (q.blank("FBTXT")) return Reply.error(400, "feedback is required");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("email", q.get("UEMAIL"));
            feedback.addProperty("text", q.get("FBTXT"));
            s.add("profile_feedback", "id", feedback);
            return Reply.ok();
        });
        r.post("api/v3/socio-economic/update", (q, s) -> {
            if (q.blank("user_id") || q.blank("id")) return Reply.error(400, "user_id and id are required");
            JsonObject answer = new JsonObject();
            q.form.forEach(answer::addProperty);
            s.add("profile_socio_economic", null, answer);
            return Reply.ok();
        });

        // Web pages the app shows in its WebViews.
        r.get("v2/app/about_us", (q, s) -> page("About Maya"));
        r.get("v2/app/disclaimer", (q, s) -> page("Disclaimer"));
        r.get("v2/app/faq", (q, s) -> page("Frequently asked questions"));

        // Single-player quiz (Volley): topics, a topic's questions, an answer.
        r.get("api/v1/get_quiz_topic/{user_id}", (q, s) -> Reply.json(s.doc("profile_quiz_topics")));
        r.get("api/v1/get_quizz", (q, s) -> {
            JsonObject quiz = s.doc("profile_quizzes").getAsJsonObject(q.get("topic_id"));
            if (quiz == null) return Reply.error(404, "No such topic");
            // The topic's questions this user has not answered yet (the store holds the
            // submissions), first one first; none left: the end of the topic.
            JsonArray left = new JsonArray();
            for (com.google.gson.JsonElement e : quiz.getAsJsonArray("data")) {
                String id = Store.text(e.getAsJsonObject(), "quiz_content_id");
                if (s.filter("profile_quiz_answers", a -> q.get("user_id").equals(Store.text(a, "user_id"))
                        && id.equals(Store.text(a, "quiz_conten_id"))).isEmpty()) left.add(e);
            }
            JsonObject reply = Store.copy(quiz);
            if (left.size() == 0) {
                reply.addProperty("status", "completed");
                reply.addProperty("warning_en", "You answered every question of this topic");
                reply.addProperty("warning_bn", "আপনি এই বিষয়ের সব প্রশ্নের উত্তর দিয়েছেন");
                reply.addProperty("warning_content_en", "New questions come soon. Try another topic meanwhile.");
                reply.addProperty("warning_content_bn", "শীঘ্রই নতুন প্রশ্ন আসবে। এর মধ্যে অন্য একটি বিষয় চেষ্টা করুন।");
            }
            reply.add("data", left);
            return Reply.json(reply);
        });
        r.post("api/v1/quiz_submission", (q, s) -> {
            if (q.blank("quiz_conten_id") || q.blank("quiz_option_id")) {
                return Reply.error(400, "question and option are required");
            }
            JsonObject answer = new JsonObject();
            q.form.forEach(answer::addProperty);
            s.add("profile_quiz_answers", null, answer);
            // The reply carries the topic's questions after the one answered; none left: completed.
            JsonObject topic = s.doc("profile_quizzes").getAsJsonObject(q.get("topic_id"));
            JsonArray next = new JsonArray();
            boolean after = false;
            for (com.google.gson.JsonElement e : topic == null ? new JsonArray() : topic.getAsJsonArray("data")) {
                if (after) next.add(e);
                after |= q.get("quiz_conten_id").equals(Store.text(e.getAsJsonObject(), "quiz_content_id"));
            }
            JsonObject reply = Reply.envelope(next.size() == 0 ? "completed" : "success", "Answer saved", 0);
            reply.addProperty("block_status", 0);
            reply.addProperty("total_score", topic == null ? 0 : topic.get("total_score").getAsInt());
            reply.addProperty("warning_en", "You answered every question of this topic");
            reply.addProperty("warning_bn", "আপনি এই বিষয়ের সব প্রশ্নের উত্তর দিয়েছেন");
            reply.addProperty("warning_content_en", "New questions come soon. Try another topic meanwhile.");
            reply.addProperty("warning_content_bn", "শীঘ্রই নতুন প্রশ্ন আসবে। এর মধ্যে অন্য একটি বিষয় চেষ্টা করুন।");
            reply.add("data", next);
            return Reply.json(reply);
        });

        // Multiplayer quiz groups.
        r.post("create_quiz_group/{userId}", (q, s) -> {
            JsonObject group = new JsonObject();
            group.addProperty("owner_id", q.param("userId"));
            group.addProperty("group_id", "g" + s.nextId("profile_quiz_groups", "id"));
            s.add("profile_quiz_groups", "id", group);
            JsonObject reply = Reply.envelope("success", "Group created", 0);
            reply.add("group_id", group.get("group_id"));
            return Reply.json(reply);
        });
        r.post("join_quiz_group/{userId}/{groupId}", (q, s) -> group(q, s, "joined", q.param("userId")));
        r.post("start_group_quiz/{userId}/{groupId}", (q, s) -> group(q, s, "started", "yes"));
        r.post("cancel_group_quiz/{groupId}", (q, s) -> group(q, s, "cancelled", "yes"));

        // Lucky draw: the wheel's offers and a play.
        r.get("api.get_lucky_draw_data", (q, s) -> {
            JsonObject reply = Reply.envelope("success", "Lucky draw", 0);
            reply.add("data", s.list("profile_lucky_draw"));
            return Reply.json(reply);
        });
        r.post("api.lucky_draw_play", (q, s) -> {
            JsonObject offer = s.find("profile_lucky_draw", "id", q.get("offer_id"));
            if (offer == null || q.blank("user_id")) return Reply.error(404, "No such offer");
            JsonObject play = new JsonObject();
            play.addProperty("user_id", q.get("user_id"));
            play.addProperty("offer_id", q.get("offer_id"));
            play.addProperty("days_length", q.get("days_length"));
            s.add("profile_lucky_draw_plays", null, play);
            return Reply.ok(offer.get("prize"));
        });
    }

    /** Marks a quiz group (joined by a user, started, cancelled); an unknown group is refused. */
    private static Reply group(Request q, Store s, String field, String value) {
        JsonObject group = s.find("profile_quiz_groups", "group_id", q.param("groupId"));
        if (group == null) return Reply.error(404, "No such group");
        group.addProperty(field, value);
        return Reply.ok();
    }

    private static Reply page(String title) {
        return Reply.text("text/html; charset=utf-8",
                "<html><body><h1>" + title + "</h1><p>" + title + " of the Maya app.</p></body></html>");
    }
}
