/*
 * Gson fills this reply in two levels: the outer object carries status and a Data, whose success
 * flag is text and whose inner Data_ holds the product lines and the order's money totals, so
 * callers reach the lines through getData().getData().getProducts(). Every field carries @Expose
 * as well as @SerializedName, so it is read even by a Gson built to skip unexposed fields. Only
 * getters are given; every value comes from parsing.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the pre-check reply: the shop's priced lines and totals for an order request.
 */
public class OrderPreCheckResponseModel {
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
        @SerializedName("success")
        @Expose
        private String success;
        @SerializedName("data")
        @Expose
        private Data_ data;

        public String getSuccess() {
            return success;
        }

        public Data_ getData() {
            return data;
        }

        public static class Data_ {
            @SerializedName("products")
            @Expose
            private List<Product> products;
            @SerializedName("total")
            @Expose
            private Double total;
            @SerializedName("discount_value")
            @Expose
            private Double discountValue;
            @SerializedName("shipping_cost")
            @Expose
            private Double shippingCost;
            @SerializedName("payable_value")
            @Expose
            private Double payableValue;

            public List<Product> getProducts() {
                return products;
            }

            public Double getTotal() {
                return total;
            }

            public Double getDiscountValue() {
                return discountValue;
            }

            public Double getShippingCost() {
                return shippingCost;
            }

            public Double getPayableValue() {
                return payableValue;
            }
        }
    }

    /**
     * Separate from OrderRequestModel.Product: here qty stays text while subtotal is already a
     * number.
     */
    public static class Product {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("qty")
        @Expose
        private String qty;
        @SerializedName("subtotal")
        @Expose
        private Double subtotal;

        public String getName() {
            return name;
        }

        public String getQty() {
            return qty;
        }

        public Double getSubtotal() {
            return subtotal;
        }
    }
}
