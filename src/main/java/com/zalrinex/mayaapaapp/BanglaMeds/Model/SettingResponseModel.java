package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the settings response. A key missing from the JSON leaves its field null.
 */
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

        public void setDeliveryCharge(String str) {
            deliveryCharge = str;
        }

        public void setForeignProductDiscountPercentage(String str) {
            foreignProductDiscountPercentage = str;
        }

        public void setFreeDeliveryAmount(String str) {
            freeDeliveryAmount = str;
        }

        public void setLocalProductDiscountPercentage(String str) {
            localProductDiscountPercentage = str;
        }

        public void setMinimumSaleAmount(String str) {
            minimumSaleAmount = str;
        }
    }
}
