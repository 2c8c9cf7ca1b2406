/*
 * Callback that reports the chosen quiz by its int position.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface OnQuizSelectedListener {

    void onQuizSelected(int position);
}
