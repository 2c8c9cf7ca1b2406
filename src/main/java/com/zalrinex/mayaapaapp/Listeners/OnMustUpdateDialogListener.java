/*
 * Callback with no arguments for when the must-update dialog finishes.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface OnMustUpdateDialogListener {

    void onDialogFinish();
}
