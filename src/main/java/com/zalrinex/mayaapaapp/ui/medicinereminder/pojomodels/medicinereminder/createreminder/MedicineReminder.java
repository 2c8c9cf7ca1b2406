/*
 * Holds every field of the medicine reminder form, serves them to data binding through @Bindable
 * getters, and maps the server-facing ones to JSON keys with @SerializedName. Each setter stores
 * its value and fires a fixed property id on a registry this class keeps itself, overriding the
 * callback methods inherited from BaseObservable. isValid combines five required fields into one
 * bindable flag. The total medicine amount is derived, not set: setDuration normalises the
 * duration and then recomputes the total from the per-dose units in frequencyObject times the
 * number of days.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.utils.CommonUtills;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicineReminder extends BaseObservable implements Serializable {

    /**
     * name and the other public fields can be assigned directly, which bypasses the setters and
     * sends no change notification.
     */
    public String name;
    @SerializedName("duration")
    private String duration = "0";
    private String durationNod = "1";
    @SerializedName("frequency")
    private String frequency;
    public String frequencyTime;
    public String frequencyPillAmount;
    @SerializedName("frequency_object")
    private ArrayList<FrequencyObjectItem> frequencyObject;
    @SerializedName("medicine_id")
    private String medicineId;
    @SerializedName("medicine_reminder_user_id")
    private String medicineReminderUserId;
    @SerializedName("medicine_type_id")
    private String medicineTypeId;
    @SerializedName("refill_reminder")
    private boolean refillReminder;
    /**
     * Defaults to the date at construction, in whatever format MayaCalendar.getFormattedDate
     * produces.
     */
    @SerializedName("start_date")
    private String startDate = MayaCalendar.getFormattedDate(System.currentTimeMillis());
    @SerializedName("strength")
    private String strength;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("instruction")
    private String instruction;
    public String strengthUnit = "";
    public String strengthValue = "";
    @SerializedName("medicine_name")
    private String medicineName;
    @SerializedName("reason")
    private String reason;
    public String remainingAmount;
    private String existingAmount = "0";
    public boolean enableRefill;
    public String refilRemindTime;
    public boolean durationContinue = true;
    public String type;
    private String totalMedicineAmount = "0";
    /**
     * Gson skips this field and Java serialization does not write it because it is transient. A
     * deserialized instance therefore has it null, which is why notifyChange and
     * addOnPropertyChangedCallback re-create it before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null)
            propertyChangeRegistry = new PropertyChangeRegistry();

        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    /**
     * Callbacks are stored in this class's registry, the same one notifyChange fires on, rather
     * than in BaseObservable's own list.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null)
            propertyChangeRegistry = new PropertyChangeRegistry();

        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null)
            propertyChangeRegistry.remove(callback);
    }

    @Bindable
    public String getDuration() {
        return duration;
    }

    @Bindable
    public String getDurationNod() {
        return durationNod;
    }

    @Bindable
    public String getExistingAmount() {
        return existingAmount;
    }

    @Bindable
    public String getFrequency() {
        return frequency;
    }

    @Bindable
    public ArrayList<FrequencyObjectItem> getFrequencyObject() {
        return frequencyObject;
    }

    @Bindable
    public String getFrequencyPillAmount() {
        return frequencyPillAmount;
    }

    @Bindable
    public String getFrequencyTime() {
        return frequencyTime;
    }

    @Bindable
    public String getInstruction() {
        return instruction;
    }

    @Bindable
    public String getMedicineId() {
        return medicineId;
    }

    @Bindable
    public String getMedicineName() {
        return medicineName;
    }

    @Bindable
    public String getMedicineReminderUserId() {
        return medicineReminderUserId;
    }

    @Bindable
    public String getMedicineTypeId() {
        return medicineTypeId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getReason() {
        return reason;
    }

    @Bindable
    public String getRefilRemindTime() {
        return refilRemindTime;
    }

    @Bindable
    public String getRemainingAmount() {
        return remainingAmount;
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    @Bindable
    public String getStrength() {
        return strength;
    }

    @Bindable
    public String getStrengthUnit() {
        return strengthUnit;
    }

    @Bindable
    public String getStrengthValue() {
        return strengthValue;
    }

    @Bindable
    public String getTotalMedicineAmount() {
        return totalMedicineAmount;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public boolean isDurationContinue() {
        return durationContinue;
    }

    @Bindable
    public boolean isEnableRefill() {
        return enableRefill;
    }

    @Bindable
    public boolean isRefillReminder() {
        return refillReminder;
    }

    /**
     * Depends on name, frequency, startDate, instruction and frequencyObject, so data binding
     * re-evaluates it whenever one of those fires a change. It is true only when the four strings
     * are non-null and non-empty and frequencyObject has at least one item. For example, an empty
     * instruction makes it false even when the rest are filled. medicineName is not checked, only
     * name.
     */
    @Bindable({"name", "frequency", "startDate", "instruction", "frequencyObject"
    })
    public boolean isValid() {
        return (getName() != null && !getName().isEmpty()) &&
                (getFrequency() != null && !getFrequency().isEmpty()) &&
                (getStartDate() != null && !getStartDate().isEmpty()) &&
                (getInstruction() != null && !getInstruction().isEmpty()) &&
                (getFrequencyObject() != null && getFrequencyObject().size() != 0);
    }

    /**
     * duration must not be null, because calling equalsIgnoreCase on it throws
     * NullPointerException. A value of "0" is stored as "-1"; any other string, numeric or not, is
     * stored as given.
     */
    public void setDuration(String duration) {
        if (duration.equalsIgnoreCase("0"))
            this.duration = "-1";
        else
            this.duration = duration;
        // Recomputes the total before the duration notification fires, so listeners on duration
        // already see the updated totalMedicineAmount.
        setTotalMedicineAmount();
        notifyChange(38);
    }

    public void setDurationContinue(boolean durationContinue) {
        this.durationContinue = durationContinue;
        notifyChange(39);
    }

    public void setDurationNod(String durationNod) {
        this.durationNod = durationNod;
        notifyChange(40);
    }

    public void setEnableRefill(boolean enableRefill) {
        this.enableRefill = enableRefill;
        notifyChange(43);
    }

    public void setExistingAmount(String existingAmount) {
        this.existingAmount = existingAmount;
        notifyChange(47);
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
        notifyChange(56);
    }

    /**
     * Replacing the dose list does not recompute totalMedicineAmount; only setDuration or a direct
     * setTotalMedicineAmount call does that. Set frequencyObject before the duration, or call
     * setTotalMedicineAmount afterwards.
     */
    public void setFrequencyObject(ArrayList<FrequencyObjectItem> frequencyObject) {
        this.frequencyObject = frequencyObject;
        notifyChange(57);
    }

    public void setFrequencyPillAmount(String frequencyPillAmount) {
        this.frequencyPillAmount = frequencyPillAmount;
        notifyChange(58);
    }

    public void setFrequencyTime(String frequencyTime) {
        this.frequencyTime = frequencyTime;
        notifyChange(59);
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
        notifyChange(68);
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
        notifyChange(81);
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        notifyChange(82);
    }

    public void setMedicineReminderUserId(String medicineReminderUserId) {
        this.medicineReminderUserId = medicineReminderUserId;
        notifyChange(83);
    }

    public void setMedicineTypeId(String medicineTypeId) {
        this.medicineTypeId = medicineTypeId;
        notifyChange(85);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(90);
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyChange(114);
    }

    public void setRefilRemindTime(String refilRemindTime) {
        this.refilRemindTime = refilRemindTime;
        notifyChange(116);
    }

    public void setRefillReminder(boolean refillReminder) {
        this.refillReminder = refillReminder;
        notifyChange(120);
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
        notifyChange(125);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyChange(133);
    }

    public void setStrength(String strength) {
        this.strength = strength;
        notifyChange(136);
    }

    public void setStrengthUnit(String strengthUnit) {
        this.strengthUnit = strengthUnit;
        notifyChange(138);
    }

    public void setStrengthValue(String strengthValue) {
        this.strengthValue = strengthValue;
        notifyChange(139);
    }

    /**
     * Takes no argument. The stored value always comes from sumOfTotalMedicine for the current
     * frequencyObject and duration.
     */
    public void setTotalMedicineAmount() {
        this.totalMedicineAmount = sumOfTotalMedicine();
        notifyChange(148);
    }

    public void setType(String type) {
        this.type = type;
        notifyChange(149);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyChange(152);
    }

    /**
     * Returns the total units as a string: the per-day units summed across frequencyObject,
     * multiplied by the days in duration. For example, units "1" and "2" give 3 per day, so
     * duration "7" yields "21" and duration "-1" yields "3".
     */
    public String sumOfTotalMedicine() {
        int takenDoze = 0;
        String durationValue = "0";
        // A null list counts as zero units per day, which gives a total of "0" in either branch
        // below.
        if (frequencyObject != null) {
            int modalSize = frequencyObject.size();
            for (int i = 0; i < modalSize; i++) {
                // Each unit must parse as a base-10 int. A null or non-numeric unit throws
                // NumberFormatException and ends the calculation.
                takenDoze = takenDoze + Integer.parseInt(frequencyObject.get(i).getUnit());
            }
        }

        // "0" and "-1" both mean a continuous reminder, counted as a single day
        if (duration.equalsIgnoreCase("0") || duration.equalsIgnoreCase("-1")) {
            durationValue = String.valueOf((takenDoze * 1));
        } else if (CommonUtills.INSTANCE.isNumeric(duration)) {
            durationValue = String.valueOf((Integer.parseInt(duration) * takenDoze));
        }
        return durationValue;
    }
}
