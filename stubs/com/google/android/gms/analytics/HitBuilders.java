// Stand-in for GMS Analytics' HitBuilders (library not served here): build the parameter map of a
// hit (event, screen view, app view), with campaign, product and product-action fields.
package com.google.android.gms.analytics;

import android.net.Uri;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    private HitBuilders() {
    }

    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();
        private int productCount;

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        /**
         * Package-private here, while the library's set is public.
         */
        T set(String key, String value) {
            if (value != null) params.put(key, value);
            return self();
        }

        public T setAll(Map<String, String> values) {
            for (Map.Entry<String, String> value : values.entrySet()) set(value.getKey(), value.getValue());
            return self();
        }

        /** Takes the utm_* and gclid parameters of the URL, or of its "referrer" parameter, as campaign fields. */
        public T setCampaignParamsFromUrl(String url) {
            Uri uri = Uri.parse(url);
            String referrer = uri.getQueryParameter("referrer");
            Uri referrerUri = Uri.parse("?" + (referrer == null ? "" : referrer));
            String[][] names = {{"utm_campaign", "&cn"}, {"utm_source", "&cs"}, {"utm_medium", "&cm"},
                    {"utm_term", "&ck"}, {"utm_content", "&cc"}, {"gclid", "&gclid"}};
            for (String[] name : names) {
                String value = referrerUri.getQueryParameter(name[0]);
                set(name[1], value != null ? value : uri.getQueryParameter(name[0]));
            }
            return self();
        }

        public T addProduct(Product product) {
            productCount++;
            for (Map.Entry<String, String> field : product.fields.entrySet()) {
                set("&pr" + productCount + field.getKey(), field.getValue());
            }
            return self();
        }

        public T setProductAction(ProductAction action) {
            for (Map.Entry<String, String> field : action.fields.entrySet()) {
                set("&" + field.getKey(), field.getValue());
            }
            return self();
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
        public AppViewBuilder() {
            set("&t", "screenview");
        }
    }
}
