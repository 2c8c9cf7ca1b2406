/*
 * Relays list item taps to one of five static handlers on CovidCheckerFormActivity, covering the
 * division, district, upazilla, gender and relation choices. The action code fixed at construction
 * selects the handler, so a single listener class serves all five dropdowns.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid.form;

import android.view.View;
import android.widget.AdapterView;

public final class CovidFormItemClickListener implements AdapterView.OnItemClickListener {
    public final CovidCheckerFormActivity activity;
    public final int action;

    public CovidFormItemClickListener(CovidCheckerFormActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // All four click arguments pass through unchanged to the handler. Codes 0 to 3 are matched
        // exactly, while 4 or any other number, say -1, lands on the relation handler, so a wrong
        // code silently reaches that handler.
        switch (action) {
            case 0:
                CovidCheckerFormActivity.forwardDivisionSelected(activity, parent, view, position, id);
                return;
            case 1:
                CovidCheckerFormActivity.forwardDistrictSelected(activity, parent, view, position, id);
                return;
            case 2:
                CovidCheckerFormActivity.forwardUpazillaSelected(activity, parent, view, position, id);
                return;
            case 3:
                CovidCheckerFormActivity.forwardGenderSelected(activity, parent, view, position, id);
                return;
            default:
                CovidCheckerFormActivity.forwardRelationSelected(activity, parent, view, position, id);
        }
    }
}
