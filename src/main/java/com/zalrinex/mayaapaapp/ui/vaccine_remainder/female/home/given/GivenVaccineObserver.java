/*
 * Adapts LiveData callbacks to the fragment: one instance is registered per LiveData, and its id
 * picks which fragment method receives the value.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccineList;
import com.zalrinex.mayaapaapp.data.network.Resource;

// Forwards either the default profile or the given-vaccines result to the fragment.
public final class GivenVaccineObserver implements Observer {
    static final int DEFAULT_FEMALE = 0, GIVEN_VACCINES = 1;

    public final int id;
    public final GivenFemaleVaccineFragment fragment;

    public GivenVaccineObserver(GivenFemaleVaccineFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // The id must match the LiveData the observer is registered on, because the casts are
        // unchecked; any id other than DEFAULT_FEMALE is treated as a vaccines result, and a
        // mismatched value throws ClassCastException when the value is passed to the fragment
        // method.
        switch (id) {
            case DEFAULT_FEMALE:
                fragment.onProfileChanged((Female) t);
                break;
            default:
                fragment.onGivenVaccinesResult((Resource<FemaleVaccineList>) t);
                break;
        }
    }
}
