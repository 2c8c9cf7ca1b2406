/*
 * Callback that passes a given weight as a String, with no parsing here.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface WeightInputListener {

    void onWeightGiven(String weight);
}
