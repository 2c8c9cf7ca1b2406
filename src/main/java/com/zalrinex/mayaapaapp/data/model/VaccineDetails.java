/*
 * Holds the details of one vaccine as read by Gson. These are English and Bangla pairs for name,
 * site, importance, side effect and quantity, plus dose counts, a dose list and dose identifiers.
 * Getters that take a language code pick the Bangla field when the code equals
 * KeyWords.keylanguageBd, ignoring case, and the English field otherwise. The dose-number getters
 * turn "1st" to "3rd" into fixed Bangla strings. The copy constructor and the Parcelable methods
 * both carry every field, givenDate included, so a copied or unparcelled object holds the same
 * values as its source.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.KeyWords;

import java.util.List;

public class VaccineDetails implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("name_bn")
    @Expose
    private String nameBn;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("site_en")
    @Expose
    private String siteEn;

    @SerializedName("site_bn")
    @Expose
    private String siteBn;

    @SerializedName("importance_en")
    @Expose
    private String importanceEn;

    @SerializedName("importance_bn")
    @Expose
    private String importanceBn;

    @SerializedName("side_effect_en")
    @Expose
    private String sideEffectEn;

    @SerializedName("side_effect_bn")
    @Expose
    private String sideEffectBn;


    @SerializedName("quantity_en")
    @Expose
    private String quantityEn;

    @SerializedName("quantity_bn")
    @Expose
    private String quantityBn;

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("taken")
    @Expose
    private int taken;


    @SerializedName("doses")
    @Expose
    private List<Dose> doses;

    @SerializedName("due")
    @Expose
    private int due;

    @SerializedName("week")
    @Expose
    private String week;

    @SerializedName("dose_no")
    @Expose
    private String doseNo;

    @SerializedName("current_due_dose_no")
    @Expose
    private String currentDueDoseNo;

    @SerializedName("dose_id")
    @Expose
    private String doseId;

    private String givenDate;

    /**
     * Copies field by field through the getters. Strings and ints end up equal to the source. The
     * doses list, however, is the same object, because getDoses returns the field itself.
     */
    public VaccineDetails(VaccineDetails vaccineDetails){
        this.id = vaccineDetails.getId();
        this.nameEn= vaccineDetails.getNameEn();
        this.nameBn= vaccineDetails.getNameBn();
        this.icon = vaccineDetails.getIcon();
        this.siteEn = vaccineDetails.getSiteEn();
        this.siteBn = vaccineDetails.getSiteBn();
        this.importanceEn = vaccineDetails.getImportanceEn();
        this.importanceBn= vaccineDetails.getImportanceBn();
        this.sideEffectEn= vaccineDetails.getSideEffectEn();
        this.sideEffectBn= vaccineDetails.getSideEffectBn();
        this.quantityEn= vaccineDetails.getQuantityEn();
        this.quantityBn= vaccineDetails.getQuantityBn();
        this.total = vaccineDetails.getTotal();
        this.taken = vaccineDetails.getTaken();
        this.doses = vaccineDetails.getDoses();
        this.due = vaccineDetails.getDue();
        this.week = vaccineDetails.getWeek();
        // The "en" arguments select the unmapped branch whenever KeyWords.keylanguageBd differs
        // from "en", so the raw "1st"-style values are kept rather than their Bangla forms.
        this.doseNo = vaccineDetails.getDoseNo("en");
        this.currentDueDoseNo = vaccineDetails.getCurrentDueDoseNo("en");
        this.doseId = vaccineDetails.getDoseId();
        this.givenDate = vaccineDetails.getGivenDate();
    }

    /**
     * Follows the same mapping as getDoseNo, but on currentDueDoseNo. For example, "2ND" on the
     * Bangla branch gives the second fixed string, while "5th" comes back as "5th". The field must
     * be non-null when the language matches.
     */
    public String getCurrentDueDoseNo(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)) {
            if(currentDueDoseNo.equalsIgnoreCase("1st")){
                return "\u09e7\u09ae";
            }else if(currentDueDoseNo.equalsIgnoreCase("2nd")){
                return "\u09e8\u09df";
            }else if(currentDueDoseNo.equalsIgnoreCase("3rd")){
                return "\u09e9\u09df";
            }
            return currentDueDoseNo;
        }else {
            return currentDueDoseNo;
        }
    }

    public String getDoseId() {
        return doseId;
    }

    public String getDoseNo(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)) {
            if(doseNo.equalsIgnoreCase("1st")){
                return "\u09e7\u09ae";
            }else if(doseNo.equalsIgnoreCase("2nd")){
                return "\u09e8\u09df";
            }else if(doseNo.equalsIgnoreCase("3rd")){
                return "\u09e9\u09df";
            }
            return doseNo;
        }else {
            return doseNo;
        }
    }

    public List<Dose> getDoses() {
        return doses;
    }

    public int getDue() {
        return due;
    }

    public String getGivenDate() {
        return givenDate;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the Bangla field exactly as stored. Unlike the localised getters in Vaccine, there
     * is no BanglaUtils.toString step. The same holds for getName, getQuantity, getSideEffect and
     * getSite.
     */
    public String getImportance(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return getImportanceBn();
        }else{
            return getImportanceEn();
        }
    }

    public String getImportanceBn() {
        return importanceBn;
    }

    public String getImportanceEn() {
        return importanceEn;
    }


    public String getName(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return getNameBn();
        }else{
            return getNameEn();
        }
    }

    public String getNameBn() {
        return nameBn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getQuantity(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return getQuantityBn();
        }else{
            return getQuantityEn();
        }
    }

    public String getQuantityBn() {
        return quantityBn;
    }

    public String getQuantityEn() {
        return quantityEn;
    }

    public String getSideEffect(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return getSideEffectBn();
        }else{
            return getSideEffectEn();
        }
    }

    public String getSideEffectBn() {
        return sideEffectBn;
    }

    public String getSideEffectEn() {
        return sideEffectEn;
    }

    public String getSite(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return getSiteBn();
        }else{
            return getSiteEn();
        }
    }

    public String getSiteBn() {
        return siteBn;
    }

    public String getSiteEn() {
        return siteEn;
    }

    public int getTaken() {
        return taken;
    }

    public int getTotal() {
        return total;
    }

    public String getWeek() {
        return week;
    }

    public void setCurrentDueDoseNo(String currentDueDoseNo) {
        this.currentDueDoseNo = currentDueDoseNo;
    }

    public void setDoseId(String doseId) {
        this.doseId = doseId;
    }

    public void setDoseNo(String doseNo) {
        this.doseNo = doseNo;
    }

    public void setDoses(List<Dose> doses) {
        this.doses = doses;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public void setGivenDate(String givenDate) {
        this.givenDate = givenDate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportanceBn(String importanceBn) {
        this.importanceBn = importanceBn;
    }

    public void setImportanceEn(String importanceEn) {
        this.importanceEn = importanceEn;
    }

    public void setNameBn(String nameBn) {
        this.nameBn = nameBn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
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

    public void setTaken(int taken) {
        this.taken = taken;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor. Adding, removing or reordering
     * a field here needs the same change there, or every value read after that point shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nameEn);
        dest.writeString(this.nameBn);
        dest.writeString(this.icon);
        dest.writeString(this.siteEn);
        dest.writeString(this.siteBn);
        dest.writeString(this.importanceEn);
        dest.writeString(this.importanceBn);
        dest.writeString(this.sideEffectEn);
        dest.writeString(this.sideEffectBn);
        dest.writeString(this.quantityEn);
        dest.writeString(this.quantityBn);
        dest.writeInt(this.total);
        dest.writeInt(this.taken);
        // Written as a typed list, so the reader must use createTypedArrayList with Dose.CREATOR,
        // as the constructor does.
        dest.writeTypedList(this.doses);
        dest.writeInt(this.due);
        dest.writeString(this.week);
        dest.writeString(this.doseNo);
        dest.writeString(this.currentDueDoseNo);
        dest.writeString(this.doseId);
        dest.writeString(this.givenDate);
    }

    /**
     * Reads fields in the same order that writeToParcel wrote them, including givenDate last.
     */
    public VaccineDetails(Parcel in) {
        this.id = in.readInt();
        this.nameEn = in.readString();
        this.nameBn = in.readString();
        this.icon = in.readString();
        this.siteEn = in.readString();
        this.siteBn = in.readString();
        this.importanceEn = in.readString();
        this.importanceBn = in.readString();
        this.sideEffectEn = in.readString();
        this.sideEffectBn = in.readString();
        this.quantityEn = in.readString();
        this.quantityBn = in.readString();
        this.total = in.readInt();
        this.taken = in.readInt();
        this.doses = in.createTypedArrayList(Dose.CREATOR);
        this.due = in.readInt();
        this.week = in.readString();
        this.doseNo = in.readString();
        this.currentDueDoseNo = in.readString();
        this.doseId = in.readString();
        this.givenDate = in.readString();
    }

    /**
     * Lets Parcel and the typed-list calls in Vaccine rebuild VaccineDetails objects and arrays.
     */
    public static final Parcelable.Creator<VaccineDetails> CREATOR = new Parcelable.Creator<VaccineDetails>() {
        @Override
        public VaccineDetails createFromParcel(Parcel source) {
            return new VaccineDetails(source);
        }

        @Override
        public VaccineDetails[] newArray(int size) {
            return new VaccineDetails[size];
        }
    };
}
