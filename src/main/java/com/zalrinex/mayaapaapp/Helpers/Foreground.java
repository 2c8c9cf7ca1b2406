/*
 * One shared instance hooked into the Application's lifecycle callbacks keeps a count that only
 * the start and stop callbacks change.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows whether any of the app's activities is on screen. init registers it once, from the
 * application's onCreate.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static Foreground instance;
    /**
     * Opening one activity from another starts the new one before stopping the old, so the count
     * goes 1, 2, 1 without reaching zero.
     */
    private int startedActivities;

    public static Foreground init(Application application) {
        // The null check keeps repeat calls from registering a second listener, which would count
        // every start and stop twice.
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
