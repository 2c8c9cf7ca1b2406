/*
 * Describes one premium package. It holds names, descriptions, titles and subtitles in _en and _bn
 * forms, price and discount price as strings, day count and question cap as ints, plus a taken
 * flag, colour, type, button text, a free-premium int and a status. Because it is Serializable, it
 * can be written with Java serialization.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

public class ModelMayaPremiumPackage implements Serializable {
    public int id;
    public String name_en;
    public String desc_en;
    public String name_bn;
    public String desc_bn;
    /**
     * The price stays a string, so parse it before any arithmetic or comparison with
     * discount_price.
     */
    public String price;
    public int days;
    public int question_cap;
    public String created_at;
    public String updated_at;
    public String discount_price;
    public boolean is_taken;
    public String color;
    public String type;
    public String subscribe_button;
    public int free_premium;
    public String status;
    public String title_en;
    public String title_bn;
    public String subtitle_en;
    public String subtitle_bn;

    /**
     * Takes all 21 fields in declaration order. Many neighbouring parameters share a type, such as
     * name_en and desc_en or days and question_cap, so swapped arguments compile without error and
     * show up only as wrong values.
     */
    public ModelMayaPremiumPackage(int id, String name_en, String desc_en, String name_bn, String desc_bn, String price, int days, int question_cap, String created_at, String updated_at, String discount_price, boolean is_taken, String color, String type, String subscribe_button, int free_premium, String status, String title_en, String title_bn, String subtitle_en, String subtitle_bn) {
        this.id = id;
        this.name_en = name_en;
        this.desc_en = desc_en;
        this.name_bn = name_bn;
        this.desc_bn = desc_bn;
        this.price = price;
        this.days = days;
        this.question_cap = question_cap;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.discount_price = discount_price;
        this.is_taken = is_taken;
        this.color = color;
        this.type = type;
        this.subscribe_button = subscribe_button;
        this.free_premium = free_premium;
        this.status = status;
        this.title_en = title_en;
        this.title_bn = title_bn;
        this.subtitle_en = subtitle_en;
        this.subtitle_bn = subtitle_bn;
    }
}
