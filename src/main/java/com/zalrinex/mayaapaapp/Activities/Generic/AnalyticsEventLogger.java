/*
 * Forwards an analytics event to AnalyticsHelper with a fresh empty list as its last argument, so
 * callers need not build one.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;

import java.util.ArrayList;

public final class AnalyticsEventLogger {
    public static void logEvent(Context context, String eventName, String label1, String dynamicLabel) {
        AnalyticsHelper.saveAnalyticsEventNameData(
                context, eventName, label1, dynamicLabel, new ArrayList<>());
    }
}
