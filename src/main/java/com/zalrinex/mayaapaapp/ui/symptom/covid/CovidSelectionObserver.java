/*
 * Routes a LiveData change to one of two static filtering methods on CovidCheckerViewModel. The
 * selector fixed at construction picks the method, so one class serves both the division observer
 * and the district observer.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.District;
import com.zalrinex.mayaapaapp.data.model.Division;

public final class CovidSelectionObserver implements Observer {
    public final CovidCheckerViewModel viewModel;
    public final int selector;

    public CovidSelectionObserver(CovidCheckerViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 casts the value to Division and narrows the districts; any other selector,
        // such as 1, casts it to District and narrows the upazillas, so a mismatched value throws
        // ClassCastException.
        switch (selector) {
            case 0:
                CovidCheckerViewModel.filterDistrictsByDivision(viewModel, (Division) value);
                return;
            default:
                CovidCheckerViewModel.filterUpazillasByDistrict(viewModel, (District) value);
        }
    }
}
