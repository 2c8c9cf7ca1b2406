/*
 * Question payload that Gson maps to and from JSON through @SerializedName keys, and that can be
 * passed as a Parcelable. All ten fields are strings. The parcel constructor reads them in exactly
 * the order writeToParcel writes them, so both lists must change together. The getters for body,
 * source, type and user id turn null into an empty string, while the rest return the stored value,
 * null included.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Question implements Parcelable {

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("body")
    private String questionBody;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("long")
    private String lng;

    /**
     * The JSON key question_theme_type is bound to theme, which is held as a String.
     */
    @Expose
    @SerializedName("question_theme_type")
    private String theme;


    @Expose
    @SerializedName("question_id")
    private String questionId;

    @Expose
    @SerializedName("redirect_type")
    private String redirectType;

    @Expose
    @SerializedName("history_id")
    private String historyId;

    /**
     * Arguments are positional and all strings, so swapping two of them, such as lat and lng,
     * compiles silently. The order is userId, questionBody, source, type, lat, lng, theme,
     * questionId, redirectType, historyId.
     */
    public Question(String userId, String questionBody, String source, String type, String lat, String lng
            , String theme, String questionId, String redirectType, String historyId) {
        this.userId = userId;
        this.questionBody = questionBody;
        this.source = source;
        this.type = type;
        this.lat = lat;
        this.lng = lng;
        this.theme = theme;
        this.questionId = questionId;
        this.redirectType = redirectType;
        this.historyId = historyId;
    }

    /**
     * A mismatch with the write order would shift every later value into the wrong field.
     */
    public Question(Parcel in) {
        userId = in.readString();
        questionBody = in.readString();
        source = in.readString();
        type = in.readString();
        lat = in.readString();
        lng = in.readString();
        theme = in.readString();
        questionId = in.readString();
        redirectType = in.readString();
        historyId = in.readString();
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns "" for a null body, so callers can use string methods without a null check.
     */
    public String getQuestionBody() {
        return questionBody == null ? "" : questionBody;
    }

    public void setQuestionBody(String questionBody) {
        this.questionBody = questionBody;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints null fields as "null" rather than the empty strings the getters return.
        return "Question{" +
                "userId='" + userId + '\'' +
                ", questionBody='" + questionBody + '\'' +
                ", source='" + source + '\'' +
                ", type='" + type + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", theme='" + theme + '\'' +
                ", questionId='" + questionId + '\'' +
                ", redirectType='" + redirectType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the parcel constructor, from userId first to historyId last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(questionBody);
        dest.writeString(source);
        dest.writeString(type);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(theme);
        dest.writeString(questionId);
        dest.writeString(redirectType);
        dest.writeString(historyId);
    }
}
