/*
 * Holds a popup's title, body, button labels and "or" label in En and Bn variants, together with
 * the action type and data for two buttons, a login flag, an image and a list of Expert entries.
 * Gson reads it from JSON, and Parcelable passes it between Android components. Each
 * language-aware getter returns the En field when its argument equals KeyWords.keyLanguageEng,
 * ignoring case, and the Bn field for any other value. writeToParcel and the Parcel constructor
 * move the same seventeen values in the same order.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.KeyWords;

import java.util.List;

public class PopupMessage implements Parcelable {
    @SuppressWarnings("unused")
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("title_bn")
    @Expose
    private String titleBn;
    @SerializedName("content_en")
    @Expose
    private String contentEn;
    @SerializedName("content_bn")
    @Expose
    private String contentBn;
    @SerializedName("button_text_en")
    @Expose
    private String buttonTextEn;
    @SerializedName("button_text_bn")
    @Expose
    private String buttonTextBn;
    @SerializedName("second_button_text_en")
    @Expose
    private String secondButtonTextEn;
    @SerializedName("second_button_text_bn")
    @Expose
    private String secondButtonTextBn;
    @SerializedName("action_type")
    @Expose
    private String actionType;
    @SerializedName("action_data")
    @Expose
    private String actionData;
    @SerializedName("second_btn_action_type")
    @Expose
    private String secondBtnActionType;
    @SerializedName("second_btn_action_data")
    @Expose
    private String secondBtnActionData;
    @SerializedName("login_flag")
    @Expose
    private String loginFlag;
    @SerializedName("or_en")
    @Expose
    private String orEn;
    @SerializedName("or_bn")
    @Expose
    private String orBn;
    /**
     * Experts are parcelled as a typed list, so Expert has to provide the CREATOR that the read
     * side passes to createTypedArrayList.
     */
    @SerializedName(value = "experts")
    @Expose
    private List<Expert> experts;

    /**
     * Builds a single-button message. The second-button labels and actions, orEn, orBn and experts
     * are not parameters and stay null.
     */
    public PopupMessage(String image, String titleEn, String titleBn, String contentEn, String contentBn, String buttonTextEn, String buttonTextBn, String actionType, String actionData, String loginFlag) {
        this.image = image;
        this.titleEn = titleEn;
        this.titleBn = titleBn;
        this.contentEn = contentEn;
        this.contentBn = contentBn;
        this.buttonTextEn = buttonTextEn;
        this.buttonTextBn = buttonTextBn;
        this.actionType = actionType;
        this.actionData = actionData;
        this.loginFlag = loginFlag;
    }

    /**
     * Reads in exactly the order writeToParcel writes. readString returns values in sequence, so
     * any change in one method must be mirrored in the other. createTypedArrayList rebuilds
     * experts with Expert.CREATOR and returns null when a null list was written.
     */
    public PopupMessage(Parcel in) {
        image = in.readString();
        titleEn = in.readString();
        titleBn = in.readString();
        contentEn = in.readString();
        contentBn = in.readString();
        buttonTextEn = in.readString();
        buttonTextBn = in.readString();
        secondButtonTextEn = in.readString();
        secondButtonTextBn = in.readString();
        actionType = in.readString();
        actionData = in.readString();
        secondBtnActionType = in.readString();
        secondBtnActionData = in.readString();
        loginFlag = in.readString();
        orEn = in.readString();
        orBn = in.readString();
        experts = in.createTypedArrayList(Expert.CREATOR);
    }

    /**
     * Android finds this public static CREATOR to rebuild PopupMessage objects and arrays from a
     * Parcel.
     */
    public static final Creator<PopupMessage> CREATOR = new Creator<PopupMessage>() {
        @Override
        public PopupMessage createFromParcel(Parcel in) {
            return new PopupMessage(in);
        }

        @Override
        public PopupMessage[] newArray(int size) {
            return new PopupMessage[size];
        }
    };

    public String getActionData() {
        return actionData;
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * language must be non-null because equalsIgnoreCase is called on it. Any value other than the
     * English key, including an unrecognised one, selects buttonTextBn. The chosen field is
     * returned as stored, so it may be null.
     */
    public String getButtonText(String language) {
        if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            return buttonTextEn;
        } else {
            return buttonTextBn;
        }
    }

    public String getButtonTextBn() {
        return buttonTextBn;
    }

    public String getButtonTextEn() {
        return buttonTextEn;
    }

    /**
     * Unlike getButtonText, this goes through getContentEn and getContentBn, so a missing text
     * comes back as an empty string rather than null.
     */
    public String getContent(String language) {
        if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            return getContentEn();
        } else {
            return getContentBn();
        }
    }

    /**
     * Null becomes "", so a caller can set text or check length without a null test; an empty or
     * whitespace string stored here is returned as it is.
     */
    public String getContentBn() {
        if (contentBn == null) {
            return "";
        } else {
            return contentBn;
        }
    }

    public String getContentEn() {
        if (contentEn == null) {
            return "";
        } else {
            return contentEn;
        }
    }

    public List<Expert> getExperts() {
        return experts;
    }

    public String getImage() {
        return image;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    /**
     * Same selection rule as getButtonText with no null replacement: orEn or orBn is returned raw,
     * and both are null for objects from the ten-argument constructor.
     */
    public String getOr(String language) {
        if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            return orEn;
        } else {
            return orBn;
        }
    }

    public String getOrBn() {
        return orBn;
    }

    public String getOrEn() {
        return orEn;
    }

    public String getSecondBtnActionData() {
        return secondBtnActionData;
    }

    public String getSecondBtnActionType() {
        return secondBtnActionType;
    }

    /**
     * Chooses between the two second-button labels by the same rule; both stay null after the
     * ten-argument constructor unless set later.
     */
    public String getSecondButtonText(String language) {
        if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            return secondButtonTextEn;
        } else {
            return secondButtonTextBn;
        }
    }

    public String getSecondButtonTextBn() {
        return secondButtonTextBn;
    }

    public String getSecondButtonTextEn() {
        return secondButtonTextEn;
    }

    /**
     * Goes through getTitleEn and getTitleBn, so like getContent it never returns null.
     */
    public String getTitle(String language) {
        if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            return getTitleEn();
        } else {
            return getTitleBn();
        }
    }

    public String getTitleBn() {
        if (titleBn == null) {
            return "";
        } else {
            return titleBn;
        }
    }

    public String getTitleEn() {
        if (titleEn == null) {
            return "";
        } else {
            return titleEn;
        }
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setButtonTextBn(String buttonTextBn) {
        this.buttonTextBn = buttonTextBn;
    }

    public void setButtonTextEn(String buttonTextEn) {
        this.buttonTextEn = buttonTextEn;
    }

    public void setContentBn(String contentBn) {
        this.contentBn = contentBn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public void setExperts(List<Expert> experts) {
        this.experts = experts;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setOrBn(String orBn) {
        this.orBn = orBn;
    }

    public void setOrEn(String orEn) {
        this.orEn = orEn;
    }

    public void setSecondBtnActionData(String secondBtnActionData) {
        this.secondBtnActionData = secondBtnActionData;
    }

    public void setSecondBtnActionType(String secondBtnActionType) {
        this.secondBtnActionType = secondBtnActionType;
    }

    public void setSecondButtonTextBn(String secondButtonTextBn) {
        this.secondButtonTextBn = secondButtonTextBn;
    }

    public void setSecondButtonTextEn(String secondButtonTextEn) {
        this.secondButtonTextEn = secondButtonTextEn;
    }

    public void setTitleBn(String titleBn) {
        this.titleBn = titleBn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. writeString accepts null, and
     * writeTypedList writes each Expert through that class's own parcel code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(titleEn);
        dest.writeString(titleBn);
        dest.writeString(contentEn);
        dest.writeString(contentBn);
        dest.writeString(buttonTextEn);
        dest.writeString(buttonTextBn);
        dest.writeString(secondButtonTextEn);
        dest.writeString(secondButtonTextBn);
        dest.writeString(actionType);
        dest.writeString(actionData);
        dest.writeString(secondBtnActionType);
        dest.writeString(secondBtnActionData);
        dest.writeString(loginFlag);
        dest.writeString(orEn);
        dest.writeString(orBn);
        dest.writeTypedList(experts);
    }

    /**
     * Returns the shared static CREATOR instance.
     */
    public static Creator<PopupMessage> getCREATOR() {
        return CREATOR;
    }
}
