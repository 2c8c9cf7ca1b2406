/*
 * Quiz payload holding a score, a block state, paired _bn and _en warning texts, and a list of
 * questions, each with its options. It implements Serializable, so the whole tree can go through
 * Java serialization.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizzesPojo implements Serializable {
    public int total_score;
    public int block_status;
    public String warning_image;
    public String status;
    public String warning_bn;
    public String warning_en;
    public String warning_content_bn;
    public String warning_content_en;

    public String block_warning_bn;
    public String block_warning_en;
    public String block_warning_content_bn;
    public String block_warning_content_en;
    public ArrayList<ResponseData> data;

    /**
     * ResponseData and optionsResponse are non-static inner classes, so each instance keeps a
     * hidden reference to its enclosing object. Serializing one therefore also serializes that
     * outer object.
     */
    public class ResponseData implements Serializable {

        public String content_hints_bn;
        public String content_hints_en;
        public String point;
        public String quiz_content_id;
        public String quiz_question_bn;
        public String quiz_question_en;
        public String elaps_time_sec;
        public String difficulty_label;

        public ArrayList<optionsResponse> options;

        public class optionsResponse implements Serializable {
            public String option_id;
            public String option_content_bn;
            public String option_content_en;
            /**
             * The is_correct field is a String, so a correctness check compares text rather than a
             * boolean.
             */
            public String is_correct;
            public String content_answer_detail_bn;
            public String content_answer_detail_en;
        }


    }


}
