/*
 * Forwards LiveData updates to one of two ProfileActivity handlers, chosen by the action code
 * given at construction: 0 goes to onProfileDataChanged0, and any other value goes to
 * onProfileDataChanged1.
 */
package com.zalrinex.mayaapaapp.ui.profile;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class ProfileDataObserver implements Observer {
    // Selects which activity handler this observer forwards to.
    private final int action;
    private final ProfileActivity activity;

    public ProfileDataObserver(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        if (i == 0) {
            // The observer is raw, so each emitted value is cast to DataResource; a value of
            // another type would throw ClassCastException here.
            ProfileActivity.onProfileDataChanged0(this.activity, (DataResource) obj);
        } else {
            ProfileActivity.onProfileDataChanged1(this.activity, (DataResource) obj);
        }
    }
}
