/*
 * Maps a search reply from JSON: a list of items under "data", each with a body and an id, plus a
 * status string; the getters turn null into empty values.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchQuestionResponse {
    @SerializedName("data")
    @Expose
    private List<SearchItem> items;
    @SerializedName("status")
    @Expose
    private String status;

    public List<SearchItem> getItems() {
        // When the "data" key is missing, each call returns a new empty list, so items added to it
        // are not kept in this response.
        return items == null ? new ArrayList<>() : items;
    }

    public void setItems(List<SearchItem> items) {
        this.items = items;
    }

    public String getStatus() {
        // A missing status reads as "", so callers can compare it without a null check.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Both values are Strings, the id included; each getter returns null when its key was absent.
     */
    public static class SearchItem{
        @SerializedName("body")
        @Expose
        private String body;
        @SerializedName("id")
        @Expose
        private String id;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
