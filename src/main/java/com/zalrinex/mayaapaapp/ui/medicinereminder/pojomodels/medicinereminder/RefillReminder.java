/*
 * Holds a refill reminder's remaining medicine count and reminder time as strings, and reports
 * changes to data-binding listeners through its own PropertyChangeRegistry. Each setter stores its
 * value and then notifies with a fixed property id, so views bound to the @Bindable getters
 * refresh. The fields are public, and writing them directly skips that notification.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RefillReminder implements Observable {
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public String remainingMedicine;
    public String reminderTime;

    /**
     * Re-creates the registry if it is null before notifying, the same guard the add method uses,
     * so a notification never dereferences a missing registry.
     */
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
    public String getRemainingMedicine() {
        return remainingMedicine;
    }

    @Bindable
    public String getReminderTime() {
        return reminderTime;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public void setRemainingMedicine(String remainingMedicine) {
        this.remainingMedicine = remainingMedicine;
        notifyChange(126);
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
        notifyChange(129);
    }
}
