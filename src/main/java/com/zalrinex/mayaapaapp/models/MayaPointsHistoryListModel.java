/*
 * Holds one entry of a points history list with no logic of its own. It carries ids for the
 * transaction and its source, type and action strings, a title with two subtitle variants, an
 * expiry text and an int point value. Getters and setters follow the snake_case field names as
 * they stand.
 */
package com.zalrinex.mayaapaapp.models;

public class MayaPointsHistoryListModel {
    private int transactions_id;
    private int source_id;
    private String transactions_type;
    private String title;
    private String sub_title_en;
    private String sub_title_bn;
    private String source_expiry_time;
    private String action_type;
    private int point;

    /**
     * The parameter order differs from the field order. point comes before action_type, and
     * source_expiry_time comes last, so positional callers must follow this signature rather than
     * the field list. action_type and source_expiry_time are adjacent Strings, so passing them in
     * the wrong order still compiles.
     */
    public MayaPointsHistoryListModel(int transactions_id, int source_id, String transactions_type, String title, String sub_title_en, String sub_title_bn, int point, String action_type, String source_expiry_time) {
        this.transactions_id = transactions_id;
        this.source_id = source_id;
        this.transactions_type = transactions_type;
        this.title = title;
        this.sub_title_en = sub_title_en;
        this.sub_title_bn = sub_title_bn;
        this.point = point;
        this.action_type = action_type;
        this.source_expiry_time = source_expiry_time;
    }

    public String getAction_type() {
        return action_type;
    }

    public int getPoint() {
        return point;
    }

    public String getSource_expiry_time() {
        return source_expiry_time;
    }

    public int getSource_id() {
        return source_id;
    }

    public String getSub_title_bn() {
        return sub_title_bn;
    }

    public String getSub_title_en() {
        return sub_title_en;
    }

    public String getTitle() {
        return title;
    }

    public int getTransactions_id() {
        return transactions_id;
    }

    public String getTransactions_type() {
        return transactions_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setSource_expiry_time(String source_expiry_time) {
        this.source_expiry_time = source_expiry_time;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setSub_title_bn(String sub_title_bn) {
        this.sub_title_bn = sub_title_bn;
    }

    public void setSub_title_en(String sub_title_en) {
        this.sub_title_en = sub_title_en;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactions_id(int transactions_id) {
        this.transactions_id = transactions_id;
    }

    public void setTransactions_type(String transactions_type) {
        this.transactions_type = transactions_type;
    }
}
