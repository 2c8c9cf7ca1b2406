package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the checkout reply. The screen sends this object back to the app's server as
 * the saved order, so data.data keeps the order exactly as the shop returned it.
 */
public class CheckOutResponseModel {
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
        private JsonObject data;

        public String getSuccess() {
            return success;
        }

        public JsonObject getData() {
            return data;
        }
    }
}
