/*
 * Gson maps three nested levels: the top-level list of Datum, each holding an OrderDetails from
 * the shop, whose own order_details holds the products. The JSON key order_details appears at two
 * levels, so two classes map it. Missing keys leave fields null.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's saved pharmacy orders. Each entry holds the app's order id and the
 * shop's order record (id, status and, one level further, its lines).
 */
public class OrderListResponseModel {
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Datum> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class Datum {
        /**
         * The app's order id is an int while the shop's id in OrderDetails is a string; a missing
         * order_id reads as 0.
         */
        @SerializedName("order_id")
        @Expose
        private int orderId;
        /**
         * Kept as the raw string sent, not parsed into a date.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("order_details")
        @Expose
        private OrderDetails orderDetails;

        public int getOrderId() {
            return orderId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public OrderDetails getOrderDetails() {
            return orderDetails;
        }
    }

    public static class OrderDetails {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * The second order_details level: getOrderDetails().getOrderDetails().getProducts()
         * reaches the order lines.
         */
        @SerializedName("order_details")
        @Expose
        private OrderDetails_ orderDetails;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public OrderDetails_ getOrderDetails() {
            return orderDetails;
        }
    }

    public static class OrderDetails_ {
        @SerializedName("products")
        @Expose
        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }
    }

    public static class Product {
        /**
         * The quantity comes as a string, so a caller must parse it before counting.
         */
        @SerializedName("qty")
        @Expose
        private String qty;

        public String getQty() {
            return qty;
        }
    }
}
