/*
 * Wraps a status, an int error code and a nested data object with points, counts, badge name, type
 * and follow-ups as strings.
 */
package com.zalrinex.mayaapaapp.models;

public class LastQuestionStatusPojo {

    public String status;
    public data data;
    public int error_code;

    public class data {
        public String total_points;
        public String total;
        public String pending;
        public String user_current_badge_name;
        public String type;
        public String follow_ups;
    }
}
