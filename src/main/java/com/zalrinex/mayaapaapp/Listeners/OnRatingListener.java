package com.zalrinex.mayaapaapp.Listeners;

/**
 * Told when a rating dialog's state changes.
 */
public interface OnRatingListener {
    void OnRatingChanged(String status);
}
