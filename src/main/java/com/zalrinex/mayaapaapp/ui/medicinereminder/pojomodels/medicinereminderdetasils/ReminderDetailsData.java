/*
 * Full details of one medicine reminder as Gson reads them, including the dose list, a nested
 * RefillReminder and the last-taken time, exposed to data binding. Several getters do work when
 * read: getDoses rebuilds the dose text, getDuration recomputes durationContinue, getTotalDose
 * writes the refill shortfall into refillReminder, getLastTaken reformats its date and
 * isStrengthAvailable recomputes its flag. Some of these getters call setters or notifyChange, so
 * a binding read can fire further change notices. Setters store their value and fire a fixed
 * property id.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.utils.CommonUtills;

import java.io.Serializable;
import java.util.List;

public class ReminderDetailsData extends BaseObservable implements Serializable {


    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason = "";

    /**
     * Must stay non-null, because getDuration and isRefillViews call equalsIgnoreCase on it; the
     * "" default covers a missing key.
     */
    @SerializedName("duration")
    private String duration = "";

    @SerializedName("medicine_type_id")
    private String medicineTypeId = null;

    @SerializedName("notes")
    private String notes = "";

    @SerializedName("strength")
    private String strength = "";


    @SerializedName("doses")
    private List<DosesItem> doses;

    @SerializedName("medicine_name")
    private String medicineName;

    @SerializedName("refill")
    private String refill;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("total_dose")
    private String totalDose;

    @SerializedName("dose_time")
    private String doseTime;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("icon")
    private String icon;

    /**
     * Transient and not restored by Java deserialization, so each method below recreates it when
     * it is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // Notifies listeners of a change to the given binding property id
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public List<DosesItem> getDoses() {

        // Reading the list also rebuilds the medicineTakeTime text and fires id 84, so doses must
        // be non-null by the time this getter is read.
        setMedicineTakeTime(doses);
        return doses;
    }

    @Bindable
    public String getMedicineName() {
        return medicineName;
    }

    @Bindable
    public String getRefill() {
        return refill;
    }


    @Bindable
    public String getStartDate() {
        return startDate;
    }

    @Bindable
    public String getFrequency() {
        return frequency;
    }

    @Bindable
    public String getTotalDose() {


        // Runs only when a refill reminder exists and CommonUtills.INSTANCE.isNumeric accepts
        // totalDose. Example: totalDose "30" and quantity "10" give needToRefill "20"; a null
        // quantity reads as "0" through getQuantity, which gives "30".
        if (refillReminder != null && CommonUtills.INSTANCE.isNumeric(totalDose)) {

            int total_Dose = Integer.parseInt(totalDose);
            int intQuantity = Integer.parseInt(refillReminder.getQuantity());

            int inverseQuantity = total_Dose - intQuantity;
            // Writes into the shared RefillReminder and fires its id 92, so reading the total dose
            // also updates the views bound to the refill shortfall.
            refillReminder.setNeedToRefill(String.valueOf(inverseQuantity));

        }

        return totalDose;
    }

    @Bindable
    public String getDoseTime() {
        return doseTime;
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    /**
     * Cached dose text, set by both getMedicineTakeTime and setMedicineTakeTime.
     */
    private String medicineTakeTime;

    @Bindable
    public String getMedicineTakeTime() {

        // Builds one line per dose in list order: taken time "08:00" with unit "1" gives "08:00 -
        // take 1 unit" plus a newline, and an empty list gives "".
        StringBuilder medicineTakeTime = new StringBuilder();
        for (int i = 0; i < doses.size(); i++) {
            medicineTakeTime.append(doses.get(i).getTakenTime()).append(" - take ").append(doses.get(i).getUnit()).append(" unit").append("\n");
        }
        return this.medicineTakeTime = medicineTakeTime.toString();
    }

    @SerializedName("formulation")
    private String formulation;

    @SerializedName("instructions")
    private String instructions = "";


    @SerializedName("last_taken")
    private String lastTaken = "";

    @Bindable
    public String getLastTaken() {
        if (lastTaken != null) {
            // Converts the value from "yyyy-MM-dd HH:mm:ss" to "dd MMM hh:mm aa" and stores the
            // result back in the field in place of the raw value.
            lastTaken = CommonUtills.INSTANCE.getFormattedDate(lastTaken, "yyyy-MM-dd HH:mm:ss", "dd MMM hh:mm aa");

        }
        return lastTaken;
    }

    public void setLastTaken(String lastTaken) {
        this.lastTaken = lastTaken;
        notifyChange(75);
    }

    @SerializedName("refill_reminder")
    private RefillReminder refillReminder;

    @Bindable
    public RefillReminder getRefillReminder() {
        return refillReminder;
    }


    public void setId(String id) {
        this.id = id;
        notifyChange(66);
    }


    public void setDoses(List<DosesItem> doses) {
        this.doses = doses;
        notifyChange(36);
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        notifyChange(82);
    }

    public void setRefill(String refill) {
        this.refill = refill;
        notifyChange(117);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyChange(133);
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
        notifyChange(56);
    }

    public void setTotalDose(String totalDose) {
        this.totalDose = totalDose;
        notifyChange(146);
    }

    public void setDoseTime(String doseTime) {
        this.doseTime = doseTime;
        notifyChange(35);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyChange(44);
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyChange(64);
    }

    /**
     * Builds the same text as getMedicineTakeTime, but from the given list rather than the field,
     * then stores it and fires id 84; the list must be non-null.
     */
    public void setMedicineTakeTime(List<DosesItem> doses) {

        StringBuilder medicineTakeTime = new StringBuilder();
        for (int i = 0; i < doses.size(); i++) {
            medicineTakeTime.append(doses.get(i).getTakenTime()).append(" - take ").append(doses.get(i).getUnit()).append(" unit").append("\n");
        }
        this.medicineTakeTime = medicineTakeTime.toString();
        notifyChange(84);
    }

    public void setRefillReminder(RefillReminder refillReminder) {
        this.refillReminder = refillReminder;
        notifyChange(120);
    }

    @Bindable
    public String getFormulation() {
        return formulation;
    }

    @Bindable
    public String getReason() {

        return reason;
    }

    @Bindable
    public String getDuration() {
        // A case-insensitive "-1" sets durationContinue to true and any other value sets it to
        // false; the getter then calls setDurationContinue, so every read fires id 39.
        if (duration.equalsIgnoreCase("-1")) {

            durationContinue = true;
        } else {
            duration = duration;
            durationContinue = false;
        }
        setDurationContinue(durationContinue);

        return duration;
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    @Bindable
    public String getMedicineTypeId() {
        return medicineTypeId;
    }

    @Bindable
    public String getInstructions() {
        return instructions;
    }

    @Bindable
    public String getStrength() {
        return strength;
    }

    /**
     * Returns the value that getDuration last computed or that the setter last stored.
     */
    @Bindable
    public boolean isDurationContinue() {
        return durationContinue;
    }

    /**
     * Set on each getDuration read as well as by setDurationContinue.
     */
    private boolean durationContinue;


    public void setReason(String reason) {
        this.reason = reason;
        notifyChange(114);
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyChange(38);
    }

    public void setDurationContinue(boolean durationContinue) {
        this.durationContinue = durationContinue;
        notifyChange(39);
    }

    public void setMedicineTypeId(String medicineTypeId) {
        this.medicineTypeId = medicineTypeId;
        notifyChange(85);
    }

    public void setNotes(String notes) {
        this.notes = notes;
        notifyChange(93);
    }

    public void setFormulation(String formulation) {
        this.formulation = formulation;
        notifyChange(55);
    }


    public void setInstructions(String instructions) {
        this.instructions = instructions;
        notifyChange(69);
    }


    public void setStrength(String strength) {
        this.strength = strength;
        notifyChange(136);
    }


    /**
     * Both spellings of setRefillReminderActive write the same field and fire id 121.
     */
    public void setRefillReminderActive(boolean refillReminderActive) {
        this.refillReminderActive = refillReminderActive;
        notifyChange(121);
    }

    public void setRefillReminderactive(boolean refillReminderActive) {
        this.refillReminderActive = refillReminderActive;
        notifyChange(121);
    }

    public void setStrengthAvailable(boolean strengthAvailable) {
        this.strengthAvailable = strengthAvailable;
        notifyChange(137);
    }

    @Bindable
    public boolean isStrengthAvailable() {

        // Recomputes and stores the flag on each read, so any value given to setStrengthAvailable
        // is overwritten: true when strength or formulation is non-null, otherwise false.
        boolean available = false;
        // A non-null strength may hold a second space-separated token, as in "500 mg"; without
        // one the unit is empty. formulation decides the result only when strength is null.
        if (strength != null) {
            String[] parts = strength.split(" ");
            String no = parts[0];
            String strength = parts.length > 1 ? parts[1] : "";
            available = true;
        } else if (formulation != null) {
            available = true;
        } else {

            available = false;
        }

        this.strengthAvailable = available;
        return strengthAvailable;
    }

    private boolean strengthAvailable;

    private boolean refillReminderActive;

    @Bindable
    public boolean isRefillReminderActive() {
        return refillReminderActive;
    }

    /**
     * Returns the same text as getMedicineTakeTime for any list, without touching fields or firing
     * notices.
     */
    public String medicineTakeTime(List<DosesItem> doses) {

        StringBuilder medicineTakeTime = new StringBuilder();
        for (int i = 0; i < doses.size(); i++) {

            medicineTakeTime.append(doses.get(i).getTakenTime() + " - take " + doses.get(i).getUnit() + " unit" + "\n");

        }

        return medicineTakeTime.toString();
    }

    private boolean refillViews;

    @Bindable
    public boolean isRefillViews() {
        // Returns true whenever refill is "1", whatever duration holds; otherwise it falls back to
        // the refillViews field. Both values must be non-null, since each path calls
        // equalsIgnoreCase on them. Example: duration "7" with refill "1" gives true, while refill
        // "0" returns the stored flag.
        if (duration.equalsIgnoreCase("-1") && refill.equalsIgnoreCase("1")) {

            return true;
        } else if (!duration.equalsIgnoreCase("-1") && refill.equalsIgnoreCase("1")) {
            return true;
        }
        return refillViews;
    }

    /**
     * The stored flag only shows when refill is not "1".
     */
    public void setRefillViews(boolean refillViews) {
        this.refillViews = refillViews;
        notifyChange(123);
    }
}
