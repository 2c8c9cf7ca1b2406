/*
 * Holds one trimester's description with its list of pregnancy weeks. Gson fills it from the
 * "trimester_desc" and "weeks" keys, and it moves between Android components as a Parcel.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrimesterWeek implements Parcelable {

    public static final Creator<TrimesterWeek> CREATOR = new Creator<TrimesterWeek>() {
        @Override
        public TrimesterWeek createFromParcel(Parcel in) {
            return new TrimesterWeek(in);
        }

        @Override
        public TrimesterWeek[] newArray(int size) {
            return new TrimesterWeek[size];
        }
    };

    @SerializedName("trimester_desc")
    @Expose
    private String trimesterDesc;

    @SerializedName("weeks")
    @Expose
    private List<PregnancyWeek> pregnancyWeeks;

    /**
     * Reads the description and then the list, the same order writeToParcel writes them. Each week
     * is rebuilt through PregnancyWeek.CREATOR.
     */
    public TrimesterWeek(Parcel in) {
        trimesterDesc = in.readString();
        pregnancyWeeks = in.createTypedArrayList(PregnancyWeek.CREATOR);
    }

    public List<PregnancyWeek> getPregnancyWeeks() {
        return pregnancyWeeks;
    }

    public String getTrimesterDesc() {
        return trimesterDesc;
    }

    public void setPregnancyWeeks(List<PregnancyWeek> pregnancyWeeks) {
        this.pregnancyWeeks = pregnancyWeeks;
    }

    public void setTrimesterDesc(String trimesterDesc) {
        this.trimesterDesc = trimesterDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trimesterDesc);
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip.
        dest.writeTypedList(pregnancyWeeks);
    }
}
