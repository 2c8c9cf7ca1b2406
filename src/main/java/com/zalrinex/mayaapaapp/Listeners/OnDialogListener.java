/*
 * Callback with no arguments that signals a dialog has finished.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface OnDialogListener {

    void onDialogFinish();
}
