/*
 * Holds one booked schedule: the patient, slot, schedule and assigned expert ids, the date, and
 * flags for patient confirmation and payment. Gson fills it from JSON through the snake_case keys,
 * and CREATOR with writeToParcel lets Android pass it between components.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookedSchedule implements Parcelable {

    @Expose
    @SerializedName("patient_id")
    private int patientId;
    @Expose
    @SerializedName("slot_id")
    private int slotId;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Confirmation and payment are int flags matching a numeric JSON value; the getters return the
     * raw number and leave its meaning to callers.
     */
    @Expose
    @SerializedName("has_patient_confirmed")
    private int hasPatientConfirmed;
    @Expose
    @SerializedName("is_paid")
    private int isPaid;
    @Expose
    @SerializedName("schedule_id")
    private int scheduleId;
    /**
     * The JSON key assigned_expert fills expertId, so the Java name and the key differ and the
     * annotation is their only link.
     */
    @Expose
    @SerializedName("assigned_expert")
    private int expertId;

    /**
     * Reads the seven values in writeToParcel's order (patient, slot, date, confirmed, paid,
     * schedule, expert); changing the order in only one of the two methods would shift values into
     * the wrong fields.
     */
    public BookedSchedule(Parcel in) {
        patientId = in.readInt();
        slotId = in.readInt();
        date = in.readString();
        hasPatientConfirmed = in.readInt();
        isPaid = in.readInt();
        scheduleId = in.readInt();
        expertId = in.readInt();
    }

    public String getDate() {
        return date;
    }

    public int getExpertId() {
        return expertId;
    }

    public int getHasPatientConfirmed() {
        return hasPatientConfirmed;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getSlotId() {
        return slotId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setHasPatientConfirmed(int hasPatientConfirmed) {
        this.hasPatientConfirmed = hasPatientConfirmed;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public static final Creator<BookedSchedule> CREATOR = new Creator<BookedSchedule>() {
        @Override
        public BookedSchedule createFromParcel(Parcel in) {
            return new BookedSchedule(in);
        }

        @Override
        public BookedSchedule[] newArray(int size) {
            return new BookedSchedule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(patientId);
        parcel.writeInt(slotId);
        parcel.writeString(date);
        parcel.writeInt(hasPatientConfirmed);
        parcel.writeInt(isPaid);
        parcel.writeInt(scheduleId);
        parcel.writeInt(expertId);
    }

}
