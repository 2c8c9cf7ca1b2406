package com.zalrinex.mayaapaapp.Listeners;

/**
 * The chosen language arrives as a String.
 */
public interface LanguageSelectionListener {

    void onLanguagSelected(String language);
}
