package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalrinex.mayaapaapp.R;

/**
 * The app's primary colour as "#RRGGBB", for tinting icons drawn in code.
 */
public class ThemeChangeHelper {

    public static String getThemePrimaryColor(Context context) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.myPrimaryColor));
    }
}
