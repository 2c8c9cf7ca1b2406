/*
 * A callback that passes a fragment's integer id and whether another screen is open.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface FragmentVisibleListener {
    public void onVisible(int fragmentID, boolean isAnotherScreenOpen);

}
