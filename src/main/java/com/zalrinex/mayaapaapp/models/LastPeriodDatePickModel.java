package com.zalrinex.mayaapaapp.models;

import java.util.Calendar;
import java.util.Date;

/**
 * One cell of a month calendar: its day, whether it belongs to the shown month (only those are
 * drawn) and whether the user picked it.
 */
public class LastPeriodDatePickModel {
    public boolean isHaveToShow;
    public boolean isSelected;
    private Date date;
    private Calendar calendar;

    public LastPeriodDatePickModel(boolean isHaveToShow, boolean isSelected, Date date, Calendar calendar) {
        this.isHaveToShow = isHaveToShow;
        this.isSelected = isSelected;
        this.date = date;
        this.calendar = calendar;
    }

    public boolean isHaveToShow() {
        return isHaveToShow;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Date getDate() {
        return date;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
