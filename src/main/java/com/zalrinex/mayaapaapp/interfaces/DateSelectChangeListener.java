/*
 * Single-method callback that passes a selected date to its implementer as a String.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface DateSelectChangeListener {
    void onChanged(String date);
}
