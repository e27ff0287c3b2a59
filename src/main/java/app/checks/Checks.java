/*
 * Null and emptiness checks that throw at once and otherwise return the value they were given, so
 * a call can wrap an argument inline; notNull and requireNonNull forward to checkNotNull,
 * requireProvided to checkProvided.
 */
package app.checks;

/** Argument and dependency checks that fail fast. */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    /** A dependency that must have been provided. */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("A required dependency was not provided");
        }
        return value;
    }

    public static <T> T requireProvided(T value) {
        return checkProvided(value);
    }

    public static String checkNotEmpty(String value) {
        // Both null and "" throw here, but a blank string such as " " has length one and passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Empty value");
        }
        return value;
    }

    /**
     * The message comes first and becomes the exception's text.
     */
    public static String requireNonEmpty(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
