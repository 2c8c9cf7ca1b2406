// Stand-in for the app's server (not rebuilt here): the routes of the home page, question stream, search and articles.
// Collections (seed/): home_page (the blocks of the home page), questions (every question, asked
// and answered, each with its tags; shared with QuestionRoutes, which asks, answers and lists a
// user's own and saved ones; question_likes holds who liked what), dynamic_cards, stream_tags,
// personalized_topics, search_categories, articles, literacy (pre/post tests by question id).
// Writes: topic_interests, dismissed_cards, search_tracks, literacy_answers, literacy_cancels.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(Router r) {
        r.get("v7/app/home-page", (q, s) -> Reply.ok(homePage(q, s)));
        r.get("v6/app/home-page", (q, s) -> Reply.ok(homePageV6(q, s)));
        r.get("v5/app/dynamic/cards", (q, s) -> stream(cards(q, s)));
        r.get("api/v1/dynamic/card/cancel/{card_id}/{user_id}", HomeRoutes::dismissCard);
        r.get("global-feed/stream", (q, s) -> stream(personalized(q, s, null)));
        r.get("global-feed/tag_stream", (q, s) -> stream(personalized(q, s, q.get("tag_id"))));
        r.get("global-feed/stream_tags", (q, s) -> Reply.ok(s.list("stream_tags")));
        r.get("global-feed/get_user_selected_topic", HomeRoutes::topics);
        r.post("feed/v1/insert_or_update_interest", HomeRoutes::saveTopics);
        r.get("v5/app/fetch/questions/{offset}/{limit}/{direction}/{order}/{stream_type}", HomeRoutes::fetchQuestions);
        r.get("v1/app/search", HomeRoutes::search);
        r.get("v1/app/search-category", (q, s) -> Reply.ok(s.list("search_categories")));
        r.get("track_search/{userId}/{questionId}", (q, s) -> {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", q.get("userId"));
            t.addProperty("question_id", q.get("questionId"));
            s.add("search_tracks", null, t);
            return Reply.ok(new JsonArray());
        });
        r.post("api/v1/fetch/articles/{language}/{offset}/{limit}", (q, s) -> articles(q, s, ""));
        r.post("api/v1/fetch/articles/{language}/{offset}/{limit}/{categoryId}", (q, s) -> articles(q, s, q.get("categoryId")));
        r.post("get_article/{offset}/{limit}", (q, s) -> articles(q, s, ""));
        r.post("api/v1/search/articles/{offset}/{limit}/{query}", HomeRoutes::searchArticles);
        r.post("api/v1/fetch/article/{id}", HomeRoutes::article);
        r.get("api/v1/get/current/version/{package_name}", (q, s) -> {
            JsonObject o = Reply.envelope("success", "Success", 0);
            o.addProperty("version", 312);
            o.addProperty("must_update", 0);
            return Reply.json(o);
        });
        r.get("v1/app/get_firebase_token", (q, s) -> {
            if (q.blank("user_id")) return Reply.error(400, "user_id is required");
            JsonObject key = new JsonObject();
            // The key is a plain string, not the signed token that Firebase Authentication issues,
            // so a Firebase custom-token sign-in with it would be rejected.
            key.addProperty("key", "stand-in-custom-token-" + q.get("user_id"));
            return Reply.ok(key);
        });
        r.get("api/v1/literacy/get/mcqs/{user_id}/{question_id}", HomeRoutes::literacy);
        r.post("api/v1/literacy/submit/answer/{user_id}/{question_id}", HomeRoutes::literacyAnswer);
        r.post("api/v1/literacy/submit/answer/{question_id}", (q, s) -> Reply.error(400, "user_id is required"));
        r.get("api/v1/literacy/cancel/mcqs/{user_id}/{question_id}/cancel", (q, s) -> {
            if (s.find("literacy", "question_id", q.get("question_id")) == null) return Reply.error(404, "No such test");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", q.get("user_id"));
            c.addProperty("question_id", q.get("question_id"));
            s.add("literacy_cancels", null, c);
            return Reply.ok();
        });
    }

    // ---- home page ----

    private static JsonObject homePage(Request q, Store s) {
        JsonObject page = new JsonObject();
        page.add("tiles", s.doc("home_page").get("tiles"));
        page.add("cards", cards(q, s));
        List<JsonObject> all = s.filter("questions", x -> "answered".equals(Store.text(x, "status")));
        page.add("feature_question", all.isEmpty() ? null : details(all.get(0), liked(s, all.get(0), q.get("user_id"))));
        return page;
    }

    /** The older home page: the service tiles of the blocks as one list. */
    private static JsonObject homePageV6(Request q, Store s) {
        JsonObject page = homePage(q, s);
        JsonArray tiles = new JsonArray();
        for (JsonElement block : page.getAsJsonArray("tiles")) {
            JsonElement inner = block.getAsJsonObject().get("tiles");
            if (inner != null && inner.isJsonArray()) tiles.addAll(inner.getAsJsonArray());
        }
        page.add("tiles", tiles);
        page.addProperty("consultation_msg", s.doc("home_page").has("consultation_msg")
                ? Store.text(s.doc("home_page"), "consultation_msg") : "");
        return page;
    }

    /** The dynamic cards the user has not dismissed. */
    private static JsonArray cards(Request q, Store s) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.filter("dynamic_cards", c -> s.filter("dismissed_cards", d ->
                Store.text(c, "id").equals(Store.text(d, "card_id"))
                        && q.get("user_id").equals(Store.text(d, "user_id"))).isEmpty())) {
            out.add(c.deepCopy());
        }
        return out;
    }

    private static Reply dismissCard(Request q, Store s) {
        if (s.find("dynamic_cards", "id", q.get("card_id")) == null) return Reply.error(404, "No such card");
        JsonObject d = new JsonObject();
        d.addProperty("card_id", q.get("card_id"));
        d.addProperty("user_id", q.get("user_id"));
        s.add("dismissed_cards", null, d);
        return Reply.ok();
    }

    // ---- question stream ----

    /** PersonalizedStreamResponse: {status, error_code, data, next_url}. */
    private static Reply stream(JsonArray items) {
        JsonObject o = Reply.envelope("success", "Success", 0);
        o.add("data", items);
        o.add("next_url", null);
        return Reply.json(o);
    }

    /**
     * One page (page 1, 2...) of answered questions as stream rows, the tag's only when a tag is
     * given, with the dynamic cards at card_location on the first page: cards of one group (their
     * seed's "group") as one "cards" row holding them, each other card as a "dynamic_card" row.
     */
    private static JsonArray personalized(Request q, Store s, String tag) {
        List<JsonObject> found = s.filter("questions", x -> "answered".equals(Store.text(x, "status"))
                && (tag == null || hasTag(x, tag)));
        int size = number(q.get("questions_count"), 20);
        int page = Math.max(1, number(q.get("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            out.add(row(found.get(i), liked(s, found.get(i), q.get("user_id"))));
        }
        if (page == 1 && tag == null) {
            int at = Math.min(out.size(), Math.max(0, number(q.get("card_location"), 5)));
            JsonArray rows = new JsonArray();
            JsonObject groups = new JsonObject();
            for (JsonElement c : cards(q, s)) {
                JsonObject card = c.getAsJsonObject();
                card.addProperty("response_type", "dynamic_card");
                String group = Store.text(card, "group");
                if (group == null) {
                    rows.add(card);
                    continue;
                }
                if (!groups.has(group)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("response_type", "cards");
                    row.add("cards", new JsonArray());
                    groups.add(group, row);
                    rows.add(row);
                }
                groups.getAsJsonObject(group).getAsJsonArray("cards").add(card);
            }
            for (JsonElement card : rows) {
                JsonArray rest = new JsonArray();
                for (int i = 0; i < out.size(); i++) {
                    if (i == at) rest.add(card);
                    rest.add(out.get(i));
                }
                if (at >= out.size()) rest.add(card);
                out = rest;
                at++;
            }
        }
        return out;
    }

    /** A question as a StreamQuestion row, liked or not by the user asking. */
    private static JsonObject row(JsonObject x, boolean liked) {
        JsonObject o = new JsonObject();
        o.addProperty("response_type", "QA");
        o.add("question_id", x.get("id"));
        o.add("question_body", x.get("body"));
        copy(x, o, "status", "status");
        copy(x, o, "answer_body", "answer");
        copy(x, o, "question_created_at", "question_created_at");
        copy(x, o, "answer_created_at", "answer_created_at");
        copy(x, o, "city", "city");
        copy(x, o, "user_id", "user_id");
        o.addProperty("is_liked", liked ? "1" : "0");
        copy(x, o, "like_count", "likes");
        copy(x, o, "comment_count", "comments");
        copy(x, o, "views", "views");
        copy(x, o, "specialist_id", "specialist_id");
        copy(x, o, "specialist_name", "name_expert");
        copy(x, o, "qualification", "qualification");
        copy(x, o, "specialist_profile_picture", "specialist_profile_picture");
        o.addProperty("question_theme_type", Store.text(x, "question_theme_type"));
        JsonArray tags = x.getAsJsonArray("tags");
        if (tags != null && tags.size() > 0) {
            o.add("tag_id", tags.get(0).getAsJsonObject().get("id"));
            o.add("tag_name", tags.get(0).getAsJsonObject().get("name"));
        }
        return o;
    }

    /** A question as QuestionDetails (the home page's featured question). */
    private static JsonObject details(JsonObject x, boolean liked) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "body", "status", "user_id", "city", "country",
                "question_created_at", "answer_created_at", "specialist_id", "specialist_name",
                "qualification", "specialist_profile_picture", "tags"}) {
            copy(x, o, f, f);
        }
        copy(x, o, "answer_body", "answer_body");
        copy(x, o, "specialist_name", "answered_by");
        o.addProperty("is_liked", liked ? 1 : 0);
        o.addProperty("like_count", number(Store.text(x, "like_count"), 0));
        o.addProperty("comment_count", number(Store.text(x, "comment_count"), 0));
        return o;
    }

    /** Answered questions filtered by text, tag or date, after the cursor question (offset "0": from the start). */
    private static Reply fetchQuestions(Request q, Store s) {
        String text = q.get("text").toLowerCase(Locale.ROOT).trim();
        List<JsonObject> found = s.filter("questions", x -> "answered".equals(Store.text(x, "status"))
                && (text.isEmpty() || Store.text(x, "body").toLowerCase(Locale.ROOT).contains(text))
                && (q.blank("tag") || hasTag(x, q.get("tag")))
                && (q.blank("date") || String.valueOf(Store.text(x, "question_created_at")).startsWith(q.get("date"))));
        Comparator<JsonObject> order = "popular".equals(q.get("stream_type"))
                ? Comparator.comparingInt(x -> number(Store.text(x, "like_count"), 0))
                : Comparator.comparingInt(x -> number(Store.text(x, "id"), 0));
        found.sort("asc".equals(q.get("order")) ? order : order.reversed());
        return paged(found, q);
    }

    /** The questions after the one whose id is the cursor (question_id or offset), at most limit, with no next page. */
    private static Reply paged(List<JsonObject> found, Request q) {
        String cursor = q.param("question_id") != null ? q.get("question_id") : q.get("offset");
        int from = 0;
        for (int i = 0; i < found.size(); i++) if (Store.text(found.get(i), "id").equals(cursor)) from = i + 1;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + number(q.get("limit"), 10)); i++) out.add(found.get(i).deepCopy());
        JsonObject o = Reply.envelope("success", "Success", 0);
        o.add("data", out);
        JsonObject links = new JsonObject();
        links.add("next_url", null);
        o.add("links", links);
        return Reply.json(o);
    }

    private static Reply topics(Request q, Store s) {
        JsonObject mine = s.find("topic_interests", "user_id", q.get("user_id"));
        List<String> chosen = mine == null ? new ArrayList<>()
                : List.of(Store.text(mine, "bucket_ids").split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("personalized_topics")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("is_checked", chosen.contains(Store.text(t, "bucket_id")) ? 1 : 0);
            out.add(t);
        }
        JsonObject o = Reply.envelope("success", "Success", 0);
        o.addProperty("is_interest", mine == null ? 0 : 1);
        o.add("data", out);
        return Reply.json(o);
    }

    /** bucket_ids: the ids whose choice changed (e.g. "[11,12]"); each is chosen or dropped. */
    private static Reply saveTopics(Request q, Store s) {
        List<String> changed = new ArrayList<>(List.of(q.get("bucket_ids").replaceAll("[^0-9,]", "").split(",")));
        changed.removeIf(String::isEmpty);
        if (q.blank("user_id") || changed.isEmpty()) return Reply.error(400, "Choose at least one topic");
        JsonObject mine = s.find("topic_interests", "user_id", q.get("user_id"));
        List<String> chosen = new ArrayList<>(mine == null ? List.of() : List.of(Store.text(mine, "bucket_ids").split(",")));
        for (String id : changed) if (!chosen.remove(id)) chosen.add(id);
        s.remove("topic_interests", "user_id", q.get("user_id"));
        JsonObject t = new JsonObject();
        t.addProperty("user_id", q.get("user_id"));
        t.addProperty("bucket_ids", String.join(",", chosen));
        t.addProperty("type", q.get("type"));
        s.add("topic_interests", null, t);
        return Reply.ok();
    }

    // ---- search ----

    /** SearchQuestionResponse: the answered questions whose body holds the text, as {id, body}. */
    private static Reply search(Request q, Store s) {
        String text = q.get("body").toLowerCase(Locale.ROOT).trim();
        if (text.isEmpty()) return Reply.error(400, "body is required");
        JsonArray out = new JsonArray();
        for (JsonObject x : s.filter("questions", x -> "answered".equals(Store.text(x, "status"))
                && Store.text(x, "body").toLowerCase(Locale.ROOT).contains(text))) {
            JsonObject item = new JsonObject();
            item.add("id", x.get("id"));
            item.add("body", x.get("body"));
            out.add(item);
        }
        return Reply.ok(out);
    }

    // ---- articles ----

    /** ArticleListPOJO (also read as BaseApiResponse<List<Article>>): a page of the language's (and category's) articles. */
    private static Reply articles(Request q, Store s, String category) {
        String lang = q.param("language");
        List<JsonObject> found = s.filter("articles", a -> (lang == null || lang.equals(Store.text(a, "lang")))
                && (category.isEmpty() || category.equals(Store.text(a, "category_id"))));
        return Reply.ok(page(found, q));
    }

    private static Reply searchArticles(Request q, Store s) {
        String text = q.get("query").toLowerCase(Locale.ROOT).trim();
        return Reply.ok(page(s.filter("articles", a -> (Store.text(a, "title") + " " + Store.text(a, "body"))
                .toLowerCase(Locale.ROOT).contains(text)), q));
    }

    private static JsonArray page(List<JsonObject> found, Request q) {
        int offset = number(q.get("offset"), 0);
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + number(q.get("limit"), 10)); i++) out.add(found.get(i));
        return out;
    }

    /** ArticleDetailsPojo: {status, data{title, content, created_at, image_url, web_url}}. */
    private static Reply article(Request q, Store s) {
        JsonObject a = s.find("articles", "id", q.get("id"));
        if (a == null) return Reply.error(404, "No such article");
        JsonObject d = new JsonObject();
        d.add("title", a.get("title"));
        d.add("content", a.get("body"));
        d.add("created_at", a.get("updated"));
        d.add("image_url", a.get("image"));
        d.addProperty("web_url", "http://localhost/blog/" + q.get("id"));
        return Reply.ok(d);
    }

    // ---- literacy pre/post test ----

    /** PrePostQuestionResponse: status success with the questions, or "answered" / "cancel". */
    private static Reply literacy(Request q, Store s) {
        JsonObject test = s.find("literacy", "question_id", q.get("question_id"));
        if (test == null) return Reply.error(404, "No test for this question");
        JsonObject o = test.deepCopy();
        boolean cancelled = !s.filter("literacy_cancels", c -> mine(c, q)).isEmpty();
        int answered = s.filter("literacy_answers", a -> mine(a, q)
                && Store.text(test, "type").equals(Store.text(a, "type"))).size();
        o.addProperty("status", cancelled ? "cancel"
                : answered >= test.getAsJsonArray("data").size() ? "answered" : "success");
        o.addProperty("error_code", 0);
        o.remove("question_id");
        return Reply.json(o);
    }

    private static Reply literacyAnswer(Request q, Store s) {
        List<String> keys = new ArrayList<>();
        for (String k : q.form.keySet()) if (k.startsWith("answers[")) keys.add(k);
        if (keys.isEmpty() || q.blank("type")) return Reply.error(400, "answers and type are required");
        for (String k : keys) {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", q.get("user_id"));
            a.addProperty("question_id", q.get("question_id"));
            a.addProperty("mcq_id", k.substring(8, k.length() - 1));
            a.addProperty("answer", q.form.get(k));
            a.addProperty("type", q.get("type"));
            s.add("literacy_answers", null, a);
        }
        return Reply.ok();
    }

    private static boolean mine(JsonObject record, Request q) {
        return q.get("user_id").equals(Store.text(record, "user_id"))
                && q.get("question_id").equals(Store.text(record, "question_id"));
    }

    // ---- helpers ----

    /** Whether the user liked the question (QuestionRoutes keeps the likes in question_likes). */
    private static boolean liked(Store s, JsonObject question, String user) {
        return !s.filter("question_likes", l -> user.equals(Store.text(l, "user_id"))
                && Store.text(question, "id").equals(Store.text(l, "question_id"))).isEmpty();
    }

    private static boolean hasTag(JsonObject question, String tag) {
        JsonArray tags = question.getAsJsonArray("tags");
        if (tags == null) return false;
        for (JsonElement t : tags) {
            JsonObject o = t.getAsJsonObject();
            if (tag.equals(Store.text(o, "id")) || tag.equals(Store.text(o, "slug"))) return true;
        }
        return false;
    }

    private static void copy(JsonObject from, JsonObject to, String field, String as) {
        if (from.has(field)) to.add(as, from.get(field).deepCopy());
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException notNumber) {
            return otherwise;
        }
    }
}
