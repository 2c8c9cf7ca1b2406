package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder;

/**
 * One dose time of a reminder, in 24-hour hour and minute, and the number of pills taken then.
 */
public class TimeAmount {
    private int hour;
    private int minute;
    private int amount;

    public TimeAmount(int hour, int minute, int amount) {
        this.hour = hour;
        this.minute = minute;
        this.amount = amount;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
