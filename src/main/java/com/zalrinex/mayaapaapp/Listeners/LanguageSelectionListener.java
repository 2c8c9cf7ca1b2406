package com.zalrinex.mayaapaapp.Listeners;

/**
 * The chosen language arrives as a String, despite the parameter name.
 */
public interface LanguageSelectionListener {

    void onLanguagSelected(String isBangla);
}
