/*
 * Loads typefaces from the app's assets. All five methods load the same regular font file, so
 * callers get identical typefaces whichever name they call. Every call builds a new Typeface with
 * no caching.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.graphics.Typeface;

public class CustomFontHelper {

  public static Typeface avenirBlack(Context context) {
    return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_regular.ttf");
  }

  public static Typeface avenirBook(Context context) {
    return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_regular.ttf");
  }

  public static Typeface avenirHeavy(Context context) {
    return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_regular.ttf");
  }

  public static Typeface avenirMedium(Context context) {
    return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_regular.ttf");
  }

  public static Typeface avenirRoman(Context context) {
    return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_regular.ttf");
  }

}
