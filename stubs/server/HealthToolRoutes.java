// Stand-in for the app's server (not rebuilt here): the routes of the symptom checker, mental-health chat, chat bot and covid checker.
// The three bot webhooks (absolute URLs of their own hosts) arrive with the host name as the first
// segment. Each bot answers a message from its seed document (message -> list of replies; "*" for
// any other message; a text instead of replies is an error answer), its replies addressed to the
// user who wrote (recipient_id is the sender). What the app saves (histories, results, chat messages) goes into the store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HealthToolRoutes {
    private HealthToolRoutes() {}

    static void register(Router r) {
        r.post("symptoms.example/webhooks/rest/webhook", (q, s) -> bot(q, s, "tool_symptom_bot"));
        r.post("chatbot.example/webhooks/rest/webhook", (q, s) -> bot(q, s, "tool_mh_bot"));
        r.post("bot.service.example/webhooks/rest/webhook", (q, s) -> bot(q, s, "tool_chat_bot"));

        // Chat bot history: what the app saved comes back, newest page first as limit/offset ask.
        r.post("v1/app/messageHistory", (q, s) -> {
            JsonObject message = q.jsonObject();
            if (!message.has("message")) return Reply.error(400, "message is required");
            s.add("tool_chat_history", "id", message);
            return Reply.ok();
        });
        r.get("v1/app/getMessageHistory/{userId}", (q, s) -> {
            JsonArray mine = new JsonArray();
            for (JsonObject m : s.filter("tool_chat_history",
                    m -> q.param("userId").equals(Store.text(m, "user_id")))) mine.add(m);
            JsonObject page = new JsonObject();
            page.add("response", mine);
            page.addProperty("total_message_count", mine.size());
            return Reply.ok(page);
        });

        // Symptom and covid checker history and result.
        r.post("v1/app/symptomHistory", (q, s) -> {
            JsonObject history = q.jsonObject();
            if (q.blank("user_id")) return Reply.error(400, "user_id is required");
            return Reply.ok(Store.text(s.add("tool_symptom_history", "_id", history), "_id"));
        });
        r.post("v1/app/saveSymptomHistoryResult", (q, s) -> {
            s.add("tool_symptom_results", "id", q.jsonObject());
            return Reply.ok();
        });

        // Mental-health chat history (its _id is what the result is saved under) and result.
        r.post("v5/app/mh/store/history", (q, s) -> {
            if (q.blank("user_id")) return Reply.error(400, "user_id is required");
            JsonObject saved = s.add("tool_mh_history", "_id", q.jsonObject());
            JsonObject data = new JsonObject();
            data.addProperty("_id", Store.text(saved, "_id"));
            return Reply.ok(data);
        });
        r.post("v5/app/mh/store/result", (q, s) -> {
            if (s.find("tool_mh_history", "_id", q.get("history_id")) == null) {
                return Reply.error(404, "No such history");
            }
            s.add("tool_mh_results", "id", q.jsonObject());
            return Reply.ok();
        });

        // Covid checker: the government service's token and places, the questions and the result.
        r.post("getAccessToken", (q, s) -> Reply.json(s.doc("tool_covid").get("login")));
        // Only the token the last login gave out is taken (the places as "Bearer <token>"); another
        // one has expired.
        for (String places : new String[] {"divisions", "districts", "upazilas"}) {
            r.get(places, (q, s) -> q.header("authorization").equals("Bearer " + covidToken(s))
                    ? Reply.json(s.doc("tool_covid").get(places)) : Reply.error(401, "Unauthenticated."));
        }
        r.get("corona_tracker/get_questions", (q, s) -> q.header("token").equals(covidToken(s))
                ? Reply.ok(s.doc("tool_covid").get("questions")) : Reply.error(401, "Unauthenticated."));
        r.post("corona_tracker/submit_response", (q, s) -> {
            if (!q.header("token").equals(covidToken(s))) return Reply.error(401, "Unauthenticated.");
            if (q.body.isEmpty()) return Reply.error(400, "answers are required");
            JsonObject answers = new JsonObject();
            answers.addProperty("answers", q.body);
            s.add("tool_covid_responses", "id", answers);
            // The risk is how many symptoms were answered Yes (an answer of true): none low, one
            // medium, two or more high; each risk has its own result and advice in the seed.
            int yes = 0;
            for (java.util.Map.Entry<String, JsonElement> e : q.jsonObject().entrySet()) {
                JsonElement answer = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("answer") : null;
                if (answer != null && answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isBoolean()
                        && answer.getAsBoolean()) yes++;
            }
            return Reply.ok(s.doc("tool_covid").getAsJsonObject("results").get(yes == 0 ? "low" : yes == 1 ? "medium" : "high"));
        });
    }

    /** The access token the COVID service's last login gave out. */
    private static String covidToken(Store s) {
        return Store.text(s.doc("tool_covid").getAsJsonObject("login"), "access_token");
    }

    /** The bot's replies to the message sent (ButterflyRequestBody: sender, message). */
    private static Reply bot(Request q, Store s, String name) {
        if (q.blank("sender") || q.blank("message")) return Reply.error(400, "sender and message are required");
        JsonObject script = s.doc(name);
        JsonElement replies = script.has(q.get("message")) ? script.get(q.get("message")) : script.get("*");
        // A script line that is text instead of replies: the bot is down with that message.
        if (replies != null && replies.isJsonPrimitive()) return Reply.error(503, replies.getAsString());
        JsonArray addressed = replies == null ? new JsonArray() : replies.getAsJsonArray().deepCopy();
        for (JsonElement reply : addressed) reply.getAsJsonObject().addProperty("recipient_id", q.get("sender"));
        return Reply.json(addressed);
    }
}
