/*
 * Holds an expert's profile, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. reviewCount, isNoReview and isLoaded are set only through setters and are not parcelled,
 * so after a round trip they are back to 0 and false.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expert implements Parcelable {

    @SerializedName("specialist_id")
    private String id;

    @SerializedName("specialist_profile_picture")
    private String imageUrl;

    @SerializedName("specialist_name")
    private String name;

    @SerializedName("designation")
    private String designation;

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("bmdc_reg_no")
    private String bmdcReg;

    @SerializedName("expertise")
    private String expertise;

    @SerializedName("quote")
    private String quote;

    @SerializedName("total_served")
    private int personServed;

    @SerializedName("experience")
    private int experience;

    @SerializedName("rating")
    private float rating;

    @Expose
    @SerializedName("topic_title")
    private String topic;

    private int reviewCount;

    private boolean isNoReview;

    private boolean isLoaded;

    @Expose
    @SerializedName("expert_type")
    private String expertType;

    public String getBmdcReg() {
        return bmdcReg;
    }

    public String getDesignation() {
        return designation;
    }

    public int getExperience() {
        return experience;
    }

    public String getExpertise() {
        return expertise;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public String getName() {
        return name;
    }

    public boolean isNoReview() {
        return isNoReview;
    }

    public int getPersonServed() {
        return personServed;
    }

    public String getQualification() {
        return qualification;
    }

    public String getQuote() {
        return quote;
    }

    public float getRating() {
        return rating;
    }

    /**
     * The cast truncates toward zero, so a rating of 4.7 gives 4.
     */
    public int getRoundedRating() {
        return (int) rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setBmdcReg(String bmdcReg) {
        this.bmdcReg = bmdcReg;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoReview(boolean noReview) {
        isNoReview = noReview;
    }

    public void setPersonServed(int personServed) {
        this.personServed = personServed;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getTopic() {
        return topic;
    }

    public String getExpertType() {
        return expertType;
    }

    public void setExpertType(String expertType) {
        this.expertType = expertType;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Leaves out reviewCount, isNoReview and isLoaded.
     */
    @Override
    public String toString() {
        return "Expert{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", designation='" + designation + '\'' +
                ", qualification='" + qualification + '\'' +
                ", bmdcReg='" + bmdcReg + '\'' +
                ", expertise='" + expertise + '\'' +
                ", quote='" + quote + '\'' +
                ", personServed=" + personServed +
                ", rating=" + rating +
                ", topic='" + topic + '\'' +
                ", expertType='" + expertType + '\'' +
                ", experience=" + experience +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, 13 values in all. If one read
     * moves or is added without a matching write, every later field gets the wrong data.
     */
    public Expert(Parcel in) {
        id = in.readString();
        imageUrl = in.readString();
        name = in.readString();
        designation = in.readString();
        qualification = in.readString();
        bmdcReg = in.readString();
        expertise = in.readString();
        quote = in.readString();
        personServed = in.readInt();
        rating = in.readFloat();
        topic = in.readString();
        expertType = in.readString();
        experience = in.readInt();
    }

    /**
     * Adding a parcelled field needs a write here and a read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(designation);
        dest.writeString(qualification);
        dest.writeString(bmdcReg);
        dest.writeString(expertise);
        dest.writeString(quote);
        dest.writeInt(personServed);
        dest.writeFloat(rating);
        dest.writeString(topic);
        dest.writeString(expertType);
        dest.writeInt(experience);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this static CREATOR to rebuild Expert objects and arrays from a
     * Parcel.
     */
    public static final Creator<Expert> CREATOR = new Creator<Expert>() {
        @Override
        public Expert createFromParcel(Parcel in) {
            return new Expert(in);
        }

        @Override
        public Expert[] newArray(int size) {
            return new Expert[size];
        }
    };
}
