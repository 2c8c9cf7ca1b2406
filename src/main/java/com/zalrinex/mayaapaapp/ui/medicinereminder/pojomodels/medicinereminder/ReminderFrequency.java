package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder;

/**
 * One entry of the frequency spinner: how many doses a day, and the label shown for it.
 */
public class ReminderFrequency {
    private final int frequency;
    private final String frequencyName;

    public ReminderFrequency(int frequency, String frequencyName) {
        this.frequency = frequency;
        this.frequencyName = frequencyName;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }
}
