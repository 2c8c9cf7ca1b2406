/*
 * Holds one question with its answer, its tags, like and comment counts, and the answering
 * specialist's details, all as public fields. Most values, counts included, are strings;
 * has_prescription alone is a boolean.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class QuestionDetails {
    public String id;
    public String user_id;
    public String body;
    public String source;
    public String media_id;
    public String type;
    public ArrayList<TagsList> tags;
    public String spam_reason_en;
    public String spam_reason_bn;
    public String status;
    public String question_created_at;
    public String answer_body;
    public String answer_body_bn;
    public String answer_body_en;
    public String answer_created_at;
    public String answered_by;
    public String comment_count;
    public String is_liked;
    public String like_count;
    public String specialist_profile_picture;
    public String specialist_name;
    public String qualification;
    public String rating;
    public String specialist_id;
    public String city;
    public String country;
    public String is_prescription;
    /**
     * A primitive boolean, so it reads false when never set, while the string is_prescription
     * stays null.
     */
    public boolean has_prescription;


    /**
     * Non-static inner class, so creating one with new needs an enclosing QuestionDetails
     * instance.
     */
    public class TagsList{
        public String id;
        public String name_bn;
        public String name_en;
    }
}
