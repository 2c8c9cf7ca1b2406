/*
 * Feed item holder in which ids, counts, location and flags such as is_liked and is_premium are
 * strings, question_theme_type is an int, and tags is a list of QuestionTag.
 */
package com.zalrinex.mayaapaapp.models;

import com.zalrinex.mayaapaapp.data.model.QuestionTag;

import java.util.List;

public class QuestionStreamData {
    public String id;
    public String user_id;
    public String question_created_at;
    public String source;
    public String type;
    public int question_theme_type;
    public String body;
    public String media_id;
    public String is_liked;
    public String status;
    public String country;
    public String city;
    public String is_premium;
    public String like_count;
    public String comment_count;
    public List<QuestionTag> tags;
}
