package app.inject;

/**
 * Checks that an injected or provided value is present: a null value fails at once with a
 * NullPointerException instead of later, where it is used.
 */
public class NullChecks {
    protected NullChecks() {
    }

    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
