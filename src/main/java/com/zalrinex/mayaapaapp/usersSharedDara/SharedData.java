package com.zalrinex.mayaapaapp.usersSharedDara;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zalrinex.mayaapaapp.KeyWords;

/**
 * The user's own invite (promo) code, cached in the default preferences after the server gave it;
 * cleared on logout.
 */
public class SharedData {

    public static void savePromoCode(Context context, String promoCode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(KeyWords.promo_code, promoCode);
        editor.apply();
    }

    public static String getPromoCode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KeyWords.promo_code, "");
    }

    public static void clearPromoCode(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(KeyWords.promo_code);
        editor.apply();
    }
}
