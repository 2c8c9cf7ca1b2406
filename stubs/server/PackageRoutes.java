// Stand-in for the app's server (not rebuilt here): the routes of packages, premium and payments.
// Plans, prices, payment methods, offers and histories come from the seed. Payment is not rebuilt:
// payment pages, operator charging (Robi multisource, GP) and recharge cards answer "not paid", and
// premium status stays unpaid (premium_status.json) unless a test writes the store. The older
// (Volley) screens sign the user out on any non-zero error_code, so their refusals are
// {status: "failure", error_code: 0}. The Moolah package and promo gateways are fixed hosts; their
// paths begin with the host's name.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PackageRoutes {
    private PackageRoutes() {}

    private static final String[] PACKAGE_HOSTS = {
        "api-gw-package.health-service.example/api/", "api-gw-pkg-staging.health-service.example/api/"};
    private static final String[] PROMO_HOSTS = {
        "api-gw-promo.health-service.example/", "api-gw-promo-staging.health-service.example/"};

    static void register(Router r) {
        // Premium status, read as three models (PremiumStatus, PremiumStatusResponse, PremiumStatusStats).
        r.get("v5/app/premium/status/{user_id}", (q, s) -> Reply.json(s.doc("premium_status")));
        r.get("v5/app/premium/user/stat/{user_id}", (q, s) -> Reply.ok(s.doc("premium_stats")));
        r.get("v1/app/user/free_premium/question/cap/{user_id}", (q, s) -> Reply.ok(s.doc("free_question_cap")));
        r.get("v5/app/premium/packages/{user_id}", PackageRoutes::premiumPackages);
        // A guest has no user id: the segment is empty.
        r.get("v5/app/premium/packages", PackageRoutes::premiumPackages);
        r.get("v5/app/payment/get/methods", (q, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.filter("payment_methods", m -> true)) {
                JsonObject copy = Store.copy(m);
                copy.addProperty("url", "http://" + q.header("host") + "/" + Store.text(m, "path"));
                out.add(copy);
            }
            return Reply.ok(out);
        });
        r.get("v5/app/applied/promo/{user_id}", (q, s) -> Reply.ok(s.where("applied_promos", "user_id", q.param("user_id"))));
        r.get("v5/app/apply/promo/code/{code}/{user_id}/{package_id}", PackageRoutes::applyPromo);
        // MayaPremiumPromoOfferCodeActivity applies a code to no package (an empty last segment).
        r.get("v5/app/apply/promo/code/{code}/{user_id}", PackageRoutes::applyPromo);
        for (String host : PACKAGE_HOSTS) {
            r.get(host + "v1/get/packages", (q, s) -> Reply.ok(q.blank("package_id") ? s.list("moolah_packages")
                    : Reply.toJson(s.where("moolah_packages", "package_id", q.get("package_id")))));
            r.get(host + "v1/get/one-time-packages", (q, s) -> Reply.ok(s.where("moolah_packages", "package_type", "one_time")));
            r.get(host + "v1/get/purchase-history", (q, s) -> Reply.ok(s.where("purchase_history", "user_id", q.get("user_id"))));
        }
        for (String host : PROMO_HOSTS) r.post(host + "apply-promo-code", PackageRoutes::applyMoolahPromo);
        r.get("api/v3/premium/unsubscribe/{user_id}/{package_id}", (q, s) -> {
            JsonObject cancel = new JsonObject();
            cancel.addProperty("user_id", q.param("user_id"));
            cancel.addProperty("package_id", q.param("package_id"));
            s.add("unsubscriptions", "id", cancel);
            return Reply.json(Reply.envelope("success", "Your package will not renew", 0));
        });
        // api/v2/store/phone (PaymentSuccessActivity's number) is answered in MedicineRoutes.
        r.get("v1/app/loyalty_program/badge_type/offers", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.addProperty("error_message", "");
            body.add("data", s.doc("maya_offers"));
            return Reply.json(body);
        });

        // Payment pages (WebView) and invoices: nothing is paid here.
        r.get("common/payment/bkash/new/checkout", PackageRoutes::notPaidPage);
        r.get("common/payment/nagad/new/checkout", PackageRoutes::notPaidPage);
        r.get("common/payment/nagad/process/{user_id}/{package_id}", PackageRoutes::notPaidPage);
        // The website's root: PaymentActivity's page when no payment URL is given.
        r.get("", (q, s) -> Reply.text("text/html; charset=utf-8", "<html><body><h1>Maya</h1></body></html>"));
        r.get("premium/{package_id}/{lang}", (q, s) -> Reply.text("text/html; charset=utf-8",
                "<html><body><h1>Terms and conditions</h1><p>The package is valid for its days from purchase.</p></body></html>"));
        r.post("get_terms_conditions", (q, s) -> Reply.json(terms()));
        r.get("get_terms_conditions", (q, s) -> Reply.json(terms()));
        r.post("common/payment/portwallet/new/invoice/create", (q, s) -> {
            for (String field : new String[] {"name", "phone", "package_id"}) {
                if (q.blank(field)) return Reply.json(Reply.envelope("failure", "Give your " + field, 0));
            }
            JsonObject invoice = new JsonObject();
            for (String f : new String[] {"name", "email", "phone", "address", "city", "zipcode", "country", "user_id",
                    "package_id", "package_type", "purchase_type", "videoScheduleId"}) invoice.addProperty(f, q.get(f));
            invoice.addProperty("invoice_id", "INV-" + s.nextId("invoices", "id"));
            s.add("invoices", "id", invoice);
            JsonObject body = Reply.envelope("success", "Invoice created", 0);
            JsonObject data = new JsonObject();
            data.addProperty("invoice_id", Store.text(invoice, "invoice_id"));
            body.add("data", data);
            body.addProperty("is_premium", 0);
            return Reply.json(body);
        });
        r.get("api/v1/premium/user/info/{user_id}", (q, s) -> {
            JsonObject last = null;
            for (JsonObject i : s.where("invoices", "user_id", q.param("user_id"))) last = i;
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.add("data", last != null ? last : s.doc("invoice_form"));
            return Reply.json(body);
        });

        // Operator charging: never paid.
        r.get("api/partners/multisource/robi/charging/{user_id}/{phone}/{package_id}", (q, s) ->
                Reply.json(Reply.envelope("failure", "The charge was not completed", 0)));
        r.get("payment/gp/push_otp/{phone}/{package_id}/{user_id}", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Code sent", 0);
            body.addProperty("error_message", "");
            JsonObject data = new JsonObject();
            data.addProperty("transactionId", "gp-" + q.param("phone"));
            data.addProperty("otpTrasactionId", "otp-" + q.param("phone"));
            data.addProperty("serverReferencecode", "ref-" + q.param("package_id"));
            data.addProperty("access_token", "gp-token");
            body.add("data", data);
            return Reply.json(body);
        });
        r.get("payment/gp/charge/{access_token}/{otp_transaction_id}/{phone}/{otp}/{package_id}/{user_id}", (q, s) -> {
            JsonObject body = Reply.envelope("failure", "The charge was not completed", 0);
            body.addProperty("error_message", "The charge was not completed");
            body.addProperty("is_premium", 0);
            body.add("data", new JsonArray());
            return Reply.json(body);
        });

        // Robi (VAS host) and the operator's number lookup: no subscription is ever taken.
        r.get("msisdn.example/getMSISDN", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.addProperty("msisdn", "8801811000000");
            return Reply.json(body);
        });
        // The VAS base ends in "/" and the paths begin with "/robi/..." (the doubled slash is folded).
        r.get("robi/plus/status", (q, s) -> Reply.json(robi("failure", null)));
        r.post("robi/app/premium/subscribe", (q, s) -> Reply.json(robi("failure", new JsonArray())));
        r.get("robi/app/new/unsubscribe", (q, s) -> Reply.json(robi("failure", new JsonArray())));
        r.get("robi/plus/user/history", (q, s) -> Reply.json(robi("success",
                Reply.toJson(s.where("robi_history", "user_id", q.get("user_id"))))));
        r.get("payment", PackageRoutes::notPaidPage);

        // OlWel partner: districts and the user's choice.
        r.get("api/partners/olwel/get/dist/{user_id}", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.addProperty("content_title_en", "Choose your district");
            body.addProperty("content_title_bn", "আপনার জেলা বেছে নিন");
            body.add("data", s.list("olwel_districts"));
            return Reply.json(body);
        });
        r.post("api/partners/olwel/set/user/info", (q, s) -> {
            if (q.blank("phone") || q.blank("area")) return Reply.json(Reply.envelope("failure", "Give phone and district", 0));
            JsonObject info = new JsonObject();
            for (String f : new String[] {"phone", "area", "lan", "user_id"}) info.addProperty(f, q.get(f));
            s.add("olwel_users", "id", info);
            return Reply.json(Reply.envelope("success", "Saved", 0));
        });

        // Scratch cards, recharge, invitation codes, histories.
        r.get("api/v1/apply-card/{code}/{user_id}", (q, s) -> {
            JsonObject body = Reply.envelope("failure", "This card could not be used", 0);
            return Reply.json(body);
        });
        r.get("api/v1/check-purchase-status/{user_id}", (q, s) ->
                Reply.json(Reply.envelope("failure", "You have no active recharge", 0)));
        r.get("api/v1/get-payment-history/{user_id}", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.add("data", Reply.toJson(s.where("recharge_history", "user_id", q.param("user_id"))));
            return Reply.json(body);
        });
        r.get("api/v1/premium/payment/history/{user_id}", (q, s) -> {
            JsonObject body = Reply.envelope("success", "Success", 0);
            body.add("data", Reply.toJson(s.where("premium_payment_history", "user_id", q.param("user_id"))));
            return Reply.json(body);
        });
        r.post("api/v1/receives/invitation", (q, s) -> {
            JsonObject body = Reply.envelope("failure", "Invitation code", 0);
            body.addProperty("reason", q.blank("received_code") ? "Give an invitation code" : "This invitation code is not valid");
            return Reply.json(body);
        });
        r.post("quiz_submission", (q, s) -> {
            s.add("quiz_submissions", "id", q.jsonObject());
            return Reply.ok();
        });
    }

    /** The plans in their groups; a package_id narrows them to that one. */
    private static Reply premiumPackages(Request q, Store s) {
        JsonArray groups = new JsonArray();
        for (String type : new String[] {"recommended", "bima"}) {
            JsonObject g = new JsonObject();
            g.addProperty("type", type);
            g.add("title", null);
            JsonArray packs = new JsonArray();
            for (JsonObject p : s.where("premium_packages", "group", type)) {
                if (q.blank("package_id") || q.get("package_id").equals(Store.text(p, "id"))) packs.add(p);
            }
            g.add("packages", packs);
            groups.add(g);
        }
        return Reply.ok(groups);
    }

    private static JsonObject robi(String status, com.google.gson.JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("msisdn", null);
        o.add("data", data);
        return o;
    }

    private static JsonObject terms() {
        JsonObject o = new JsonObject();
        o.addProperty("data", "The package is valid for its days from purchase. Payments are not refunded.");
        return o;
    }

    private static Reply notPaidPage(Request q, Store s) {
        return Reply.text("text/html; charset=utf-8", "<html><body><h1>Payment</h1><p>Payment was not completed.</p>"
                + "<a href=\"/" + q.path + "?status=failed&message=Payment+not+completed\">Back to the app</a></body></html>");
    }

    /**
     * A promo code from the seed is taken off the package's payable amount (video or plan), after its
     * own discount; discount_price is then all that is taken off the price. It is kept as applied.
     */
    private static Reply applyPromo(Request q, Store s) {
        JsonObject promo = s.find("promo_codes", "code", q.param("code").toUpperCase());
        // VideoPackageActivity sends no query (VideoSubscriptionPackageResponse: data is a list of
        // video packages); the Kotlin callers send user_id and device_id (data is ApplyPromoResponse).
        boolean older = q.param("device_id") == null;
        if (promo == null) {
            JsonObject body = Reply.envelope("failure", "This promo code is not valid", 0);
            body.addProperty("error_message", "This promo code is not valid");
            body.add("data", null);
            return Reply.json(body);
        }
        JsonArray list = new JsonArray();
        if (q.param("package_id") != null) {
            JsonObject pack = s.find("video_packages", "id", q.param("package_id"));
            if (pack == null) pack = s.find("premium_packages", "id", q.param("package_id"));
            if (pack == null) return Reply.json(Reply.envelope("failure", "No such package", 0));
            JsonObject discounted = Store.copy(pack);
            double price = Double.parseDouble(Store.text(pack, "price"));
            double pay = Math.max(0, Double.parseDouble(Store.text(pack, "payable_amount")) - promo.get("discount").getAsDouble());
            discounted.addProperty("discount_price", String.valueOf((int) (price - pay)));
            discounted.addProperty("payable_amount", String.valueOf((int) pay));
            list.add(discounted);
        }
        JsonObject applied = new JsonObject();
        applied.addProperty("user_id", q.param("user_id"));
        applied.addProperty("code", Store.text(promo, "code"));
        applied.addProperty("discount", promo.get("discount").getAsInt());
        applied.addProperty("message", Store.text(promo, "message"));
        applied.addProperty("expiry_time", Store.text(promo, "expiry_time"));
        s.add("applied_promos", "id", applied);
        if (older) {
            JsonObject body = Reply.envelope("success", Store.text(promo, "message"), 0);
            body.add("data", list);
            return Reply.json(body);
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", Store.text(promo, "message"));
        data.add("package", list);
        return Reply.ok(data);
    }

    /** The Moolah promo gateway: the package with its prices after the code's discount, taken off the plan's own price. */
    private static Reply applyMoolahPromo(Request q, Store s) {
        JsonObject promo = s.find("promo_codes", "code", q.get("code").toUpperCase());
        JsonObject pack = s.find("moolah_packages", "package_id", q.get("package_id"));
        if (promo == null || pack == null) {
            JsonObject body = Reply.envelope("failure", promo == null ? "This promo code is not valid" : "No such package", 0);
            body.add("data", null);
            return Reply.json(body);
        }
        JsonObject discounted = Store.copy(pack);
        double off = promo.get("discount").getAsDouble();
        for (var e : discounted.getAsJsonArray("price")) {
            JsonObject price = e.getAsJsonObject();
            double payable = price.get("payable_amount").getAsDouble();
            double saved = Math.min(payable, off);
            price.addProperty("discount", price.get("discount").getAsDouble() + saved);
            price.addProperty("payable_amount", payable - saved);
            price.addProperty("saved", saved);
        }
        JsonObject applied = new JsonObject();
        applied.addProperty("user_id", q.get("user_id"));
        applied.addProperty("code", Store.text(promo, "code"));
        applied.addProperty("discount", promo.get("discount").getAsInt());
        s.add("applied_promos", "id", applied);
        JsonArray list = new JsonArray();
        list.add(discounted);
        JsonObject body = Reply.envelope("success", Store.text(promo, "message"), 0);
        body.add("data", list);
        return Reply.json(body);
    }
}
