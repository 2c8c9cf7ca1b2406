/*
 * Holds one week of the week-by-week guide as read from JSON and lets it pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle id, weekNo and
 * icon in the same order, and CREATOR is what the platform calls to rebuild an instance.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One week of the pregnancy-week-by-week guide: its id, number (as text) and icon.
 */
public class PregnancyWeek implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("week_no")
    @Expose
    private String weekNo;
    @SerializedName("icon")
    @Expose
    private String icon;

    public int getId() {
        return id;
    }

    public String getWeekNo() {
        return weekNo;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Reads in exactly the order writeToParcel writes (one int, then two strings); reordering only
     * one side scrambles the values.
     */
    protected PregnancyWeek(Parcel in) {
        id = in.readInt();
        weekNo = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(weekNo);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PregnancyWeek> CREATOR = new Creator<PregnancyWeek>() {
        @Override
        public PregnancyWeek createFromParcel(Parcel in) {
            return new PregnancyWeek(in);
        }

        @Override
        public PregnancyWeek[] newArray(int size) {
            return new PregnancyWeek[size];
        }
    };
}
