/*
 * Models the refill reminder form: each field maps to a JSON key through @SerializedName and is
 * exposed to data binding through a @Bindable getter. Every setter assigns its value and then
 * fires a fixed property id on this class's own PropertyChangeRegistry. That registry is
 * transient, so Gson neither writes nor reads it. The add and remove callback methods share the
 * registry and are synchronized together with notifyChange. All values, including quantities and
 * totals, are kept as strings, so callers do any numeric conversion.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.utils.CommonUtills;

public class CreateRefillReminder implements Observable {
    @SerializedName("medicine_id")
    private String medicineId;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("refill")
    private String refill;
    @SerializedName("refill_reminder_id")
    private String refillReminderId;
    /**
     * Defaults to the time at construction, formatted by CommonUtills with the pattern hh:mm aa: a
     * 12-hour clock followed by an AM/PM marker, for example 09:05 PM.
     */
    @SerializedName("reminder_time")
    private String reminderTime = CommonUtills.INSTANCE.timeInString(System.currentTimeMillis(), "hh:mm aa");
    /**
     * Starts as the string "2" until setRemindOnQuantity replaces it.
     */
    @SerializedName("remind_on_quantity")
    private String remindOnQuantity = "2";
    @SerializedName("total_medicine")
    private String totalMedicine;
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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

    @Bindable
    public String getMedicineId() {
        return medicineId;
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    @Bindable
    public String getRefill() {
        return refill;
    }

    @Bindable
    public String getRefillReminderId() {
        return refillReminderId;
    }

    @Bindable
    public String getRemindOnQuantity() {
        return remindOnQuantity;
    }

    @Bindable
    public String getReminderTime() {
        return reminderTime;
    }

    @Bindable
    public String getTotalMedicine() {
        return totalMedicine;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
        notifyChange(81);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyChange(109);
    }

    public void setRefill(String refill) {
        this.refill = refill;
        notifyChange(117);
    }

    public void setRefillReminderId(String refillReminderId) {
        this.refillReminderId = refillReminderId;
        notifyChange(122);
    }

    public void setRemindOnQuantity(String remindOnQuantity) {
        this.remindOnQuantity = remindOnQuantity;
        notifyChange(128);
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
        // Fires property id 129, the same id that RefillReminder fires when its reminderTime
        // changes.
        notifyChange(129);
    }

    public void setTotalMedicine(String totalMedicine) {
        this.totalMedicine = totalMedicine;
        notifyChange(147);
    }
}
