/*
 * Converts text to Bangla numerals by replacing each ASCII digit 0 to 9 with the Bangla digit at
 * the same index and keeping every other character as it is.
 */
package com.zalrinex.mayaapaapp.utils;

/**
 * Writes numbers with Bangla digits: "12 weeks" becomes "১২ weeks".
 */
public class BanglaUtils {

    private static final char[] BANGLA_DIGITS = {'০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯'};

    public static String toString(String text) {
        // Null passes through as null.
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // c - '0' gives the index, so '7' becomes BANGLA_DIGITS[7].
            builder.append(c >= '0' && c <= '9' ? BANGLA_DIGITS[c - '0'] : c);
        }
        return builder.toString();
    }

    public static String toString(int number) {
        // A minus sign stays in place: -12 becomes "-১২".
        return toString(String.valueOf(number));
    }
}
