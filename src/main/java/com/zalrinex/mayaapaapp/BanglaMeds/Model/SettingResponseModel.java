/*
 * Gson model for a settings response, made of a status string and a data object. The data holds
 * the delivery charge, the free-delivery amount, the minimum sale amount and the local and foreign
 * product discount percentages. Each field maps to the snake_case JSON key named in its
 * SerializedName, and a key missing from the JSON leaves the field null. Every value is kept as a
 * String, so callers must parse it before doing arithmetic.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingResponseModel {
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Because it is static, Gson can create it without an outer SettingResponseModel instance. All
     * five values stay as raw text, and none is checked to be a number.
     */
    public static class Data {
        @SerializedName("delivery_charge")
        @Expose
        private String deliveryCharge;
        @SerializedName("foreign_product_discount_percentage")
        @Expose
        private String foreignProductDiscountPercentage;
        @SerializedName("free_delivery_amount")
        @Expose
        private String freeDeliveryAmount;
        @SerializedName("local_product_discount_percentage")
        @Expose
        private String localProductDiscountPercentage;
        @SerializedName("minimum_sale_amount")
        @Expose
        private String minimumSaleAmount;

        public String getDeliveryCharge() {
            return deliveryCharge;
        }

        public String getForeignProductDiscountPercentage() {
            return foreignProductDiscountPercentage;
        }

        public String getFreeDeliveryAmount() {
            return freeDeliveryAmount;
        }

        public String getLocalProductDiscountPercentage() {
            return localProductDiscountPercentage;
        }

        public String getMinimumSaleAmount() {
            return minimumSaleAmount;
        }

        public void setDeliveryCharge(String deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }

        public void setForeignProductDiscountPercentage(String foreignProductDiscountPercentage) {
            this.foreignProductDiscountPercentage = foreignProductDiscountPercentage;
        }

        public void setFreeDeliveryAmount(String freeDeliveryAmount) {
            this.freeDeliveryAmount = freeDeliveryAmount;
        }

        public void setLocalProductDiscountPercentage(String localProductDiscountPercentage) {
            this.localProductDiscountPercentage = localProductDiscountPercentage;
        }

        public void setMinimumSaleAmount(String minimumSaleAmount) {
            this.minimumSaleAmount = minimumSaleAmount;
        }
    }
}
