/*
 * Click listener bound to a single MayaPackage, so that each package's view can hand its own
 * package to ProfileActivity's handlers. Action 0 calls handlePackageClick0 and every other value
 * calls handlePackageClick1, both with the stored package and the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.profile;

import android.view.View;

import com.zalrinex.mayaapaapp.models.MayaPackage;

public final class ProfileMayaPackageClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    private final int action;
    private final ProfileActivity activity;
    private final MayaPackage mayaPackage;

    public ProfileMayaPackageClickListener(ProfileActivity profileActivity, MayaPackage mayaPackage, int i) {
        this.action = i;
        this.activity = profileActivity;
        this.mayaPackage = mayaPackage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ProfileActivity.handlePackageClick0(this.activity, this.mayaPackage, view);
        } else {
            ProfileActivity.handlePackageClick1(this.activity, this.mayaPackage, view);
        }
    }
}
