/*
 * Callback that passes a given sleep time to the implementer as a String.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface SleepInputListener {

    void onSleepGiven(String sleepTime);
}
