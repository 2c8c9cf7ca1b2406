/*
 * Holds a medicine id and a dose value that Gson writes under medicine_id and doses, and lets data
 * binding observe edits to them. Each setter stores its value, then reports a fixed property id
 * through a registry this class owns, so bound views re-read the matching getter.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

public class AddDoses implements Observable {

    @SerializedName("medicine_id")
    private String medicineId;

    @SerializedName("doses")
    private String doses;

    /**
     * Transient, so Gson skips it and Java deserialization leaves it null; each method that uses
     * it first creates a new one when it is null.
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
    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
        // Id 81 is also the id that RefillMedicine, RefillReminder and ReminderDetailsData report
        // for their medicine id.
        notifyChange(81);
    }

    @Bindable
    public String getDoses() {
        return doses;
    }

    public void setDoses(String doses) {
        this.doses = doses;
        notifyChange(36);
    }
}
