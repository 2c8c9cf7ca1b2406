/*
 * Lifecycle observer that forwards each changed value to one of two static handlers on
 * CreateFemaleProfileActivity, chosen by a type fixed at construction.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.network.Resource;

// type 0 delivers profile results, any other type delivers the intent class
public final class CreateProfileObserver implements Observer {
    public final int type;
    public final CreateFemaleProfileActivity activity;

    public CreateProfileObserver(CreateFemaleProfileActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The casts are not checked against the type, so a value of the wrong kind fails with
        // ClassCastException when it reaches the handler.
        switch (type) {
            case 0:
                CreateFemaleProfileActivity.handleFemaleResource(activity, (Resource<Female>) value);
                return;
            default:
                CreateFemaleProfileActivity.handleIntentClass(activity, (Class<?>) value);
                return;
        }
    }
}
