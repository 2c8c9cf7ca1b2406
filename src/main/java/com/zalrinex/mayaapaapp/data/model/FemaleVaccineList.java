/*
 * Wraps one parsed schedule response: the list of FemaleVaccine dose records, a total dose count
 * and a message in English and Bangla. Getters and setters pass values straight through, with no
 * checks or conversion.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FemaleVaccineList {

    /**
     * Parsed as given; nothing here compares it with the size of the vaccines list.
     */
    @Expose
    @SerializedName("total_dose")
    private int totalDose;

    /**
     * Stays null if the JSON has no "vaccine" key, and getVaccines returns this same list object
     * rather than a copy.
     */
    @Expose
    @SerializedName("vaccine")
    private List<FemaleVaccine> vaccines;

    @Expose
    @SerializedName("message_en")
    private String messageEn;

    @Expose
    @SerializedName("message_bn")
    private String messageBn;

    public String getMessageBn() {
        return messageBn;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public int getTotalDose() {
        return totalDose;
    }

    public List<FemaleVaccine> getVaccines() {
        return vaccines;
    }

    public void setMessageBn(String messageBn) {
        this.messageBn = messageBn;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setTotalDose(int totalDose) {
        this.totalDose = totalDose;
    }

    public void setVaccines(List<FemaleVaccine> vaccines) {
        this.vaccines = vaccines;
    }
}
