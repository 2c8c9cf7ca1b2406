// Stand-in for the app's server (not rebuilt here): the routes of questions asked, answers, comments, ratings and follow-ups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers question handlers on the router over a shared store: each asked question lives in
 * ASKED, and media, likes, comments, replies, ratings, marks and follow-up messages refer back to
 * it by question or comment id. A posted question is stored as pending; when files come, one
 * question_media record is added and the question keeps its media_id. Lists sort newest first by
 * numeric id and cut at a cursor id ("0" for none) and a limit. Likes toggle a per-user record and
 * keep like_count in step, never below zero; the spam route takes its two ids in either order.
 */
final class QuestionRoutes {
    private QuestionRoutes() {}

    /**
     * Every question, asked and answered (QuestionStreamData records with body, status, created_at;
     * the answered ones with answer_body and the expert): the collection HomeRoutes' stream and
     * search read too.
     */
    static final String ASKED = "questions";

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
        answerRoutes(r);
        commentRoutes(r);
        ratingRoutes(r);
        followUpRoutes(r);
        // The free voice and attachment uses left: the user's questions sent with a voice file
        // (type audio) and with attachments, each counted once its media is stored.
        r.get("api/v3/get/remaining-media/{u}", (req, s) -> {
            int voice = 0, attachments = 0;
            for (JsonObject q : s.where(ASKED, "user_id", req.param("u"))) {
                if (s.find("question_media", "media_id", Store.text(q, "media_id")) == null) continue;
                if ("audio".equals(Store.text(q, "type"))) voice++; else attachments++;
            }
            JsonObject media = new JsonObject();
            media.addProperty("status", "success");
            media.addProperty("total_voice_free", 1);
            media.addProperty("used_voice", voice);
            media.addProperty("total_attachemnt_free", 3);
            media.addProperty("used_attachment", attachments);
            return Reply.json(media);
        });
    }

    /** The answer screen: the answer (QuestionDetails), its media, suggestions, feedback, likes. */
    private static void answerRoutes(Router r) {
        r.get("v5/app/get-answer/{q}", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.param("q"));
            if (q == null) return Reply.error(404, "No such question.");
            return Reply.ok(details(s, q, req.get("user_id")));
        });
        r.get("v5/app/media/{m}", (req, s) -> {
            JsonObject media = s.find("question_media", "media_id", req.param("m"));
            if (media == null) return Reply.error(404, "No such media.");
            JsonArray out = new JsonArray();
            int n = 0;
            for (var file : media.getAsJsonArray("files")) {
                JsonObject m = new JsonObject();
                m.addProperty("id", ++n);
                m.addProperty("title", file.getAsString());
                m.addProperty("artist", "");
                m.addProperty("url", "http://media.stand-in/" + file.getAsString());
                out.add(m);
            }
            return Reply.ok(out);
        });
        r.get("v5/app/get-suggested-questions/{q}", (req, s) -> {
            JsonObject data = new JsonObject();
            JsonArray questions = new JsonArray();
            JsonObject asked = s.find(ASKED, "id", req.param("q"));
            for (JsonObject q : s.where(ASKED, "status", "answered")) {
                if (!req.param("q").equals(Store.text(q, "id")) && sameTopic(asked, q)) questions.add(details(s, q, req.get("user_id")));
            }
            data.add("questions", questions);
            data.add("article", s.list("answer_articles"));
            return Reply.ok(data);
        });
        r.get("v5/app/get/feedback_message/{q}", (req, s) -> {
            JsonObject message = new JsonObject();
            message.addProperty("id", 1);
            message.addProperty("body", "Was this answer helpful?");
            return Reply.ok(message);
        });
        r.post("sage/recommend", (req, s) -> Reply.ok(s.list("related_products")));
        r.post("api/v1/post/feedback/{q}/{u}", (req, s) -> {
            if (s.find(ASKED, "id", req.param("q")) == null) return Reply.error(404, "No such question.");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("question_id", req.param("q"));
            feedback.addProperty("user_id", req.param("u"));
            feedback.addProperty("is_helpfull", req.get("is_helpfull"));
            s.add("answer_feedback", null, feedback);
            return Reply.ok();
        });
        // Retrofit's form like (data: the message the screen shows) and Volley's path like.
        r.post("v5/app/like", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.get("question_id"));
            if (q == null || req.blank("user_id")) return Reply.error(422, "No such question.");
            return Reply.ok(like(s, q, req.get("user_id")) ? "Liked" : "Like removed");
        });
        r.post("v5/app/like/{q}/{u}", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.param("q"));
            if (q == null) return Reply.error(404, "No such question.");
            like(s, q, req.param("u"));
            return Reply.ok();
        });
        r.get("update_like_comments/{u}/{q}/{status}", (req, s) -> Reply.ok());
        r.post("v5/app/save-question/{q}/{u}", (req, s) -> mark(s, "saved_questions", req));
        r.post("v5/app/hide-question/{q}/{u}", (req, s) -> mark(s, "hidden_questions", req));
        // The in-app pop-up of an answer: none waits here; an answer to one is acknowledged.
        r.get("v2/app/pop-up/message/{config}/{device}/{tag}/{q}/{u}",
                (req, s) -> Reply.json(Reply.envelope("failed", "No pop-up", 0)));
        r.post("v2/app/pop-up/data", (req, s) -> Reply.ok());
    }

    /** Comments under an answer and their replies; comments reported as spam. */
    private static void commentRoutes(Router r) {
        r.get("api/v1/comment/reply/{q}", (req, s) -> {
            JsonArray comments = new JsonArray();
            for (JsonObject c : s.where("question_comments", "question_id", req.param("q"))) {
                JsonObject out = c.deepCopy();
                JsonArray replies = new JsonArray();
                for (JsonObject reply : s.where("comment_replies", "comment_id", Store.text(c, "id"))) replies.add(reply);
                out.add("reply", replies);
                out.addProperty("replyCount", replies.size());
                comments.add(out);
            }
            JsonObject o = Reply.envelope("success", "Success", 0);
            o.add("comments", comments);
            o.addProperty("commentCount", comments.size());
            return Reply.json(o);
        });
        r.get("api/v1/reply/{c}", (req, s) -> {
            JsonObject o = Reply.envelope("success", "Success", 0);
            List<JsonObject> replies = s.where("comment_replies", "comment_id", req.param("c"));
            JsonArray data = new JsonArray();
            replies.forEach(data::add);
            o.add("data", data);
            o.addProperty("commentCount", String.valueOf(replies.size()));
            return Reply.json(o);
        });
        // A comment on a question, or with comment_id a reply to a comment.
        r.post("api/v1/post/comment/or/reply", (req, s) -> {
            if (req.blank("body") || req.blank("user_id")) return Reply.error(422, "The comment is empty.");
            JsonObject q = s.find(ASKED, "id", req.get("question_id"));
            if (!req.blank("comment_id")) {
                if (s.find("question_comments", "id", req.get("comment_id")) == null) return Reply.error(404, "No such comment.");
                JsonObject reply = new JsonObject();
                reply.addProperty("comment_id", req.get("comment_id"));
                reply.addProperty("user_id", req.get("user_id"));
                reply.addProperty("body", req.get("body"));
                reply.addProperty("who", "user");
                reply.addProperty("created_at", now());
                s.add("comment_replies", "id", reply);
                return Reply.ok();
            }
            if (q == null) return Reply.error(404, "No such question.");
            JsonObject c = new JsonObject();
            c.addProperty("question_id", intOr(req.get("question_id"), 0));
            c.addProperty("user_id", intOr(req.get("user_id"), 0));
            c.addProperty("comment", req.get("body"));
            c.addProperty("source", "app");
            c.addProperty("status", "approved");
            c.addProperty("privacy", "public");
            c.addProperty("who", "user");
            c.addProperty("created_at", now());
            c.addProperty("updated_at", now());
            s.add("question_comments", "id", c);
            q.addProperty("comment_count", String.valueOf(s.where("question_comments", "question_id", Store.text(q, "id")).size()));
            return Reply.ok();
        });
        // Retrofit sends {commentId}/{userId}, Volley {user_id}/{spam_id}.
        r.post("api/v1/make/comment/spam/{a}/{b}", (req, s) -> {
            String comment = s.find("question_comments", "id", req.param("a")) != null ? req.param("a") : req.param("b");
            String user = comment.equals(req.param("a")) ? req.param("b") : req.param("a");
            if (s.find("question_comments", "id", comment) == null) return Reply.error(404, "No such comment.");
            JsonObject spam = new JsonObject();
            spam.addProperty("comment_id", comment);
            spam.addProperty("user_id", user);
            s.add("comment_spam", null, spam);
            return Reply.ok();
        });
    }

    /** Ratings of an answer and the NPS share feedback. */
    private static void ratingRoutes(Router r) {
        r.post("v5/app/questions/rate", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.get("question_id"));
            if (q == null || req.blank("value")) return Reply.error(422, "No such question or no rating.");
            JsonObject rating = req.jsonObject().deepCopy();
            s.add("question_ratings", null, rating);
            q.addProperty("rating", req.get("value"));
            return Reply.ok("Thanks for your rating");
        });
        // The home asks for the user's last answer that is still unrated.
        r.get("api/v1/check/israted/{u}", (req, s) -> {
            JsonObject last = null;
            for (JsonObject q : s.where(ASKED, "user_id", req.param("u"))) {
                if ("answered".equals(Store.text(q, "status")) && Store.text(q, "rating") == null
                        && (last == null || num(q) > num(last))) last = q;
            }
            JsonObject o = Reply.envelope("success", "Success", 0);
            o.addProperty("question_id", last == null ? "" : Store.text(last, "id"));
            o.addProperty("body", last == null ? "" : Store.text(last, "body"));
            return Reply.json(o);
        });
        r.post("v5/app/nps/store/{u}", (req, s) -> {
            if (req.blank("rating")) return Reply.error(422, "No rating.");
            JsonObject nps = new JsonObject();
            nps.addProperty("user_id", req.param("u"));
            nps.addProperty("rating", req.get("rating"));
            nps.addProperty("feedback", req.get("feedback"));
            s.add("nps_feedback", "id", nps);
            return Reply.ok(nps);
        });
    }

    /** Follow-ups: the list, a thread, a follow-up question sent, its status, the socio-economic form. */
    private static void followUpRoutes(Router r) {
        r.get("v5/app/followup/get/list/{u}", (req, s) -> Reply.ok(s.where("followups", "user_id", req.param("u"))));
        r.get("v5/app/followup/get/history/{q}", (req, s) -> {
            JsonObject q = s.find(ASKED, "id", req.param("q"));
            if (q == null) return Reply.error(404, "No such question.");
            JsonObject question = new JsonObject();
            for (String f : new String[] {"id", "body", "source", "type", "media_id"}) question.addProperty(f, Store.text(q, f));
            question.addProperty("created_at", Store.text(q, "question_created_at"));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", Store.text(q, "id"));
            answer.addProperty("body", Store.text(q, "answer_body"));
            answer.addProperty("answered_by", Store.text(q, "specialist_name"));
            answer.addProperty("created_at", Store.text(q, "answer_created_at"));
            question.add("answer", answer);
            JsonArray messages = new JsonArray();
            s.where("followup_messages", "question_id", req.param("q")).forEach(messages::add);
            question.add("followup_messages", messages);
            JsonObject data = new JsonObject();
            JsonArray questions = new JsonArray();
            questions.add(question);
            data.add("questions", questions);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedback_status", s.find("followup_status", "question_id", req.param("q")) != null);
            feedback.addProperty("title", "Did the follow-up help?");
            data.add("feedback", feedback);
            return Reply.ok(data);
        });
        r.post("api/v2/followup-question", (req, s) -> {
            if (req.blank("body") || s.find(ASKED, "id", req.get("parent_id")) == null) {
                return Reply.error(422, "The follow-up is empty or its question unknown.");
            }
            JsonObject m = new JsonObject();
            m.addProperty("question_id", req.get("parent_id"));
            m.addProperty("followup_id", req.get("parent_id"));
            m.addProperty("message_body", req.get("body"));
            m.addProperty("source", "user");
            m.addProperty("created_at", now());
            s.add("followup_messages", "id", m);
            m.addProperty("id", Store.text(m, "id"));
            return Reply.ok();
        });
        r.post("api/v1/followup-status", (req, s) -> {
            if (req.blank("question_id")) return Reply.error(422, "No question.");
            JsonObject status = new JsonObject();
            status.addProperty("question_id", req.get("question_id"));
            status.addProperty("feedback", req.get("feedback"));
            s.add("followup_status", null, status);
            return Reply.ok();
        });
        // The form's questions, until the user has answered them (then an empty success list).
        r.get("socio-economic/get/{u}", (req, s) -> Reply.ok(s.find("socio_economic_done", "user_id", req.param("u")) != null
                ? new JsonArray() : s.list("socio_economic_questions")));
    }

    /** An asked question as the answer screen reads it: QuestionDetails, tags as {id, name_en, name_bn}. */
    private static JsonObject details(Store s, JsonObject q, String viewer) {
        JsonObject d = q.deepCopy();
        boolean liked = viewer != null && s.filter("question_likes", l -> viewer.equals(Store.text(l, "user_id"))
                && Store.text(q, "id").equals(Store.text(l, "question_id"))).size() > 0;
        d.addProperty("is_liked", liked ? "1" : "0");
        if (!d.has("answer_body")) d.addProperty("answer_body", "");
        if (!d.has("rating")) d.addProperty("rating", "0");
        return d;
    }

    /** Whether the two questions share a tag (the suggestions for a question; none for an unknown one). */
    private static boolean sameTopic(JsonObject a, JsonObject b) {
        if (a == null || !a.has("tags") || !b.has("tags")) return false;
        for (var t : a.getAsJsonArray("tags")) {
            for (var u : b.getAsJsonArray("tags")) {
                if (Store.text(t.getAsJsonObject(), "id").equals(Store.text(u.getAsJsonObject(), "id"))) return true;
            }
        }
        return false;
    }

    /** Likes or unlikes for that user; the question's like_count follows. True when it is now liked. */
    private static boolean like(Store s, JsonObject q, String user) {
        String id = Store.text(q, "id");
        boolean had = !s.filter("question_likes", l -> user.equals(Store.text(l, "user_id")) && id.equals(Store.text(l, "question_id"))).isEmpty();
        if (had) {
            s.list("question_likes").remove(s.filter("question_likes",
                    l -> user.equals(Store.text(l, "user_id")) && id.equals(Store.text(l, "question_id"))).get(0));
        } else {
            JsonObject like = new JsonObject();
            like.addProperty("user_id", user);
            like.addProperty("question_id", id);
            s.add("question_likes", null, like);
        }
        q.addProperty("like_count", String.valueOf(Math.max(0, intOr(Store.text(q, "like_count"), 0) + (had ? -1 : 1))));
        return !had;
    }

    /** A saved or hidden mark of a question for a user (QuestionSaveHidePojo: status). */
    private static Reply mark(Store s, String collection, Request req) {
        if (s.find(ASKED, "id", req.param("q")) == null) return Reply.error(404, "No such question.");
        JsonObject mark = new JsonObject();
        mark.addProperty("user_id", req.param("u"));
        mark.addProperty("question_id", req.param("q"));
        s.add(collection, null, mark);
        return Reply.ok();
    }

    private static String now() {
        return Store.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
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
