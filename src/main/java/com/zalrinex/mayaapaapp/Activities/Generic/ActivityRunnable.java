/*
 * Runs one of two deferred tasks from a single Runnable type. The constructor chosen sets code 0
 * for the SearchedActivity$2 object or 1 for a BMIResultActivity, and run passes the stored object
 * to that type's static method.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

public final class ActivityRunnable implements Runnable {
    // Selects which task runs.
    public final int id;
    public final Object target;

    public ActivityRunnable(BMIResultActivity bmiResultActivity) {
        this.id = 1;
        this.target = bmiResultActivity;
    }

    public ActivityRunnable(SearchedActivity$2 searchedCallback) {
        this.id = 0;
        this.target = searchedCallback;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                SearchedActivity$2.updateUi((SearchedActivity$2) this.target);
                return;
            // Catches code 1, the only other value a constructor sets.
            default:
                BMIResultActivity.runDelayedTask((BMIResultActivity) this.target);
                return;
        }
    }
}
