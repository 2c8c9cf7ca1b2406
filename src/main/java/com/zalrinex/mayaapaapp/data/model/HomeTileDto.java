/*
 * Plain holder for one tile's values: an int id and six strings for image, title, description,
 * data, action and language. All values are set together by the constructor and can be changed
 * individually through setters. Nothing is parsed, checked or converted here, and toString renders
 * every field for logging.
 */
package com.zalrinex.mayaapaapp.data.model;

import org.jetbrains.annotations.NotNull;

public class HomeTileDto {

    private int id;

    private String image;

    private String title;

    private String desc;

    private String data;

    private String action;

    private String lang;

    /**
     * Six of the seven arguments are Strings, so the compiler cannot catch two swapped arguments;
     * callers must keep this exact order.
     */
    public HomeTileDto(int id, String image, String title, String desc, String data, String action, String lang) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.desc = desc;
        this.data = data;
        this.action = action;
        this.lang = lang;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * The annotation documents intent only; the constructor stores whatever lang it receives, null
     * included.
     */
    @NotNull
    public String getLang() {
        return lang;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLang(@NotNull String lang) {
        this.lang = lang;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NotNull
    @Override
    public String toString() {
        // The label reads "HomeTile", and action is printed without quotes, unlike the other
        // string fields.
        return "HomeTile{" +
                "id=" + id +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", data='" + data + '\'' +
                ", action=" + action +
                ", lang='" + lang + '\'' +
                '}';
    }
}
