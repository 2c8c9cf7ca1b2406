/*
 * Carries a status, an error code, an error message and a list of follow-up entries. Each entry is
 * a static nested data object that holds ids, message text, expert name and picture, a seen flag
 * and a time, all as strings. The outer list has a getter but no setter, so after construction it
 * changes only by mutating the returned list itself.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class FollowupResponseModel {
    private String status;
    /**
     * The error code is a string here, while several other responses in this package hold it as an
     * int, so compare it as text.
     */
    private String error_code;
    private String error_message;
    /**
     * The field and its element type share the name data, and Java tells them apart by position,
     * so List<data> names the nested class.
     */
    private List<data> data;

    public FollowupResponseModel() {
    }

    public FollowupResponseModel(String status, String error_code, String error_message, List<data> data) {
        this.status = status;
        this.error_code = error_code;
        this.error_message = error_message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<data> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FollowupResponseModel{" +
                "status='" + status + '\'' +
                ", error_code='" + error_code + '\'' +
                ", error_message='" + error_message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Being static, entries can be built without an outer FollowupResponseModel. It has only the
     * seven-argument constructor and no no-arg one.
     */
    public static class data {
        private String followup_id;
        private String question_id;
        private String followup_message;
        private String expert_name;
        private String expert_profile_pic;
        /**
         * The seen flag is a string, not a boolean, so any check must compare text.
         */
        private String is_seen;
        /**
         * The time is kept as raw text, so parse it before ordering or comparing entries.
         */
        private String followup_time;

        /**
         * Arguments follow field order: follow-up id, question id, message, expert name, picture,
         * seen flag, time. All are strings, so swapping two of them compiles without error.
         */
        public data(String followup_id, String question_id, String followup_message, String expert_name, String expert_profile_pic, String is_seen, String followup_time) {
            this.followup_id = followup_id;
            this.question_id = question_id;
            this.followup_message = followup_message;
            this.expert_name = expert_name;
            this.expert_profile_pic = expert_profile_pic;
            this.is_seen = is_seen;
            this.followup_time = followup_time;
        }

        public String getFollowup_id() {
            return followup_id;
        }

        public void setFollowup_id(String followup_id) {
            this.followup_id = followup_id;
        }

        public String getFollowup_message() {
            return followup_message;
        }

        public void setFollowup_message(String followup_message) {
            this.followup_message = followup_message;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public String getExpert_profile_pic() {
            return expert_profile_pic;
        }

        public void setExpert_profile_pic(String expert_profile_pic) {
            this.expert_profile_pic = expert_profile_pic;
        }

        public String getIs_seen() {
            return is_seen;
        }

        public void setIs_seen(String is_seen) {
            this.is_seen = is_seen;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getFollowup_time() {
            return followup_time;
        }

        public void setFollowup_time(String followup_time) {
            this.followup_time = followup_time;
        }

        /**
         * Prints with the label Data rather than the class's own name.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "followup_id='" + followup_id + '\'' +
                    ", question_id='" + question_id + '\'' +
                    ", followup_message='" + followup_message + '\'' +
                    ", expert_name='" + expert_name + '\'' +
                    ", expert_profile_pic='" + expert_profile_pic + '\'' +
                    ", is_seen='" + is_seen + '\'' +
                    ", followup_time='" + followup_time + '\'' +
                    '}';
        }
    }
}
