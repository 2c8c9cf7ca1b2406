/*
 * Gson model for a badge popup notification. Each field is bound to a JSON key by @SerializedName,
 * and the getters and setters read and write the fields directly. Several Java names differ from
 * their keys: subject fills badgeTitle, message fills badgeMessage, action_data fills badgeId, and
 * disclaimer fills message. Implementing Serializable lets the object be stored in a Bundle or
 * Intent extra.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.models.badgepopup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PopupDetails implements Serializable {

    @SerializedName("noti_task")
    private String notiTask;

    @SerializedName("noti_type")
    private String notiType;

    @SerializedName("subject")
    private String badgeTitle;

    @SerializedName("message")
    private String badgeMessage;

    @SerializedName("badge_name")
    private String badgeName;

    /**
     * Kept as a String rather than a boolean, so whatever text the server sends is stored
     * unchanged and callers must interpret it.
     */
    @SerializedName("log_in_needed")
    private String logInNeeded;

    @SerializedName("action_type")
    private String actionType;

    /**
     * Filled from action_data, so this holds whatever that key carries, not a dedicated id key.
     */
    @SerializedName("action_data")
    private String badgeId;

    /**
     * Filled from disclaimer; badgeMessage holds the JSON message key, and the two are easy to
     * confuse.
     */
    @SerializedName("disclaimer")
    private String message;

    /**
     * Java serialization of this object succeeds only if every element is itself serializable. A
     * missing key leaves the list null, not empty.
     */
    @SerializedName("partners")
    private List<PartnersItem> partners;

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public String getBadgeMessage() {
        return badgeMessage;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getNotiTask() {
        return notiTask;
    }

    public String getNotiType() {
        return notiType;
    }

    public String getLogInNeeded() {
        return logInNeeded;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getMessage() {
        return message;
    }

    public List<PartnersItem> getPartners(){
        return partners;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public void setBadgeMessage(String badgeMessage) {
        this.badgeMessage = badgeMessage;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setNotiTask(String notiTask) {
        this.notiTask = notiTask;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public void setLogInNeeded(String logInNeeded) {
        this.logInNeeded = logInNeeded;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPartners(List<PartnersItem> partners){ this.partners = partners; }
}
