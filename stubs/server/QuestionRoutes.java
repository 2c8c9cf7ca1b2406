// Stand-in for the app's server (not rebuilt here): the routes of area A03 questions asked, answers, comments, ratings and follow-ups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class QuestionRoutes {
    private QuestionRoutes() {}

    /** The questions users asked (QuestionStreamData records with body, status, created_at). */
    static final String ASKED = "asked_questions";

    static void register(Router r) {
        // AskQuestionWorker's multipart question; the Retrofit call reads data.data, the older
        // Call<AskQuestionResponse> reads data: both carry id and media_id.
        r.post("v5/app/store/question", (req, s) -> {
            String user = req.get("question[user_id]");
            String body = req.get("question[body]");
            if (user.isBlank() || (body.isBlank() && req.files.isEmpty())) {
                return Reply.error(422, "The question body is required.");
            }
            JsonObject q = new JsonObject();
            q.addProperty("user_id", user);
            q.addProperty("body", body);
            q.addProperty("type", req.get("question[type]"));
            q.addProperty("source", req.get("question[source]"));
            q.addProperty("status", "pending");
            q.addProperty("question_created_at", now());
            q.addProperty("is_liked", "0");
            q.addProperty("like_count", "0");
            q.addProperty("comment_count", "0");
            q.add("tags", new JsonArray());
            s.add(ASKED, "id", q);
            q.addProperty("id", Store.text(q, "id"));
            if (!req.files.isEmpty()) q.addProperty("media_id", storeMedia(s, Store.text(q, "id"), req));
            return Reply.ok(asked(q));
        });
        // The attachments of a question already posted (AskQuestionWorker's retry).
        r.post("v2/app/save/image", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.get("questionId"));
            if (q == null || req.files.isEmpty()) return Reply.error(422, "No such question or no file.");
            q.addProperty("media_id", storeMedia(s, Store.text(q, "id"), req));
            return Reply.ok(asked(q));
        });
        r.get("v5/app/answer-eta/{q}", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.param("q"));
            if (q == null) return Reply.error(404, "No such question.");
            JsonObject eta = new JsonObject();
            eta.addProperty("body", Store.text(q, "body"));
            eta.addProperty("created_at", Store.text(q, "question_created_at"));
            eta.addProperty("creation_time", Store.text(q, "question_created_at"));
            eta.addProperty("eta", Store.text(q, "eta"));
            eta.addProperty("status", Store.text(q, "status"));
            eta.addProperty("spammed_by", Store.text(q, "spammed_by"));
            return Reply.ok(eta);
        });
        // My questions: status 0 pending, 1 answered; newest first, after the cursor id when given.
        r.get("v5/app/user/question/list/{status}/{cursor}/{limit}/{direction}/{order}/{u}", (req, s) -> {
            String status = "1".equals(req.param("status")) ? "answered" : "pending";
            return Reply.ok(page(s.filter(ASKED, q -> req.param("u").equals(Store.text(q, "user_id"))
                    && status.equals(Store.text(q, "status"))), req));
        });
        r.get("v5/app/saved-question/{cursor}/{limit}/{status}/{order}/{u}", (req, s) -> {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject mark : s.where("saved_questions", "user_id", req.param("u"))) {
                JsonObject q = s.find(ASKED, "id", Store.text(mark, "question_id"));
                if (q != null) saved.add(q);
            }
            return Reply.ok(page(saved, req));
        });
        r.get("api/v3/get/remaining-media/{u}", (req, s) -> {
            JsonObject media = new JsonObject();
            media.addProperty("status", "success");
            media.addProperty("total_voice_free", 1);
            media.addProperty("used_voice", 0);
            media.addProperty("total_attachemnt_free", 3);
            media.addProperty("used_attachment", 0);
            return Reply.json(media);
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** One media record per upload: the files sent, by field, under a new media id. */
    private static String storeMedia(Store s, String questionId, Request req) {
        JsonObject media = new JsonObject();
        media.addProperty("question_id", questionId);
        JsonArray files = new JsonArray();
        for (String file : req.files.values()) files.add(file);
        media.add("files", files);
        s.add("question_media", "media_id", media);
        return Store.text(media, "media_id");
    }

    /** AskQuestionResponse.Data fields at the top of data, and again under data.data. */
    private static JsonObject asked(JsonObject q) {
        JsonObject inner = new JsonObject();
        for (String f : new String[] {"id", "body", "media_id"}) inner.addProperty(f, Store.text(q, f));
        inner.addProperty("created_at", Store.text(q, "question_created_at"));
        JsonObject data = inner.deepCopy();
        data.addProperty("status", "success");
        data.add("data", inner);
        return data;
    }

    /** Newest first; after the cursor id (older ones) unless it is "0"; at most limit. */
    private static JsonArray page(List<JsonObject> all, Request req) {
        all.sort((a, b) -> Integer.compare(num(b), num(a)));
        int cursor = "0".equals(req.param("cursor")) ? Integer.MAX_VALUE : intOr(req.param("cursor"), Integer.MAX_VALUE);
        int limit = intOr(req.param("limit"), 10);
        JsonArray out = new JsonArray();
        for (JsonObject q : all) if (num(q) < cursor && out.size() < limit) out.add(q);
        return out;
    }

    private static int num(JsonObject q) {
        return intOr(Store.text(q, "id"), 0);
    }

    private static int intOr(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException notNumber) {
            return otherwise;
        }
    }
}
