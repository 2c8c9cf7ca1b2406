/*
 * Holds one item of the personalized stream, with every value, counts and flags included, stored
 * as a string. Most fields are only read. is_liked and question_theme_type can be set, and
 * updateLike changes the like count locally so the shown number follows a tap without refetching.
 */
package com.zalrinex.mayaapaapp.models;

/**
 * One item of the old personalized stream: a question with its expert answer, or a dynamic card.
 * Every value arrives as text.
 */
public class ModelPersonalizeStream {
    private String action_text;
    private String active;
    private String activity_name;
    private String answer;
    private String article_id;
    private String card_id;
    private String card_type;
    private String city;
    private String comments;
    private String created_at;
    private String deleted_at;
    private String for_;
    private String fragment_name;
    private String image_url;
    private String is_liked;
    /**
     * Kept as text; updateLike parses it and writes it back as text.
     */
    private String likes;
    private String open_page;
    private String page_url;
    private String priority;
    private String qualification;
    private String question_body;
    private String question_id;
    private String question_theme_type;
    private String response_type;
    private String specialist_id;
    private String specialist_name;
    private String specialist_profile_picture;
    private String subtitle;
    private String tag_id;
    private String tag_name_bn;
    private String tag_name_en;
    private String time;
    private String title;
    private String type;
    private String update_type;
    private String updated_at;
    private String video_url;
    private String views;

    public String getAction_text() {
        return action_text;
    }

    public String getActive() {
        return active;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getAnswer() {
        return answer;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getFor_() {
        return for_;
    }

    public String getFragment_name() {
        return fragment_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_liked() {
        return is_liked;
    }

    public String getLikes() {
        return likes;
    }

    public String getOpen_page() {
        return open_page;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getPriority() {
        return priority;
    }

    public String getQualification() {
        return qualification;
    }

    public String getQuestion_body() {
        return question_body;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_theme_type() {
        return question_theme_type;
    }

    public String getResponse_type() {
        return response_type;
    }

    public String getSpecialist_id() {
        return specialist_id;
    }

    public String getSpecialist_name() {
        return specialist_name;
    }

    public String getSpecialist_profile_picture() {
        return specialist_profile_picture;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getTag_name_bn() {
        return tag_name_bn;
    }

    public String getTag_name_en() {
        return tag_name_en;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getViews() {
        return views;
    }

    /**
     * updateLike does not touch this flag, so a like toggle needs both calls.
     */
    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    public void setQuestion_theme_type(String question_theme_type) {
        this.question_theme_type = question_theme_type;
    }

    /** Counts the user's like in (true) or out (false) of the shown like count. */
    public void updateLike(boolean liked) {
        // Example: likes "7" gives "8" when liked and "6" when unliked.
        int count;
        try {
            count = Integer.parseInt(likes);
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Replaces the text each time, so repeated calls add up: two likes on "7" give "9".
        likes = String.valueOf(liked ? count + 1 : count - 1);
    }
}
