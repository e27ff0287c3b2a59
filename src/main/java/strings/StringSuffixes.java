package strings;

/**
 * Puts a fixed suffix after a value that the caller has already rendered.
 */
public final class StringSuffixes {
    private StringSuffixes() {
    }

    public static String withSuffix(String value, String suffix) {
        return new StringBuilder(value).append(suffix).toString();
    }
}
