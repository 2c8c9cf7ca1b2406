/*
 * Feeds observed values to the activity's static handlers, with an id set at construction deciding
 * how the value is cast. The activity registers id 0 on the babies data and id 1 on the
 * requested-screen-class data.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.Resource;

public final class BabyVaccineHomeObserver implements Observer {
    public final int observerId;
    public final BabyVaccineRemainderHomeActivity activity;

    public BabyVaccineHomeObserver(BabyVaccineRemainderHomeActivity babyVaccineRemainderHomeActivity, int observerId) {
        this.observerId = observerId;
        this.activity = babyVaccineRemainderHomeActivity;
    }

    // The id picks whether the value is the babies resource or the requested screen class
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.observerId) {
            case 0:
                BabyVaccineRemainderHomeActivity.handleBabiesResource(this.activity, (Resource) value);
                return;
            default:
                // A non-Class value here throws ClassCastException, so any id other than 0 may
                // only observe a source of Class values.
                BabyVaccineRemainderHomeActivity.handleIntentClass(this.activity, (Class) value);
                return;
        }
    }
}
