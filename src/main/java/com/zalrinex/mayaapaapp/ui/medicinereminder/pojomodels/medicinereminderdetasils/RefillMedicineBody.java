/*
 * Request body for a refill, which Gson sends as refill, refill_reminder_id and quantity, all
 * strings. It is observable by data binding: each setter stores its value, then fires its own
 * fixed property id through the registry below, so bound views re-read the getter.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

public class RefillMedicineBody implements Observable {

    @SerializedName("refill")
    private String refill;

    @SerializedName("refill_reminder_id")
    private String refillReminderId;

    @SerializedName("quantity")
    private String quantity;

    /**
     * Transient, so neither Gson nor Java serialization carries it; a deserialized instance can
     * hold null here, which is why each method below creates one on demand and remove does nothing
     * when none exists.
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
    public String getRefill() {
        return refill;
    }

    @Bindable
    public String getRefillReminderId() {
        return refillReminderId;
    }

    public void setRefill(String refill) {
        this.refill = refill;
        // Id 117 is also the id that ReminderDetailsData.setRefill fires.
        notifyChange(117);
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    public void setRefillReminderId(String refillReminderId) {
        this.refillReminderId = refillReminderId;
        notifyChange(122);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        // Id 109 matches the one RefillReminder.setQuantity fires.
        notifyChange(109);
    }
}
