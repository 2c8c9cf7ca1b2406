/*
 * Defines a Room entity stored in the card_and_push table, one row per record keyed by a string id
 * that the caller supplies. Three constructors fill different subsets of the 39 fields: the first
 * sets the 26 card fields from id to deleted_at, the second sets those plus 13 notification and
 * promo fields, and the third sets only the 18 fields used for a push. Each private field has a
 * getter and setter pair, which Room uses to read and write the columns. toString prints all 39
 * fields.
 */
package com.zalrinex.mayaapaapp.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room maps each field of this class to a column of card_and_push named after the field, so
 * renaming or adding a field changes the table schema and needs a database migration.
 */
@Entity(tableName = "card_and_push")


public class PushAndCardModel {

    @NonNull
    @PrimaryKey(autoGenerate = false)
    private String id;
    /**
     * user_id is text here, while question_id and article_id below are ints.
     */
    private String user_id;
    /**
     * The int columns card_id, priority, question_id, article_id, open_page, for_ and tag_id are
     * primitives, so an unset value reads back as 0 and cannot be told apart from a real 0.
     */
    private int card_id;
    private String title;
    private String subtitle;
    private String action_text;
    private String type;
    private String card_type;
    /**
     * active is stored as a string, not a boolean, so any test on it must compare text.
     */
    private String active;
    private int priority;
    private int question_id;
    private int article_id;
    private String activity_name;
    private String fragment_name;
    /**
     * image_url, page_url and video_url are plain strings with no format check here.
     */
    private String image_url;
    private String page_url;
    private String video_url;
    private int open_page;
    /**
     * A field cannot be named for, a Java keyword, so the underscore stays. Room names the column
     * for_, and getFor_ and setFor_ must keep matching that name.
     */
    private int for_;
    private String update_type;
    /**
     * time and the three timestamp fields that follow are plain strings; nothing in this class
     * parses them or orders rows by them.
     */
    private String time;
    private int tag_id;
    private String response_type;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    /**
     * The first constructor leaves these notification fields (noti_type, noti_task, pnm_id and
     * emergency_label) null.
     */
    private String noti_type;
    private String noti_task;
    private String pnm_id;
    private String emergency_label;

    /**
     * Promo and action fields, also left null by the first constructor; log_in_needed is text, not
     * a boolean.
     */
    private String class_type;
    private String class_name;
    private String promo_code;
    private String header_Text;
    private String details_text;
    private String btn_text;
    private String log_in_needed;
    private String action_type;
    private String action_data;

    /**
     * Sets the 26 card fields in declared order and leaves the 13 notification and promo fields
     * null. Many of the 26 positional parameters are adjacent Strings or ints, so swapping two of
     * the same type still compiles but stores values in the wrong columns; keep call sites in
     * parameter order.
     */
    public PushAndCardModel(@NonNull String id, String user_id, int card_id, String title, String subtitle,
                            String action_text, String type, String card_type, String active, int priority, int question_id,
                            int article_id, String activity_name, String fragment_name, String image_url, String page_url,
                            String video_url, int open_page, int for_, String update_type, String time, int tag_id,
                            String response_type, String created_at, String updated_at, String deleted_at) {
        this.id = id;
        this.user_id = user_id;
        this.card_id = card_id;
        this.title = title;
        this.subtitle = subtitle;
        this.action_text = action_text;
        this.type = type;
        this.card_type = card_type;
        this.active = active;
        this.priority = priority;
        this.question_id = question_id;
        this.article_id = article_id;
        this.activity_name = activity_name;
        this.fragment_name = fragment_name;
        this.image_url = image_url;
        this.page_url = page_url;
        this.video_url = video_url;
        this.open_page = open_page;
        this.for_ = for_;
        this.update_type = update_type;
        this.time = time;
        this.tag_id = tag_id;
        this.response_type = response_type;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
    }





    /**
     * Sets all 39 fields: the same 26 as the first constructor, then the 13 notification and promo
     * fields. Passing null for those trailing 13 builds the same object as the first constructor
     * would.
     */
    public PushAndCardModel(@NonNull String id, String user_id, int card_id, String title, String subtitle,
                            String action_text, String type, String card_type, String active, int priority, int question_id,
                            int article_id, String activity_name, String fragment_name, String image_url, String page_url,
                            String video_url, int open_page, int for_, String update_type, String time, int tag_id,
                            String response_type, String created_at, String updated_at, String deleted_at,
                            String noti_type, String noti_task, String pnm_id,
                            String emergency_label, String class_type, String class_name, String promo_code, String header_Text,
                            String details_text, String btn_text, String log_in_needed, String action_type, String action_data) {

        this.id = id;

        this.user_id = user_id;
        this.card_id = card_id;
        this.title = title;
        this.subtitle = subtitle;
        this.action_text = action_text;
        this.type = type;
        this.card_type = card_type;
        this.active = active;
        this.priority = priority;
        this.question_id = question_id;
        this.article_id = article_id;
        this.activity_name = activity_name;
        this.fragment_name = fragment_name;
        this.image_url = image_url;
        this.page_url = page_url;
        this.video_url = video_url;
        this.open_page = open_page;
        this.for_ = for_;
        this.update_type = update_type;
        this.time = time;
        this.tag_id = tag_id;
        this.response_type = response_type;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;

        this.noti_type = noti_type;
        this.noti_task = noti_task;
        this.pnm_id = pnm_id;

        this.emergency_label = emergency_label;


        this.class_type = class_type;
        this.class_name = class_name;
        this.promo_code = promo_code;
        this.header_Text = header_Text;
        this.details_text = details_text;
        this.btn_text = btn_text;
        this.log_in_needed = log_in_needed;
        this.action_type = action_type;
        this.action_data = action_data;
    }





