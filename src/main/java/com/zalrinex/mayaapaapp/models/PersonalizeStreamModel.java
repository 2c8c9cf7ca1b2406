/*
 * Holds a stream of entries, each pairing a question and answer with specialist details, a tag
 * with _en and _bn names, and a list of dynamic cards. Every nested field is a string. The nested
 * classes are non-static, so each instance is tied to an enclosing instance.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class PersonalizeStreamModel {

    /**
     * This field is package-private and has no accessor, so only code in this package can read the
     * entries.
     */
    ArrayList<DataResponse> data;
    /**
     * A boolean here, while most other responses in this package keep status as a string.
     */
    public boolean status;

    public class DataResponse {
        public String a_created_at;
        public String answer;
        public String city;
        public String comments;
        public String designation;
        public ArrayList<DynamicCardDataResponse> dynamic_card_list;
        public String likes;
        public String location_id;
        public String q_created_at;
        public String qualification;
        public String question_id;
        public String specialist_id;
        public String specialist_name;
        public String specialist_profile_picture;
        public String tag_id;
        public String tag_name_bn;
        public String tag_name_en;
        public String type;

        /**
         * Each card holds its texts, activity and fragment names, urls, priority and status as
         * strings, so parse priority before sorting numerically.
         */
        public class DynamicCardDataResponse {
            public String action_text;
            public String activity_name;
            public String article_id;
            public String card_type;
            public String created_at;
            public String for_data;
            public String fragment_name;
            public String id;
            public String image_url;
            public String open_page;
            public String page_url;
            public String priority;
            public String question_id;
            public String status;
            public String subtitle;
            public String time;
            public String title;
            public String type;
            public String update_type;
        }
    }
}
