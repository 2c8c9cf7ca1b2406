/*
 * Holds one scheduled session record as Gson maps it from JSON, and lets Android pass it between
 * components as a Parcelable. Gson fills the fields through their @SerializedName keys. The Parcel
 * constructor and writeToParcel copy the same eighteen fields by hand, in one fixed order. Those
 * two methods must stay in step: a field added, removed or moved in one and not the other shifts
 * every later read, so the rebuilt object gets wrong values.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleDetails implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ScheduleDetails> CREATOR = new Creator<ScheduleDetails>() {
        @Override
        public ScheduleDetails createFromParcel(Parcel in) {
            return new ScheduleDetails(in);
        }

        @Override
        public ScheduleDetails[] newArray(int size) {
            return new ScheduleDetails[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("patient_id")
    @Expose
    private int patientId;
    @SerializedName("slot_id")
    @Expose
    private int slotId;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Confirmation and payment come as ints, not booleans, so the JSON must hold numbers here; a
     * missing key leaves 0.
     */
    @SerializedName("has_patient_confirmed")
    @Expose
    private int hasPatientConfirmed;
    @SerializedName("is_paid")
    @Expose
    private int isPaid;
    @SerializedName("prescription_id")
    @Expose
    private int prescriptionId;
    @SerializedName("twilio_call_url")
    @Expose
    private String twilioCallUrl;
    @SerializedName("call_status")
    @Expose
    private String callStatus;
    @SerializedName("price_id")
    @Expose
    private int priceId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Kept as a float and carried through the Parcel with writeFloat and readFloat; when absent
     * from the JSON it stays 0.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Nested object that must itself be Parcelable, since it is written with writeParcelable and
     * read with readParcelable.
     */
    @SerializedName("prescription")
    @Expose
    private Prescription prescription;
    @SerializedName("attachments")
    @Expose
    private List<String> attachments;
    /**
     * The Java name differs from the key: "group_name" lands in group and is read through
     * getGroup.
     */
    @SerializedName("group_name")
    @Expose
    private String group;


    @SerializedName("call_type")
    @Expose
    private String callType;


    /**
     * Reads fields in exactly the order writeToParcel writes them, and each readX must match the
     * writeX at the same position. For example, the fourth value is the date string, so putting an
     * int there would shift every later field.
     */
    public ScheduleDetails(Parcel in) {
        id = in.readInt();
        patientId = in.readInt();
        slotId = in.readInt();
        date = in.readString();
        hasPatientConfirmed = in.readInt();
        isPaid = in.readInt();
        prescriptionId = in.readInt();
        twilioCallUrl = in.readString();
        callStatus = in.readString();
        priceId = in.readInt();
        createdAt = in.readString();
        updatedAt = in.readString();
        rating = in.readFloat();
        comment = in.readString();
        // The Prescription class loader lets the nested object be rebuilt; a null written by
        // writeParcelable comes back as null.
        prescription = in.readParcelable(Prescription.class.getClassLoader());
        // A null list written by writeStringList comes back as null here, not as an empty list, so
        // callers of getAttachments must allow null.
        attachments = in.createStringArrayList();
        group = in.readString();
        callType = in.readString();
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCallType() {
        return callType;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getGroup() {
        return group;
    }

    public int getHasPatientConfirmed() {
        return hasPatientConfirmed;
    }

    public int getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getPatientId() {
        return patientId;
    }

    public Prescription getPrescription() {
        return prescription;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public int getPriceId() {
        return priceId;
    }

    public float getRating() {
        return rating;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getTwilioCallUrl() {
        return twilioCallUrl;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHasPatientConfirmed(int hasPatientConfirmed) {
        this.hasPatientConfirmed = hasPatientConfirmed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPrescription(Prescription prescription) {
        this.prescription = prescription;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setTwilioCallUrl(String twilioCallUrl) {
        this.twilioCallUrl = twilioCallUrl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Prints every field, the nested prescription through its own toString and the list in its
     * usual bracket form.
     */
    @Override
    public String toString() {
        return "ScheduleDetails{" +
                "id=" + id +
                ", patientId=" + patientId +
                ", slotId=" + slotId +
                ", date='" + date + '\'' +
                ", hasPatientConfirmed=" + hasPatientConfirmed +
                ", isPaid=" + isPaid +
                ", prescriptionId=" + prescriptionId +
                ", twilioCallUrl='" + twilioCallUrl + '\'' +
                ", callStatus='" + callStatus + '\'' +
                ", priceId=" + priceId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", rating=" + rating +
                ", comment='" + comment + '\'' +
                ", prescription=" + prescription +
                ", attachments=" + attachments +
                ", group='" + group + '\'' +
                ", callType='" + callType + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back, so change both
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(patientId);
        dest.writeInt(slotId);
        dest.writeString(date);
        dest.writeInt(hasPatientConfirmed);
        dest.writeInt(isPaid);
        dest.writeInt(prescriptionId);
        dest.writeString(twilioCallUrl);
        dest.writeString(callStatus);
        dest.writeInt(priceId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeFloat(rating);
        dest.writeString(comment);
        // flags are passed on so the nested object is written under the same conditions as this
        // one.
        dest.writeParcelable(prescription, flags);
        dest.writeStringList(attachments);
        dest.writeString(group);
        dest.writeString(callType);
    }
}
