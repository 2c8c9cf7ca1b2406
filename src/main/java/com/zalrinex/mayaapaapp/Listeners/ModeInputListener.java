/*
 * Callback that passes a chosen mode name to the implementer as a String.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface ModeInputListener {

    void onModeGiven(String modeName);
}
