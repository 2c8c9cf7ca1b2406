package com.zalrinex.mayaapaapp.Listeners;

/**
 * Receives the date of birth a dialog took, or "cancel" when it was closed without one.
 */
public interface DobTakingListener {
    void onDobGiven(String dobValue);
}
