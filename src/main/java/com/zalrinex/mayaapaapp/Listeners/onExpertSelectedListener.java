package com.zalrinex.mayaapaapp.Listeners;

/**
 * A choice made in one of a screen's pickers: which picker, the chosen item's id and title, and
 * whether the user made it.
 */
public interface onExpertSelectedListener {
    void onSelected(int clickedSpinner, String id, String title, boolean isSelected);
}
