/*
 * Gson reads one past order through the path getData().getData(): Data_ carries the order's ids,
 * its status and the money fields, and its OrderDetails holds the billing details plus the ordered
 * lines. Unlike the pre-check reply, every amount here is text and the fee is keyed delivery_fee,
 * so screens parse the amounts before any arithmetic. The classes only expose getters; all values
 * come from parsing.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one past order: its id and status, amounts, billing details and lines.
 */
public class SingleOrderHistoryResponseModel {
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Status of the reply as a whole; the order's own status is the separate field inside Data_.
     */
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
            @SerializedName("id")
            @Expose
            private String id;
            /**
             * id and order_id are separate keys, both kept as text; neither is worked out from the
             * other in this class.
             */
            @SerializedName("order_id")
            @Expose
            private String orderId;
            @SerializedName("status")
            @Expose
            private String status;
            /**
             * total, discount_value, delivery_fee and payable_value are strings, so a missing key
             * is null and a present one still needs parsing, e.g. "120.50" to 120.5.
             */
            @SerializedName("total")
            @Expose
            private String total;
            @SerializedName("discount_value")
            @Expose
            private String discountValue;
            @SerializedName("delivery_fee")
            @Expose
            private String deliveryFee;
            @SerializedName("payable_value")
            @Expose
            private String payableValue;
            @SerializedName("order_details")
            @Expose
            private OrderDetails orderDetails;

            public String getId() {
                return id;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getStatus() {
                return status;
            }

            public String getTotal() {
                return total;
            }

            public String getDiscountValue() {
                return discountValue;
            }

            public String getDeliveryFee() {
                return deliveryFee;
            }

            public String getPayableValue() {
                return payableValue;
            }

            public OrderDetails getOrderDetails() {
                return orderDetails;
            }
        }
    }

    public static class OrderDetails {
        @SerializedName("billing_name")
        @Expose
        private String billingName;
        @SerializedName("billing_mobile")
        @Expose
        private String billingMobile;
        @SerializedName("billing_email")
        @Expose
        private String billingEmail;
        @SerializedName("billing_district")
        @Expose
        private String billingDistrict;
        /**
         * Left untyped: the shop may send a name or something else here.
         */
        @SerializedName("billing_area")
        @Expose
        private Object billingArea;
        @SerializedName("billing_address")
        @Expose
        private String billingAddress;
        /**
         * Null when order_details omits products; a present but empty array gives an empty list.
         */
        @SerializedName("products")
        @Expose
        private List<Product> products;

        public String getBillingName() {
            return billingName;
        }

        public String getBillingMobile() {
            return billingMobile;
        }

        public String getBillingEmail() {
            return billingEmail;
        }

        public String getBillingDistrict() {
            return billingDistrict;
        }

        /**
         * Gson hands back whatever shape the key had: a String for JSON text, a Double for a
         * number, a map for an object, null when absent; check the type before treating it as
         * text.
         */
        public Object getBillingArea() {
            return billingArea;
        }

        public String getBillingAddress() {
            return billingAddress;
        }

        public List<Product> getProducts() {
            return products;
        }
    }

    /**
     * This order line keeps qty as a primitive int, so a line without qty reads as 0; subtotal
     * stays text like the other amounts here.
     */
    public static class Product {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("qty")
        @Expose
        private int qty;
        @SerializedName("subtotal")
        @Expose
        private String subtotal;

        public String getName() {
            return name;
        }

        public int getQty() {
            return qty;
        }

        public String getSubtotal() {
            return subtotal;
        }
    }
}
