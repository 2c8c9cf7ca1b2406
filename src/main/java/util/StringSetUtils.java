/*
 * Adds four strings to a raw HashSet in one call; duplicates are kept once, and null is accepted
 * as an element.
 */
package util;

import java.util.HashSet;

public final class StringSetUtils {

    public static void addStrings(
            HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }
}
