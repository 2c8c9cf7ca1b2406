/*
 * Holds one card's display and navigation data as public String fields plus one int, built through
 * either of two positional constructors and read or changed again through plain getters and
 * setters. The longer constructor fills all nineteen fields. The shorter one fills sixteen and
 * leaves for_data, card_type and action_data null until a setter assigns them. Implementing
 * Serializable lets a whole card be passed as one object, and every field is a String or an int,
 * so nothing blocks that.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

import timber.log.Timber;

public class ModelDynamicCardNew implements Serializable {

    public String id;
    public String title;
    public String subtitle;
    public String action_text;
    public String type;
    public String status;
    public String question_id;
    public String article_id;
    public String activity_name;
    public String fragment_name;
    public String created_at;
    public String image_url;
    public String page_url;
    public int open_page;
    /**
     * time and for_data share one declaration, but the constructors take them at different
     * positions: for_data before update_type and time after it.
     */
    public String time,for_data;
    public String update_type;
    public String card_type;
    public String action_data;

    /**
     * Parameter order differs from field order: after open_page come for_data, update_type, time
     * and created_at, then card_type and action_data last. Callers must follow this list, not the
     * field list above, because a swap between two String arguments compiles without error. Every
     * argument is stored unchanged, nulls included.
     */
    public ModelDynamicCardNew(
            String id,
            String title,
            String subtitle,
            String action_text,
            String type,
            String status,
            String question_id,
            String article_id,
            String activity_name,
            String fragment_name,
            String image_url,
            String page_url,
            int open_page,
            String for_data,
            String update_type,
            String time,
            String created_at,
            String card_type,
            String action_data
    ) {

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.action_text = action_text;
        this.type = type;
        this.status = status;
        this.question_id = question_id;
        this.article_id = article_id;
        this.activity_name = activity_name;
        this.fragment_name = fragment_name;
        this.image_url = image_url;
        this.page_url = page_url;
        this.open_page = open_page;
        this.for_data = for_data;
        this.update_type = update_type;
        this.time = time;
        this.created_at = created_at;
        this.card_type = card_type;
        this.action_data = action_data;
    }

    /**
     * Takes the full constructor's order with for_data, card_type and action_data removed, so
     * those three keep Java's default of null. The other difference from the full constructor is
     * the Timber debug line written before any field is set.
     */
    public ModelDynamicCardNew(
            String id,
            String title,
            String subtitle,
            String action_text,
            String type,
            String status,
            String question_id,
            String article_id,
            String activity_name,
            String fragment_name,
            String image_url,
            String page_url,
            int open_page,
            String update_type,
            String time,
            String created_at
    ) {
        // String concatenation turns a null image_url into the text null, so this log call does
        // not throw on a missing URL.
        Timber.tag("dsjfhbn").d("imgUrl_inModel:" + image_url);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.action_text = action_text;
        this.type = type;
        this.status = status;
        this.question_id = question_id;
        this.article_id = article_id;
        this.activity_name = activity_name;
        this.fragment_name = fragment_name;
        this.image_url = image_url;
        this.page_url = page_url;
        this.open_page = open_page;
        this.update_type = update_type;
        this.time = time;
        this.created_at = created_at;
    }

    /**
     * The accessors read and write the public fields directly and do no checks, so any String
     * getter returns null for a field that was never set.
     */
    public String getAction_data() {
        return action_data;
    }

    public String getAction_text() {
        return action_text;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFor_data() {
        return for_data;
    }

    public String getFragment_name() {
        return fragment_name;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * open_page is a primitive int, so unlike the String getters this never returns null.
     */
    public int getOpen_page() {
        return open_page;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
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

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFor_data(String for_data) {
        this.for_data = for_data;
    }

    public void setFragment_name(String fragment_name) {
        this.fragment_name = fragment_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setOpen_page(int open_page) {
        this.open_page = open_page;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }
}
