/*
 * Appends an exception's toString text to a caller's builder and returns the builder's whole
 * contents, with any earlier prefix kept in front.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

public final class ExceptionMessages {
    public static String appendException(Exception exception, StringBuilder stringBuilder) {
        stringBuilder.append(exception.toString());
        return stringBuilder.toString();
    }
}
