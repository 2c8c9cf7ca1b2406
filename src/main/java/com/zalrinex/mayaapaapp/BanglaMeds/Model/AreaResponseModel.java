/*
 * Gson fills the fields from their JSON names. There are no setters, so values come only from
 * parsing, and a missing key leaves its field null.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the list of areas of one district: status, then data.data holding id and name pairs.
 */
public class AreaResponseModel {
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

    /**
     * The inner object wraps the list, so callers reach the areas with getData().getData().
     */
    public static class Data {
        @SerializedName("data")
        @Expose
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }

        /**
         * One area, with id and name kept as the strings sent.
         */
        public static class Datum {
            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("name")
            @Expose
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
