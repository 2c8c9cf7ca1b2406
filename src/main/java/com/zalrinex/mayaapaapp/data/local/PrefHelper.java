/*
 * Stores a few app-wide settings in the default shared preferences: a saved app version number, a
 * first-run flag and the chosen language. getInstance creates one shared helper on its first call,
 * and each setter writes through apply().
 */
package com.zalrinex.mayaapaapp.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zalrinex.mayaapaapp.KeyWords;

public class PrefHelper {
    private static final String PREF_APP_VERSION = "PREF_APP_VERSION";
    private static final String KEY_IS_FIRST_RUN = "is_first_run";

    private static PrefHelper prefHelper;
    private        SharedPreferences sharedPreferences;

    private PrefHelper(Application application){
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * The Application from the first call decides which preferences are opened; arguments on later
     * calls are ignored.
     */
    public static PrefHelper getInstance(Application application){
        if(prefHelper==null){
            prefHelper = new PrefHelper(application);
        }
        return prefHelper;
    }

    /**
     * @return stored app version number, 0 if none was saved
     */
    public int getAppVersionNumber(){
        return sharedPreferences.getInt(PREF_APP_VERSION, 0);
    }
    public boolean isFirstRun(){
        // Defaults to true, so a fresh install reads as a first run until setFirstRun stores
        // false.
        return sharedPreferences.getBoolean(KEY_IS_FIRST_RUN, true);
    }
    public void setAppVersionNumber(int number){
        // apply() updates the in-memory values at once and writes to disk in the background, so an
        // immediate getAppVersionNumber already returns the new number.
        sharedPreferences.edit()
                .putInt(PREF_APP_VERSION, number)
                .apply();
    }

    public void setFirstRun(){
        sharedPreferences.edit()
                .putBoolean(KEY_IS_FIRST_RUN, false)
                .apply();
    }


    /**
     * The language is stored under KeyWords.keyLanguage rather than a key of this class, so any
     * reader must use that same key.
     */
    public void setLanguage(String language) {
        sharedPreferences.edit()
                .putString(KeyWords.keyLanguage, language)
                .apply();
    }
}
