package com.zalrinex.mayaapaapp.Activities.ActionBar;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import timber.log.Timber;

/**
 * Background thread started when an uninstall broadcast names this app: it looks up the activity
 * now on top of the task stack and logs it.
 */
public class ListenActivities extends Thread {

    private final Context context;

    public ListenActivities(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) return;
        ComponentName top = tasks.get(0).topActivity;
        if (top != null) {
            Timber.tag("topActivity").d("CURRENT Activity ::" + top.getClassName());
        }
    }
}
