/*
 * Pairs an int days-of-month value with an int type code. Both are public mutable fields and can
 * also be reached through the getters and setters.
 */
package com.zalrinex.mayaapaapp.models;

public class PeriodDateModel {

    public int daysOfMonth;
    public int type;

    public PeriodDateModel(int daysOfMonth, int type) {
        this.daysOfMonth = daysOfMonth;
        this.type = type;
    }

    public int getDaysOfMonth() {
        return daysOfMonth;
    }

    public void setDaysOfMonth(int daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
