/*
 * Strips leading characters that are neither letters nor digits from a tapped link and returns the
 * text from the first letter or digit onward. For example, "\"(abc" gives "abc". If the text has
 * no letter or digit, or anything throws, the input comes back unchanged.
 */
package com.zalrinex.mayaapaapp.Helpers;

import timber.log.Timber;

public class AutoLinkClickHelper {
    public static String validateUrl(String matchedText) {
        try {
            Timber.tag("dshfhaj").d("main url:" + matchedText);
            String url = matchedText;
            for (int i = 0; i < matchedText.length(); i++) {
                char character = matchedText.charAt(i);
                if (Character.isLetter(character) || Character.isDigit(character)) {
                    Timber.tag("dshfhaj").d("in else:" + url);
                    return url;
                } else {
                    Timber.tag("dshfhaj").d("trimming:" + character);
                    url = url.substring(1);
                    Timber.tag("dshfhaj").d("after trimming:" + url);
                }

            }
            Timber.tag("dshfhaj").d("in lastReturn:" + matchedText);
            return matchedText;
        } catch (Exception e) {
            return matchedText;
        }
    }
}
