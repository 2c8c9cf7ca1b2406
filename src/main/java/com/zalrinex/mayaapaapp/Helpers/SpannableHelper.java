/*
 * Builds styled text for display: each method wraps the given string and applies bold, a color
 * resource and 1.5 times text size across its full length, differing only in the color used.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.zalrinex.mayaapaapp.R;

public class SpannableHelper {

    public static Spannable getColoredSpannableData(Context mcontext,String stringdata){
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan mforeSpan=new ForegroundColorSpan(mcontext.getResources().getColor(R.color.premium_gradient_color1));
        SpannableStringBuilder mspannableString=new SpannableStringBuilder(stringdata);
        // Each span covers index 0 to the current length with SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // later inserted at either end of the builder does not take on the styling.
        mspannableString.setSpan(mforeSpan,0,mspannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mspannableString.setSpan(boldSpan,0,mspannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // RelativeSizeSpan scales from the view's own text size, so a 16sp TextView shows this
        // text at 24sp.
        mspannableString.setSpan(new RelativeSizeSpan(1.5f),0, mspannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mspannableString;
    }



    public static Spannable getnonColoredSpannableData(Context mcontext,String stringdata){
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The color is looked up from resources on each call rather than cached, so the value
        // current at call time is used.
        ForegroundColorSpan mforeSpan=new ForegroundColorSpan(mcontext.getResources().getColor(R.color.black));
        SpannableStringBuilder mspannableString=new SpannableStringBuilder(stringdata);
        mspannableString.setSpan(mforeSpan,0,mspannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mspannableString.setSpan(boldSpan,0,mspannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mspannableString.setSpan(new RelativeSizeSpan(1.5f),0, mspannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mspannableString;
    }
}
