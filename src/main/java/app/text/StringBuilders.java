/*
 * Joins string parts, in order, into a new StringBuilder that the caller can go on appending to.
 */
package app.text;

/** Starts a StringBuilder from its parts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        // No parts give an empty builder, and a null part appends the text "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
