/*
 * Reacts to connectivity-change broadcasts. When NetworkUtil reports status 2, MainActivity
 * reports itself live and the user is not premium, it runs a new BackgroundStatusChecker.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.NetworkUtil;
import com.zalrinex.mayaapaapp.premium.BackgroundStatusChecker;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;

public class NetworkChangeReceiver extends BroadcastReceiver {


    // this method will be called when the network state is changed
    @Override
    public void onReceive(Context context, Intent intent) {

        // Computed before the action check, so the status is queried for every broadcast this
        // receiver gets.
        int status = NetworkUtil.getConnectivityStatusString(context);
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            if (status == 2 && MainActivity.isActivityLive && !PremiumSettings.isPremium(context)) {
                BackgroundStatusChecker backgroundStatusChecker = new BackgroundStatusChecker(context);
                backgroundStatusChecker.checkStatus();
            }
        }


    }


}
