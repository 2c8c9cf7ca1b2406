/*
 * Wraps one popup's flag, its user-data id and its PopupMessage for Gson to fill from JSON. It has
 * no constructor of its own, so the fields start at 0 or null until Gson or a setter sets them.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupData {
    /**
     * An absent is_flash key leaves this at 0.
     */
    @SerializedName("is_flash")
    @Expose
    private int isFlash;
    @SuppressWarnings("unused")
    @SerializedName("popup_user_data_id")
    @Expose
    private int popupUserDataId;
    @SerializedName("message")
    @Expose
    private PopupMessage message;


    public int getIsFlash() {
        return isFlash;
    }

    public PopupMessage getMessage() {
        return message;
    }

    public int getPopupUserDataId() {
        return popupUserDataId;
    }

    public void setIsFlash(int isFlash) {
        this.isFlash = isFlash;
    }

    public void setMessage(PopupMessage message) {
        this.message = message;
    }

    public void setPopupUserDataId(int popupUserDataId) {
        this.popupUserDataId = popupUserDataId;
    }
}
