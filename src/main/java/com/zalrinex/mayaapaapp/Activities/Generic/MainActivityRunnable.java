/*
 * Lets MainActivity post either of two tasks as a Runnable: code 0 runs the startup task, and any
 * other code runs the refresh task, each with the stored activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

public final class MainActivityRunnable implements Runnable {
    // Selects which MainActivity task runs.
    public final int id;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MainActivity.runStartupTask(this.activity);
                return;
            default:
                MainActivity.runRefreshTask(this.activity);
                return;
        }
    }
}
