// Stand-in for GMS Analytics' CampaignTrackingReceiver (library not served here): keeps the install
// referrer it receives with GoogleAnalytics.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) GoogleAnalytics.getInstance(context).campaignReferrer = referrer;
    }
}
