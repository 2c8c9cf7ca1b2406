/*
 * Rating entry that Gson binds from the keys rating, patient_rating and percentage, and that can
 * be passed as a Parcelable. The only declared constructor takes a Parcel, so code cannot create
 * one with new without a Parcel.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingCount  implements Parcelable {

    public static final Creator<RatingCount> CREATOR = new Creator<RatingCount>() {
        @Override
        public RatingCount createFromParcel(Parcel in) {
            return new RatingCount(in);
        }

        @Override
        public RatingCount[] newArray(int size) {
            return new RatingCount[size];
        }
    };

    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("patient_rating")
    @Expose
    private float parentRating;

    @SerializedName("percentage")
    @Expose
    private String percentage;

    /**
     * Reads parentRating before rating, matching writeToParcel. Both values are floats, so
     * swapping either side would exchange them without any error.
     */
    public RatingCount(Parcel in) {
        parentRating = in.readFloat();
        rating = in.readFloat();
        percentage = in.readString();
    }

    public float getParentRating() {
        return parentRating;
    }

    public void setParentRating(float parentRating) {
        this.parentRating = parentRating;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(parentRating);
        dest.writeFloat(rating);
        dest.writeString(percentage);
    }
}
