/*
 * Holds one vaccine schedule entry as read by Gson, with English and Bangla text pairs plus date,
 * delay, dose and status values. Each getter that takes a language code compares it, ignoring
 * case, with KeyWords.keylanguageBd. On a match it returns the Bangla form, usually passed through
 * BanglaUtils.toString; otherwise it returns the stored English value. The copy constructor builds
 * a list row from an existing entry, a chosen VaccineDetails and a view Type. The Parcelable
 * methods write and read a fixed sequence of fields.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;

import java.util.List;

public class Vaccine implements Parcelable {



    @SerializedName("content_en")
    @Expose
    private String contentEn;
    @SerializedName("content_bn")
    @Expose
    private String contentBn;

    @SerializedName("title_en")
    @Expose
    private String titleEn;

    @SerializedName("title_bn")
    @Expose
    private String titleBn;

    @SerializedName("ideal_date")
    @Expose
    private String idealDate;

    @SerializedName("delay")
    @Expose
    private String delay;

    /**
     * Creates a row that takes every value from vaccine except two: the details object and the
     * view type come from the arguments. This lets one entry be repeated once per VaccineDetails,
     * each copy tagged HEADER, VACCINE_ITEM or FOOTER.
     */
    public Vaccine (Vaccine vaccine, VaccineDetails vaccineDetail, Type viewType){
        this.contentEn = vaccine.getContentEn();
        this.contentBn = vaccine.getContentBn();
        this.active = vaccine.getActive();
        this.isDone = vaccine.getIsDone();
        this.currentVaccineDetails = vaccineDetail;
        // getVaccineList returns the field itself, so the copy shares the same list object as the
        // source, and changes made through either one show in both.
        this.vaccineList = vaccine.getVaccineList();
        this.titleBn = vaccine.getTitleBn();
        this.titleEn = vaccine.getTitleEn();
        // Passing "en" takes the untranslated branch as long as KeyWords.keylanguageBd differs
        // from "en", so the copy keeps the raw stored values rather than converted ones.
        this.idealDate  = vaccine.getIdealDate("en");
        this.delay = vaccine.getDelay("en");
        this.viewType = viewType;
        this.doseNo = vaccine.getDoseNo("en");
    }


    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("is_done")
    @Expose
    private int isDone;

    @SerializedName("vaccine_details")
    @Expose
    private VaccineDetails currentVaccineDetails;

    @SerializedName("vaccines")
    @Expose
    private List<VaccineDetails> vaccineList;

    @SerializedName("dose_no")
    @Expose
    private String doseNo;


    public int getActive() {
        return active;
    }

    /**
     * The Bangla branch passes contentBn through BanglaUtils.toString, while the English branch
     * returns contentEn exactly as stored.
     */
    public String getContent(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return BanglaUtils.toString(getContentBn());
        }else{
            return getContentEn();
        }
    }

    public String getContentBn() {
        return contentBn;
    }

    public String getContentEn() {
        return contentEn;
    }

    public VaccineDetails getCurrentVaccineDetails() {
        return currentVaccineDetails;
    }

    /**
     * Plural and capitalised forms are replaced before their shorter forms. For "10 Days", "Days"
     * matches first and the whole word is swapped; if "Day" ran first, a stray "s" would be left
     * behind. The result then goes through BanglaUtils.toString. On this branch delay must be
     * non-null.
     */
    public String getDelay(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)) {
            return BanglaUtils.toString(delay.replace("Days", "\u09a6\u09bf\u09a8").replace("days", "\u09a6\u09bf\u09a8").replace("Day", "\u09a6\u09bf\u09a8").replace("day", "\u09a6\u09bf\u09a8").replace("Months", "\u09ae\u09be\u09b8").replace("months", "\u09ae\u09be\u09b8").replace("Month", "\u09ae\u09be\u09b8").replace("month", "\u09ae\u09be\u09b8").replace("Years", "\u09ac\u099b\u09b0").replace("years", "\u09ac\u099b\u09b0").replace("Year", "\u09ac\u099b\u09b0").replace("year", "\u09ac\u099b\u09b0"));
        }else {
            return delay;
        }
    }

    /**
     * On the Bangla branch only "1st", "2nd" and "3rd" (in any case) map to fixed Bangla strings.
     * A value such as "4th" is returned unchanged. doseNo must be non-null whenever the language
     * matches.
     */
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


    public String getIdealDate(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)) {
            return BanglaUtils.toString(idealDate);
        }else{
            return idealDate;
        }

    }


    public int getIsDone() {
        return isDone;
    }

    public String getTitle(String lan) {
        if(KeyWords.keylanguageBd.equalsIgnoreCase(lan)){
            return BanglaUtils.toString(getTitleBn());
        }else{
            return getTitleEn();
        }
    }

    public String getTitleBn() {
        return titleBn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public List<VaccineDetails> getVaccineList() {
        return vaccineList;
    }

    public Type getViewType() {
        return viewType;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setContentBn(String contentBn) {
        this.contentBn = contentBn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public void setCurrentVaccineDetails(VaccineDetails currentVaccineDetails) {
        this.currentVaccineDetails = currentVaccineDetails;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDoseNo(String doseNo) {
        this.doseNo = doseNo;
    }

    public void setIdealDate(String idealDate) {
        this.idealDate = idealDate;
    }



    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setTitleBn(String titleBn) {
        this.titleBn = titleBn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setVaccineList(List<VaccineDetails> vaccineList) {
        this.vaccineList = vaccineList;
    }

    public void setViewType(Type viewType) {
        this.viewType = viewType;
    }

    /**
     * Tells a list adapter which layout a row uses.
     */
    public enum Type {HEADER, VACCINE_ITEM, FOOTER}

    /**
     * Carries no JSON annotation. It is set through the copy constructor or setViewType.
     */
    private Type viewType;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order. The Parcel constructor must read them back in exactly
     * the same sequence, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentEn);
        dest.writeString(this.contentBn);
        dest.writeString(this.titleEn);
        dest.writeString(this.titleBn);
        dest.writeString(this.idealDate);
        dest.writeString(this.delay);
        dest.writeTypedList(this.vaccineList);
        dest.writeParcelable(this.currentVaccineDetails,flags);
        dest.writeInt(this.active);
        dest.writeInt(this.isDone);
        dest.writeString(this.doseNo);
    }

    public Vaccine(Parcel in) {
        this.contentEn = in.readString();
        this.contentBn = in.readString();
        this.titleEn = in.readString();
        this.titleBn = in.readString();
        this.idealDate = in.readString();
        this.delay = in.readString();
        // Rebuilds the list through VaccineDetails.CREATOR, matching the writeTypedList call made
        // in writeToParcel.
        this.vaccineList = in.createTypedArrayList(VaccineDetails.CREATOR);
        this.currentVaccineDetails = in.readParcelable(VaccineDetails.class.getClassLoader());
        this.active = in.readInt();
        this.isDone = in.readInt();
        this.doseNo = in.readString();
    }

    public static final Parcelable.Creator<Vaccine> CREATOR = new Parcelable.Creator<Vaccine>() {
        @Override
        public Vaccine createFromParcel(Parcel source) {
            return new Vaccine(source);
        }

        @Override
        public Vaccine[] newArray(int size) {
            return new Vaccine[size];
        }
    };
}
