/*
 * Forwards LiveData updates to one of four static handlers on CovidCheckerFormActivity. The action
 * code given at construction chooses the handler, and the value is cast to the type that handler
 * takes.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid.form;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

import java.util.List;

public final class CovidFormDataObserver implements Observer {
    public final CovidCheckerFormActivity activity;
    public final int action;

    public CovidFormDataObserver(CovidCheckerFormActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Codes 0, 1 and 2 are matched exactly, while 3 or any other code reaches the upazilla
        // handler. A value of the wrong type, for example a DataResource sent with code 1, throws
        // ClassCastException at the cast.
        switch (action) {
            case 0:
                CovidCheckerFormActivity.forwardSelectedDivisionObserver(activity, (List) data);
                return;
            case 1:
                CovidCheckerFormActivity.forwardDivisionsLoaded(activity, (List) data);
                return;
            case 2:
                CovidCheckerFormActivity.forwardResultChanged(activity, (DataResource) data);
                return;
            default:
                CovidCheckerFormActivity.forwardUpazillasLoaded(activity, (List) data);
        }
    }
}
