// Stand-in for the app's server (not rebuilt here): the routes of experts, booking and video calls.
// Experts, their groups, reviews and slots come from the seed; a booking (setSlot, or patient info
// for an instant call) is kept in video_bookings and comes back in booking status, booking info
// and call history; the images sent with the patient's details are kept on it as file URLs (as the
// prescription upload keeps them), its attachments. Payment is not rebuilt: a booking stays unpaid
// unless a test sets is_paid.
// The video room server (Twilio) is absent: a room token is a plain string.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

/**
 * Maps each path to a handler that is given the Request and the Store; handlers look records up
 * with find, where, list and filter and answer through Reply. The booking routes share
 * video_bookings records: setSlot or submit-user-info makes a Pending, unpaid one when no known
 * video_call_schedule_id is sent. cancelSlot, set_ratings_comments and update-assignee change the
 * record that find returns. check-booking-status, get-booking-info and the call history read
 * bookings back through upcoming, details and bookingInfo, and upcoming keeps the last Pending
 * match.
 */
final class ExpertRoutes {
    private ExpertRoutes() {}

    static void register(Router r) {
        r.get("v3/app/video-call/get-topics", (q, s) -> Reply.ok(s.list("expert_groups")));
        r.get("v4/app/video-call/get-topics", (q, s) -> Reply.ok(topics(s)));
        r.get("v3/app/video-call/get-featured-experts", (q, s) -> {
            JsonObject data = new JsonObject();
            JsonArray featured = new JsonArray();
            for (JsonObject e : s.where("experts", "featured", "true")) featured.add(e);
            data.add("featured_experts", featured);
            data.add("top_rated_experts", s.list("experts"));
            data.addProperty("note_message", "");
            data.addProperty("total_expert", s.list("experts").size());
            return Reply.ok(data);
        });
        r.get("v3/app/video-call/get_topic_experts/{topic}", (q, s) -> {
            if (s.find("expert_groups", "slug", q.param("topic")) == null) return Reply.error(404, "No such group");
            return Reply.ok(s.where("experts", "group", q.param("topic")));
        });
        r.get("v4/app/video-call/expert-profile/{expert_id}", (q, s) -> {
            JsonObject e = s.find("experts", "specialist_id", q.param("expert_id"));
            return e == null ? Reply.error(404, "No such expert") : Reply.ok(e);
        });
        r.get("v4/app/video-call/expert-reviews/{expert_id}", (q, s) -> {
            List<JsonObject> reviews = s.where("expert_reviews", "expert_id", q.param("expert_id"));
            JsonObject page = new JsonObject();
            page.addProperty("current_page", 1);
            page.addProperty("last_page", 1);
            page.addProperty("total", reviews.size());
            page.add("data", Reply.toJson(reviews));
            return Reply.ok(page);
        });
        r.get("v4/app/video-call/rating-feedback-message", (q, s) -> {
            JsonObject data = s.doc("rating_feedback").deepCopy();
            data.add("expert", s.find("experts", "specialist_id", q.get("expert_id")));
            return Reply.ok(data);
        });
        r.get("v3/app/video-call/get-slot", (q, s) -> Reply.ok(s.where("video_slots", "group", q.param("group_name"))));
        r.post("v4/app/video-call/setSlot", ExpertRoutes::setSlot);
        r.post("v4/app/video-call/submit-user-info", ExpertRoutes::submitUserInfo);
        r.post("v4/app/video-call/cancelSlot", (q, s) -> {
            JsonObject b = s.find("video_bookings", "id", q.param("schedule_id"));
            if (b == null) return Reply.error(404, "No such booking");
            b.addProperty("call_status", "Cancelled");
            return Reply.json(Reply.envelope("success", "Your booking is cancelled", 0));
        });
        r.get("v4/app/video-call/check-booking-status", (q, s) -> {
            JsonObject b = upcoming(s, q.get("user_id"), q.blank("call_type") ? null : q.get("call_type"));
            JsonObject data = new JsonObject();
            if (b == null) {
                data.addProperty("action", "book");
                data.addProperty("message", "Book a call with an expert");
            } else {
                boolean paid = "1".equals(Store.text(b, "is_paid"));
                // The patient's details are kept on the booking by submit-user-info.
                boolean noPatient = paid && Store.text(b, "patient") == null;
                data.addProperty("action", noPatient ? "patient_info_missing" : paid ? "no_action" : "purchase");
                data.addProperty("message", noPatient ? "Give the patient's details for your booked call"
                        : paid ? "You have a call booked" : "Pay for your booked call");
                data.add("schedule_details", details(b));
            }
            return Reply.ok(data);
        });
        r.get("v4/app/video-call/get-booking-info", (q, s) -> {
            JsonObject b = s.find("video_bookings", "id", q.param("video_call_schedule_id"));
            return b == null ? Reply.error(404, "No such booking") : Reply.ok(bookingInfo(s, b));
        });
        r.get("v1/app/video_call/get_video_call_history", (q, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : s.where("video_bookings", "user_id", q.get("user_id"))) {
                if ("true".equals(q.get("is_recent")) && !"Complete".equals(Store.text(b, "call_status"))) continue;
                JsonObject call = new JsonObject();
                call.add("expert", s.find("experts", "specialist_id", Store.text(b, "expert_id")));
                call.add("schedule_details", details(b));
                call.add("patient", b.get("patient"));
                out.add(call);
            }
            return Reply.ok(out);
        });
        r.post("v1/app/video_call/set_ratings_comments", (q, s) -> {
            JsonObject b = s.find("video_bookings", "id", q.param("video_call_schedule_id"));
            if (b == null || q.blank("patient_rating")) return Reply.error(422, "Rating not saved");
            b.addProperty("rating", Float.parseFloat(q.get("patient_rating")));
            b.addProperty("comment", q.get("patient_comment"));
            return Reply.ok();
        });
        r.post("v4/app/video-call/search/instant-experts", (q, s) -> {
            JsonObject b = s.find("video_bookings", "id", q.get("schedule_id"));
            if (b == null) return Reply.error(404, "No such booking");
            List<JsonObject> experts = s.where("experts", "group", Store.text(b, "group_name"));
            JsonObject data = new JsonObject();
            data.addProperty("count", experts.size());
            data.add("experts", Reply.toJson(experts));
            return Reply.ok(data);
        });
        r.post("v4/app/video-call/update-assignee", (q, s) -> {
            JsonObject b = s.find("video_bookings", "id", q.get("schedule_id"));
            if (b == null) return Reply.error(404, "No such booking");
            b.addProperty("expert_id", q.get("expert_id"));
            JsonObject data = new JsonObject();
            data.addProperty("schedule_id", Integer.parseInt(q.get("schedule_id")));
            data.addProperty("start_time", Store.text(b, "date"));
            data.addProperty("end_time", Store.text(b, "date"));
            data.addProperty("patient_info", String.valueOf(b.get("patient")));
            data.addProperty("message", "Expert assigned");
            data.addProperty("action", q.get("action"));
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.add("data", data);
            return Reply.json(body);
        });
        r.get("v5/app/video_call/premium/packages/{user_id}", (q, s) -> Reply.ok(s.list("video_packages")));
        r.post("v5/app/video_call/send_notification", (q, s) -> Reply.ok());
        r.post("v1/app/video_call/data", (q, s) -> Reply.ok());
        r.get("v1/app/get_token/{roomName}/{user_id}", (q, s) -> {
            JsonObject t = new JsonObject();
            t.addProperty("token", "stand-in-token-" + q.param("roomName"));
            t.addProperty("identity", q.param("user_id"));
            return Reply.json(t);
        });
        // The premium chat schedule list (PremiumCHatScheduleItemFragment) and its free invoice.
        r.get("api/v3/premium/package/list/{user_id}/{after_freemium}", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.add("data", s.list("premium_packages"));
            body.addProperty("user_server_time", "2026-12-17 09:00:00");
            return Reply.json(body);
        });
        r.post("payment/free/invoice/create", (q, s) -> {
            if (q.blank("package_id")) return Reply.error(422, "No package");
            return Reply.json(Reply.envelope("failure", "The free package is not available", 0));
        });
    }

    /** The call types of the Experts tab; each lists the expert groups. */
    private static JsonArray topics(Store s) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.filter("video_call_types", t -> true)) {
            JsonObject copy = Store.copy(t);
            copy.add("topics", s.list("expert_groups"));
            out.add(copy);
        }
        return out;
    }

    private static Reply setSlot(Request q, Store s) {
        if (q.blank("slot_id") || q.blank("booked_date")) return Reply.error(422, "Choose a time slot");
        JsonObject b = q.blank("video_call_schedule_id") ? null : s.find("video_bookings", "id", q.get("video_call_schedule_id"));
        if (b == null) {
            b = new JsonObject();
            b.addProperty("user_id", q.get("user_id"));
            b.addProperty("call_type", q.blank("video_call_schedule_id") ? "schedule" : "on_demand");
            b.addProperty("is_paid", 0);
            b.addProperty("call_status", "Pending");
            s.add("video_bookings", "id", b);
        }
        b.addProperty("group_name", q.get("group_name"));
        b.addProperty("slot_id", Integer.parseInt(q.get("slot_id")));
        b.addProperty("date", q.get("booked_date") + " " + slotStart(s, q.get("slot_id")));
        JsonObject booked = new JsonObject();
        booked.addProperty("patient_id", q.get("patient_id"));
        booked.addProperty("slot_id", b.get("slot_id").getAsInt());
        booked.addProperty("date", Store.text(b, "date"));
        booked.addProperty("has_patient_confirmed", 0);
        booked.addProperty("is_paid", b.get("is_paid").getAsInt());
        booked.addProperty("schedule_id", b.get("id").getAsInt());
        JsonArray list = new JsonArray();
        list.add(booked);
        return Reply.ok(list);
    }

    private static String slotStart(Store s, String slotId) {
        for (JsonObject day : s.filter("video_slots", d -> true)) {
            for (JsonElement slot : day.getAsJsonArray("slots")) {
                if (slotId.equals(Store.text(slot.getAsJsonObject(), "id"))) return Store.text(slot.getAsJsonObject(), "start_time");
            }
        }
        return "";
    }

    private static Reply submitUserInfo(Request q, Store s) {
        for (String field : new String[] {"name", "gender", "dob", "phone"}) {
            if (q.blank(field)) return Reply.error(422, "Give the patient's " + field);
        }
        JsonObject b = q.blank("video_call_schedule_id") ? null : s.find("video_bookings", "id", q.get("video_call_schedule_id"));
        if (b == null) {
            // An instant call: the patient's details start its booking.
            b = new JsonObject();
            b.addProperty("user_id", q.get("user_id"));
            b.addProperty("call_type", "on_demand");
            b.addProperty("group_name", q.get("group_name"));
            b.addProperty("is_paid", 0);
            b.addProperty("call_status", "Pending");
            s.add("video_bookings", "id", b);
        }
        JsonObject patient = new JsonObject();
        for (String field : new String[] {"name", "gender", "description", "phone", "dob"}) {
            patient.addProperty(field, q.get(field));
        }
        b.add("patient", patient);
        JsonArray images = new JsonArray();
        for (String file : q.files.values()) images.add("https://img.example/video-call/" + file);
        b.add("attachments", images);
        JsonObject info = Store.copy(patient);
        info.addProperty("video_call_schedule_id", b.get("id").getAsInt());
        info.addProperty("id", b.get("id").getAsInt());
        info.addProperty("user_id", q.get("user_id"));
        info.add("images", images);
        JsonArray messages = new JsonArray();
        messages.add("Your booking is received");
        messages.add("Keep your phone near at the time of the call");
        info.add("messages", messages);
        info.addProperty("is_paid", b.get("is_paid").getAsInt());
        return Reply.ok(info);
    }

    /** The user's latest booking of the call type asked (any type when none is sent) that is neither done nor cancelled. */
    private static JsonObject upcoming(Store s, String userId, String callType) {
        JsonObject found = null;
        for (JsonObject b : s.where("video_bookings", "user_id", userId)) {
            String st = Store.text(b, "call_status");
            if ("Pending".equals(st) && (callType == null || callType.equals(Store.text(b, "call_type")))) found = b;
        }
        return found;
    }

    /** A booking as ScheduleDetails. */
    private static JsonObject details(JsonObject b) {
        JsonObject d = new JsonObject();
        d.addProperty("id", b.get("id").getAsInt());
        d.addProperty("slot_id", b.has("slot_id") ? b.get("slot_id").getAsInt() : 0);
        d.addProperty("date", Store.text(b, "date"));
        d.addProperty("is_paid", b.get("is_paid").getAsInt());
        d.addProperty("call_status", Store.text(b, "call_status"));
        d.addProperty("group_name", Store.text(b, "group_name"));
        d.addProperty("call_type", Store.text(b, "call_type"));
        d.add("rating", b.has("rating") ? b.get("rating") : null);
        d.add("comment", b.get("comment"));
        d.add("prescription", b.get("prescription"));
        d.add("attachments", b.has("attachments") ? b.get("attachments") : new JsonArray());
        return d;
    }

    /**
     * A booking as ScheduleInfo: the call at the booking's date (Dhaka time; an instant call without
     * one, a day from now), cancellable up to two hours before.
     */
    private static JsonObject bookingInfo(Store s, JsonObject b) {
        long now = System.currentTimeMillis() / 1000;
        String date = Store.text(b, "date");
        long call = date == null ? now + 24 * 3600
                : LocalDateTime.parse(date.replace(' ', 'T')).atZone(ZoneId.of("Asia/Dhaka")).toEpochSecond();
        JsonObject info = new JsonObject();
        info.addProperty("video_schedule_id", b.get("id").getAsInt());
        info.add("expert", s.find("experts", "specialist_id", Store.text(b, "expert_id")));
        info.addProperty("time_left_to_call", call);
        info.addProperty("current_timestamp", now);
        JsonObject cancel = new JsonObject();
        cancel.addProperty("last_time", call - 2 * 3600);
        cancel.addProperty("message", "You can cancel up to two hours before the call");
        info.add("cancel", cancel);
        JsonObject instruction = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add("Keep your camera and microphone on");
        messages.add("Sit in a quiet, well-lit place");
        instruction.add("messages", messages);
        instruction.addProperty("note", "The expert calls you at the booked time");
        info.add("instruction", instruction);
        info.addProperty("call_type", Store.text(b, "call_type"));
        info.add("patient_info", b.get("patient"));
        JsonArray attachments = new JsonArray();
        if (b.has("attachments")) {
            for (JsonElement url : b.getAsJsonArray("attachments")) {
                JsonObject a = new JsonObject();
                a.addProperty("url", url.getAsString());
                attachments.add(a);
            }
        }
        info.add("attachments", attachments);
        info.addProperty("date", Store.text(b, "date"));
        info.addProperty("hotline", "16789");
        if ("1".equals(Store.text(b, "is_paid"))) info.add("package", s.find("moolah_packages", "package_id", "22"));
        return info;
    }
}
