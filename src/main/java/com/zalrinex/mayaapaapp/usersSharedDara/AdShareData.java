/*
 * Stores and reads a version number for each ad type as a string in the default SharedPreferences,
 * and compares versions to decide whether an ad changed. saveAdVersion and getAdVersion map the
 * type to its key the same way, so a value saved for a type is read back under that type.
 */
package com.zalrinex.mayaapaapp.usersSharedDara;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zalrinex.mayaapaapp.KeyWords;

public class AdShareData {
    public static String adFile="";
    public static void saveAdVersion(String adType, Context context, String adVersion){
        String key;
        // A type that matches one of the four KeyWords ad constants is used as its own key. Any
        // other type falls to the empty key, so all unrecognised types share one entry.
        if (adType.equals(KeyWords.keyAdBanner)){
            key=KeyWords.keyAdBanner;
        }else if (adType.equals(KeyWords.keyAdMedium)){
            key=KeyWords.keyAdMedium;
        }else if (adType.equals(KeyWords.keyAdLarge)){
            key=KeyWords.keyAdLarge;
        }else if (adType.equals(KeyWords.keyAdExtraLarge)){
            key=KeyWords.keyAdExtraLarge;
        }else{
            key="";
        }
        SharedPreferences.Editor editor= PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, adVersion);
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // new value for getAdVersion.
        editor.apply();
    }
    /**
     * Evaluates to 6000.
     */
    public static int addTime=1000*3*2;

    public static int getAdVersion(String addType, Context context){
        String key;
        if (addType.equals(KeyWords.keyAdBanner)){
            key=KeyWords.keyAdBanner;
        }else if (addType.equals(KeyWords.keyAdMedium)){
            key=KeyWords.keyAdMedium;
        }else if (addType.equals(KeyWords.keyAdLarge)){
            key=KeyWords.keyAdLarge;
        }else if (addType.equals(KeyWords.keyAdExtraLarge)){
            key=KeyWords.keyAdExtraLarge;
        }else{
            key="";
        }
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 0 when nothing is saved. A stored value that is not an integer makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(sharedPreferences.getString(key, "0"));
    }
    public static boolean isAdVersionUpdated(int currentVersion, int lastVersion){
        // True only when lastVersion is strictly larger: (3, 4) gives true, while (4, 4) gives
        // false.
        return lastVersion>currentVersion;
    }

}
