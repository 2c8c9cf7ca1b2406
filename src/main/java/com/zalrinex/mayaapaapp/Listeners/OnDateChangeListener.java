/*
 * Callback for a calendar day change, saying whether that day is now selected.
 */
package com.zalrinex.mayaapaapp.Listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface OnDateChangeListener {

    void onDateChanged(CalendarDay calendarDay, boolean isSelected);
}