    // extra_text is accepted but not stored
    public PushAndCardModel(String user_id, int question_id, int article_id, String image_url, String page_url,
                            String noti_type, String noti_task, String pnm_id,
                            String emergency_label, String class_type, String class_name, String promo_code, String extra_text,
                            String header_Text, String details_text,
                            String btn_text, String log_in_needed, String action_type, String action_data) {

        // Of its 19 parameters it stores 18. card_id, priority, open_page, for_ and tag_id stay 0,
        // and strings such as title, type and time stay null. extra_text sits between promo_code
        // and header_Text, so from header_Text on each argument is one position later than its
        // field's place in the second constructor's tail.
        this.user_id = user_id;

        this.question_id = question_id;
        this.article_id = article_id;
        this.image_url = image_url;
        this.page_url = page_url;

        this.noti_type = noti_type;
        this.noti_task = noti_task;
        this.pnm_id = pnm_id;

        this.emergency_label = emergency_label;


        this.class_type = class_type;
        this.class_name = class_name;
        this.promo_code = promo_code;
        this.header_Text = header_Text;
        this.details_text = details_text;
        this.btn_text = btn_text;
        this.log_in_needed = log_in_needed;
        this.action_type = action_type;
        this.action_data = action_data;
    }





    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Room's update matches rows by primary key, so after setId an update targets the row with the
     * new id and leaves any row stored under the old id unchanged.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAction_text() {
        return action_text;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Nothing in this class sorts or compares by priority; it is stored and returned as given.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getFragment_name() {
        return fragment_name;
    }

    public void setFragment_name(String fragment_name) {
        this.fragment_name = fragment_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getOpen_page() {
        return open_page;
    }

    public void setOpen_page(int open_page) {
        this.open_page = open_page;
    }

    public int getFor_() {
        return for_;
    }

    public void setFor_(int for_) {
        this.for_ = for_;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getResponse_type() {
        return response_type;
    }

    public void setResponse_type(String response_type) {
        this.response_type = response_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getNoti_type() {
        return noti_type;
    }

    public void setNoti_type(String noti_type) {
        this.noti_type = noti_type;
    }

    public String getNoti_task() {
        return noti_task;
    }

    public void setNoti_task(String noti_task) {
        this.noti_task = noti_task;
    }

    public String getPnm_id() {
        return pnm_id;
    }

    public void setPnm_id(String pnm_id) {
        this.pnm_id = pnm_id;
    }

    public String getEmergency_label() {
        return emergency_label;
    }

    public void setEmergency_label(String emergency_label) {
        this.emergency_label = emergency_label;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getHeader_Text() {
        return header_Text;
    }

    public void setHeader_Text(String header_Text) {
        this.header_Text = header_Text;
    }

    public String getDetails_text() {
        return details_text;
    }

    public void setDetails_text(String details_text) {
        this.details_text = details_text;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    /**
     * Returns text, so any yes or no meaning must come from comparing strings; it is null when the
     * first constructor built the object.
     */
    public String getLog_in_needed() {
        return log_in_needed;
    }

    public void setLog_in_needed(String log_in_needed) {
        this.log_in_needed = log_in_needed;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getAction_data() {
        return action_data;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    /**
     * Prints all 39 fields in declared order, strings in single quotes and ints bare. A null
     * string prints as 'null', the same as the literal text null.
     */
    @Override
    public String toString() {
        return "PushAndCardModel{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", card_id=" + card_id +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", action_text='" + action_text + '\'' +
                ", type='" + type + '\'' +
                ", card_type='" + card_type + '\'' +
                ", active='" + active + '\'' +
                ", priority=" + priority +
                ", question_id=" + question_id +
                ", article_id=" + article_id +
                ", activity_name='" + activity_name + '\'' +
                ", fragment_name='" + fragment_name + '\'' +
                ", image_url='" + image_url + '\'' +
                ", page_url='" + page_url + '\'' +
                ", video_url='" + video_url + '\'' +
                ", open_page=" + open_page +
                ", for_=" + for_ +
                ", update_type='" + update_type + '\'' +
                ", time='" + time + '\'' +
                ", tag_id=" + tag_id +
                ", response_type='" + response_type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at='" + deleted_at + '\'' +
                ", noti_type='" + noti_type + '\'' +
                ", noti_task='" + noti_task + '\'' +
                ", pnm_id='" + pnm_id + '\'' +
                ", emergency_label='" + emergency_label + '\'' +
                ", class_type='" + class_type + '\'' +
                ", class_name='" + class_name + '\'' +
                ", promo_code='" + promo_code + '\'' +
                ", header_Text='" + header_Text + '\'' +
                ", details_text='" + details_text + '\'' +
                ", btn_text='" + btn_text + '\'' +
                ", log_in_needed='" + log_in_needed + '\'' +
                ", action_type='" + action_type + '\'' +
                ", action_data='" + action_data + '\'' +
                '}';
    }
}
