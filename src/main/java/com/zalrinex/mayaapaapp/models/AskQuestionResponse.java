/*
 * Carries the server's answer to a posted question: the status and the saved question, each mapped
 * by Gson from its SerializedName key.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an asked question: the status and the question as saved.
 */
public class AskQuestionResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The saved question; its id, media id and creation time all arrive as strings.
     */
    public static class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("body")
        private String body;
        @SerializedName("media_id")
        private String media_id;
        @SerializedName("created_at")
        private String created_at;

        public String getId() {
            return id;
        }

        public String getBody() {
            return body;
        }

        public String getMedia_id() {
            return media_id;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
