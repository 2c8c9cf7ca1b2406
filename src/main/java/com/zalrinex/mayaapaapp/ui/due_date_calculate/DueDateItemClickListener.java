/*
 * Routes a drop-down item choice to DueDateCalculateActivity by an action code fixed at
 * construction. Code 0 is the month and 1 is the day. Any other code is treated as the year, and
 * the position and id are passed through unchanged.
 */
package com.zalrinex.mayaapaapp.ui.due_date_calculate;

import android.view.View;
import android.widget.AdapterView;

public final class DueDateItemClickListener implements AdapterView.OnItemClickListener {

    public final int action;

    public final DueDateCalculateActivity activity;

    public DueDateItemClickListener(DueDateCalculateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.action) {
            case 0:
                activity.onMonthSelected(adapterView, view, position, id);
                break;
            case 1:
                activity.onDaySelected(adapterView, view, position, id);
                break;
            default:
                activity.onYearSelected(adapterView, view, position, id);
                break;
        }
    }
}
