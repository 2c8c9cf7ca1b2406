/*
 * Restricts numeric text input to a range by rebuilding the text an edit would produce and parsing
 * it as a double. Android calls filter on each edit; returning null keeps the edit and returning
 * an empty string drops it. An optional OutOfRangeListener, set with setRangeListener, is told
 * about each accepted or out-of-range edit.
 */
package com.zalrinex.mayaapaapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import timber.log.Timber;

public class InputFilterMinMax implements InputFilter {

    private static final String TAG = "InputFilterMinMax";
    private Double min, max;
    private OutOfRangeListener rangeListener;

    public InputFilterMinMax(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException if either string does not parse as a number.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    /**
     * Bounds may come in either order and both ends are inclusive: with min 10 and max 1, value 5
     * passes because it lies between 1 and 10.
     */
    private boolean isInRange(Double min, Double max, Double value) {
        return max > min ? value >= min && value <= max : value >= max && value <= min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the kept prefix of dest, the inserted slice of source, and the kept
            // suffix: dest "12" with dstart and dend at 2 and source "3" gives 123.
            Double input = Double.parseDouble(dest.toString().substring(0, dstart)
                    + source.subSequence(start, end).toString() + dest.toString().substring(dend));
            if (isInRange(min, max, input)) {
                Timber.tag(TAG).d("filter: inRange");

                if (rangeListener != null)
                    rangeListener.validValue();

                return null;
            } else {
                Timber.tag(TAG).d("filter: out of range");

                if (rangeListener != null)
                    rangeListener.valueOutOfRange("Enter " + min + " to " + max);
            }
        } catch (NumberFormatException nfe) {
            // Text that does not parse, such as an empty field or a lone minus sign, ends here, so
            // that edit is dropped too and no listener is called.
            nfe.printStackTrace();
        }
        Timber.tag(TAG).d("filter: ");
        return "";
    }

    public void setRangeListener(OutOfRangeListener rangeListener) {
        this.rangeListener = rangeListener;
    }

    public interface OutOfRangeListener {
        void valueOutOfRange(String message);

        void validValue();
    }
}
