/*
 * Gson reads one page as status plus a Data wrapper whose own "data" key holds the items, so
 * screens reach them through getData().getData(). Each Datum is a flat set of strings: the sku
 * identifying the item, its name, company, type and price.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of the product list. Prices come as text and are parsed by the screens.
 */
public class ProductListResponseModel {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class Data {
        /**
         * Same key name as the outer field, one level deeper; if the page lacks it, the list is
         * null rather than empty.
         */
        @SerializedName("data")
        @Expose
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }

        public static class Datum {
            @SerializedName("sku")
            @Expose
            private String sku;
            @SerializedName("product_name")
            @Expose
            private String productName;
            @SerializedName("company_name")
            @Expose
            private String companyName;
            /**
             * May hold HTML; the list shows it through Html.fromHtml.
             */
            @SerializedName("type")
            @Expose
            private String type;
            /**
             * Because the price is text, a blank or malformed value surfaces only where a screen
             * parses it, not while Gson reads the page.
             */
            @SerializedName("price")
            @Expose
            private String price;

            public String getSku() {
                return sku;
            }

            public String getProductName() {
                return productName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getType() {
                return type;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
