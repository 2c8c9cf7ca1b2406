/*
 * Holds one question's status and timing data as read from JSON through Gson, with a getter and
 * setter for each field and a check for who marked it as spam.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class EtaData {

    /**
     * The JSON key "body" fills this field, so the Java name differs from the wire name.
     */
    @Expose
    @SerializedName("body")
    private String question;

    @Expose
    @SerializedName("creation_time")
    private String creationTime;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("eta")
    private String eta;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("spammed_by")
    private String spammedBy;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getEta() {
        return eta;
    }

    public String getQuestion() {
        return question;
    }

    public String getSpammedBy() {
        return spammedBy;
    }

    public String getStatus() {
        return status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSpammedBy(String spammedBy) {
        this.spammedBy = spammedBy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The match ignores case, and a null spammedBy gives false because equalsIgnoreCase accepts
     * null.
     */
    public boolean spammedBySystem() {
        return "Maya Expert".equalsIgnoreCase(spammedBy);
    }

    @NotNull
    @Override
    public String toString() {
        // spammedBy is left out of this text.
        return "EtaData{" +
                "question='" + question + '\'' +
                ", creationTime='" + creationTime + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", eta='" + eta + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
