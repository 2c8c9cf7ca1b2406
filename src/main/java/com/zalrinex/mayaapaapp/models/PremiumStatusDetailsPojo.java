/*
 * Wraps premium and non-premium tat strings, package names and id, expiry, left count, package
 * type, a free-package int and weekly question counts under status and error fields.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class PremiumStatusDetailsPojo {

    public String status;
    public ResponseData data;
    public String error_message;
    public int error_code;

    public class ResponseData {

        public String premium_tat;
        public String nonpremium_tat;
        public String asked_premium;
        public String package_name_en;
        public String package_name_bn;
        public int package_id;
        public int get_consultent_by;
        public String expiry_date;
        public String left_premium;
        public String package_type;
        public int free_package;
        public ArrayList<WeeklyQuestionData> weekly_question_count;

        /**
         * Each entry holds only an int week. Being non-static, it needs an enclosing ResponseData
         * to be created.
         */
        public class WeeklyQuestionData {

            public int week;
        }
    }
}
