package text;

/**
 * Joins a fixed text and a value that the caller has already rendered.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String concat(String prefix, String value) {
        return prefix.concat(String.valueOf(value));
    }

    public static String format(String prefix, String value) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
