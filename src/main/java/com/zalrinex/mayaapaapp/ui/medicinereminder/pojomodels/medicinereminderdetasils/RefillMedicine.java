/*
 * Observable holder of a medicine id and an amount, with no Gson names. Its setters notify binding
 * listeners through a registry declared here, and the overridden add and remove methods put
 * callbacks only in that registry, not in the one BaseObservable keeps.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RefillMedicine extends BaseObservable {


    /**
     * Public fields: writing them directly skips the change notice that the setters send.
     */
    public String medicineId;

    public String medicineAmount;

    /**
     * Created again on demand in each method below when it is null, as in AddDoses.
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
    public String getMedicineAmount() {
        return medicineAmount;
    }

    @Bindable
    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineAmount(String medicineAmount) {
        this.medicineAmount = medicineAmount;
        // Id 80 is reported for the amount and 81 for the id; other models in this package use the
        // same 81 for their medicine id.
        notifyChange(80);
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
        notifyChange(81);
    }
}
