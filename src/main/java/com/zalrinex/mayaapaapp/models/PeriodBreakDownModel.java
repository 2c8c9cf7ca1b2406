package com.zalrinex.mayaapaapp.models;

import java.util.Calendar;
import java.util.Date;

/**
 * The start day of one period in the period tracker's breakdown.
 */
public class PeriodBreakDownModel {
    private Calendar calendar;
    private Date date;

    public PeriodBreakDownModel(Calendar calendar, Date date) {
        this.calendar = calendar;
        this.date = date;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
