package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an order status change such as a cancel: status, then data.success as text
 * ("true" when it went through).
 */
public class OrderStatusResponseModel {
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

        public String getSuccess() {
            return success;
        }
    }
}
