// Stand-in for the app's server (not rebuilt here): the routes of medicine ordering, prescriptions and BanglaMeds.
// The medicine-ordering gateway and the BanglaMeds partner hosts reach this server with their host
// name as the first path segments (ConfigUrl.hostOnServer). Orders are cash on delivery; nothing
// is charged.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class MedicineRoutes {
    private MedicineRoutes() {}

    static final String OP = "api-gw-med-prod.health-service.example/api/v1/medicine-orders/";
    /** Orders below this amount get the minimum-amount message from calculate-order. */
    static final double MINIMUM_ORDER = 50;
    /** The delivery methods calculate-order offers: id, title, fee. */
    static final String[][] DELIVERY_METHODS = {{"1", "Regular delivery", "50"}, {"2", "Express delivery", "100"}};
    /** Orders' created_at, in the form the BanglaMeds history (MedicineListAdapter) reads. */
    static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Router r) {
        r.get("v5/app/order-medicine/get/locations", (q, s) -> Reply.ok(s.list("medicine_locations")));
        r.get(OP + "get/pharmacies", (q, s) -> Reply.ok(s.list("medicine_pharmacies")));
        r.get(OP + "op/search", (q, s) -> {
            String name = q.get("name").toLowerCase(Locale.ROOT);
            JsonObject o = new JsonObject();
            o.add("item_data", array(s.filter("medicine_items", m -> name.isEmpty()
                    || name.equals(Store.text(m, "item_type"))
                    || Store.text(m, "item_name").toLowerCase(Locale.ROOT).contains(name))));
            return Reply.ok(o);
        });
        r.get(OP + "op/item/{id}", (q, s) -> {
            JsonObject m = s.find("medicine_items", "item_id", q.get("id"));
            return m == null ? Reply.error(404, "No such medicine") : Reply.ok(details(m));
        });
        r.post(OP + "op/calculate-order", (q, s) -> {
            if (q.blank("order_data")) return Reply.error(400, "order_data is required");
            Double fee = deliveryFee(q.get("delievery_method_id"));
            if (fee == null) return Reply.error(400, "No such delivery method");
            double amount = amount(s, JsonParser.parseString(q.get("order_data")).getAsJsonArray());
            JsonObject d = new JsonObject();
            d.addProperty("amount", amount);
            d.addProperty("delievery_fee", fee);
            d.addProperty("discount", 0.0);
            d.addProperty("grand_total", amount + fee);
            d.add("order_data", JsonParser.parseString(q.get("order_data")));
            d.add("delievery_methods", deliveryMethods());
            d.addProperty("is_courier_delievery", false);
            d.add("sealbox", new JsonObject());
            JsonObject o = Reply.envelope("success", "Success", 0);
            o.add("data", d);
            if (amount < MINIMUM_ORDER) o.addProperty("error_message", "Minimum order amount is " + (int) MINIMUM_ORDER + " BDT");
            return Reply.json(o);
        });
        r.post(OP + "op/create-order", (q, s) -> {
            if (q.blank("order_data") || q.blank("name") || q.blank("mobile") || q.blank("address")) {
                return Reply.error(400, "Name, mobile and address are required");
            }
            JsonObject pharma = s.find("medicine_pharmacies", "id", q.get("pharma_id"));
            if (pharma == null) return Reply.error(404, "No such pharmacy");
            Double fee = deliveryFee(q.get("delivery_option"));
            if (fee == null) return Reply.error(400, "No such delivery option");
            JsonArray lines = JsonParser.parseString(q.get("order_data")).getAsJsonArray();
            double amount = amount(s, lines);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", q.get("user_id"));
            o.addProperty("pharma_id", q.get("pharma_id"));
            o.addProperty("status", "pending");
            o.addProperty("created_at", Store.now().format(CREATED_AT));
            o.addProperty("pharma_name", Store.text(pharma, "name"));
            o.addProperty("icon", Store.text(pharma, "icon_url"));
            o.addProperty("user_name", q.get("name"));
            o.addProperty("user_mobile", q.get("mobile"));
            o.addProperty("delivery_address", q.get("address"));
            o.addProperty("prescription_id", q.get("prescription_id"));
            o.addProperty("amount", amount);
            o.addProperty("delivery_fee", fee);
            o.addProperty("discount", 0.0);
            o.addProperty("grand_total", amount + fee);
            o.addProperty("tax", 0.0);
            o.addProperty("payment", q.get("payment_method"));
            o.addProperty("delivery_type", "2".equals(q.get("delivery_option")) ? "Express" : "Regular");
            o.add("medicines", medicines(s, lines));
            s.add("medicine_orders", "id", o);
            o.addProperty("vendor_order_ref", "OP-" + (1000 + o.get("id").getAsInt()));
            o.addProperty("vendor_order_id", Store.text(o, "vendor_order_ref"));
            JsonObject d = new JsonObject();
            d.addProperty("order_id", Store.text(o, "id"));
            d.addProperty("user_id", q.get("user_id"));
            d.addProperty("order_status", 0);
            d.addProperty("order_ref", Store.text(o, "vendor_order_ref"));
            d.addProperty("amount", amount);
            d.addProperty("delievery_fee", fee);
            d.addProperty("grand_total", amount + fee);
            d.addProperty("date_created", Store.text(o, "created_at"));
            d.addProperty("payment_method", q.get("payment_method"));
            d.addProperty("prescription_id", q.get("prescription_id"));
            return Reply.ok(d);
        });
        r.get(OP + "op/get-orders/{user_id}", (q, s) -> Reply.ok(array(s.filter("medicine_orders",
                o -> q.get("user_id").equals(Store.text(o, "user_id"))
                        && (q.blank("status") || q.get("status").equals(Store.text(o, "status")))))));
        r.get(OP + "op/get-order/{id}", (q, s) -> {
            JsonObject o = s.find("medicine_orders", "id", q.get("id"));
            return o == null ? Reply.error(404, "No such order") : Reply.ok(o);
        });
        r.post(OP + "op/cancel-order/{id}", (q, s) -> {
            JsonObject o = s.find("medicine_orders", "id", q.get("id"));
            if (o == null) return Reply.error(404, "No such order");
            o.addProperty("status", "cancelled");
            return Reply.ok();
        });
        r.get(OP + "op/prescriptions/{user_id}", (q, s) -> Reply.ok(prescriptions(s, q.get("user_id"))));
        r.post(OP + "op/upload/prescrptions", (q, s) -> {
            String file = q.files.get("files");
            if (q.blank("user_id") || file == null) return Reply.error(400, "A prescription file is required");
            JsonObject p = new JsonObject();
            p.addProperty("user_id", q.get("user_id"));
            p.addProperty("endpoint", "https://img.example/rx/" + file);
            p.addProperty("type", file.substring(Math.max(0, file.lastIndexOf('.'))));
            p.addProperty("prescription_type", "uploaded");
            p.addProperty("is_deleteable", true);
            p.addProperty("view", "https://img.example/rx/" + file);
            s.add("medicine_prescriptions", "prescription_id", p);
            return Reply.ok(prescriptions(s, q.get("user_id")));
        });
        r.post(OP + "op/prescription/delete/{id}", (q, s) -> {
            JsonObject p = s.find("medicine_prescriptions", "prescription_id", q.get("id"));
            if (p == null) return Reply.error(404, "No such prescription");
            s.remove("medicine_prescriptions", "prescription_id", q.get("id"));
            return Reply.ok(prescriptions(s, Store.text(p, "user_id")));
        });
        r.post(OP + "op/upload/prescrptions/op_side", (q, s) -> {
            JsonArray urls = q.jsonObject().getAsJsonArray("file_urls");
            if (urls == null || urls.isEmpty()) return Reply.error(400, "file_urls is required");
            JsonObject p = s.add("medicine_order_prescriptions", "prescription_id", q.jsonObject());
            JsonObject d = new JsonObject();
            d.addProperty("prescription_id", Store.text(p, "prescription_id"));
            return Reply.ok(d);
        });
        r.get("v5/app/user-prescriptions/{user_id}", (q, s) ->
                Reply.ok(array(s.where("medicine_prescription_archive", "user_id", q.get("user_id")))));
        r.get("v2/app/arogga/get-address/{user_id}", (q, s) ->
                Reply.ok(array(s.where("medicine_addresses", "user_id", q.get("user_id")))));
        r.post("v2/app/arogga/save-address", (q, s) -> {
            if (q.blank("user_id") || q.blank("home_address")) return Reply.error(400, "An address is required");
            JsonObject a = q.jsonObject();
            a.addProperty("id", String.valueOf(s.nextId("medicine_addresses", "id")));
            s.add("medicine_addresses", "id", a);
            return Reply.ok();
        });
        r.delete("v1/app/arogga/delete-address/{id}", (q, s) -> s.remove("medicine_addresses", "id", q.get("id"))
                ? Reply.ok() : Reply.error(404, "No such address"));
        r.post("api/v2/store/phone", (q, s) -> {
            if (q.blank("user_id") || q.blank("phone")) return Reply.error(400, "A phone number is required");
            JsonObject p = new JsonObject();
            p.addProperty("user_id", q.get("user_id"));
            p.addProperty("phone", q.get("phone"));
            s.list("prescription_phone_numbers").add(p);
            return Reply.ok();
        });
        registerBanglaMeds(r);
    }

    private static void registerBanglaMeds(Router r) {
        r.get("api/v1/banglameds/settings", (q, s) -> Reply.ok(s.doc("banglameds_settings")));
        r.get("api/v1/banglameds/districts", (q, s) -> Reply.ok(paged(s.list("banglameds_districts"))));
        r.get("api/v1/banglameds/areas", (q, s) -> Reply.ok(paged(array(s.where("banglameds_areas", "district_id", q.get("AreaCode"))))));
        r.get("api/v1/banglameds/productlist", (q, s) -> {
            String name = q.get("name").toLowerCase(Locale.ROOT);
            return Reply.ok(paged(array(s.filter("banglameds_products",
                    p -> Store.text(p, "product_name").toLowerCase(Locale.ROOT).contains(name)))));
        });
        r.post("api/v1/banglameds/orderprecheck", (q, s) -> {
            JsonObject d = priced(s, q.jsonObject());
            return d == null ? Reply.error(400, "Products are required") : Reply.ok(partner(d));
        });
        r.post("api/v1/banglameds/customcheckout", (q, s) -> {
            JsonObject body = q.jsonObject();
            JsonObject d = priced(s, body);
            if (d == null || q.blank("billing_name") || q.blank("billing_mobile")) {
                return Reply.error(400, "Billing details and products are required");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", "BM-" + (1000 + s.nextId("banglameds_orders", "order_id")));
            o.addProperty("status", "pending");
            for (String f : new String[] {"total", "discount_value", "payable_value"}) o.addProperty(f, d.get(f).getAsString());
            o.addProperty("delivery_fee", d.get("shipping_cost").getAsString());
            JsonObject details = body.deepCopy();
            details.add("products", d.get("products"));
            o.add("order_details", details);
            return Reply.ok(partner(o));
        });
        r.post("app-backend.example/appapi/api/partners/banglameds/save_order/{user_id}", (q, s) -> {
            JsonObject data = q.jsonObject().getAsJsonObject("data");
            if (data == null || !data.has("data")) return Reply.error(400, "The checkout answer is required");
            JsonObject o = data.getAsJsonObject("data").deepCopy();
            o.addProperty("user_id", q.get("user_id"));
            o.addProperty("created_at", Store.now().format(CREATED_AT));
            s.add("banglameds_orders", "order_id", o);
            return Reply.ok();
        });
        r.get("app.example/api/partners/pharmacy/orderlist", (q, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("banglameds_orders", "user_id", q.get("user_id"))) {
                JsonObject inner = new JsonObject();
                inner.addProperty("id", Store.text(o, "id"));
                inner.addProperty("status", Store.text(o, "status"));
                inner.add("order_details", o.get("order_details"));
                JsonObject row = new JsonObject();
                row.add("order_id", o.get("order_id"));
                row.addProperty("created_at", Store.text(o, "created_at"));
                row.add("order_details", inner);
                out.add(row);
            }
            return Reply.ok(out);
        });
        r.get("api/v1/banglameds/order", (q, s) -> {
            JsonObject o = s.find("banglameds_orders", "id", q.get("OrderCode"));
            return o == null ? Reply.error(404, "No such order") : Reply.ok(partner(o));
        });
        r.post("api/v1/banglameds/ordercancel", (q, s) -> {
            JsonObject o = s.find("banglameds_orders", "id", q.get("order_id"));
            if (o == null) return Reply.error(404, "No such order");
            o.addProperty("status", "cancel");
            JsonObject d = new JsonObject();
            d.addProperty("success", "true"); // OrderHistoryActivity compares it case-sensitively
            return Reply.ok(d);
        });
        Router.Handler status = (q, s) -> {
            JsonObject o = s.find("banglameds_orders", "order_id", q.get("order_id"));
            if (o == null) o = s.find("banglameds_orders", "id", q.get("order_id"));
            if (o == null || q.blank("status")) return Reply.error(404, "No such order");
            o.addProperty("status", q.get("status"));
            return Reply.ok();
        };
        r.post("app.example/api/partners/pharmacy/change_order_status", status);
        r.post("app-backend.example/appapi/api/partners/banglameds/change_order_status", status);
        r.post("aster.example/asterapi/api/partners/banglameds/save_bmeds_prescription", (q, s) -> {
            String file = q.files.get("image");
            if (file == null) file = q.files.isEmpty() ? null : q.files.values().iterator().next();
            if (file == null) return Reply.error(400, "A prescription file is required");
            JsonObject o = new JsonObject();
            o.addProperty("img_url", "https://img.example/rx/" + file);
            s.list("banglameds_prescriptions").add(o);
            return Reply.json(o);
        });
    }

    /** The pre-check sums of the products sent ({sku, qty}); null when none is known. */
    private static JsonObject priced(Store s, JsonObject body) {
        JsonArray products = body.getAsJsonArray("products");
        if (products == null || products.isEmpty()) return null;
        JsonArray out = new JsonArray();
        double total = 0;
        for (JsonElement e : products) {
            JsonObject p = s.find("banglameds_products", "sku", Store.text(e.getAsJsonObject(), "sku"));
            if (p == null) return null;
            int qty = Integer.parseInt(Store.text(e.getAsJsonObject(), "qty"));
            double sub = qty * Double.parseDouble(Store.text(p, "price"));
            JsonObject line = new JsonObject();
            line.addProperty("sku", Store.text(p, "sku"));
            line.addProperty("name", Store.text(p, "product_name"));
            line.addProperty("qty", String.valueOf(qty));
            line.addProperty("subtotal", sub);
            out.add(line);
            total += sub;
        }
        double shipping = Double.parseDouble(Store.text(s.doc("banglameds_settings"), "delivery_charge"));
        JsonObject d = new JsonObject();
        d.add("products", out);
        d.addProperty("total", total);
        d.addProperty("discount_value", 0.0);
        d.addProperty("shipping_cost", shipping);
        d.addProperty("payable_value", total + shipping);
        return d;
    }

    /** BanglaMeds' inner envelope: {success: "True", data}. */
    private static JsonObject partner(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "True");
        o.add("data", data);
        return o;
    }

    private static JsonObject paged(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private static JsonArray array(java.util.List<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }

    private static JsonArray prescriptions(Store s, String userId) {
        return array(s.where("medicine_prescriptions", "user_id", userId));
    }

    /** The sum of the order lines sent ({item_id, item_data: [{qty}]}) at the items' prices. */
    private static double amount(Store s, JsonArray lines) {
        double sum = 0;
        for (JsonElement e : medicines(s, lines)) {
            JsonObject m = e.getAsJsonObject();
            sum += m.get("price").getAsDouble() * m.get("qty").getAsInt();
        }
        return sum;
    }

    private static JsonArray medicines(Store s, JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject m = s.find("medicine_items", "item_id", Store.text(line, "item_id"));
            if (m == null) continue;
            int qty = 0;
            for (JsonElement d : line.getAsJsonArray("item_data")) qty += d.getAsJsonObject().get("qty").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("item_name", Store.text(m, "item_name"));
            o.addProperty("qty", qty);
            o.add("price", m.get("sell_price"));
            out.add(o);
        }
        return out;
    }

    /** The fee of the delivery method with this id; null when there is none. */
    private static Double deliveryFee(String id) {
        for (String[] m : DELIVERY_METHODS) if (m[0].equals(id)) return Double.parseDouble(m[2]);
        return null;
    }

    private static JsonArray deliveryMethods() {
        JsonArray a = new JsonArray();
        for (String[] m : DELIVERY_METHODS) {
            JsonObject o = new JsonObject();
            o.addProperty("delievery_method_type", Integer.parseInt(m[0]));
            o.addProperty("is_active", true);
            o.addProperty("delievery_method_id", Integer.parseInt(m[0]));
            o.addProperty("delievery_fee", Double.parseDouble(m[2]));
            o.addProperty("title", m[1]);
            o.addProperty("message", "Cash on delivery");
            o.addProperty("serial_no", Integer.parseInt(m[0]));
            a.add(o);
        }
        return a;
    }

    /** MedicineDetails from a search item. */
    private static JsonObject details(JsonObject m) {
        JsonObject d = new JsonObject();
        JsonArray generic = new JsonArray();
        generic.add(Store.text(m, "generic_or_category_name"));
        d.add("generic_name", generic);
        d.addProperty("manufacturers", Store.text(m, "manufacturer_name"));
        d.add("images", m.get("images"));
        JsonObject inv = new JsonObject();
        inv.addProperty("variation_option_name", Store.text(m, "unit"));
        inv.add("item_variation_option_id", m.get("item_variation_option_id"));
        inv.addProperty("regular_price", Double.parseDouble(Store.text(m, "regular_price")));
        inv.add("price", m.get("sell_price"));
        inv.addProperty("discount", 0.0);
        inv.addProperty("qty", 0);
        JsonArray inventory = new JsonArray();
        inventory.add(inv);
        d.add("inventory", inventory);
        d.addProperty("description", Store.text(m, "description"));
        d.addProperty("sku_type", Store.text(m, "sku_type"));
        d.addProperty("item_type", Store.text(m, "item_type"));
        d.addProperty("_id", Store.text(m, "item_id"));
        d.addProperty("item_id", Store.text(m, "item_id"));
        d.addProperty("item_name", Store.text(m, "item_name"));
        d.add("is_prescription_required", m.get("is_prescription_required"));
        d.addProperty("is_available", true);
        return d;
    }
}
