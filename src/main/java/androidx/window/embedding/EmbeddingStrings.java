/*
 * Appends a prefix and one character to the given builder, then returns everything the builder now
 * holds.
 */
package androidx.window.embedding;

public final class EmbeddingStrings {
    public static String appendWithChar(StringBuilder builder, String prefix, char append) {
        builder.append(prefix);
        builder.append(append);

        return builder.toString();
    }
}
