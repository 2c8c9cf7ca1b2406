/*
 * Serializable response for quiz topics. It holds a status and an error code, points, block and
 * offer texts in bn and en, a total score as text, int block and time-remaining values, and a list
 * of topics, each with an id, an image and option names in en and bn.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizzesTopicPojo implements Serializable {

    public String status;
    public int error_code;

    public String quiz_points_content_bn;
    public String quiz_points_content_en;
    public int block_status;
    public String block_warning_bn;
    public String block_warning_en;
    public String total_score;
    public int is_time_remaining;
    public String quiz_offer_content_bn;
    public String quiz_offer_content_en;

    public ArrayList<ResponsesData> data;

    public class ResponsesData implements Serializable {
        public String id;
        public String quiz_category_image;
        public String option_name_en;
        public String option_name_bn;
    }
}
