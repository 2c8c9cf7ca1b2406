/*
 * Reads the string array in extra "android.intent.extra.PACKAGES" and starts a new
 * ListenActivities for each entry equal to the literal "YOUR_APPLICATION_PACKAGE_NAME". A missing
 * array does nothing.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrinex.mayaapaapp.Activities.ActionBar.ListenActivities;

import timber.log.Timber;

public class UninstallIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.tag("topActivity").d("CURRENT Activity ::called");
        String[] removedPackages = intent.getStringArrayExtra(
                "android.intent.extra.PACKAGES");
        if (removedPackages != null) {
            // One ListenActivities is started per matching entry, so repeated entries start
            // several.
            for (String removedPackage : removedPackages) {
                if (null != removedPackage && removedPackage.equals("YOUR_APPLICATION_PACKAGE_NAME")) {
                    new ListenActivities(context).start();
                }
            }
        }
    }
}
