/*
 * Routes a click to one of four DueDateCalculateActivity handlers, chosen by an action code fixed
 * at construction. Codes 0, 1 and 2 map to increment, decrement and navigation. Any other code
 * runs the calculation.
 */
package com.zalrinex.mayaapaapp.ui.due_date_calculate;

import android.view.View;

public final class DueDateClickListener implements View.OnClickListener {

    public final int action;

    public final DueDateCalculateActivity activity;

    public DueDateClickListener(DueDateCalculateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                activity.onIncrementClick(v);
                break;
            case 1:
                activity.onDecrementClick(v);
                break;
            case 2:
                activity.onNavigationClick(v);
                break;
            default:
                activity.onCalculateClick(v);
                break;
        }
    }
}
