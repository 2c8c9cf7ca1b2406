// Stand-in for GMS Analytics' ecommerce ProductAction (library not served here): the action (e.g.
// "purchase") and transaction fields of a hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    /** Read by HitBuilders when the product is added to a hit. */
    public final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("pa", action);
    }

    private ProductAction put(String key, Object value) {
        if (value != null) fields.put(key, String.valueOf(value));
        return this;
    }

    public ProductAction setTransactionId(String id) {
        return put("ti", id);
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return put("ta", affiliation);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("tr", revenue);
    }

    public ProductAction setTransactionTax(double tax) {
        return put("tt", tax);
    }

    public ProductAction setTransactionShipping(double shipping) {
        return put("ts", shipping);
    }
}
