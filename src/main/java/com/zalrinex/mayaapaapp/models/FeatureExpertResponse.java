/*
 * Holds an expert list response, with the JSON keys "data", "status", "total_expert" and
 * "note_message" mapped by Gson's SerializedName onto an expert list, a status string, a count and
 * a note. The Expose marks only matter when Gson is built to skip unmarked fields.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureExpertResponse {

    @SerializedName("data")
    @Expose
    private List<Expert> experts;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("total_expert")
    @Expose
    private int totalExpert;

    @SerializedName("note_message")
    @Expose
    private String noteMessage;

    public FeatureExpertResponse() {
    }

    /**
     * Leaves noteMessage null, so set it afterwards with setNoteMessage when it is needed.
     */
    public FeatureExpertResponse(List<Expert> experts, String status, int totalExpert) {
        this.experts = experts;
        this.status = status;
        this.totalExpert = totalExpert;
    }

    public List<Expert> getExperts() {
        return experts;
    }

    public void setExperts(List<Expert> experts) {
        this.experts = experts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTotalExpert() {
        return totalExpert;
    }

    public void setTotalExpert(int totalExpert) {
        this.totalExpert = totalExpert;
    }

    /**
     * Leaves noteMessage out of the printed text.
     */
    @Override
    public String toString() {
        return "FeatureExpertResponse{" +
                "experts=" + experts +
                ", status='" + status + '\'' +
                ", totalExpert=" + totalExpert +
                '}';
    }

    public String getNoteMessage() {
        return noteMessage;
    }

    public void setNoteMessage(String noteMessage) {
        this.noteMessage = noteMessage;
    }
}
