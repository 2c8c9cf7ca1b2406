/*
 * Refill-reminder settings for one medicine, which Gson reads from the refill_reminder object,
 * made observable for data binding. Getters fill in defaults where data is missing: quantity and
 * remaining quantity fall back to "0", remind-on quantity to "2" and reminder time to the current
 * clock time. Some fields have no JSON name: ReminderDetailsData.getTotalDose writes needToRefill,
 * while refillEnabled, totalDose and durationContinue change only through their setters. Each
 * setter fires a fixed property id so bound views refresh.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.utils.CommonUtills;

import java.io.Serializable;

public class RefillReminder extends BaseObservable implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("medicine_id")
    private String medicineId;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("remaining_quantity")
    private String remainingQuantity;

    @SerializedName("reminder_time")
    private String reminderTime=CommonUtills.INSTANCE.timeInString(System.currentTimeMillis(),"hh:mm aa");


    @SerializedName("remind_on_quantity")
    private String remindOnQuantity="2";

    @SerializedName("user_medicine_id")
    private String userMedicineId;

    /**
     * Transient and not restored by Java deserialization, so the methods below recreate it when it
     * is null.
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
    public String getMedicineId() {
        return medicineId;
    }

    @Bindable
    public String getQuantity() {
        // A null quantity is stored as "0", so callers that parse it, such as
        // ReminderDetailsData.getTotalDose, get a number.
        if (quantity == null) {
            quantity = "0";
        }
        return quantity;
    }

    @Bindable
    public String getRemainingQuantity() {
        // Both null and "-1" become "0", and that value is written back to the field, so the
        // reminder shows zero remaining.
        if (remainingQuantity == null || remainingQuantity.equals("-1")) {
            remainingQuantity = "0";
        }
        return remainingQuantity;
    }

    @Bindable
    public String getReminderTime() {
        // Same fallback as the field initializer, for an instance whose field arrived null.
        if (reminderTime == null) {
            reminderTime = CommonUtills.INSTANCE.timeInString(System.currentTimeMillis(), "hh:mm aa");
        }
        return reminderTime;
    }


    @Bindable
    public String getRemindOnQuantity() {
        // Restores the "2" default when JSON left the field null.
        if (remindOnQuantity == null) {
            remindOnQuantity = "2";
        }
        return remindOnQuantity;
    }

    @Bindable
    public String getUserMedicineId() {
        return userMedicineId;
    }

    /**
     * Has no JSON name; it is filled only through setTotalDose.
     */
    private String totalDose;
    @Bindable
    public String getTotalDose() {
        return totalDose;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(66);
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
        notifyChange(81);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyChange(109);
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
        notifyChange(127);
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
        notifyChange(129);
    }

    public void setRemindOnQuantity(String remindOnQuantity) {
        this.remindOnQuantity = remindOnQuantity;
        notifyChange(128);
    }

    public void setUserMedicineId(String userMedicineId) {
        this.userMedicineId = userMedicineId;
        notifyChange(153);
    }
    /**
     * Starts false; only setRefillEnabled changes it.
     */
    private boolean refillEnabled=false;

    public void setRefillEnabled(boolean refillEnabled) {
        this.refillEnabled = refillEnabled;
        notifyChange(118);
    }

    @Bindable
    public boolean isRefillEnabled() {
        return refillEnabled;
    }
    public void setTotalDose(String totalDose) {
        this.totalDose = totalDose;
        notifyChange(146);
    }

    @Bindable
    public String getNeedToRefill() {
        // Holds the total dose minus the quantity, as ReminderDetailsData.getTotalDose writes it;
        // for example, 30 and 10 give "20".
        return needToRefill;  //As inverse Quantity
    }

    @Bindable
    public boolean isDurationContinue() {
        return durationContinue;
    }

    public void setDurationContinue(boolean durationContinue) {
        this.durationContinue = durationContinue;
        notifyChange(39);
    }

    private String needToRefill;
    private boolean durationContinue=false;

    public void setNeedToRefill(String needToRefill) {
        this.needToRefill = needToRefill;
        notifyChange(92);
    }


}
