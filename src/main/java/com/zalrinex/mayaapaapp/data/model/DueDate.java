/*
 * Carries a name, a due date and the last-period date as strings read from JSON by Gson. It passes
 * them between Android components as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A calculated pregnancy due date, with the last period (LMP) it came from and the mother's name.
 */
public class DueDate implements Parcelable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("due_date")
    private String dueDate;
    @Expose
    @SerializedName("last_lmp_date")
    private String lastLmpDate;

    public String getName() {
        return name;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getLastLmpDate() {
        return lastLmpDate;
    }

    /**
     * The only declared constructor reads name, dueDate and lastLmpDate in the same order
     * writeToParcel writes them. Both must change together, or the strings land in the wrong
     * fields.
     */
    protected DueDate(Parcel in) {
        name = in.readString();
        dueDate = in.readString();
        lastLmpDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(dueDate);
        dest.writeString(lastLmpDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DueDate> CREATOR = new Creator<DueDate>() {
        @Override
        public DueDate createFromParcel(Parcel in) {
            return new DueDate(in);
        }

        @Override
        public DueDate[] newArray(int size) {
            return new DueDate[size];
        }
    };
}
