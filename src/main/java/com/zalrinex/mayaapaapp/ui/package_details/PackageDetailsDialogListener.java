/*
 * Routes dialog button clicks to the activity's update-now or update-later handler and passes the
 * dialog and the clicked button index through unchanged.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import android.content.DialogInterface;

public final class PackageDetailsDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final PackageDetailsActivity activity;

    public PackageDetailsDialogListener(PackageDetailsActivity packageDetailsActivity, int i) {
        this.action = i;
        this.activity = packageDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The listener's own action code picks the handler, not the button index i, so one class
        // serves both buttons: 0 means update now and anything else means update later.
        switch (this.action) {
            case 0:
                PackageDetailsActivity.onUpdateNowClicked(this.activity, dialogInterface, i);
                return;
            default:
                PackageDetailsActivity.onUpdateLaterClicked(this.activity, dialogInterface, i);
                return;
        }
    }
}
