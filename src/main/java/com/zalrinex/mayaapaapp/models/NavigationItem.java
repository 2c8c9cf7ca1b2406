/*
 * Holds a navigation entry's text, subtext, event name and Android Drawable icon, each with a
 * getter and setter.
 */
package com.zalrinex.mayaapaapp.models;

import android.graphics.drawable.Drawable;

public class NavigationItem {

    private String mText, msubtext,eventName;
    private Drawable mDrawable;

    /**
     * Arguments come as text, subtext, eventName, drawable. The three string parameters can be
     * swapped without a compile error.
     */
    public NavigationItem(String text, String subtext, String eventName, Drawable drawable) {
        this.mText = text;
        this.msubtext = subtext;
        this.mDrawable = drawable;
        this.eventName = eventName;
    }

    public String getText() {
        return mText;
    }
    public String getsubText() {
        return msubtext;
    }

    public void setText(String text) {
        this.mText = text;
    }
    public void setsubText(String subtext) {
        this.msubtext = subtext;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable drawable) {
        this.mDrawable = drawable;
    }
    /**
     * Sets eventName, although the accessor pair is named EventText rather than after the field.
     */
    public void setEventText(String eve) {
        this.eventName = eve;
    }
    public String getEventText() {
        return eventName;
    }
}
