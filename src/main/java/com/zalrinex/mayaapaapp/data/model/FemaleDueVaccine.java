/*
 * Carries one due-vaccine entry parsed by Gson, with most texts held twice: once in a Bangla field
 * and once in an English field. The getters that take a language choose between each pair. When
 * the code matches KeyWords.keylanguageBd, ignoring case, the Bangla field passes through
 * BanglaUtils.toString; otherwise the English field is returned unchanged. Dates and the nested
 * FemaleVaccine are kept as received, with no language handling.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;

public class FemaleDueVaccine {
    @Expose
    @SerializedName("delivery_date")
    private String deliveryDate;
    @Expose
    @SerializedName("dose_interval_bn")
    private String doseIntervalBn;
    @Expose
    @SerializedName("dose_interval_en")
    private String doseIntervalEn;
    @Expose
    @SerializedName("message_bn")
    private String messageBn;
    @Expose
    @SerializedName("message_en")
    private String messageEn;
    /**
     * Kept as the raw string from the JSON, with no parsing or language conversion.
     */
    @Expose
    @SerializedName("next_dose_date")
    private String nextDoseDate;
    @Expose
    @SerializedName("previous_dose_name_bn")
    private String previousDoseNameBn;
    @Expose
    @SerializedName("previous_dose_name_en")
    private String previousDoseNameEn;
    @Expose
    @SerializedName("title_bn")
    private String titleBn;
    @Expose
    @SerializedName("title_en")
    private String titleEn;
    /**
     * Nested object mapped from the vaccine JSON key; Gson leaves it null when that key is absent.
     */
    @Expose
    @SerializedName("vaccine")
    private FemaleVaccine vaccine;

    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Any code other than KeyWords.keylanguageBd, in any letter case and including null, yields
     * doseIntervalEn. The Bangla branch reads the field directly rather than through its getter.
     */
    public String getDoseInterval(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(doseIntervalBn);
        }
        return doseIntervalEn;
    }

    public String getDoseIntervalBn() {
        return doseIntervalBn;
    }

    public String getDoseIntervalEn() {
        return doseIntervalEn;
    }

    /**
     * Follows the same language rule as getDoseInterval but reads through the Bn and En getters.
     * The English branch returns null when message_en was absent from the JSON.
     */
    public String getMessage(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(getMessageBn());
        }
        return getMessageEn();
    }

    public String getMessageBn() {
        return messageBn;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getNextDoseDate() {
        return nextDoseDate;
    }

    /**
     * Applies the same language rule to the previous dose's name, using previousDoseNameBn or
     * previousDoseNameEn.
     */
    public String getPreviousDoseName(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(getPreviousDoseNameBn());
        }
        return getPreviousDoseNameEn();
    }

    public String getPreviousDoseNameBn() {
        return previousDoseNameBn;
    }

    public String getPreviousDoseNameEn() {
        return previousDoseNameEn;
    }

    /**
     * Titles have no getter that takes a language, so callers pick the Bn or En field themselves.
     */
    public String getTitleBn() {
        return titleBn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public FemaleVaccine getVaccine() {
        return vaccine;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDoseIntervalBn(String doseIntervalBn) {
        this.doseIntervalBn = doseIntervalBn;
    }

    public void setDoseIntervalEn(String doseIntervalEn) {
        this.doseIntervalEn = doseIntervalEn;
    }

    public void setMessageBn(String messageBn) {
        this.messageBn = messageBn;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setNextDoseDate(String nextDoseDate) {
        this.nextDoseDate = nextDoseDate;
    }

    public void setPreviousDoseNameBn(String previousDoseNameBn) {
        this.previousDoseNameBn = previousDoseNameBn;
    }

    public void setPreviousDoseNameEn(String previousDoseNameEn) {
        this.previousDoseNameEn = previousDoseNameEn;
    }

    public void setTitleBn(String titleBn) {
        this.titleBn = titleBn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setVaccine(FemaleVaccine vaccine) {
        this.vaccine = vaccine;
    }
}
