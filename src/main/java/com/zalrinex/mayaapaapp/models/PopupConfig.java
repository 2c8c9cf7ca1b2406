/*
 * Describes one popup entry with an id, a name, an ordering value, three counts and a type. Gson
 * fills it from JSON, or the constructor builds it directly. Every field carries @Expose, so it
 * still takes part when Gson is set to skip unannotated fields. Setters allow each value to be
 * changed after parsing.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class PopupConfig {
    /**
     * SuppressWarnings("unused") only silences IDE and lint warnings for fields that Gson fills by
     * reflection; it changes no behaviour.
     */
    @SuppressWarnings("unused")
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("pop_up_name")
    @Expose
    private String popupName;
    /**
     * The JSON key sequence lands in priority, so "sequence": 3 makes getPriority return 3.
     */
    @SuppressWarnings("unused")
    @SerializedName("sequence")
    @Expose
    private int priority;
    @SuppressWarnings("unused")
    @SerializedName("query_view_count")
    @Expose
    private int queryViewCount;
    @SuppressWarnings("unused")
    @SerializedName("tag_match_count")
    @Expose
    private int tagMatchCount;
    @SerializedName("type")
    @Expose
    private String type;
    @SuppressWarnings("unused")
    @SerializedName("visit")
    @Expose
    private int visit;

    /**
     * Takes every field in declaration order and stores it unchanged.
     */
    public PopupConfig(int id, String popupName, int priority, int queryViewCount, int tagMatchCount, String type, int visit) {
        this.id = id;
        this.popupName = popupName;
        this.priority = priority;
        this.queryViewCount = queryViewCount;
        this.tagMatchCount = tagMatchCount;
        this.type = type;
        this.visit = visit;
    }

    public int getId() {
        return id;
    }

    public String getPopupName() {
        return popupName;
    }

    public int getPriority() {
        return priority;
    }

    public int getQueryViewCount() {
        return queryViewCount;
    }

    public int getTagMatchCount() {
        return tagMatchCount;
    }

    public String getType() {
        return type;
    }

    public int getVisit() {
        return visit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setQueryViewCount(int queryViewCount) {
        this.queryViewCount = queryViewCount;
    }

    public void setTagMatchCount(int tagMatchCount) {
        this.tagMatchCount = tagMatchCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    @NotNull
    @Override
    public String toString() {
        // Quotes the two String fields and prints the ints bare, e.g. PopupConfig{id=1,
        // popupName='x', priority=3, ...}.
        return "PopupConfig{" +
                "id=" + id +
                ", popupName='" + popupName + '\'' +
                ", priority=" + priority +
                ", queryViewCount=" + queryViewCount +
                ", tagMatchCount=" + tagMatchCount +
                ", type='" + type + '\'' +
                ", visit=" + visit +
                '}';
    }
}
