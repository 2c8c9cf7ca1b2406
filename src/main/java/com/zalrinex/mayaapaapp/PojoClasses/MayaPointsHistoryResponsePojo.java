/*
 * Gson-mapped response for a points history, holding a status, a total kept as text and a list of
 * entries. Each entry is a transaction with its points, action type, source and subtitles in en
 * and bn. @SerializedName binds each field to a JSON key, so a Java name such as transactionsId
 * can differ from its key. @Expose only takes effect when the Gson instance is built to exclude
 * fields that lack it.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MayaPointsHistoryResponsePojo implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Only a JSON key spelled exactly tatal_points fills this field, and the getter and setter
     * keep that same spelling.
     */
    @SerializedName("tatal_points")
    @Expose
    private String tatal_points;
    /**
     * The field starts as null and stays null when the JSON has no data key, so callers of getData
     * must handle null as well as an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTatal_points() {
        return tatal_points;
    }

    public void setTatal_points(String tatal_points) {
        this.tatal_points = tatal_points;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One history row. Its numeric fields are boxed Integers, so a missing or null JSON value
     * leaves them null, and unboxing such a value throws a NullPointerException.
     */
    public static class Datum implements Serializable {

        @SerializedName("transactions_id")
        @Expose
        private Integer transactionsId;
        /**
         * This key ends with a space, so only a JSON name with that same trailing space fills
         * transactionsType.
         */
        @SerializedName("transactions_type ")
        @Expose
        private String transactionsType;
        @SerializedName("point")
        @Expose
        private Integer point;
        @SerializedName("action_type")
        @Expose
        private String actionType;
        @SerializedName("source_id")
        @Expose
        private Integer sourceId;
        /**
         * The expiry time is kept as raw text, with no parsing or time zone handling in this
         * class.
         */
        @SerializedName("source_expiry_time")
        @Expose
        private String sourceExpiryTime;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("sub_title_en")
        @Expose
        private String subTitleEn;
        @SerializedName("sub_title_bn")
        @Expose
        private String subTitleBn;

        public Integer getTransactionsId() {
            return transactionsId;
        }

        public void setTransactionsId(Integer transactionsId) {
            this.transactionsId = transactionsId;
        }

        public String getTransactionsType() {
            return transactionsType;
        }

        public void setTransactionsType(String transactionsType) {
            this.transactionsType = transactionsType;
        }

        public Integer getPoint() {
            return point;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public Integer getSourceId() {
            return sourceId;
        }

        public void setSourceId(Integer sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceExpiryTime() {
            return sourceExpiryTime;
        }

        public void setSourceExpiryTime(String sourceExpiryTime) {
            this.sourceExpiryTime = sourceExpiryTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitleEn() {
            return subTitleEn;
        }

        public void setSubTitleEn(String subTitleEn) {
            this.subTitleEn = subTitleEn;
        }

        public String getSubTitleBn() {
            return subTitleBn;
        }

        public void setSubTitleBn(String subTitleBn) {
            this.subTitleBn = subTitleBn;
        }

    }

}
