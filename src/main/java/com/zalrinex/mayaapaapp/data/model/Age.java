/*
 * Holds an age as three ints, read from JSON by Gson and passed between Android components as a
 * Parcelable. The parcel writes and then reads month, year and day in that same order, so changing
 * only one side would swap the values.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age in whole years, months and days.
 */
public class Age implements Parcelable {
    @Expose
    @SerializedName("month")
    private int month;
    @Expose
    @SerializedName("year")
    private int year;
    @Expose
    @SerializedName("day")
    private int day;

    /**
     * Month comes first, then year: new Age(3, 2, 10) is 2 years, 3 months and 10 days.
     */
    public Age(int month, int year, int day) {
        this.month = month;
        this.year = year;
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getDay() {
        return day;
    }

    protected Age(Parcel in) {
        month = in.readInt();
        year = in.readInt();
        day = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeInt(day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Age> CREATOR = new Creator<Age>() {
        @Override
        public Age createFromParcel(Parcel in) {
            return new Age(in);
        }

        @Override
        public Age[] newArray(int size) {
            return new Age[size];
        }
    };

    @Override
    public String toString() {
        // Prints the year first even though the fields are stored month first; the example above
        // gives Age{year=2, month=3, day=10}.
        return "Age{year=" + year + ", month=" + month + ", day=" + day + '}';
    }
}
