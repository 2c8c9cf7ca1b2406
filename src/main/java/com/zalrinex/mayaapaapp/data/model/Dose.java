/*
 * Holds one vaccine dose record that Gson fills from JSON and that is passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor move the same five fields in
 * the same order. getTakenDate picks the form of the taken date from a language code.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;

public class Dose implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("week")
    private String week;
    @Expose
    @SerializedName("vaccine_detail_id")
    private int vaccineDetailId;
    @Expose
    @SerializedName("is_compelte")
    private int isCompelte;
    @Expose
    @SerializedName("taken_date")
    private String takenDate;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, string, int, int,
     * string. Reordering one side without the other would shift every later value.
     */
    public Dose(Parcel parcel) {
        id = parcel.readInt();
        this.week = parcel.readString();
        vaccineDetailId = parcel.readInt();
        isCompelte = parcel.readInt();
        takenDate = parcel.readString();
    }

    public int getId() {
        return id;
    }

    public int getIsCompelte() {
        return isCompelte;
    }

    /**
     * Returns takenDate passed through BanglaUtils.toString when language matches
     * KeyWords.keylanguageBd, ignoring case. Any other value, null included, gets the stored
     * string unchanged.
     */
    public String getTakenDate(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(takenDate);
        }
        return takenDate;
    }

    public int getVaccineDetailId() {
        return vaccineDetailId;
    }

    public String getWeek() {
        return this.week;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCompelte(int isCompelte) {
        this.isCompelte = isCompelte;
    }

    public void setTakenDate(String takenDate) {
        this.takenDate = takenDate;
    }

    public void setVaccineDetailId(int vaccineDetailId) {
        this.vaccineDetailId = vaccineDetailId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Lets Android rebuild single Dose objects and arrays from a Parcel by delegating to the
     * Parcel constructor.
     */
    public static final Creator<Dose> CREATOR = new Creator<Dose>() {
        @Override
        public Dose createFromParcel(Parcel parcel) {
            return new Dose(parcel);
        }

        @Override
        public Dose[] newArray(int i) {
            return new Dose[i];
        }
    };

    /**
     * Returns 0 because writeToParcel writes only ints and strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(this.week);
        parcel.writeInt(vaccineDetailId);
        parcel.writeInt(isCompelte);
        parcel.writeString(takenDate);
    }
}
