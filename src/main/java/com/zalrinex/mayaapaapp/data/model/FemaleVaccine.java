/*
 * Holds one dose record of a vaccine schedule as Gson parses it from JSON, with most text kept in
 * paired English and Bangla fields. Callers pass a language key to the one-argument getters. Those
 * getters pick the Bangla side, sometimes also passed through BanglaUtils.toString, when the key
 * equals KeyWords.keylanguageBd ignoring case, and otherwise return the English or raw value.
 * Records move between Android components as Parcelables: the parcel constructor must read the 24
 * strings in exactly the order writeToParcel writes them. A Type tag, set through the copying
 * constructor or setType, marks a record as header, item or footer.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;

public class FemaleVaccine implements Parcelable {

    private Type type = Type.VACCINE_ITEM;

    @Expose
    @SerializedName("vaccine_name_en")
    private String vaccineNameEn;

    @Expose
    @SerializedName("vaccine_name_bn")
    private String vaccineNameBn;

    @Expose
    @SerializedName("dose_no")
    private String doseNo;

    @Expose
    @SerializedName("dose_name_en")
    private String doseNameEn;

    @Expose
    @SerializedName("dose_name_bn")
    private String doseNameBn;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("ideal_date")
    private String idealDate;

    @Expose
    @SerializedName("delay")
    private String delay;

    @Expose
    @SerializedName("vaccine_start_time_en")
    private String startTimeEn;

    @Expose
    @SerializedName("vaccine_start_time_bn")
    private String startTimeBn;

    @Expose
    @SerializedName("dose_given_date")
    private String givenDate;

    @Expose
    @SerializedName("dose_id")
    private String doseId;

    @Expose
    @SerializedName("disease_name_en")
    private String diseaseNameEn;

    @Expose
    @SerializedName("disease_name_bn")
    private String diseaseNameBn;

    @Expose
    @SerializedName("site_en")
    private String siteEn;

    @Expose
    @SerializedName("site_bn")
    private String siteBn;

    @Expose
    @SerializedName("dose_quantity_en")
    private String quantityEn;

    @Expose
    @SerializedName("dose_quantity_bn")
    private String quantityBn;

    @Expose
    @SerializedName("importance_en")
    private String importanceEn;

    @Expose
    @SerializedName("importance_bn")
    private String importanceBn;

    @Expose
    @SerializedName("side_effects_en")
    private String sideEffectEn;

    @Expose
    @SerializedName("side_effects_bn")
    private String sideEffectBn;

    @Expose
    @SerializedName("previous_dose_name_en")
    private String previousDoseNameEn;

    @Expose
    @SerializedName("previous_dose_name_bn")
    private String previousDoseNameBn;

    /**
     * Gson uses a no-argument constructor when one exists, which is how field initialisers such as
     * the default type take effect on parsed records.
     */
    public FemaleVaccine() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them. Parcel strings carry no names,
     * so reordering, adding or removing a line on only one side shifts every later field into the
     * wrong slot.
     */
    public FemaleVaccine(Parcel in) {
        vaccineNameEn = in.readString();
        vaccineNameBn = in.readString();
        doseNo = in.readString();
        doseNameEn = in.readString();
        doseNameBn = in.readString();
        status = in.readString();
        idealDate = in.readString();
        delay = in.readString();
        startTimeEn = in.readString();
        startTimeBn = in.readString();
        givenDate = in.readString();
        doseId = in.readString();
        diseaseNameEn = in.readString();
        diseaseNameBn = in.readString();
        siteEn = in.readString();
        siteBn = in.readString();
        quantityEn = in.readString();
        quantityBn = in.readString();
        importanceEn = in.readString();
        importanceBn = in.readString();
        sideEffectEn = in.readString();
        sideEffectBn = in.readString();
        previousDoseNameEn = in.readString();
        previousDoseNameBn = in.readString();
    }

    /**
     * The language-taking getters are called with KeyWords.keyLanguageEng. As long as that key
     * does not match keylanguageBd ignoring case, they return the stored values unchanged, so the
     * copy holds the same raw data as other rather than Bangla-converted text.
     */
    public FemaleVaccine(FemaleVaccine other, Type type) {
        vaccineNameEn = other.getVaccineNameEn();
        vaccineNameBn = other.getVaccineNameBn();
        doseNo = other.getDoseNo(KeyWords.keyLanguageEng);
        doseNameEn = other.getDoseNameEn();
        doseNameBn = other.getDoseNameBn();
        status = other.getStatus();
        idealDate = other.getIdealDate(KeyWords.keyLanguageEng);
        delay = other.getDelay(KeyWords.keyLanguageEng);
        startTimeEn = other.getStartTimeEn();
        startTimeBn = other.getStartTimeBn();
        givenDate = other.getGivenDate(KeyWords.keyLanguageEng);
        doseId = other.getDoseId();
        diseaseNameEn = other.getDiseaseNameEn();
        diseaseNameBn = other.getDiseaseNameBn();
        siteEn = other.getSiteEn();
        siteBn = other.getSiteBn();
        quantityEn = other.getQuantityEn();
        quantityBn = other.getQuantityBn();
        importanceEn = other.getImportanceEn();
        importanceBn = other.getImportanceBn();
        sideEffectEn = other.getSideEffectEn();
        sideEffectBn = other.getSideEffectBn();
        previousDoseNameEn = other.getPreviousDoseNameEn();
        previousDoseNameBn = other.getPreviousDoseNameBn();

        // Type is the only field not taken from other, which lets one record be duplicated as, for
        // example, a HEADER row.
        this.type = type;
    }

    /**
     * Lets Android rebuild records from a Parcel through the Parcel constructor, including arrays
     * of them.
     */
    public static final Creator<FemaleVaccine> CREATOR = new Creator<FemaleVaccine>() {
        @Override
        public FemaleVaccine createFromParcel(Parcel in) {
            return new FemaleVaccine(in);
        }

        @Override
        public FemaleVaccine[] newArray(int size) {
            return new FemaleVaccine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * In the Bangla branch, replace is called on delay directly, so delay must be non-null there;
     * any other key, or a null key, returns the stored text untouched.
     */
    public String getDelay(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            // Plural words are replaced before their singular forms. For example, "3 Months"
            // becomes "3 মাস"; if "Month" ran first, the result would be "3 মাসs". The replaced
            // text is then passed to BanglaUtils.toString.
            return BanglaUtils.toString(delay
                    .replace("Days", "দিন")
                    .replace("Day", "দিন")
                    .replace("Months", "মাস")
                    .replace("Month", "মাস")
                    .replace("Years", "বছর")
                    .replace("Year", "বছর")
            );
        }
        return delay;
    }

    /**
     * Like the other bilingual getters, the constant is the receiver of equalsIgnoreCase, so a
     * null or unknown language key falls through to the English field instead of throwing.
     */
    public String getDiseaseName(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getDiseaseNameBn();
        }
        return getDiseaseNameEn();
    }
    public String getDiseaseNameBn() {
        return diseaseNameBn;
    }
    public String getDiseaseNameEn() {
        return diseaseNameEn;
    }

    public String getDoseId() {
        return doseId;
    }

    public String getDoseName(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getDoseNameBn();
        }
        return getDoseNameEn();
    }
    public String getDoseNameBn() {
        return doseNameBn;
    }
    public String getDoseNameEn() {
        return doseNameEn;
    }

    /**
     * In Bangla mode only the exact values 1st to 5th, ignoring case, map to fixed escaped
     * strings. Any other value, including null or "6th", is returned as stored. The copying
     * constructor relies on the English path to copy the raw value.
     */
    public String getDoseNo(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            if ("1st".equalsIgnoreCase(doseNo)) return "\u09e7\u09ae";
            if ("2nd".equalsIgnoreCase(doseNo)) return "\u09e8\u09df";
            if ("3rd".equalsIgnoreCase(doseNo)) return "\u09e9\u09df";
            if ("4th".equalsIgnoreCase(doseNo)) return "\u09ea\u09b0\u09cd\u09a5";
            if ("5th".equalsIgnoreCase(doseNo)) return "\u09eb\u09ae";
        }
        return doseNo;
    }

    /**
     * Unlike getDelay, no word replacement is done here; the whole stored date goes through
     * BanglaUtils.toString only when Bangla is requested.
     */
    public String getGivenDate(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(givenDate);
        }
        return givenDate;
    }

    public String getIdealDate(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(idealDate);
        }
        return idealDate;
    }

    public String getImportance(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getImportanceBn();
        }
        return getImportanceEn();
    }
    public String getImportanceBn() {
        return importanceBn;
    }
    public String getImportanceEn() {
        return importanceEn;
    }

    public String getPreviousDoseName(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getPreviousDoseNameBn();
        }
        return getPreviousDoseNameEn();
    }
    public String getPreviousDoseNameBn() {
        return previousDoseNameBn;
    }
    public String getPreviousDoseNameEn() {
        return previousDoseNameEn;
    }

    public String getQuantity(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getQuantityBn();
        }
        return getQuantityEn();
    }
    public String getQuantityBn() {
        return quantityBn;
    }
    public String getQuantityEn() {
        return quantityEn;
    }

    public String getSideEffect(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getSideEffectBn();
        }
        return getSideEffectEn();
    }
    public String getSideEffectBn() {
        return sideEffectBn;
    }
    public String getSideEffectEn() {
        return sideEffectEn;
    }

    public String getSite(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getSiteBn();
        }
        return getSiteEn();
    }
    public String getSiteBn() {
        return siteBn;
    }
    public String getSiteEn() {
        return siteEn;
    }

    /**
     * The Bangla branch both selects startTimeBn and passes it through BanglaUtils.toString, while
     * the English branch returns startTimeEn unchanged.
     */
    public String getStartTime(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return BanglaUtils.toString(getStartTimeBn());
        }
        return getStartTimeEn();
    }
    public String getStartTimeBn() {
        return startTimeBn;
    }
    public String getStartTimeEn() {
        return startTimeEn;
    }

    public String getStatus() {
        return status;
    }

    public Type getType() {
        return type;
    }

    public String getVaccineName(String language) {
        if (KeyWords.keylanguageBd.equalsIgnoreCase(language)) {
            return getVaccineNameBn();
        }
        return getVaccineNameEn();
    }
    public String getVaccineNameBn() {
        return vaccineNameBn;
    }
    public String getVaccineNameEn() {
        return vaccineNameEn;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDiseaseNameBn(String diseaseNameBn) {
        this.diseaseNameBn = diseaseNameBn;
    }
    public void setDiseaseNameEn(String diseaseNameEn) {
        this.diseaseNameEn = diseaseNameEn;
    }

    public void setDoseId(String doseId) {
        this.doseId = doseId;
    }

    public void setDoseNameBn(String doseNameBn) {
        this.doseNameBn = doseNameBn;
    }
    public void setDoseNameEn(String doseNameEn) {
        this.doseNameEn = doseNameEn;
    }

    public void setDoseNo(String doseNo) {
        this.doseNo = doseNo;
    }

    public void setGivenDate(String givenDate) {
        this.givenDate = givenDate;
    }

    public void setIdealDate(String idealDate) {
        this.idealDate = idealDate;
    }

    public void setImportanceBn(String importanceBn) {
        this.importanceBn = importanceBn;
    }
    public void setImportanceEn(String importanceEn) {
        this.importanceEn = importanceEn;
    }

    public void setPreviousDoseNameBn(String previousDoseNameBn) {
        this.previousDoseNameBn = previousDoseNameBn;
    }
    public void setPreviousDoseNameEn(String previousDoseNameEn) {
        this.previousDoseNameEn = previousDoseNameEn;
    }

    public void setQuantityBn(String quantityBn) {
        this.quantityBn = quantityBn;
    }
    public void setQuantityEn(String quantityEn) {
        this.quantityEn = quantityEn;
    }

    public void setSideEffectBn(String sideEffectBn) {
        this.sideEffectBn = sideEffectBn;
    }
    public void setSideEffectEn(String sideEffectEn) {
        this.sideEffectEn = sideEffectEn;
    }

    public void setSiteBn(String siteBn) {
        this.siteBn = siteBn;
    }
    public void setSiteEn(String siteEn) {
        this.siteEn = siteEn;
    }

    public void setStartTimeBn(String startTimeBn) {
        this.startTimeBn = startTimeBn;
    }
    public void setStartTimeEn(String startTimeEn) {
        this.startTimeEn = startTimeEn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setVaccineNameBn(String vaccineNameBn) {
        this.vaccineNameBn = vaccineNameBn;
    }
    public void setVaccineNameEn(String vaccineNameEn) {
        this.vaccineNameEn = vaccineNameEn;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the type, dose number, status and the three date fields appear, so names and
        // descriptive text are left out of logs.
        return "FemaleVaccine{" +
                "type=" + type +
                ", doseNo='" + doseNo + '\'' +
                ", status='" + status + '\'' +
                ", idealDate='" + idealDate + '\'' +
                ", delay='" + delay + '\'' +
                ", given='" + givenDate + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor's reads. The type field is
        // deliberately not written here.
        dest.writeString(vaccineNameEn);
        dest.writeString(vaccineNameBn);
        dest.writeString(doseNo);
        dest.writeString(doseNameEn);
        dest.writeString(doseNameBn);
        dest.writeString(status);
        dest.writeString(idealDate);
        dest.writeString(delay);
        dest.writeString(startTimeEn);
        dest.writeString(startTimeBn);
        dest.writeString(givenDate);
        dest.writeString(doseId);
        dest.writeString(diseaseNameEn);
        dest.writeString(diseaseNameBn);
        dest.writeString(siteEn);
        dest.writeString(siteBn);
        dest.writeString(quantityEn);
        dest.writeString(quantityBn);
        dest.writeString(importanceEn);
        dest.writeString(importanceBn);
        dest.writeString(sideEffectEn);
        dest.writeString(sideEffectBn);
        dest.writeString(previousDoseNameEn);
        dest.writeString(previousDoseNameBn);
    }

    /**
     * Tags a record's role so one list of FemaleVaccine objects can mix header, ordinary and
     * footer entries.
     */
    public enum Type {
        HEADER,
        VACCINE_ITEM,
        FOOTER
    }
}
